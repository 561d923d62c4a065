// Stand-in for the app's REST server: a small HTTP/1.1 server on a loopback socket (one request per connection).
package server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Written here rather than on the JDK's com.sun.net.httpserver because that one rewrites response
 * header names ("new-token" goes out as "New-token"), while TokenRefreshInterceptor compares the
 * names the server sends case-sensitively.
 */
public class Http {

    public interface Handler {
        void handle(Exchange exchange) throws IOException;
    }

    public static class Exchange {
        public String method;
        public URI uri;
        /** Request headers, names compared case-insensitively. */
        public final Map<String, String> requestHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public byte[] requestBody = new byte[0];
        /** Response headers, names sent as given. */
        public final Map<String, String> responseHeaders = new LinkedHashMap<>();
        public int localPort;
        public OutputStream out;
        public boolean sent;

        public String header(String name) {
            return requestHeaders.get(name);
        }

        public void send(int status, byte[] body) throws IOException {
            if (sent) {
                return;
            }
            sent = true;
            StringBuilder head = new StringBuilder();
            head.append("HTTP/1.1 ").append(status).append(' ').append(reason(status)).append("\r\n");
            for (Map.Entry<String, String> h : responseHeaders.entrySet()) {
                head.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
            }
            head.append("Content-Length: ").append(body.length).append("\r\n");
            head.append("Connection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            if (!"HEAD".equals(method)) {
                out.write(body);
            }
            out.flush();
        }
    }

    public final Handler handler;
    public ServerSocket socket;
    public ExecutorService executor;

    public Http(Handler handler) {
        this.handler = handler;
    }

    public void start(int port) throws IOException {
        socket = new ServerSocket();
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        executor.execute(this::acceptLoop);
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        executor.shutdownNow();
    }

    public void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket connection = socket.accept();
                executor.execute(() -> serve(connection));
            } catch (SocketException closed) {
                return;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void serve(Socket connection) {
        try (Socket c = connection) {
            c.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(c.getInputStream());
            Exchange exchange = new Exchange();
            exchange.localPort = c.getLocalPort();
            exchange.out = c.getOutputStream();
            String requestLine = line(in);
            if (requestLine == null || requestLine.isEmpty()) {
                return;
            }
            String[] parts = requestLine.split(" ");
            if (parts.length < 3) {
                exchange.send(400, new byte[0]);
                return;
            }
            exchange.method = parts[0].toUpperCase(Locale.ROOT);
            try {
                exchange.uri = new URI(parts[1]);
            } catch (URISyntaxException e) {
                exchange.send(400, new byte[0]);
                return;
            }
            String header;
            while ((header = line(in)) != null && !header.isEmpty()) {
                int colon = header.indexOf(':');
                if (colon > 0) {
                    String name = header.substring(0, colon).trim();
                    String value = header.substring(colon + 1).trim();
                    // the first value of a repeated header, as HttpExchange.getFirst gave
                    if (!exchange.requestHeaders.containsKey(name)) {
                        exchange.requestHeaders.put(name, value);
                    }
                }
            }
            String length = exchange.header("Content-Length");
            if ("chunked".equalsIgnoreCase(exchange.header("Transfer-Encoding"))) {
                exchange.requestBody = chunked(in);
            } else if (length != null) {
                exchange.requestBody = in.readNBytes(Integer.parseInt(length.trim()));
            }
            handler.handle(exchange);
            if (!exchange.sent) {
                exchange.send(500, new byte[0]);
            }
        } catch (IOException | RuntimeException e) {
            if (!(e instanceof SocketException)) {
                e.printStackTrace();
            }
        }
    }

    /** A CRLF-terminated line, null at the end of the stream. */
    public static String line(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0) {
            if (b == '\n') {
                break;
            }
            if (b != '\r') {
                buffer.write(b);
            }
        }
        if (b < 0 && buffer.size() == 0) {
            return null;
        }
        return new String(buffer.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    public static byte[] chunked(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        while (true) {
            String size = line(in);
            if (size == null) {
                break;
            }
            int n = Integer.parseInt(size.split(";")[0].trim(), 16);
            if (n == 0) {
                // trailers up to the empty line
                String trailer;
                while ((trailer = line(in)) != null && !trailer.isEmpty()) {
                }
                break;
            }
            body.write(in.readNBytes(n));
            line(in);
        }
        return body.toByteArray();
    }

    public static String reason(int status) {
        switch (status) {
            case 200:
                return "OK";
            case 400:
                return "Bad Request";
            case 404:
                return "Not Found";
            case 405:
                return "Method Not Allowed";
            case 500:
                return "Internal Server Error";
            default:
                return "Status";
        }
    }
}
