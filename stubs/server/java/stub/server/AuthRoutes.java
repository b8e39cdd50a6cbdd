// Part of the server stand-in (stubs/server): the identity server's sign-in, tenant choice and two-
// factor routes.
package stub.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The identity server: account sign-in with password, the tenant choice, and the two-factor step
 * (a code per attempt sent by phone, e-mail or to the authenticator app, resent on request,
 * checked by verify-code; "remember device" skips the step for that client afterwards).
 * Answers are the app's LoginResult (Success, Code, Detail, Message, Data) with Set-Cookie
 * x-sessionid on a completed sign-in; send-code and resend-code answer a BaseResponse.
 */
final class AuthRoutes implements Domain {

    /** Code of a login answer: wrong user name or password. */
    static final int CODE_WRONG_ACCOUNT = 1;

    /** Code of a login answer: the two-factor code is needed (LoginObserver opens its screen). */
    static final int CODE_TWO_FACTOR = 8;

    /** Code of a verify answer: the code is not the one sent (the screen marks the code field). */
    static final int CODE_WRONG_OTP = 111;

    /** Code of a verify answer: the code or its attempt has expired (the screen marks the field). */
    static final int CODE_EXPIRED_OTP = 145;

    /** Code of a tenant login answer: the token is not live or the tenant is not the account's. */
    static final int CODE_BAD_SESSION = 3;

    /** The two-factor channels by SendType (the app's LoginMethod codes 1, 2, 3). */
    static final List<String> CHANNELS = List.of("phone", "email", "app");

    @Override
    public void register(Router router) {
        router.identity("POST", "login", this::login);
        router.identity("POST", "login/tenant", this::loginTenant);
        router.identity("POST", "login/send-code", this::sendCode);
        router.identity("POST", "login/resend-code", this::resendCode);
        router.identity("POST", "login/verify-code", this::verifyCode);
    }

    /**
     * LoginParam {UserName, Password}. A right password signs in, unless the account has a
     * two-factor channel and this client is not remembered: then code 8 with the attempt's token
     * and the channels (HasPhone, HasEmail, HasApp).
     */
    private Reply login(Call call) {
        State state = call.state;
        State.Account account = state.account(call.str("UserName"));
        String password = call.str("Password");
        if (account == null || password == null || !same(account.password, password)) {
            return Reply.json(result(false, CODE_WRONG_ACCOUNT, "InvalidAccount", "Wrong user name or password.", null));
        }
        String device = device(call);
        if (!account.twoFactor.isEmpty() && !state.remembered(account, device)) {
            State.TwoFactorAttempt attempt = state.startTwoFactor(account, device);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("UserId", account.userId);
            data.put("TokenInfo", tokenInfo(attempt.token));
            data.put("HasPhone", account.twoFactor.contains("phone"));
            data.put("HasEmail", account.twoFactor.contains("email"));
            data.put("HasApp", account.twoFactor.contains("app"));
            return Reply.json(result(false, CODE_TWO_FACTOR, "TwoFactorRequired", "Enter the verification code.", data));
        }
        return signIn(state, account);
    }

    /**
     * The completed sign-in: a new identity token and session; the session is bound to the tenant
     * when the account has one only, else NeedSelectTenant asks the app to choose among Tenants.
     */
    static Reply signIn(State state, State.Account account) {
        State.Grant token = state.issueIdentityToken(account);
        List<State.Tenant> tenants = state.tenantsOf(account);
        State.Tenant single = tenants.size() == 1 ? tenants.get(0) : null;
        State.Grant session = state.openSession(account, single);
        List<Map<String, Object>> items = new ArrayList<>();
        for (State.Tenant tenant : tenants) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("TenantId", tenant.tenantId);
            item.put("Name", tenant.name);
            item.put("SystemCode", tenant.systemCode);
            items.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("UserId", account.userId);
        data.put("TokenInfo", tokenInfo(token.token));
        data.put("UserInfo", userInfo(state, account, single, session));
        data.put("NeedSelectTenant", tenants.size() > 1);
        data.put("Tenants", items);
        return Reply.json(result(true, 0, null, null, data)).cookie("x-sessionid", session.token);
    }

    /**
     * UserSession {Token, UserId, TenantId}: enters one tenant of the account the live identity
     * token was issued to, in a new session bound to it.
     */
    private Reply loginTenant(Call call) {
        State state = call.state;
        State.Grant token = state.identityToken(call.str("Token"));
        String userId = call.str("UserId");
        if (token == null || (userId != null && !userId.equals(token.accountUserId))) {
            return Reply.json(result(false, CODE_BAD_SESSION, "SessionExpired", "The login has expired. Log in again.", null));
        }
        State.Account account = state.accountById(token.accountUserId);
        String tenantId = call.str("TenantId");
        State.Tenant tenant = tenantId != null && account.tenants.contains(tenantId) ? state.tenants.get(tenantId) : null;
        if (tenant == null) {
            return Reply.json(result(false, CODE_BAD_SESSION, "TenantNotFound", "The account has no access to this company.", null));
        }
        State.Grant session = state.openSession(account, tenant);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("UserInfo", userInfo(state, account, tenant, session));
        return Reply.json(result(true, 0, null, null, data)).cookie("x-sessionid", session.token);
    }

    /**
     * ResendCodeParam {SendType null, Token}: the first code of the attempt, sent on the first of
     * phone, e-mail the account has (an app-only account already has its app code). Answers the
     * ContactInfo: where codes go, and the token a resend carries.
     */
    private Reply sendCode(Call call) {
        State state = call.state;
        State.TwoFactorAttempt attempt = state.attempt(call.str("Token"));
        if (attempt == null || System.currentTimeMillis() >= attempt.expiresAt) {
            return Reply.fail("TokenExpired", "The login has expired. Log in again.");
        }
        State.Account account = state.accountById(attempt.accountUserId);
        Integer sendType = call.integer("SendType");
        String channel = sendType != null ? channel(sendType) : account.twoFactor.contains("phone") ? "phone"
                : account.twoFactor.contains("email") ? "email" : null;
        if (sendType != null && (channel == null || !account.twoFactor.contains(channel))) {
            return Reply.fail("InvalidSendType", "The account cannot receive codes this way.");
        }
        if (channel != null) {
            state.send(attempt, account, channel);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Phone", account.twoFactor.contains("phone") ? account.phone : null);
        data.put("Email", account.twoFactor.contains("email") ? account.email : null);
        data.put("HasApp", account.twoFactor.contains("app"));
        data.put("TokenInfo", tokenInfo(attempt.token));
        return Reply.ok(data);
    }

    /**
     * ResendCodeParam {SendType 1 phone, 2 e-mail, 3 app; Token}: a new code on that channel; the
     * code sent before on it no longer holds.
     */
    private Reply resendCode(Call call) {
        State state = call.state;
        State.TwoFactorAttempt attempt = state.attempt(call.str("Token"));
        if (attempt == null || System.currentTimeMillis() >= attempt.expiresAt) {
            return Reply.fail("TokenExpired", "The login has expired. Log in again.");
        }
        State.Account account = state.accountById(attempt.accountUserId);
        Integer sendType = call.integer("SendType");
        String channel = sendType != null ? channel(sendType) : null;
        if (channel == null || !account.twoFactor.contains(channel)) {
            return Reply.fail("InvalidSendType", "The account cannot receive codes this way.");
        }
        state.send(attempt, account, channel);
        return Reply.ok(null);
    }

    /**
     * TwoFactorParam {OTP, UseAppAuthenticator, Remember, Token}: checks the code against the
     * app's code or the last phone / e-mail code of the attempt, then signs in; Remember keeps
     * this client from the two-factor step.
     */
    private Reply verifyCode(Call call) {
        State state = call.state;
        State.TwoFactorAttempt attempt = state.attempt(call.str("Token"));
        if (attempt == null || System.currentTimeMillis() >= attempt.expiresAt) {
            return Reply.json(result(false, CODE_EXPIRED_OTP, "OTPExpired", "The code has expired. Send a new code.", null));
        }
        String otp = call.str("OTP");
        String expected = Boolean.TRUE.equals(call.bool("UseAppAuthenticator")) ? attempt.appCode : attempt.code;
        if (otp == null || expected == null || !same(expected, otp.trim())) {
            return Reply.json(result(false, CODE_WRONG_OTP, "InvalidOTP", "The code is not correct.", null));
        }
        state.attempts.remove(attempt.token);
        State.Account account = state.accountById(attempt.accountUserId);
        if (Boolean.TRUE.equals(call.bool("Remember"))) {
            state.remember(account, attempt.device);
        }
        return signIn(state, account);
    }

    /**
     * The identity server's user: the account, and with a tenant its company, TenantName and the
     * employee data of its app user there; Session is the session id.
     */
    static Map<String, Object> userInfo(State state, State.Account account, State.Tenant tenant, State.Grant session) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("UserId", account.userId);
        info.put("UserName", state.userName(account, tenant));
        info.put("Name", account.name);
        info.put("Session", session.token);
        if (tenant != null) {
            info.put("CompanyCode", tenant.companyCode);
            info.put("TenantName", State.tenantName(tenant));
            State.AppUser user = state.appUser(account, tenant);
            if (user != null) {
                info.put("EmployeeId", user.employeeId);
                info.put("LevelName", user.levelName);
                info.put("RoleName", user.roleName);
            }
        }
        return info;
    }

    /**
     * The LoginResult envelope; detail is "code-text" (the app shows the text after the first
     * hyphen, so the messages hold none).
     */
    static Map<String, Object> result(boolean success, int code, String detailCode, String message, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("Success", success);
        result.put("Code", code);
        if (detailCode != null) {
            result.put("Detail", detailCode + "-" + message);
        }
        result.put("Message", message);
        result.put("Data", data);
        return result;
    }

    private static Map<String, Object> tokenInfo(String token) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("AccessToken", token);
        return info;
    }

    /**
     * The channel of a SendType, or null.
     */
    private static String channel(int sendType) {
        return sendType >= 1 && sendType <= CHANNELS.size() ? CHANNELS.get(sendType - 1) : null;
    }

    /**
     * The client a sign-in comes from, as a remembered device is known by.
     */
    private static String device(Call call) {
        String agent = call.header("User-Agent");
        return agent != null ? agent : "";
    }

    private static boolean same(String a, String b) {
        return MessageDigest.isEqual(a.getBytes(StandardCharsets.UTF_8), b.getBytes(StandardCharsets.UTF_8));
    }
}
