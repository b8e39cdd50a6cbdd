// Part of the server stand-in (stubs/server): routes each request to its handler by method and
// path, checking the app token where one is needed.
package stub.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * Routes each request by method and path to its handler. identity() registers a path of the
 * identity server (under /identity/api/, open to all), open() a path of the app server (under
 * /CRMBinhDien/api/) that needs no token, app() one that needs a live app token in the
 * Authorization header ("Bearer token", as ApiClient sends it) and is answered 401 without one.
 * Handlers run one at a time, holding the state's lock.
 */
final class Router implements HttpHandler {

    /** Path of the identity server's API, as ApiClient builds it. */
    static final String IDENTITY_PATH = "/identity/api/";

    /** Path of the app server's API (AppConfig.apiPath). */
    static final String APP_PATH = "/CRMBinhDien/api/";

    /** What a route does with a call. */
    interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private final Map<String, Handler> routes = new HashMap<>();

    /** Routes by method and path prefix (openPrefix), tried when no exact route matches. */
    private final Map<String, Handler> prefixRoutes = new HashMap<>();
    private final State state;

    Router(State state) {
        this.state = state;
    }

    void identity(String method, String path, Handler handler) {
        add(method, IDENTITY_PATH + path, handler);
    }

    void open(String method, String path, Handler handler) {
        add(method, APP_PATH + path, handler);
    }

    void app(String method, String path, Handler handler) {
        add(method, APP_PATH + path, call -> {
            State.Grant grant = call.state.appToken(bearer(call.header("Authorization")));
            if (grant == null) {
                return Reply.status(401, "Unauthorized", "The access token is missing or has expired.");
            }
            call.grant = grant;
            call.user = call.state.user(grant.appUserId);
            return handler.handle(call);
        });
    }

    /**
     * A path of the app server that needs no token, under which the rest of the path belongs to
     * the handler (call.path holds all of it): downloads named by path segments.
     */
    void openPrefix(String method, String prefix, Handler handler) {
        if (prefixRoutes.put(method + " " + APP_PATH + prefix, handler) != null) {
            throw new IllegalStateException("Route registered twice: " + method + " " + APP_PATH + prefix);
        }
    }

    private Handler prefixRoute(String method, String path) {
        for (Map.Entry<String, Handler> route : prefixRoutes.entrySet()) {
            if ((method + " " + path).startsWith(route.getKey())) {
                return route.getValue();
            }
        }
        return null;
    }

    private void add(String method, String path, Handler handler) {
        if (routes.put(method + " " + path, handler) != null) {
            throw new IllegalStateException("Route registered twice: " + method + " " + path);
        }
    }

    /**
     * The token of an Authorization header "Bearer token" (or of a bare token).
     */
    private static String bearer(String authorization) {
        if (authorization == null) {
            return null;
        }
        return authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : authorization.trim();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Handler handler = routes.get(method + " " + path);
            if (handler == null) {
                handler = prefixRoute(method, path);
            }
            if (handler == null) {
                reply = Reply.status(404, "NotFound", "No route " + method + " " + path);
            } else {
                Call call = new Call(method, path, exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body, state);
                synchronized (state) {
                    reply = handler.handle(call);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500, "ServerError", String.valueOf(e));
        }
        if (reply.body instanceof byte[]) {
            byte[] raw = (byte[]) reply.body;
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, raw.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(raw);
            }
            return;
        }
        byte[] out = Reply.GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        for (String cookie : reply.cookies) {
            exchange.getResponseHeaders().add("Set-Cookie", cookie);
        }
        exchange.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
