/*
 * Receives the raw login HTTP response, parses its body with Gson as a login envelope, and routes
 * the outcome to the progress callback or to SessionManager. A failed result reports a message. A
 * successful result, or one with code 9, saves the session cookie and then does one of three
 * things: it finishes directly, logs in again with a cached user, or picks a tenant and logs in
 * with it. Paths that hand over to SessionManager, or that store the payload for tenant selection,
 * return early. Every other path ends with onCancel on the callback. Stream errors go to the
 * callback's onError together with the navigator.
 */
package app.base;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.GsonBuilder;

import io.reactivex.observers.DisposableObserver;

import app.cache.AppPreferences;
import app.callback.ProgressCallback;
import app.callback.ResultCallback;
import app.log.ApiClient;
import app.response.LoginModels.LoginPayload;
import app.response.LoginModels.LoginResult;
import app.response.LoginModels.TokenInfo;
import app.response.LoginModels.UserInfo;
import app.response.LoginModels.UserItem;
import app.response.LoginModels.UserSession;
import app.ui.helpers.FormatUtilsKt;
import vn.com.cyretro.binhdien.MisaApplication;
import vn.com.cyretro.binhdien.staff.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

/**
 * RxJava observer for handling login response
 */
public final class LoginResponseHandler extends DisposableObserver<Response<ResponseBody>> {

    /**
     * View passed on to the SessionManager login calls and to the callback's onError.
     */
    public final MvpView navigator;
    
    /**
     * When non-null, the tenant search is skipped and this session is reused with the new token.
     */
    public final UserSession savedUser;
    
    /**
     * May be null, so every call on it is guarded.
     */
    public final ProgressCallback loginView;
    
    public LoginResponseHandler(UserSession savedUser, MvpView mvpView, ProgressCallback callback) {
        super();
        this.savedUser = savedUser;
        this.navigator = mvpView;
        this.loginView = callback;
    }
    
    @Override
    public void onNext(Response<ResponseBody> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        String rawJson;
        try {
            // The body is read into a string once. A null body gives null, which is then treated
            // as an empty response.
            rawJson = response.body() != null ? response.body().string() : null;
        } catch (java.io.IOException readFailure) {
            // A failed read of the body is rethrown unchanged; onNext cannot declare it.
            throw sneakyThrow(readFailure);
        }
        boolean isResponseEmpty = rawJson == null || rawJson.length() == 0;

        LoginResult<LoginPayload> logRes;

        if (!isResponseEmpty) {
            try {
                // Gson instance with the given settings, built inline
                com.google.gson.internal.Excluder excluder = com.google.gson.internal.Excluder.DEFAULT;
                com.google.gson.LongSerializationPolicy longSerializationPolicy = com.google.gson.LongSerializationPolicy.DEFAULT;
                com.google.gson.FieldNamingPolicy fieldNamingPolicy = com.google.gson.FieldNamingPolicy.IDENTITY;
                HashMap instanceCreators = new HashMap<>();
                ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
                ArrayList hierarchyFactories = new ArrayList<>();
                int size = factories.size();
                int capacity = hierarchyFactories.size() + size + 3;
                ArrayList allFactories = new ArrayList<>(capacity);
                allFactories.addAll(factories);
                Collections.reverse(allFactories);
                ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reversedHierarchyFactories);
                allFactories.addAll(reversedHierarchyFactories);
                // The body is parsed against the type from EnvelopeTypeToken. Any exception, such
                // as malformed JSON, leaves logRes null, and that case is reported below as an
                // application error.
                logRes = (LoginResult<LoginPayload>) new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(rawJson, new EnvelopeTypeToken().getType());
            } catch (Exception unused) {
                logRes = null;
            }
        } else {
            logRes = null;
        }
        if (logRes != null) {
            // This equals !success && code != 9, so a failed result with code 9 is handled like a
            // success. For example, success=false with code=9 takes the else branch, while
            // success=false with code=2 shows the detail message.
            if (!logRes.success && (logRes.success || logRes.code != 9)) {
                int errCode = logRes.code;
                if (errCode == 2) {
                    ProgressCallback progressCallback = this.loginView;
                    if (progressCallback != null) {
                        String detail = logRes.detail;
                        progressCallback.onMessage(detail != null
                            ? (String) CollectionsKt.getOrNull(StringsKt.split(detail, new String[]{"-"}, false, 0), 1)
                            : null);
                    }
                } else {
                    ProgressCallback progressCallback = this.loginView;
                    if (progressCallback != null) {
                        // An empty message falls back to the application-error string, and the
                        // code is then passed to onProgress.
                        String error = logRes.getMessage().length() == 0
                            ? MisaApplication.Companion.getInstance().getString(R.string.ApplicationError)
                            : logRes.getMessage();
                        progressCallback.onMessage(error);
                    }
                    ProgressCallback progressCallback2 = this.loginView;
                    if (progressCallback2 != null) {
                        progressCallback2.onProgress(logRes.code);
                    }
                }
            } else {
                // The cookie is saved before any branch, including the case where the payload is
                // null.
                SessionManager.INSTANCE.saveSessionCookie(response);
                LoginPayload payload = logRes.data;
                if (payload != null) {
                    Boolean requireTenant = payload.needSelectTenant;
                    // Finishes directly unless needSelectTenant is exactly TRUE and the tenant
                    // list is non-empty. A null needSelectTenant counts as false.
                    if (!Intrinsics.areEqual(requireTenant, Boolean.TRUE) ||
                            payload.tenants == null || payload.tenants.isEmpty()) {

                        if (payload.userInfo != null) {
                            String username = payload.userInfo.username;
                            // The third argument makes the match case-insensitive. A null username
                            // never matches.
                            boolean isCrmTenant = username != null &&
                                StringsKt.contains(username, "CRMBinhDien", true);

                            if (isCrmTenant) {
                                UserInfo info = payload.userInfo;
                                if (info == null) {
                                    // Removes the cached user info from the shared preferences
                                    AppPreferences.prefsShared.edit().remove("CACHE_TEMP_USER_INFO").apply();
                                } else {
                                    // The user info is stored as JSON under CACHE_TEMP_USER_INFO,
                                    // and login then continues in SessionManager. The return below
                                    // skips the final onCancel.
                                    AppPreferences.INSTANCE.putPref(
                                            "CACHE_TEMP_USER_INFO",
                                            FormatUtilsKt.toJson(info)
                                    );
                                }
                                SessionManager.INSTANCE.loginWithCachedUser(this.navigator, this.loginView);
                                return;
                            } else {
                                ProgressCallback progressCallback = this.loginView;
                                if (progressCallback != null) {
                                    progressCallback.onComplete();
                                }
                            }
                        } else {
                            ProgressCallback progressCallback = this.loginView;
                            if (progressCallback != null) {
                                progressCallback.onComplete();
                            }
                        }
                    } else {
                        // Stays null unless a tenant matches and no saved session exists.
                        UserSession selectedTenant = null;
                        // Picks the first user whose systemCode equals ApiClient.crmSystemCode, and null items are
                        // skipped.
                        if (this.savedUser == null) {
                            List<UserItem> users = payload.tenants;
                            UserItem targetUser = null;
                            if (users != null) {
                                Iterator<UserItem> iterator = users.iterator();
                                while (iterator.hasNext()) {
                                    UserItem item = iterator.next();
                                    String code = item != null ? item.systemCode : null;
                                    if (Intrinsics.areEqual(code, ApiClient.crmSystemCode)) {
                                        targetUser = item;
                                        break;
                                    }
                                }
                            }

                            if (targetUser != null) {
                                // The session is built from the payload's userId, the matched
                                // tenantId and the token. The token is null when tokenInfo is
                                // missing.
                                selectedTenant = new UserSession();
                                selectedTenant.userId = payload.userId;
                                selectedTenant.tenantId = targetUser.tenantId;
                                TokenInfo tokenInfo = payload.tokenInfo;
                                selectedTenant.token = tokenInfo != null ? tokenInfo.token : null;
                            }
                        }
                        // With no saved session and no matching tenant, the payload is stored as
                        // JSON and handed to onPartial, followed by onCancel. The return stops
                        // onCancel from running a second time at the end.
                        if (this.savedUser == null && selectedTenant == null) {
                            AppPreferences.INSTANCE.putPref(
                                "CACHE_TEMP_LOGIN_DATA",
                                FormatUtilsKt.toJson(payload)
                            );
                            ProgressCallback progressCallback = this.loginView;
                            if (progressCallback != null) {
                                progressCallback.onPartial(logRes.data);
                            }
                            ProgressCallback progressCallback3 = this.loginView;
                            if (progressCallback3 != null) {
                                progressCallback3.onCancel();
                            }
                            return;
                        }

                        SessionManager sessionManager = SessionManager.INSTANCE;
                        MvpView mvpView = this.navigator;
                        UserSession sessionCopy = this.savedUser;
                        // The saved session takes precedence. Its own object gets the new token,
                        // and it replaces any matched tenant.
                        if (sessionCopy != null) {
                            TokenInfo tokenInfo = payload.tokenInfo;
                            sessionCopy.token = tokenInfo != null ? tokenInfo.token : null;
                            selectedTenant = sessionCopy;
                        }
                        // selectedTenant is non-null here, because it is either the saved session
                        // or the matched tenant.
                        sessionManager.loginWithTenant(mvpView, selectedTenant, this.loginView);
                        return;
                    }
                } else {
                    // A successful envelope without a payload is reported with the service-error
                    // string.
                    ProgressCallback progressCallback = this.loginView;
                    if (progressCallback != null) {
                        progressCallback.onMessage(
                                MisaApplication.Companion.getInstance().getString(R.string.ServiceError));
                    }
                }
            }
        } else {
            // logRes is null for an empty body or a parse failure.
            ProgressCallback progressCallback = this.loginView;
            if (progressCallback != null) {
                progressCallback.onMessage(
                        MisaApplication.Companion.getInstance().getString(R.string.ApplicationError));
            }
        }

        // Reached on every path except the three early returns.
        ProgressCallback progressCallback5 = this.loginView;
        if (progressCallback5 != null) {
            progressCallback5.onCancel();
        }
    }
    
    @Override
    public void onError(Throwable e) {
        // The message is cleared with null first, then the error and navigator are passed on, and
        // the callback ends with onCancel.
        Intrinsics.checkNotNullParameter(e, "e");
        
        ResultCallback resultCallback = this.loginView;
        if (resultCallback != null) {
            resultCallback.onMessage(null);
        }
        
        ResultCallback resultCallback2 = this.loginView;
        if (resultCallback2 != null) {
            resultCallback2.onError(e, this.navigator);
        }
        
        ResultCallback resultCallback3 = this.loginView;
        if (resultCallback3 != null) {
            resultCallback3.onCancel();
        }
    }
    
    /**
     * Nothing to do on completion, because each response is fully handled in onNext.
     */
    @Override
    public void onComplete() {
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates unchanged.
        // The RuntimeException return type is never produced and only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
