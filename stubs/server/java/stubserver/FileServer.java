package stubserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the backend stand-in: the file server the update package is downloaded from (GET and HEAD of
 * /download/{name} on 127.0.0.1), answering as file servers do: Content-Length, Accept-Ranges, one byte range a
 * request (206 with Content-Range), header names in their usual case. It is apart from the JDK's HttpServer because
 * that one writes every header name in its own case ("Content-length"), and a download client that looks the length
 * up by its exact name (Aria, reading the JDK's HttpURLConnection headers) finds none there.
 */
final class FileServer {
    private static final Pattern RANGE = Pattern.compile("(?i)range:\\s*bytes=(\\d+)-(\\d*)\\s*");

    /** The bytes served under a name, or null when there is no such file. */
    interface Files {
        byte[] get(String name) throws IOException;
    }

    private final ServerSocket socket;
    private final Files files;

    FileServer(Files files, ExecutorService pool) throws IOException {
        this.files = files;
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        pool.execute(this::serve);
    }

    String baseUrl() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                answer(client);
            } catch (IOException | RuntimeException e) {
                if (!socket.isClosed()) {
                    System.out.println("[stubserver] download: " + e);
                }
            }
        }
    }

    private void answer(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
        String[] request = in.readLine().split(" ");
        Matcher range = null;
        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
            Matcher m = RANGE.matcher(line);
            if (m.matches()) {
                range = m;
            }
        }
        byte[] data = request[1].startsWith("/download/") ? files.get(request[1].substring(10)) : null;
        OutputStream out = client.getOutputStream();
        if (data == null) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            return;
        }
        // Only the forms bytes=N- and bytes=N-M match RANGE, so a suffix range (bytes=-N) or a
        // list of ranges leaves range null and the whole file goes out with 200, where common file
        // servers send the asked part with 206.
        int from = range == null ? 0 : Integer.parseInt(range.group(1));
        int to = range == null || range.group(2).isEmpty() ? data.length - 1
                : Math.min(Integer.parseInt(range.group(2)), data.length - 1);
        out.write(((range == null ? "HTTP/1.1 200 OK" : "HTTP/1.1 206 Partial Content")
                + "\r\nContent-Type: application/vnd.android.package-archive\r\nAccept-Ranges: bytes\r\nContent-Length: "
                + (to - from + 1) + (range == null ? "" : "\r\nContent-Range: bytes " + from + "-" + to + "/" + data.length)
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        if (!"HEAD".equals(request[0])) {
            out.write(data, from, to - from + 1);
        }
        out.flush();
    }
}
