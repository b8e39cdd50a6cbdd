package app.log;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Class này sử dụng để đưa log ra logger của nền tảng
 */
public final class LoggerBridge implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Logs at INFO level with no throwable, through the platform OkHttp detects at runtime.
        Platform.Companion.get().log(message, Platform.INFO, null);
    }
}
