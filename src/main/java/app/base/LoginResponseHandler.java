package app.base;

import c2.e0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import u1.l.c.a0;

import v1.a.o.a;

import app.cache.AppPreferences;
import app.callback.ProgressCallback;
import app.callback.ResultCallback;
import app.log.LogTags;
import app.response.login.LoginPayload;
import app.response.login.LoginResult;
import app.response.login.TokenInfo;
import app.response.login.UserInfo;
import app.response.login.UserItem;
import app.response.login.UserSession;
import app.ui.helpers.FormatUtilsKt;
import vn.com.cyretro.binhdien.MisaApplication;
import vn.com.cyretro.binhdien.staff.R;

import z1.k0;

/**
 * RxJava observer for handling login response
 */
public final class LoginResponseHandler extends a<e0<k0>> {

    /**
     * Every use of this handler's view is null-checked, so a null view only drops UI updates and
     * navigation still runs.
     */
    public final MvpView navigator;
    
    /**
     * When non-null, this session is reused for tenant login and the tenant search in the payload
     * is skipped.
     */
    public final UserSession savedUser;
    
    public final ProgressCallback loginView;
    
    /**
     * Handles a single login HTTP response, routing it to an error display, an account check or a
     * tenant login.
     */
    public LoginResponseHandler(UserSession savedUser, MvpView mvpView, ProgressCallback callback) {
        super();
        this.savedUser = savedUser;
        this.navigator = mvpView;
        this.loginView = callback;
    }
    
    /**
     * A null body and an empty string both count as empty and end in the generic application
     * error.
     */
    @Override
    public void e(e0<k0> response) {
        x1.p.c.g.e(response, "response");
        String rawJson = response.b != null ? response.b.d() : null;
        boolean isResponseEmpty = rawJson == null || rawJson.length() == 0;

        LoginResult<LoginPayload> logRes;

        if (!isResponseEmpty) {
            // A parse failure of any kind sets the result to null, so malformed JSON is reported
            // the same way as an empty body.
            try {
                // Gson instance with the given settings, built inline
                u1.l.c.c0.o excluder = u1.l.c.c0.o.r;
                u1.l.c.x longSerializationPolicy = u1.l.c.x.DEFAULT;
                u1.l.c.c fieldNamingPolicy = u1.l.c.c.IDENTITY;
                HashMap instanceCreators = new HashMap<>();
                ArrayList<a0> factories = new ArrayList<>();
                ArrayList hierarchyFactories = new ArrayList<>();
                int size = factories.size();
                // Both factory lists start empty, so the capacity is 0 + 0 + 3 = 3 and the
                // combined list stays empty.
                int capacity = hierarchyFactories.size() + size + 3;
                ArrayList allFactories = new ArrayList<>(capacity);
                allFactories.addAll(factories);
                Collections.reverse(allFactories);
                ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reversedHierarchyFactories);
                allFactories.addAll(reversedHierarchyFactories);
                logRes = (LoginResult<LoginPayload>) new u1.l.c.j(excluder, fieldNamingPolicy, instanceCreators,
                        false, true, false, true, false, false, false, longSerializationPolicy, null, 2, 2,
                        factories, hierarchyFactories, allFactories).c(rawJson, new LoginResponseTypeToken().b);
            } catch (Exception unused) {
                logRes = null;
            }
        } else {
            logRes = null;
        }
        if (logRes != null) {
            // This reduces to "failed and code is not 9", so a code 9 response takes the success
            // path.
            if (!logRes.success && (logRes.success || logRes.code != 9)) {
                int errCode = logRes.code;
                // For code 2 the message comes from the detail split on hyphens, and a null detail
                // shows a null message.
                if (errCode == 2) {
                    ProgressCallback progressCallback = this.loginView;
                    if (progressCallback != null) {
                        String detail = logRes.detail;
                        progressCallback.showError(detail != null
                            ? (String) x1.l.e.h(x1.u.e.y(detail, new String[]{"-"}, false, 0, 6), 1)
                            : null);
                    }
                } else {
                    ProgressCallback progressCallback = this.loginView;
                    if (progressCallback != null) {
                        // An empty server message is replaced by the generic application error
                        // text.
                        String error = logRes.getMessage().length() == 0
                            ? MisaApplication.Companion.getInstance().getString(R.string.ApplicationError)
                            : logRes.getMessage();
                        progressCallback.showError(error);
                    }
                    ProgressCallback progressCallback2 = this.loginView;
                    if (progressCallback2 != null) {
                        progressCallback2.onErrorCode(logRes.code);
                    }
                }
            } else {
                // The cookie is saved for success and for code 9 before the payload is checked,
                // even when the payload turns out to be null.
                SessionManager.saveSessionCookie(SessionManager.INSTANCE, response);
                LoginPayload payload = logRes.payload;
                if (payload != null) {
                    Boolean requireTenant = payload.requireTenant;
                    // A requireTenant that is null or false, or an empty or null user list, means
                    // a single-account login.
                    if (!x1.p.c.g.a(requireTenant, Boolean.TRUE) ||
                            payload.users == null || payload.users.isEmpty()) {

                        if (payload.userInfo != null) {
                            String username = payload.userInfo.username;
                            // Only a username matching this fixed name continues to login; any
                            // other account is reported as unsupported.
                            boolean isCrmTenant = username != null &&
                                x1.u.e.a(username, "CRMBinhDien", true);

                            if (isCrmTenant) {
                                UserInfo info = payload.userInfo;
                                if (info == null) {
                                    // Removes the cached user info from the shared preferences
                                    u1.c.a.a.a.u(AppPreferences.prefsShared, "CACHE_TEMP_USER_INFO");
                                } else {
                                    AppPreferences.INSTANCE.putPref(
                                            "CACHE_TEMP_USER_INFO",
                                            FormatUtilsKt.toJson(info)
                                    );
                                }
                                // Returns early and skips the shared hideLoading at the end of the
                                // method.
                                SessionManager.INSTANCE.loginWithCachedUser(this.navigator, this.loginView);
                                return;
                            } else {
                                ProgressCallback progressCallback = this.loginView;
                                if (progressCallback != null) {
                                    progressCallback.onUnsupportedAccount();
                                }
                            }
                        } else {
                            ProgressCallback progressCallback = this.loginView;
                            if (progressCallback != null) {
                                progressCallback.onUnsupportedAccount();
                            }
                        }
                    } else {
                        UserSession selectedTenant = null;
                        // Picks the first user whose code equals LogTags.TAG, and null items are
                        // skipped.
                        if (this.savedUser == null) {
                            List<UserItem> users = payload.users;
                            UserItem targetUser = null;
                            if (users != null) {
                                Iterator<UserItem> iterator = users.iterator();
                                while (iterator.hasNext()) {
                                    UserItem item = iterator.next();
                                    String code = item != null ? item.code : null;
                                    LogTags logTags = LogTags.INSTANCE;
                                    if (x1.p.c.g.a(code, LogTags.TAG)) {
                                        targetUser = item;
                                        break;
                                    }
                                }
                            }

                            if (targetUser != null) {
                                // The new session is filled from the payload's userId, the matched
                                // tenantId and the returned token.
                                selectedTenant = new UserSession(null, null, null, 7);
                                selectedTenant.fullName = payload.userId;
                                selectedTenant.avatar = targetUser.tenantId;
                                TokenInfo tokenInfo = payload.tokenInfo;
                                selectedTenant.jwtToken = tokenInfo != null ? tokenInfo.token : null;
                            }
                        }
                        // With no saved session and no match, the payload is cached and the user
                        // chooses a tenant. hideLoading is called here because the return skips
                        // the final call.
                        if (this.savedUser == null && selectedTenant == null) {
                            AppPreferences.INSTANCE.putPref(
                                "CACHE_TEMP_LOGIN_DATA",
                                FormatUtilsKt.toJson(payload)
                            );
                            ProgressCallback progressCallback = this.loginView;
                            if (progressCallback != null) {
                                progressCallback.onChooseTenant(logRes.payload);
                            }
                            ProgressCallback progressCallback3 = this.loginView;
                            if (progressCallback3 != null) {
                                progressCallback3.hideLoading();
                            }
                            return;
                        }

                        SessionManager sessionManager = SessionManager.INSTANCE;
                        MvpView mvpView = this.navigator;
                        // A saved session takes priority over a matched one. Its token is
                        // overwritten in place with the new token.
                        UserSession sessionCopy = this.savedUser;
                        if (sessionCopy != null) {
                            TokenInfo tokenInfo = payload.tokenInfo;
                            sessionCopy.jwtToken = tokenInfo != null ? tokenInfo.token : null;
                            selectedTenant = sessionCopy;
                        }
                        sessionManager.loginWithTenant(mvpView, selectedTenant, this.loginView);
                        return;
                    }
                } else {
                    ProgressCallback progressCallback = this.loginView;
                    if (progressCallback != null) {
                        progressCallback.showError(
                                MisaApplication.Companion.getInstance().getString(R.string.ServiceError));
                    }
                }
            }
        } else {
            ProgressCallback progressCallback = this.loginView;
            if (progressCallback != null) {
                progressCallback.showError(
                        MisaApplication.Companion.getInstance().getString(R.string.ApplicationError));
            }
        }

        // Reached by every error path and the unsupported-account path, but not by the branches
        // that return early.
        ProgressCallback progressCallback5 = this.loginView;
        if (progressCallback5 != null) {
            progressCallback5.hideLoading();
        }
    }
    
    @Override
    public void b(Throwable e) {
        x1.p.c.g.e(e, "e");
        
        ResultCallback resultCallback = this.loginView;
        if (resultCallback != null) {
            resultCallback.showError(null);
        }
        
        ResultCallback resultCallback2 = this.loginView;
        if (resultCallback2 != null) {
            resultCallback2.handleError(e, this.navigator);
        }
        
        ResultCallback resultCallback3 = this.loginView;
        if (resultCallback3 != null) {
            resultCallback3.hideLoading();
        }
    }
    
    @Override
    public void d() {
    }
}
