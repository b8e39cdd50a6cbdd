package vn.com.cyretro.binhdien;

/**
 * Build settings of the app. BASE_URL is the server the app talks to: this machine, where the
 * server stand-in of stubs/ listens (its port is the same setting there).
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "vn.com.cyretro.binhdien.staff";
    public static final Boolean LOG_API_SERVICE = Boolean.FALSE;
    public static final String BASE_URL = System.getProperty("app.baseUrl", "http://localhost:8089");
}
