package app.config;

import app.cache.CacheReader;
import app.log.ApiClient;
import app.log.FileService;
import app.response.LoginModels.UserInfo;
import vn.com.cyretro.binhdien.BuildConfig;

/**
 * Where the app's server is: the base address (a setting, by default BuildConfig.BASE_URL), the
 * path of the CRM API under it and the company code of the signed-in user.
 */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    /** Base address of the server, without a trailing slash. */
    public static String baseUrl = BuildConfig.BASE_URL;

    /** Path of the CRM API under baseUrl. */
    public static final String apiPath = "/CRMBinhDien/api/";

    /** Company code of the signed-in user, read from the cached user info. */
    public static String companyCode = loadCompanyCode();

    private AppConfig() {
    }

    /**
     * The company code of the cached user info (SessionManager caches it at each app login).
     */
    public static String loadCompanyCode() {
        UserInfo userInfo = CacheReader.loadUserInfo();
        return userInfo != null ? userInfo.companyCode : null;
    }

    /**
     * Points the app at another server. The services built for the old address are dropped, so
     * the next request is built for the new one.
     */
    public void setBaseUrl(String url) {
        baseUrl = url;
        ApiClient.reset();
    }

    /**
     * Switches between the production server (BuildConfig.BASE_URL) and the test server (the
     * system property app.testBaseUrl, by default the same address).
     */
    public void setEnvironment(boolean production) {
        setBaseUrl(production ? BuildConfig.BASE_URL : System.getProperty("app.testBaseUrl", BuildConfig.BASE_URL));
    }

    /**
     * The service file uploads go through, for the current server and session.
     */
    public FileService getSessionInfo() {
        return ApiClient.getFileService();
    }
}
