/*
 * Models one permission entry as Gson maps it from JSON: display and module names, its own layout
 * code and a parent layout code, several flags, an access level, a permission value, a module type
 * and a sort order. It works as a plain value class, and unlike the other entities here it extends
 * nothing, so it carries no base-entity fields. Every field is public, mutable and starts null.
 * equals, hashCode and toString all walk the same thirteen fields in declaration order.
 */
package app.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionModule {
    @SerializedName("DisplayName")
    public String displayName = null;
    @SerializedName("IsAllowRelated")
    public Boolean isAllowRelated = null;
    /**
     * isDisplayed is an Integer while the other Is flags are Booleans, so readers must compare it
     * as a number.
     */
    @SerializedName("IsDisplayed")
    public Integer isDisplayed = null;
    @SerializedName("IsModule")
    public Boolean isModule = null;
    /**
     * isParent and sortOrder are typed Object, so Gson fills them with whatever JSON type arrives.
     * By Gson's default a JSON number becomes a Double, so a comparison against an Integer 1 is
     * false even when the JSON held 1.
     */
    @SerializedName("IsParent")
    public Object isParent = null;
    @SerializedName("IsSystem")
    public Boolean isSystem = null;
    @SerializedName("LayoutCode")
    public String layoutCode = null;
    /**
     * moduleAccessLevel and permission are boxed Longs. Unboxing one that the JSON left out throws
     * NullPointerException.
     */
    @SerializedName("ModuleAccessLevel")
    public Long moduleAccessLevel = null;
    @SerializedName("ModuleName")
    public String moduleName = null;
    @SerializedName("ModuleType")
    public Integer moduleType = null;
    @SerializedName("ParentLayoutCode")
    public String parentLayoutCode = null;
    @SerializedName("Permission")
    public Long permission = null;
    @SerializedName("SortOrder")
    public Object sortOrder = null;

    @Override
    public boolean equals(Object other) {
        // Compares by identity, then type, then each of the thirteen fields with null-safe
        // areEqual. Two modules that both lack a field match on it.
        if (this != other) {
            if (other instanceof PermissionModule) {
                PermissionModule module = (PermissionModule) other;
                if (Intrinsics.areEqual(displayName, module.displayName)
                        && Intrinsics.areEqual(isAllowRelated, module.isAllowRelated)
                        && Intrinsics.areEqual(isDisplayed, module.isDisplayed)
                        && Intrinsics.areEqual(isModule, module.isModule)
                        && Intrinsics.areEqual(isParent, module.isParent)
                        && Intrinsics.areEqual(isSystem, module.isSystem)
                        && Intrinsics.areEqual(layoutCode, module.layoutCode)
                        && Intrinsics.areEqual(moduleAccessLevel, module.moduleAccessLevel)
                        && Intrinsics.areEqual(moduleName, module.moduleName)
                        && Intrinsics.areEqual(moduleType, module.moduleType)
                        && Intrinsics.areEqual(parentLayoutCode, module.parentLayoutCode)
                        && Intrinsics.areEqual(permission, module.permission)
                        && Intrinsics.areEqual(sortOrder, module.sortOrder)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same thirteen fields as equals with multiplier 31, null counting as 0, so
        // equal modules give equal hashes.
        int result = displayName != null ? displayName.hashCode() : 0;
        result = result * 31 + (isAllowRelated != null ? isAllowRelated.hashCode() : 0);
        result = result * 31 + (isDisplayed != null ? isDisplayed.hashCode() : 0);
        result = result * 31 + (isModule != null ? isModule.hashCode() : 0);
        result = result * 31 + (isParent != null ? isParent.hashCode() : 0);
        result = result * 31 + (isSystem != null ? isSystem.hashCode() : 0);
        result = result * 31 + (layoutCode != null ? layoutCode.hashCode() : 0);
        result = result * 31 + (moduleAccessLevel != null ? moduleAccessLevel.hashCode() : 0);
        result = result * 31 + (moduleName != null ? moduleName.hashCode() : 0);
        result = result * 31 + (moduleType != null ? moduleType.hashCode() : 0);
        result = result * 31 + (parentLayoutCode != null ? parentLayoutCode.hashCode() : 0);
        result = result * 31 + (permission != null ? permission.hashCode() : 0);
        return result * 31 + (sortOrder != null ? sortOrder.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field by name in declaration order.
        return new StringBuilder("PermissionModule(displayName=").append(displayName).append(", isAllowRelated=")
                .append(isAllowRelated).append(", isDisplayed=").append(isDisplayed).append(", isModule=")
                .append(isModule).append(", isParent=").append(isParent).append(", isSystem=").append(isSystem)
                .append(", layoutCode=").append(layoutCode).append(", moduleAccessLevel=").append(moduleAccessLevel)
                .append(", moduleName=").append(moduleName).append(", moduleType=").append(moduleType)
                .append(", parentLayoutCode=").append(parentLayoutCode).append(", permission=").append(permission)
                .append(", sortOrder=").append(sortOrder).append(")").toString();
    }
}
