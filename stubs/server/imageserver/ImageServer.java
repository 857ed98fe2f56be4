// Stand-in for the app's image server, which can't be had here. It serves a folder of images:
//   GET /videocash/uploads/<file>  the file's bytes, or 404;
//   GET /videocash/images          a JSON array [{"id": "...", "image": "<file>"}], newest first,
//                                  read from the folder at each request (ids count up from the oldest).
// Start: java stubs/server/imageserver/ImageServer.java <port> <folder>
package imageserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

public class ImageServer {
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
    }

    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/videocash/uploads/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/videocash/uploads/".length());
            File file = new File(folder, new File(name).getName());
            if (file.isFile()) {
                send(exchange, 200, Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, new byte[0]);
            }
        });
        server.createContext("/videocash/images", exchange -> {
            File[] files = folder.listFiles(File::isFile);
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).thenComparing(File::getName));
            StringBuilder json = new StringBuilder("[");
            for (int i = files.length - 1; i >= 0; i--) {
                String name = files[i].getName().replace("\\", "\\\\").replace("\"", "\\\"");
                json.append(json.length() > 1 ? "," : "")
                        .append("{\"id\":\"").append(i + 1).append("\",\"image\":\"").append(name).append("\"}");
            }
            send(exchange, 200, json.append("]").toString().getBytes(StandardCharsets.UTF_8));
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length > 0 ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
