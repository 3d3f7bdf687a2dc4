/*
 * Stand-in for the Enhydra application server, written from the project's callers. It does the
 * host's part only: it starts the application its configuration names and serves its
 * presentation objects over HTTP with the JDK's com.sun.net.httpserver.
 */
package com.lutris.appserver.server;

import com.lutris.appserver.server.httpPresentation.HttpPresentation;
import com.lutris.appserver.server.httpPresentation.HttpPresentationComms;
import com.lutris.appserver.server.httpPresentation.HttpPresentationRequest;
import com.lutris.appserver.server.session.SessionData;
import com.lutris.util.Config;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves one application. Its configuration names the application class (Server.AppClass), the
 * package of its presentation objects (Server.PresentationPackage), the page "/" leads to
 * (Server.DefaultPage), and the address and port to listen on (Server.Address, Server.Port).
 * "/Name.po" runs the presentation object Name of that package; when it throws, the package's
 * ErrorHandler runs with the exception set. Any other path is a file on the class path under the
 * presentation package's path.
 */
public class EnhydraServer {
    private static final String SESSION_COOKIE = "PiggybankSession";

    private final StandardApplication application;
    private final String presentationPackage;
    private final String defaultPage;
    private final HttpServer server;
    private final Map<String, SessionData> sessions = new ConcurrentHashMap<>();

    /** Starts the application with config and opens its address; start() begins serving. */
    public EnhydraServer(Config config) throws Exception {
        application = (StandardApplication) Class.forName(config.getString("Server.AppClass"))
            .getDeclaredConstructor().newInstance();
        application.startup(config);
        presentationPackage = config.getString("Server.PresentationPackage");
        defaultPage = config.getString("Server.DefaultPage");
        server = HttpServer.create(new InetSocketAddress(config.getString("Server.Address"),
            config.getInt("Server.Port")), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The address served, with the port actually bound. */
    public String getUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/";
    }

    /**
     * Builds the presentation objects' view of an HTTP request, with the session that its cookie
     * names, or a new one.
     */
    private HttpPresentationComms createComms(HttpExchange exchange) throws IOException {
        String sessionId = null;
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(SESSION_COOKIE) && sessions.containsKey(pair[1])) {
                    sessionId = pair[1];
                }
            }
        }
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
            sessions.put(sessionId, new SessionData());
            exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + sessionId + "; Path=/");
        }
        return new HttpPresentationComms(new HttpPresentationRequest(exchange.getRequestURI().getRawQuery(),
            exchange.getRequestHeaders().getFirst("Content-Type"), exchange.getRequestBody()),
            sessions.get(sessionId));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/")) {
                exchange.getResponseHeaders().add("Location", "/" + defaultPage);
                exchange.sendResponseHeaders(302, -1);
            } else if (path.endsWith(".po") && path.lastIndexOf('/') == 0) {
                HttpPresentationComms comms = createComms(exchange);
                run(path.substring(1, path.length() - ".po".length()), comms);
                byte[] content = comms.response.getContent();
                if (comms.response.getContentType() != null) {
                    exchange.getResponseHeaders().add("Content-Type", comms.response.getContentType());
                }
                exchange.sendResponseHeaders(200, content.length == 0 ? -1 : content.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(content);
                }
            } else {
                sendResource(exchange, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            byte[] message = e.toString().getBytes(StandardCharsets.ISO_8859_1);
            exchange.sendResponseHeaders(500, message.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(message);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Answers with the class-path resource at the presentation package's path plus the request
     * path (the pages' media), or 404 where there is none.
     */
    private void sendResource(HttpExchange exchange, String path) throws IOException {
        String name = presentationPackage.replace('.', '/') + path;
        try (InputStream in = EnhydraServer.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] content = in.readAllBytes();
            String type = URLConnection.guessContentTypeFromName(path);
            if (type != null) {
                exchange.getResponseHeaders().add("Content-Type", type);
            }
            boolean head = exchange.getRequestMethod().equals("HEAD");
            exchange.sendResponseHeaders(200, head ? -1 : content.length);
            if (!head) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(content);
                }
            }
        }
    }

    /** Runs the named presentation object, or the ErrorHandler when that throws. */
    private void run(String name, HttpPresentationComms comms) throws Exception {
        try {
            if (!application.requestPreprocessor(comms)) {
                presentation(name).run(comms);
            }
        } catch (Throwable e) {
            comms.exception = e;
            presentation("ErrorHandler").run(comms);
        }
    }

    private HttpPresentation presentation(String name) throws ReflectiveOperationException {
        return (HttpPresentation) Class.forName(presentationPackage + "." + name)
            .getDeclaredConstructor().newInstance();
    }

    /** Starts the application whose configuration file is the first argument. */
    public static void main(String[] args) throws Exception {
        EnhydraServer server = new EnhydraServer(new Config(new File(args[0])));
        server.start();
        System.out.println("My Piggy Bank is served at " + server.getUrl());
    }
}
