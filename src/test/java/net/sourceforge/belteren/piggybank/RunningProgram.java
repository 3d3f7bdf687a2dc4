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
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The program started from its own conf, on a free port and a database of its own in memory, and
 * a browser-like client for it.
 */
public class RunningProgram
{
    private static final String URL = "DatabaseManager.DB.piggybank.Connection.Url";

    private final Config config;
    private final EnhydraServer server;
    private final HttpClient client = HttpClient.newBuilder()
        .followRedirects(HttpClient.Redirect.NORMAL).cookieHandler(new CookieManager()).build();

    /** The program's conf, with port 0 and the database in a new in-memory database. */
    public static Config conf() throws Exception
    {
        Config config = new Config(new File("piggybank.conf"));
        config.set("Server.Port", "0");
        config.set(URL, config.getString(URL).replace("jdbc:h2:./piggybank", "jdbc:h2:mem:" + UUID.randomUUID()));
        return config;
    }

    /** The Coin rows of the conf's database, read with plain SQL: "ID DATE AMOUNT CURENCY" each. */
    public static List<String> coinRows(Config config) throws Exception
    {
        List<String> rows = new ArrayList<>();
        try (Connection connection = DriverManager.getConnection(config.getString(URL), "sa", "");
             ResultSet rs = connection.createStatement().executeQuery(
                 "SELECT ID, DATE, AMOUNT, CURENCY FROM Coin ORDER BY oid"))
        {
            while (rs.next())
            {
                rows.add(rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3) + " " + rs.getString(4));
            }
        }
        return rows;
    }

    public RunningProgram() throws Exception
    {
        config = conf();
        server = new EnhydraServer(config);
        server.start();
    }

    public List<String> coinRows() throws Exception
    {
        return coinRows(config);
    }

    public void stop()
    {
        server.stop();
    }

    /** The page at path, relative to the program's root. */
    public String get(String path) throws Exception
    {
        return send(HttpRequest.newBuilder(URI.create(server.getUrl() + path)));
    }

    /** The answer to a POST of body, of the given content type, to path. */
    public String post(String path, String contentType, byte[] body) throws Exception
    {
        return send(HttpRequest.newBuilder(URI.create(server.getUrl() + path))
            .header("Content-Type", contentType).POST(HttpRequest.BodyPublishers.ofByteArray(body)));
    }

    private String send(HttpRequest.Builder request) throws Exception
    {
        HttpResponse<byte[]> response = client.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
        return new String(response.body(), StandardCharsets.ISO_8859_1);
    }
}
