package vn.com.cyretro.binhdien;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;

import app.cache.AppPreferences;
import app.cache.CacheReader;
import app.imagepreview.FileDownloadTask;
import app.response.LoginAppResponse;
import app.ui.helpers.FormatUtilsKt;

/**
 * The application: holds the running instance, the access token of the signed-in user, the
 * downloads in progress and the Vietnamese number format. onCreate opens the app's preferences
 * and restores the token saved by the last app login.
 */
public class MisaApplication extends Application {

    /** Key under which the app login (LoginAppResponse) is saved, as SessionManager writes it. */
    private static final String KEY_LOGIN_INFO = "CACHE_APP_USER_INFO";

    public static final Companion Companion = new Companion();

    public static MisaApplication instance;

    public static MisaApplication mInstance;

    public static Context context;

    /**
     * The Authorization header value of the signed-in user ("Bearer " + token), or null when
     * nobody is signed in.
     */
    public static String accessToken;

    /** Downloads in progress, by the key each FileDownloadTask registers itself under. */
    public static final HashMap<String, FileDownloadTask> downloadTasks = new HashMap<>();

    /** Number format of the Vietnamese locale, used to parse amounts typed by the user. */
    public static final NumberFormat NF_VI = NumberFormat.getInstance(new Locale("vi", "VN"));

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mInstance = this;
        context = getApplicationContext();
        AppPreferences.prefsShared = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        LoginAppResponse loginInfo = CacheReader.loadAppUserInfo();
        accessToken = loginInfo != null && loginInfo.token != null ? "Bearer " + loginInfo.token : null;
    }

    public static MisaApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return context;
    }

    /**
     * Saves the app login of the signed-in user and takes its token as the access token; null
     * clears both (logout).
     */
    public static void setLoginInfo(LoginAppResponse loginInfo) {
        SharedPreferences.Editor editor = AppPreferences.prefsShared.edit();
        if (loginInfo == null) {
            editor.remove(KEY_LOGIN_INFO).apply();
            accessToken = null;
        } else {
            editor.putString(KEY_LOGIN_INFO, FormatUtilsKt.toJson(loginInfo)).apply();
            accessToken = loginInfo.token != null ? "Bearer " + loginInfo.token : null;
        }
    }

    /**
     * The accessors Java callers reach through MisaApplication.Companion.
     */
    public static final class Companion {
        private Companion() {
        }

        public MisaApplication getInstance() {
            return instance;
        }

        public MisaApplication getMInstance() {
            return mInstance;
        }

        public Context getContext() {
            return context;
        }

        public Context getAppContext() {
            return context;
        }
    }
}
