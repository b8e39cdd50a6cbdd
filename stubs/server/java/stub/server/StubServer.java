// Part of the server stand-in (stubs/server): starts and stops the server (HTTP and HTTPS) for the
// identity and app servers, with hooks for tests.
package stub.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * A small working stand-in for the app's servers on this machine: the identity server (under
 * /identity/api/) and the app server (under /CRMBinhDien/api/) on one port, by default 8089, the
 * port of the app's BuildConfig.BASE_URL, and over HTTPS on a second port, by default 8443, with
 * the certificate of stub/server/https.p12 (for localhost; stubs/server/https-trust.p12 is the
 * trust store a run uses to trust it). Its state lives in memory, seeded from
 * stub/server/seed.json; the public methods besides start and stop are hooks for tests.
 */
public final class StubServer {

    /** The port of BuildConfig.BASE_URL (http://localhost:8089). */
    public static final int DEFAULT_PORT = 8089;

    /** The HTTPS port when the system property stub.httpsPort does not name one. */
    public static final int DEFAULT_HTTPS_PORT = 8443;

    /** The key store of the HTTPS certificate, on the class path. */
    static final String KEY_STORE = "stub/server/https.p12";

    static final char[] KEY_STORE_PASSWORD = "stubserver".toCharArray();

    private final State state = new State();
    private final Router router = new Router(state);
    private HttpServer http;
    private HttpsServer https;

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
     * Starts on the loopback address at port (0: any free port, see port()), and over HTTPS at the
     * port of the system property stub.httpsPort, by default 8443.
     */
    public void start(int port) {
        int httpsPort = Integer.getInteger("stub.httpsPort", DEFAULT_HTTPS_PORT);
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpsPort), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot listen on port " + port + " and " + httpsPort, e);
        }
        http.createContext("/", router);
        http.start();
        https.createContext("/", router);
        https.start();
    }

    /**
     * The TLS context of the certificate in KEY_STORE (read from stubs/server/resources when the
     * class path does not hold it).
     */
    private static SSLContext sslContext() throws IOException {
        try (InputStream resource = StubServer.class.getClassLoader().getResourceAsStream(KEY_STORE);
             InputStream in = resource != null ? resource : Files.newInputStream(Paths.get("stubs/server/resources", KEY_STORE))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, KEY_STORE_PASSWORD);
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, KEY_STORE_PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot read the key store " + KEY_STORE, e);
        }
    }

    /**
     * The port the server listens on.
     */
    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * The port the server answers HTTPS on.
     */
    public int httpsPort() {
        return https.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (https != null) {
            https.stop(0);
            https = null;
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
        System.out.println("Stub server on http://localhost:" + server.port() + " and https://localhost:" + server.httpsPort());
    }
}
