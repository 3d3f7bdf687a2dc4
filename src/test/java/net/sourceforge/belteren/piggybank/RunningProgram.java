package net.sourceforge.belteren.piggybank;

import com.lutris.appserver.server.EnhydraServer;
import com.lutris.util.Config;

import java.io.File;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/**
 * The program started from its own conf, on a free port, and a browser-like client for it.
 */
public class RunningProgram
{
    private final EnhydraServer server;
    private final HttpClient client = HttpClient.newBuilder()
        .followRedirects(HttpClient.Redirect.NORMAL).cookieHandler(new CookieManager()).build();

    public RunningProgram() throws Exception
    {
        Config config = new Config(new File("002_piggybank/piggybank.conf"));
        config.set("Server.Port", "0");
        server = new EnhydraServer(config);
        server.start();
    }

    public void stop()
    {
        server.stop();
    }

    /** The page at path, relative to the program's root. */
    public String get(String path) throws Exception
    {
        HttpResponse<byte[]> response = client.send(
            HttpRequest.newBuilder(URI.create(server.getUrl() + path)).build(),
            HttpResponse.BodyHandlers.ofByteArray());
        return new String(response.body(), StandardCharsets.ISO_8859_1);
    }
}
