/*
 * Models the login reply as Gson fills it: session token and expiry, employee and organization
 * unit, role, license and package info, permission settings and a list of PermissionModule
 * entries. hasPermission is the only method with logic. It finds the first module entry whose
 * layoutCode equals the given module's moduleName, then checks that every bit of the requested
 * Permission value is set in that entry's permission mask. equals, hashCode and toString cover all
 * nineteen serialized fields.
 */
package app.response;

import app.enums.MenuModule;
import app.enums.Permission;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class LoginAppResponse {

	/**
	 * allow_login
	 */
	@SerializedName(value = "allow_login")
	public Boolean allowLogin = null;

	/**
	 * Common_SystemSetting
	 */
	@SerializedName(value = "Common_SystemSetting")
	public String commonSystemSetting = null;

	/**
	 * employeecode
	 */
	@SerializedName(value = "employeecode")
	public String employeeCode = null;

	/**
	 * employeeid
	 */
	@SerializedName(value = "employeeid")
	public String employeeId = null;

	/**
	 * expires
	 */
	@SerializedName(value = "expires")
	public String expires = null;

	/**
	 * full_name
	 */
	@SerializedName(value = "full_name")
	public String fullName = null;

	/**
	 * id
	 */
	@SerializedName(value = "id")
	public Long id = null;

	/**
	 * IsPassMaxUserPackage
	 */
	@SerializedName(value = "IsPassMaxUserPackage")
	public Boolean isPassMaxUserPackage = null;

	/**
	 * isadministrator
	 */
	@SerializedName(value = "isadministrator")
	public Boolean isadministrator = null;

	/**
	 * isused_at
	 */
	@SerializedName(value = "isused_at")
	public String isusedAt = null;

	/**
	 * LicenseInfo
	 */
	@SerializedName(value = "LicenseInfo")
	public LicenseInfo licenseInfo = null;

	/**
	 * organizationunitid
	 */
	@SerializedName(value = "organizationunitid")
	public Integer organizationunitid = null;

	/**
	 * organizationunitname
	 */
	@SerializedName(value = "organizationunitname")
	public String organizationunitname = null;

	/**
	 * PackagePermission
	 */
	@SerializedName(value = "PackagePermission")
	public Integer packagePermission = null;

	/**
	 * permissionModule
	 */
	@SerializedName(value = "PermissionModule")
	public ArrayList<PermissionModule> permissionModule = null;

	/**
	 * PermissionSetting
	 */
	@SerializedName(value = "PermissionSetting")
	public PermissionSetting permissionSetting = null;

	/**
	 * RoleID
	 */
	@SerializedName(value = "RoleID")
	public Integer roleID = null;

	/**
	 * RoleName
	 */
	@SerializedName(value = "RoleName")
	public String roleName = null;

	/**
	 * token
	 */
	@SerializedName(value = "token")
	public String token = null;

	@Override
	public final String toString() {
		// Labels follow the field names except employeecode and employeeid, which use the JSON
		// keys' lowercase spelling. Search logs by the printed labels.
		return "LoginAppResponse(allowLogin=" + this.allowLogin + ", commonSystemSetting="
				+ this.commonSystemSetting + ", employeecode=" + this.employeeCode + ", employeeid="
				+ this.employeeId + ", expires=" + this.expires + ", fullName=" + this.fullName + ", id="
				+ this.id + ", isPassMaxUserPackage=" + this.isPassMaxUserPackage + ", isadministrator="
				+ this.isadministrator + ", isusedAt=" + this.isusedAt + ", licenseInfo=" + this.licenseInfo
				+ ", organizationunitid=" + this.organizationunitid + ", organizationunitname="
				+ this.organizationunitname + ", packagePermission=" + this.packagePermission
				+ ", permissionModule=" + this.permissionModule + ", permissionSetting="
				+ this.permissionSetting + ", roleID=" + this.roleID + ", roleName=" + this.roleName
				+ ", token=" + this.token + ")";
	}

	@Override
	public final boolean equals(final Object other) {
		if (this != other) {
			if (other instanceof LoginAppResponse) {
				LoginAppResponse that = (LoginAppResponse) other;
				// licenseInfo, permissionSetting and each PermissionModule in the list are
				// compared through their own equals, so their equality rules carry into this one.
				// Two nulls count as equal.
				if (Intrinsics.areEqual(this.allowLogin, that.allowLogin) && Intrinsics.areEqual(this.commonSystemSetting,
						that.commonSystemSetting) && Intrinsics.areEqual(this.employeeCode, that.employeeCode) && Intrinsics.areEqual(this.employeeId,
						that.employeeId) && Intrinsics.areEqual(this.expires, that.expires) && Intrinsics.areEqual(this.fullName, that.fullName) && Intrinsics.areEqual(
						this.id, that.id) && Intrinsics.areEqual(this.isPassMaxUserPackage, that.isPassMaxUserPackage) && Intrinsics.areEqual(
						this.isadministrator, that.isadministrator) && Intrinsics.areEqual(this.isusedAt, that.isusedAt) && Intrinsics.areEqual(
						this.licenseInfo, that.licenseInfo) && Intrinsics.areEqual(this.organizationunitid, that.organizationunitid)
						&& Intrinsics.areEqual(this.organizationunitname, that.organizationunitname) && Intrinsics.areEqual(this.packagePermission,
						that.packagePermission) && Intrinsics.areEqual(this.permissionModule, that.permissionModule) && Intrinsics.areEqual(
						this.permissionSetting, that.permissionSetting) && Intrinsics.areEqual(this.roleID, that.roleID) && Intrinsics.areEqual(
						this.roleName, that.roleName) && Intrinsics.areEqual(this.token, that.token)) {
					return true;
				}

				return false;
			}

			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Uses the same 31-multiplier fold as the other responses, in declaration order. The
		// token's hash is held in last, which stays 0 when the token is null, and is added at the
		// end without a multiply.
		Boolean flag = this.allowLogin;
		int last = 0;
		int hash = ((flag != null ? flag.hashCode() : 0) * 31);
		String text = this.commonSystemSetting;
		hash = ((hash + (text != null ? text.hashCode() : 0)) * 31);
		text = this.employeeCode;
		hash = ((hash + (text != null ? text.hashCode() : 0)) * 31);
		text = this.employeeId;
		hash = ((hash + (text != null ? text.hashCode() : 0)) * 31);
		text = this.expires;
		hash = ((hash + (text != null ? text.hashCode() : 0)) * 31);
		text = this.fullName;
		hash = ((hash + (text != null ? text.hashCode() : 0)) * 31);
		Long idValue = this.id;
		hash = ((hash + (idValue != null ? idValue.hashCode() : 0)) * 31);
		flag = this.isPassMaxUserPackage;
		hash = ((hash + (flag != null ? flag.hashCode() : 0)) * 31);
		flag = this.isadministrator;
		hash = ((hash + (flag != null ? flag.hashCode() : 0)) * 31);
		text = this.isusedAt;
		hash = ((hash + (text != null ? text.hashCode() : 0)) * 31);
		LicenseInfo license = this.licenseInfo;
		hash = ((hash + (license != null ? license.hashCode() : 0)) * 31);
		Integer number = this.organizationunitid;
		hash = ((hash + (number != null ? number.hashCode() : 0)) * 31);
		text = this.organizationunitname;
		hash = ((hash + (text != null ? text.hashCode() : 0)) * 31);
		number = this.packagePermission;
		hash = ((hash + (number != null ? number.hashCode() : 0)) * 31);
		ArrayList<PermissionModule> modules = this.permissionModule;
		hash = ((hash + (modules != null ? modules.hashCode() : 0)) * 31);
		PermissionSetting setting = this.permissionSetting;
		hash = ((hash + (setting != null ? setting.hashCode() : 0)) * 31);
		number = this.roleID;
		hash = ((hash + (number != null ? number.hashCode() : 0)) * 31);
		text = this.roleName;
		hash = ((hash + (text != null ? text.hashCode() : 0)) * 31);
		text = this.token;
		if (text != null) {
			last = text.hashCode();
		}

		return hash + last;
	}

	/**
	 * Checks the permission bits of the first module entry matching the given module.
	 * Returns true when no entry matches.
	 */
	public final boolean hasPermission(final MenuModule module, final Permission action) {
		// A null module list skips the search and ends in true, as does a list with no match.
		// module is dereferenced only once the list has an entry, and action only once an entry
		// matches.
		ArrayList<PermissionModule> modules = this.permissionModule;
		if (modules != null) {
			Iterator<PermissionModule> iterator = modules.iterator();

			PermissionModule found;
			while (true) {
				if (!iterator.hasNext()) {
					found = null;
					break;
				}

				found = iterator.next();
				// areEqual accepts nulls on both sides. A module whose moduleName is null
				// therefore matches the first entry whose layoutCode is also null.
				if (Intrinsics.areEqual(module.moduleName, found.layoutCode)) {
					break;
				}
			}

			if (found != null) {
				Long granted = found.permission;
				// An entry that matches but has no permission mask denies every action rather than
				// falling through to true.
				if (granted == null) {
					return false;
				}
				// Every bit of the mask must be granted, not just one. With granted 0b0101 and
				// mask 0b0110, granted & mask is 0b0100, which differs from the mask, so the check
				// fails; granted 0b0111 passes. granted is unboxed from Long here.
				long mask = action.value;
				if ((granted & mask) != mask) {
					return false;
				}
			}
		}

		return true;
	}
}
