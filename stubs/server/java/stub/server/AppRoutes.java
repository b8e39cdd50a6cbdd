// Part of the server stand-in (stubs/server): the app server's app login, device registration, plan
// route config and unseen notification count.
package stub.server;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The app server's session side: the app login (a session of the identity server for a tenant of
 * this system, answered with the user, the permissions and a new app token), device registration
 * for push messages, the plan route config of the user's tenant and the count of unseen
 * notifications.
 */
final class AppRoutes implements Domain {

    /** The system this app server is: the tenant a session must be bound to. */
    static final String SYSTEM_CODE = "CRMBinhDien";

    /** Bits of the actions of a permission entry, as the app's Permission enum has them. */
    static final Map<String, Long> ACTIONS = Map.of(
            "View", 1L,
            "Add", 2L,
            "Edit", 4L,
            "Delete", 8L,
            "ApproveRequest", 16L,
            "BornSales", 32L);

    @Override
    public void register(Router router) {
        router.open("POST", "account/login-app", this::loginApp);
        router.app("POST", "device/register", this::registerDevice);
        router.open("POST", "device/unregister", this::unregisterDevice);
        router.app("GET", "plan/route-config", this::routeConfig);
        router.app("GET", "notification/count", this::notificationCount);
    }

    /**
     * LoginAppParam {UserName, CompanyCode, UserId, SessionID ...}: SessionID is the x-sessionid of
     * the identity sign-in, which must be live and bound to a tenant of this system; the other
     * values, when sent, must be those of its account and tenant. Answers LoginAppResponse with a
     * new token.
     */
    private Reply loginApp(Call call) {
        State state = call.state;
        State.Grant session = state.session(call.str("SessionID"));
        if (session == null) {
            return Reply.fail("SessionExpired", "The login has expired. Log in again.");
        }
        State.Account account = state.accountById(session.accountUserId);
        State.Tenant tenant = session.tenantId != null ? state.tenants.get(session.tenantId) : null;
        if (tenant == null || !SYSTEM_CODE.equals(State.tenantName(tenant))) {
            return Reply.fail("NoPermission", "The account has no access to this application.");
        }
        String userName = call.str("UserName");
        String userId = call.str("UserId");
        String companyCode = call.str("CompanyCode");
        if ((userName != null && !userName.equalsIgnoreCase(state.userName(account, tenant))) || (userId != null && !userId.equals(account.userId))
                || (companyCode != null && !companyCode.equals(tenant.companyCode))) {
            return Reply.fail("SessionMismatch", "The login does not belong to this user.");
        }
        State.AppUser user = state.appUser(account, tenant);
        if (user == null) {
            return Reply.fail("NoUser", "The account has no user in this company.");
        }
        State.Grant token = state.issueAppToken(user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("allow_login", user.allowLogin);
        data.put("Common_SystemSetting", tenant.commonSystemSetting);
        data.put("employeecode", user.employeeCode);
        data.put("employeeid", user.employeeId);
        data.put("expires", LocalDateTime.ofInstant(Instant.ofEpochMilli(token.expiresAt), ZoneId.systemDefault())
                .withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        data.put("full_name", user.fullName);
        data.put("id", user.id);
        data.put("IsPassMaxUserPackage", tenant.isPassMaxUserPackage);
        data.put("isadministrator", user.isAdministrator);
        data.put("isused_at", user.isUsedAt);
        data.put("LicenseInfo", tenant.license);
        data.put("organizationunitid", user.organizationUnitId);
        data.put("organizationunitname", user.organizationUnitName);
        data.put("PackagePermission", tenant.packagePermission);
        data.put("PermissionModule", permissionModules(user));
        data.put("PermissionSetting", user.permissionSetting);
        data.put("RoleID", user.roleId);
        data.put("RoleName", user.roleName);
        data.put("token", token.token);
        return Reply.ok(data);
    }

    /**
     * One entry per module of the user's permissions: LayoutCode is the module name the app
     * matches, Permission the bits of the granted actions.
     */
    private static List<Map<String, Object>> permissionModules(State.AppUser user) {
        List<Map<String, Object>> modules = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : user.permissions.entrySet()) {
            long bits = 0;
            for (String action : entry.getValue()) {
                Long bit = ACTIONS.get(action);
                if (bit == null) {
                    throw new IllegalArgumentException("Unknown action " + action + " of user " + user.id);
                }
                bits |= bit;
            }
            Map<String, Object> module = new LinkedHashMap<>();
            module.put("LayoutCode", entry.getKey());
            module.put("ModuleName", entry.getKey());
            module.put("IsModule", true);
            module.put("Permission", bits);
            modules.add(module);
        }
        return modules;
    }

    /**
     * RegisterDeviceParam: stores the device token for the caller's user (a token registered
     * before moves to this user).
     */
    private Reply registerDevice(Call call) {
        String deviceToken = call.str("DeviceTokenID");
        if (deviceToken == null || deviceToken.isEmpty()) {
            return Reply.fail("InvalidDevice", "The device token is missing.");
        }
        State.Device device = new State.Device();
        device.deviceTokenId = deviceToken;
        device.appId = call.str("AppID");
        device.userId = call.str("UserID");
        device.appUserId = call.user.id;
        device.deviceInfo = call.str("DeviceInfo");
        device.deviceType = call.integer("DeviceType");
        device.isActive = call.bool("IsActive");
        call.state.devices.put(deviceToken, device);
        return Reply.ok(null);
    }

    /**
     * RegisterDeviceParam: removes the device of that push token (the device's own secret), unless
     * a UserID is sent that differs from the one it was registered with. It needs no app token,
     * since the app sends it as it logs out, when the token may be cleared already.
     */
    private Reply unregisterDevice(Call call) {
        State.Device device = call.state.devices.get(call.str("DeviceTokenID"));
        String userId = call.str("UserID");
        if (device != null && (userId == null || userId.equals(device.userId))) {
            call.state.devices.remove(device.deviceTokenId);
        }
        return Reply.ok(null);
    }

    /**
     * The plan route config of the caller's tenant.
     */
    private Reply routeConfig(Call call) {
        return Reply.ok(call.state.tenants.get(call.user.tenantId).planRouteConfig);
    }

    /**
     * How many notifications of seed-notification.json's "notifications" (NotificationRoutes keeps
     * them) are the caller's (UserID) and unread (Status 0).
     */
    private Reply notificationCount(Call call) {
        long count = 0;
        JsonElement section = call.state.section("notification", "notifications");
        if (section != null) {
            for (JsonElement item : (JsonArray) section) {
                JsonObject notification = item.getAsJsonObject();
                JsonElement userId = notification.get("UserID");
                JsonElement status = notification.get("Status");
                if (userId != null && !userId.isJsonNull() && userId.getAsLong() == call.user.id
                        && status != null && !status.isJsonNull() && status.getAsInt() == 0) {
                    count++;
                }
            }
        }
        return Reply.ok(count);
    }
}
