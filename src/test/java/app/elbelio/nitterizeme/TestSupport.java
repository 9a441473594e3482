package app.elbelio.nitterizeme;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The rules server, served from the JVM on the address of the rules_url setting, and start-up waiting. */
final class TestSupport {

    static final String RULES = "{\"nitter\":[\"nitter.one.test\",\"nitter.two.test\"],"
            + "\"invidious\":[\"tube.one.test\",\"tube.two.test\"],\"teddit\":[\"teddit.one.test\"],"
            + "\"scribe\":[],\"wikiless\":[\"wiki.one.test\",\"wiki.two.test\"]}";
    static final AtomicInteger requests = new AtomicInteger();
    static volatile int status = 200;
    static volatile String body = RULES;
    private static HttpServer server;

    private TestSupport() {}

    /** Starts serving before the app of the first test is created, so its start-up thread finds the server. */
    static void startRulesServer() throws IOException {
        String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("<string name=\"rules_url\"[^>]*>([^<]+)<").matcher(strings);
        if (!m.find()) throw new IllegalStateException("no rules_url setting");
        URI uri = URI.create(m.group(1));
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext(uri.getPath(), exchange -> {
            requests.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    static void stopRulesServer() {
        server.stop(0);
        status = 200;
        body = RULES;
    }

    /**
     * Waits for the start-up thread of UntrackMeApp (rules update, then providers preload): an
     * unnamed thread of the app's thread group, which may not have reached the app's code yet.
     */
    static void awaitStartup() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Thread-") && thread.getThreadGroup() == Thread.currentThread().getThreadGroup()) {
                thread.join(20_000);
            }
        }
    }
}
