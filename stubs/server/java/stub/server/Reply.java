// Part of the server stand-in (stubs/server): what a handler answers: HTTP status, JSON body (the
// app's BaseResponse or another) and Set-Cookie headers.
package stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * What a handler answers: an HTTP status, a JSON body and the Set-Cookie headers. ok and fail
 * build the app's BaseResponse envelope (Success, ErrorCode, ErrorMessage, Data); json sends any
 * other body as it is (the identity server's LoginResult).
 */
final class Reply {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final int status;
    final Object body;
    final List<String> cookies = new ArrayList<>();

    /** Content type of a raw body (bytes). */
    String contentType;

    private Reply(int status, Object body) {
        this.status = status;
        this.body = body;
    }

    /**
     * A successful BaseResponse carrying data (null leaves Data out).
     */
    static Reply ok(Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("Success", true);
        envelope.put("Data", data);
        return new Reply(200, envelope);
    }

    /**
     * A failed BaseResponse: the app shows ErrorMessage.
     */
    static Reply fail(String errorCode, String errorMessage) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("Success", false);
        envelope.put("ErrorCode", errorCode);
        envelope.put("ErrorMessage", errorMessage);
        return new Reply(200, envelope);
    }

    /**
     * Status 200 with body as its JSON.
     */
    static Reply json(Object body) {
        return new Reply(200, body);
    }

    /**
     * Status 200 with data as the raw body (a stored file), of the given content type.
     */
    static Reply bytes(byte[] data, String contentType) {
        Reply reply = new Reply(200, data);
        reply.contentType = contentType;
        return reply;
    }

    /**
     * An HTTP error status with a failed BaseResponse as body.
     */
    static Reply status(int status, String errorCode, String errorMessage) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("Success", false);
        envelope.put("ErrorCode", errorCode);
        envelope.put("ErrorMessage", errorMessage);
        return new Reply(status, envelope);
    }

    /**
     * Adds a Set-Cookie header name=value for the whole server.
     */
    Reply cookie(String name, String value) {
        cookies.add(name + "=" + value + "; Path=/; HttpOnly");
        return this;
    }
}
