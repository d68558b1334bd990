// Stand-in for the club's server, which can't be had: it answers every GET and form POST with the
// JSON file named after the request's action (query or form) from a folder it is given, or with a
// status false envelope naming the action when it has no such file, and keeps each request's
// parameters so that a run can read what the app sent. It runs alone too:
// java clubserver.StandInClubServer PORT FOLDER
package clubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInClubServer {

    private final HttpServer server;
    private final Path answers;
    private final List<Map<String, String>> requests = new ArrayList<>();
    private boolean print;

    /** Listens on 127.0.0.1 at port (0 for any free one), answering from the folder answers. */
    public StandInClubServer(int port, Path answers) throws IOException {
        this.answers = answers;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public StandInClubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The parameters of every request received for action, oldest first. */
    public synchronized List<Map<String, String>> requests(String action) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> request : requests) {
            if (action.equals(request.get("action"))) {
                found.add(request);
            }
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        if ("POST".equals(exchange.getRequestMethod())) {
            parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        }
        String action = params.getOrDefault("action", "");
        synchronized (this) {
            requests.add(params);
        }
        if (print) {
            System.out.println(exchange.getRequestMethod() + " " + params);
        }
        Path file = answers.resolve(action + ".json");
        byte[] body;
        if (!action.isEmpty() && !action.contains("/") && Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
        } else {
            body = ("{\"status\":false,\"message\":\"No answer for action " + action.replace("\"", "")
                    + "\",\"data\":null}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String encoded, Map<String, String> params) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws IOException {
        StandInClubServer server = new StandInClubServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        server.print = true;
        server.start();
        System.out.println("Stand-in club server on 127.0.0.1:" + server.getPort() + ", answers from " + args[1]);
    }
}
