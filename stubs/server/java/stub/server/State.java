// Part of the server stand-in (stubs/server): the in-memory state seeded from seed.json: accounts,
// tenants, app users, tokens and the domains' data.
package stub.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The server's in-memory state. It is seeded from the data file stub/server/seed.json (or the file
 * the system property stub.seed names): accounts of the identity server, tenants, the app's users
 * of each tenant, and the sections other domains keep their data in. Tokens, sessions, two-factor
 * attempts, remembered devices and registered devices live here from sign-in to reset(). Callers
 * hold the lock of this object.
 */
final class State {

    /** The seed on the class path (stubs/server/resources is a resource folder of the tests). */
    static final String SEED_RESOURCE = "stub/server/seed.json";

    /** The seed from the project folder, for a server started by hand from there. */
    static final String SEED_FILE = "stubs/server/resources/stub/server/seed.json";

    /** Life of an identity token, a session and an app token (system property stub.tokenTtlSeconds). */
    static final long TOKEN_TTL_MILLIS = Long.getLong("stub.tokenTtlSeconds", 8 * 3600L) * 1000L;

    /** Life of a two-factor attempt and of its codes. */
    static final long CODE_TTL_MILLIS = 5 * 60 * 1000L;

    /** How long a remembered device skips the two-factor step. */
    static final long REMEMBER_MILLIS = 30L * 24 * 3600 * 1000;

    /** An account of the identity server. twoFactor lists its channels ("phone", "email", "app"). */
    static final class Account {
        String userId;
        String userName;
        String password;
        String name;
        String phone;
        String email;
        List<String> twoFactor = new ArrayList<>();
        List<String> tenants = new ArrayList<>();
    }

    /** A tenant (company and system) an account may enter, with its licence and package data. */
    static final class Tenant {
        String tenantId;
        String name;
        String systemCode;
        /** The TenantName its sign-in answers carry, when it is not the system code. */
        String tenantName;
        String companyCode;
        Boolean isPassMaxUserPackage;
        Integer packagePermission;
        JsonElement license;
        String commonSystemSetting;
        JsonElement planRouteConfig;
    }

    /**
     * A user of the app in one tenant. permissions maps a module (the app's MenuModule names) to
     * the actions granted on it (the app's Permission names).
     */
    static final class AppUser {
        long id;
        String accountUserId;
        String tenantId;
        /** The UserName its tenant's sign-in answers carry, when it is not the account's. */
        String userName;
        String employeeId;
        String employeeCode;
        String fullName;
        Integer organizationUnitId;
        String organizationUnitName;
        Integer roleId;
        String roleName;
        String levelName;
        Boolean isAdministrator;
        Boolean allowLogin;
        String isUsedAt;
        Map<String, List<String>> permissions = new LinkedHashMap<>();
        JsonElement permissionSetting;
    }

    /** A token or session: whom it was issued to and until when it holds. */
    static final class Grant {
        final String token;
        final String accountUserId;
        final String tenantId;
        final Long appUserId;
        long expiresAt;

        Grant(String token, String accountUserId, String tenantId, Long appUserId, long expiresAt) {
            this.token = token;
            this.accountUserId = accountUserId;
            this.tenantId = tenantId;
            this.appUserId = appUserId;
            this.expiresAt = expiresAt;
        }

        boolean live() {
            return System.currentTimeMillis() < expiresAt;
        }
    }

    /**
     * A sign-in waiting for its two-factor code. code is the last one sent by phone or e-mail,
     * appCode the one sent to the authenticator app; device is the client it started from.
     */
    static final class TwoFactorAttempt {
        String token;
        String accountUserId;
        String device;
        long expiresAt;
        String code;
        String appCode;
    }

    /** A two-factor code as it was sent: channel, address and code. */
    static final class SentCode {
        final String userName;
        final String channel;
        final String to;
        final String code;

        SentCode(String userName, String channel, String to, String code) {
            this.userName = userName;
            this.channel = channel;
            this.to = to;
            this.code = code;
        }
    }

    /** A device registered for push messages. */
    static final class Device {
        String deviceTokenId;
        String appId;
        String userId;
        long appUserId;
        String deviceInfo;
        Integer deviceType;
        Boolean isActive;
    }

    private final SecureRandom random = new SecureRandom();
    private JsonObject seed;

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Tenant> tenants = new LinkedHashMap<>();
    final Map<Long, AppUser> users = new LinkedHashMap<>();
    final Map<String, Grant> identityTokens = new HashMap<>();
    final Map<String, Grant> sessions = new HashMap<>();
    final Map<String, Grant> appTokens = new HashMap<>();
    final Map<String, TwoFactorAttempt> attempts = new HashMap<>();
    final Map<String, Long> rememberedDevices = new HashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final List<SentCode> sentCodes = new ArrayList<>();
    private final Map<String, JsonElement> sections = new HashMap<>();

    State() {
        reset();
    }

    /**
     * Drops everything and seeds again from the data file.
     */
    void reset() {
        accounts.clear();
        tenants.clear();
        users.clear();
        identityTokens.clear();
        sessions.clear();
        appTokens.clear();
        attempts.clear();
        rememberedDevices.clear();
        devices.clear();
        sentCodes.clear();
        sections.clear();
        seed = loadSeed();
        for (JsonElement item : seed.getAsJsonArray("tenants")) {
            Tenant tenant = Reply.GSON.fromJson(item, Tenant.class);
            tenants.put(tenant.tenantId, tenant);
        }
        for (JsonElement item : seed.getAsJsonArray("accounts")) {
            Account account = Reply.GSON.fromJson(item, Account.class);
            accounts.put(account.userName.toLowerCase(Locale.ROOT), account);
        }
        for (JsonElement item : seed.getAsJsonArray("users")) {
            AppUser user = Reply.GSON.fromJson(item, AppUser.class);
            users.put(user.id, user);
        }
    }

    private static JsonObject loadSeed() {
        try {
            String file = System.getProperty("stub.seed");
            if (file != null) {
                return parse(Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8));
            }
            InputStream in = State.class.getClassLoader().getResourceAsStream(SEED_RESOURCE);
            if (in != null) {
                return parse(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
            Path path = Paths.get(SEED_FILE);
            return parse(Files.newBufferedReader(path, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read the seed " + SEED_RESOURCE, e);
        }
    }

    private static JsonObject parse(Reader reader) throws IOException {
        try (Reader r = reader) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    /**
     * The seed's section name (an array or object in the app's JSON shape) as this server keeps
     * it: a copy made on first use, which the domain's handlers may change until reset(). Null
     * when the seed has no such section.
     */
    JsonElement section(String name) {
        if (!sections.containsKey(name)) {
            JsonElement value = seed.get(name);
            sections.put(name, value == null ? null : value.deepCopy());
        }
        return sections.get(name);
    }

    /**
     * Section name of a domain's own seed file stub/server/seed-<domain>.json (class path, else the
     * project folder), kept as section(name) keeps the main seed's: a copy made on first use, which
     * the domain's handlers may change until reset(). Null when the file has no such section.
     */
    JsonElement section(String domain, String name) {
        String key = "seed-" + domain + ".json#" + name;
        if (!sections.containsKey(key)) {
            JsonElement value = loadDomainSeed(domain).get(name);
            sections.put(key, value == null ? null : value.deepCopy());
        }
        return sections.get(key);
    }

    private static JsonObject loadDomainSeed(String domain) {
        String name = "seed-" + domain + ".json";
        try {
            InputStream in = State.class.getClassLoader().getResourceAsStream("stub/server/" + name);
            if (in != null) {
                return parse(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
            return parse(Files.newBufferedReader(Paths.get("stubs/server/resources/stub/server/" + name), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read the seed " + name, e);
        }
    }

    Account account(String userName) {
        return userName == null ? null : accounts.get(userName.trim().toLowerCase(Locale.ROOT));
    }

    Account accountById(String userId) {
        for (Account account : accounts.values()) {
            if (account.userId.equals(userId)) {
                return account;
            }
        }
        return null;
    }

    /**
     * The tenants of the account, in the order of its data.
     */
    List<Tenant> tenantsOf(Account account) {
        List<Tenant> result = new ArrayList<>();
        for (String tenantId : account.tenants) {
            Tenant tenant = tenants.get(tenantId);
            if (tenant != null) {
                result.add(tenant);
            }
        }
        return result;
    }

    AppUser user(Long id) {
        return id == null ? null : users.get(id);
    }

    /**
     * The app user of the account in the tenant, or null.
     */
    AppUser appUser(Account account, Tenant tenant) {
        for (AppUser user : users.values()) {
            if (user.accountUserId.equals(account.userId) && user.tenantId.equals(tenant.tenantId)) {
                return user;
            }
        }
        return null;
    }

    /** The TenantName a sign-in into the tenant answers. */
    static String tenantName(Tenant tenant) {
        return tenant.tenantName != null ? tenant.tenantName : tenant.systemCode;
    }

    /** The UserName a sign-in answers: that of the account's app user in the tenant, else the account's. */
    String userName(Account account, Tenant tenant) {
        AppUser user = tenant != null ? appUser(account, tenant) : null;
        return user != null && user.userName != null ? user.userName : account.userName;
    }

    Grant issueIdentityToken(Account account) {
        Grant grant = new Grant(newToken(), account.userId, null, null, System.currentTimeMillis() + TOKEN_TTL_MILLIS);
        identityTokens.put(grant.token, grant);
        return grant;
    }

    /**
     * The live identity token, or null.
     */
    Grant identityToken(String token) {
        return live(identityTokens, token);
    }

    /**
     * A session of the account (its x-sessionid cookie), bound to the tenant when one is known.
     */
    Grant openSession(Account account, Tenant tenant) {
        Grant grant = new Grant(newToken(), account.userId, tenant != null ? tenant.tenantId : null, null,
                System.currentTimeMillis() + TOKEN_TTL_MILLIS);
        sessions.put(grant.token, grant);
        return grant;
    }

    Grant session(String sessionId) {
        return live(sessions, sessionId);
    }

    Grant issueAppToken(AppUser user) {
        Grant grant = new Grant(newToken(), user.accountUserId, user.tenantId, user.id, System.currentTimeMillis() + TOKEN_TTL_MILLIS);
        appTokens.put(grant.token, grant);
        return grant;
    }

    Grant appToken(String token) {
        return live(appTokens, token);
    }

    private static Grant live(Map<String, Grant> grants, String token) {
        Grant grant = token == null ? null : grants.get(token);
        return grant != null && grant.live() ? grant : null;
    }

    /**
     * Opens a two-factor attempt for the account on the device. An account with the authenticator
     * app gets its app code now, since choosing the app asks the server for nothing.
     */
    TwoFactorAttempt startTwoFactor(Account account, String device) {
        TwoFactorAttempt attempt = new TwoFactorAttempt();
        attempt.token = newToken();
        attempt.accountUserId = account.userId;
        attempt.device = device;
        attempt.expiresAt = System.currentTimeMillis() + CODE_TTL_MILLIS;
        attempts.put(attempt.token, attempt);
        if (account.twoFactor.contains("app")) {
            send(attempt, account, "app");
        }
        return attempt;
    }

    /**
     * The attempt of the token, whether live or not, or null.
     */
    TwoFactorAttempt attempt(String token) {
        return token == null ? null : attempts.get(token);
    }

    /**
     * Makes a new code for the attempt and sends it on the channel: it replaces the code sent
     * before on that kind of channel (phone and e-mail share one) and the attempt runs again for
     * the full code life.
     */
    void send(TwoFactorAttempt attempt, Account account, String channel) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        String to;
        if ("app".equals(channel)) {
            attempt.appCode = code;
            to = account.userName;
        } else {
            attempt.code = code;
            to = "phone".equals(channel) ? account.phone : account.email;
        }
        attempt.expiresAt = System.currentTimeMillis() + CODE_TTL_MILLIS;
        sentCodes.add(new SentCode(account.userName, channel, to, code));
    }

    boolean remembered(Account account, String device) {
        Long until = rememberedDevices.get(account.userId + "|" + device);
        return until != null && System.currentTimeMillis() < until;
    }

    void remember(Account account, String device) {
        rememberedDevices.put(account.userId + "|" + device, System.currentTimeMillis() + REMEMBER_MILLIS);
    }

    /**
     * Ends the life of every token, session and two-factor attempt issued so far.
     */
    void expireAll() {
        long past = System.currentTimeMillis() - 1;
        for (Map<String, Grant> grants : List.of(identityTokens, sessions, appTokens)) {
            for (Grant grant : grants.values()) {
                grant.expiresAt = past;
            }
        }
        for (TwoFactorAttempt attempt : attempts.values()) {
            attempt.expiresAt = past;
        }
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
