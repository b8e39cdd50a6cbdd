package app.log;

import java.util.concurrent.TimeUnit;

import com.google.gson.GsonBuilder;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.config.AppConfig;
import vn.com.cyretro.binhdien.BuildConfig;
import vn.com.cyretro.binhdien.MisaApplication;

/**
 * Builds the Retrofit services of the app: ApiService (account login and two-factor, under
 * /identity/api/), AppApiService (the CRM app, under AppConfig.apiPath) and FileService (uploads,
 * under AppConfig.apiPath). Each is built once for the current AppConfig.baseUrl.
 */
public final class ApiClient {

    /** systemCode of this app's tenant in the tenant list of an account login. */
    public static final String crmSystemCode = "CRMBinhDien";

    /** Path of the account (identity) API under the base address. */
    private static final String IDENTITY_PATH = "/identity/api/";

    /** The CRM app service; SessionManager builds it at the app login when it is still null. */
    public static AppApiService appApi;

    private static ApiService api;

    private static String apiUrl;

    private static FileService fileService;

    /**
     * Sends the signed-in user's token (MisaApplication.accessToken) as the Authorization header.
     */
    public static final Interceptor headerInterceptor = chain -> {
        String token = MisaApplication.accessToken;
        Request request = chain.request();
        if (token != null && token.length() != 0) {
            request = request.newBuilder().header("Authorization", token).build();
        }
        return chain.proceed(request);
    };

    private ApiClient() {
    }

    /**
     * The account service for the server at url, or at AppConfig.baseUrl when url is null.
     */
    public static ApiService getApi(String url) {
        String base = (url != null ? url : AppConfig.baseUrl) + IDENTITY_PATH;
        if (api == null || !base.equals(apiUrl)) {
            api = build(base).create(ApiService.class);
            apiUrl = base;
        }
        return api;
    }

    public static AppApiService getAppApi() {
        if (appApi == null) {
            appApi = build(AppConfig.baseUrl + AppConfig.apiPath).create(AppApiService.class);
        }
        return appApi;
    }

    public static FileService getFileService() {
        if (fileService == null) {
            fileService = build(AppConfig.baseUrl + AppConfig.apiPath).create(FileService.class);
        }
        return fileService;
    }

    /**
     * Drops the services built so far (the base address changed).
     */
    public static void reset() {
        appApi = null;
        api = null;
        apiUrl = null;
        fileService = null;
    }

    /**
     * Sends every request to the server of BuildConfig.BASE_URL (scheme, host and port), keeping
     * its path and query: for a build that runs against a local server.
     */
    public static Interceptor createLocalInterceptor() {
        return chain -> {
            HttpUrl local = HttpUrl.get(BuildConfig.BASE_URL);
            Request request = chain.request();
            HttpUrl url = request.url().newBuilder()
                    .scheme(local.scheme())
                    .host(local.host())
                    .port(local.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        };
    }

    /**
     * 60-second connect and read timeouts, the body logged when BuildConfig.LOG_API_SERVICE is
     * set, the Authorization header, Gson and RxJava 2 calls.
     */
    private static Retrofit build(String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        if (BuildConfig.LOG_API_SERVICE) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new LoggerBridge());
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        builder.addInterceptor(headerInterceptor);
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().enableComplexMapKeySerialization().create()))
                .client(builder.build())
                .build();
    }
}
