package app.response;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import app.base.data.BaseEntity;

/**
 * The models of the account login (the identity server): the result envelope, its payload, the
 * token, the user, the tenants the account may enter, the session sent for a tenant login and the
 * contact ways of a two-factor check.
 */
public final class LoginModels {

    private LoginModels() {
    }

    /**
     * Envelope of an account-login answer. code tells the login steps apart (8: a two-factor code
     * is needed, 9: the session path), detail carries "code-text" for code 2.
     */
    public static final class LoginResult<T> {
        @SerializedName("Success")
        public boolean success;
        @SerializedName("Code")
        public int code;
        @SerializedName("Detail")
        public String detail;
        @SerializedName("Message")
        private String message;
        @SerializedName("Data")
        public T data;

        /**
         * The server's message, or "" when it sent none.
         */
        public String getMessage() {
            return message == null ? "" : message;
        }
    }

    /**
     * What a successful account login returns: the token, the user, and the tenants when the
     * account must choose one; the has* flags list the two-factor ways the account has.
     */
    public static final class LoginPayload {
        @SerializedName("UserId")
        public String userId;
        @SerializedName("TokenInfo")
        public TokenInfo tokenInfo;
        @SerializedName("UserInfo")
        public UserInfo userInfo;
        @SerializedName("NeedSelectTenant")
        public Boolean needSelectTenant;
        @SerializedName("Tenants")
        public ArrayList<UserItem> tenants;
        @SerializedName("HasPhone")
        public Boolean hasPhone;
        @SerializedName("HasEmail")
        public Boolean hasEmail;
        @SerializedName("HasApp")
        public Boolean hasApp;
    }

    /**
     * Payload of a tenant login: the user of the chosen tenant.
     */
    public static final class TenantLoginPayload {
        @SerializedName("UserInfo")
        public UserInfo userInfo;
    }

    public static final class TokenInfo {
        @SerializedName("AccessToken")
        public String token;
    }

    /**
     * The signed-in user as the identity server describes them.
     */
    public static final class UserInfo {
        @SerializedName("UserId")
        public String userId;
        @SerializedName("UserName")
        public String username;
        @SerializedName("Name")
        public String name;
        @SerializedName("CompanyCode")
        public String companyCode;
        @SerializedName("TenantName")
        public String tenantName;
        @SerializedName("EmployeeId")
        public String employeeId;
        @SerializedName("Session")
        public String session;
        @SerializedName("LevelName")
        public String levelName;
        @SerializedName("RoleName")
        public String roleName;
    }

    /**
     * A tenant the account may enter; isNew marks the one selected in the tenant list.
     */
    public static final class UserItem extends BaseEntity {
        @SerializedName("TenantId")
        public String tenantId;
        @SerializedName("Name")
        public String name;
        @SerializedName("SystemCode")
        public String systemCode;
    }

    /**
     * Sent to log in to one tenant: the token of the account login, the user and the tenant.
     */
    public static final class UserSession {
        @SerializedName("Token")
        public String token;
        @SerializedName("UserId")
        public String userId;
        @SerializedName("TenantId")
        public String tenantId;

        public UserSession() {
        }

        public UserSession(String token, String userId, String tenantId) {
            this.token = token;
            this.userId = userId;
            this.tenantId = tenantId;
        }
    }

    /**
     * The ways a two-factor code can reach the user, with the token the resend must carry.
     */
    public static final class ContactInfo {
        @SerializedName("Phone")
        public String phone;
        @SerializedName("Email")
        public String email;
        @SerializedName("HasApp")
        public Boolean hasApp;
        @SerializedName("TokenInfo")
        public TokenInfo tokenInfo;
    }
}
