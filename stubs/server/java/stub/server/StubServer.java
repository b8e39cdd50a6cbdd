package stub.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

/**
 * A small working stand-in for the app's servers on this machine: the identity server (under
 * /identity/api/) and the app server (under /CRMBinhDien/api/) on one port, by default 8089, the
 * port of the app's BuildConfig.BASE_URL. Its state lives in memory, seeded from
 * stub/server/seed.json; the public methods besides start and stop are hooks for tests.
 */
public final class StubServer {

    /** The port of BuildConfig.BASE_URL (http://localhost:8089). */
    public static final int DEFAULT_PORT = 8089;

    private final State state = new State();
    private final Router router = new Router(state);
    private HttpServer http;

    public StubServer() {
        for (Domain domain : Domains.all()) {
            domain.register(router);
        }
    }

    /**
     * Starts on the port of the system property stub.port, by default 8089.
     */
    public void start() {
        start(Integer.getInteger("stub.port", DEFAULT_PORT));
    }

    /**
     * Starts on the loopback address at port (0: any free port, see port()).
     */
    public void start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot listen on port " + port, e);
        }
        http.createContext("/", router);
        http.start();
    }

    /**
     * The port the server listens on.
     */
    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /**
     * Expires every token, session and two-factor attempt issued so far: the app's next call is
     * answered 401 and it must sign in again.
     */
    public void expireAllTokens() {
        synchronized (state) {
            state.expireAll();
        }
    }

    /**
     * The last two-factor code sent (by phone, e-mail or to the app), or null when none was.
     */
    public String lastTwoFactorCode() {
        synchronized (state) {
            return state.sentCodes.isEmpty() ? null : state.sentCodes.get(state.sentCodes.size() - 1).code;
        }
    }

    /**
     * The registered device tokens, each with the id of the app user it was registered for.
     */
    public Map<String, Long> deviceTokens() {
        synchronized (state) {
            Map<String, Long> tokens = new LinkedHashMap<>();
            for (State.Device device : state.devices.values()) {
                tokens.put(device.deviceTokenId, device.appUserId);
            }
            return tokens;
        }
    }

    /**
     * The section name of the domain's seed file (seed-<domain>.json) as the server holds it now,
     * with what the app has saved, as JSON text (null when there is no such section).
     */
    public String data(String domain, String name) {
        synchronized (state) {
            com.google.gson.JsonElement section = state.section(domain, name);
            return section == null ? null : section.toString();
        }
    }

    /**
     * Back to the seed: accounts and data as seeded, no token, session, code or device.
     */
    public void reset() {
        synchronized (state) {
            state.reset();
        }
    }

    /**
     * Runs the server until the process ends: port from the first argument, else stub.port, else
     * 8089.
     */
    public static void main(String[] args) {
        StubServer server = new StubServer();
        if (args.length > 0) {
            server.start(Integer.parseInt(args[0]));
        } else {
            server.start();
        }
        System.out.println("Stub server on http://localhost:" + server.port());
    }
}
