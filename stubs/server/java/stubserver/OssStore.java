package stubserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

/**
 * Stand-in image store (not Aliyun OSS): a small HTTP/1.1 server of its own (the OSS SDK reads the
 * response headers "ETag" and "x-oss-request-id" case-sensitively, which the JDK server would
 * rename) that answers the SDK's PutObject, DeleteObject, GetObject and HeadObject and keeps the
 * objects in a folder as {@code <folder>/<bucket>/<key>}. For an IP endpoint the SDK sends
 * path-style requests ({@code /bucket/key}); a bucket in the Host header is accepted too. Writes
 * need the AccessKeyId of a getStsToken answer.
 */
final class OssStore {
    private final StubServer srv;
    private final Path root;
    private final ServerSocket socket;
    private final ExecutorService pool;

    OssStore(StubServer srv, Path root, int port) throws IOException {
        this.srv = srv;
        this.root = root;
        socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new java.net.InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-oss");
            t.setDaemon(true);
            return t;
        });
        pool.execute(this::accept);
    }

    String endpoint() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        pool.shutdownNow();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                pool.execute(() -> serve(s));
            } catch (SocketException closed) {
                return;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void serve(Socket s) {
        // Only one request is read per connection, and every answer says Connection: close,
        // whereas Aliyun OSS keeps HTTP/1.1 connections open for reuse.
        try (Socket c = s; InputStream in = new BufferedInputStream(c.getInputStream()); OutputStream out = c.getOutputStream()) {
            String line = readLine(in);
            if (line == null || line.isEmpty()) {
                return;
            }
            String[] req = line.split(" ");
            Map<String, String> headers = new LinkedHashMap<>();
            for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                int i = h.indexOf(':');
                if (i > 0) {
                    headers.put(h.substring(0, i).trim().toLowerCase(Locale.US), h.substring(i + 1).trim());
                }
            }
            byte[] body = body(in, headers);
            handle(req[0], req.length > 1 ? req[1] : "/", headers, body, out);
        } catch (IOException | RuntimeException e) {
            if (StubServer.verbose) {
                e.printStackTrace();
            }
        }
    }

    private void handle(String method, String target, Map<String, String> headers, byte[] body, OutputStream out)
            throws IOException {
        String raw = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
        String path = URLDecoder.decode(raw.replace("+", "%2B"), "UTF-8");
        String host = headers.getOrDefault("host", "");
        String hostName = host.contains(":") ? host.substring(0, host.indexOf(':')) : host;
        String bucket, key;
        if (hostName.endsWith(".127.0.0.1") || hostName.endsWith(".localhost")) {
            bucket = hostName.substring(0, hostName.indexOf('.'));
            key = path.length() > 1 ? path.substring(1) : "";
        } else {
            String p = path.length() > 1 ? path.substring(1) : "";
            int i = p.indexOf('/');
            bucket = i < 0 ? p : p.substring(0, i);
            key = i < 0 ? "" : p.substring(i + 1);
        }
        String id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        if (bucket.isEmpty() || key.isEmpty() || key.contains("..") || bucket.contains("..")) {
            error(out, method, id, 400, "InvalidObjectName", "No bucket or object key");
            return;
        }
        Path file = root.resolve(bucket).resolve(key).normalize();
        if (!file.startsWith(root)) {
            error(out, method, id, 400, "InvalidObjectName", "Bad object key");
            return;
        }
        if ("PUT".equals(method) || "DELETE".equals(method)) {
            String auth = headers.getOrDefault("authorization", "");
            // Only the AccessKeyId between "OSS " and the last colon is checked against the keys
            // stored by a getStsToken answer. The signature after the colon and any security-token
            // header are never verified, unlike Aliyun OSS, which recomputes the signature and
            // refuses a mismatch.
            String ak = auth.startsWith("OSS ") && auth.contains(":") ? auth.substring(4, auth.lastIndexOf(':')) : "";
            boolean known;
            synchronized (srv) {
                known = srv.state.stsKeys.containsKey(ak);
            }
            if (!known) {
                error(out, method, id, 403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.");
                return;
            }
        }
        switch (method) {
            case "PUT":
                // A missing bucket folder is created here, so a PUT to any bucket name succeeds,
                // whereas Aliyun OSS answers NoSuchBucket for a bucket that does not exist.
                Files.createDirectories(file.getParent());
                Files.write(file, body);
                respond(out, method, 200, id, "\"" + md5(body) + "\"", null, new byte[0]);
                if (StubServer.verbose) {
                    StubServer.log("oss put " + bucket + "/" + key + " (" + body.length + " bytes)");
                }
                break;
            case "DELETE":
                Files.deleteIfExists(file);
                respond(out, method, 204, id, null, null, new byte[0]);
                break;
            case "GET":
            case "HEAD":
                if (!Files.isRegularFile(file)) {
                    error(out, method, id, 404, "NoSuchKey", "The specified key does not exist.");
                    return;
                }
                // Range and conditional headers such as If-None-Match are ignored, so a GET always
                // returns the whole object with 200, unlike Aliyun OSS, which can answer 206 or
                // 304.
                byte[] data = Files.readAllBytes(file);
                // The Content-Type and x-oss-meta headers sent with the PUT are not stored. The
                // type is guessed from the stored file through Files.probeContentType, falling
                // back to application/octet-stream, while Aliyun OSS returns the type given at
                // upload.
                String type = Files.probeContentType(file);
                respond(out, method, 200, id, "\"" + md5(data) + "\"", type == null ? "application/octet-stream" : type, data);
                break;
            default:
                error(out, method, id, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        }
    }

    /** The URL that serves an object key (first bucket holding it), or the key itself if it is a URL. */
    String url(String key) {
        if (key == null || key.isEmpty() || key.startsWith("http")) {
            return key == null ? "" : key;
        }
        String bucket = bucketOf(key);
        return endpoint() + "/" + (bucket == null ? "" : bucket + "/") + key;
    }

    boolean exists(String key) {
        return key != null && !key.isEmpty() && (key.startsWith("http") || bucketOf(key) != null);
    }

    private String bucketOf(String key) {
        try (Stream<Path> s = Files.list(root)) {
            return s.filter(b -> b.resolve(key).normalize().startsWith(b) && Files.isRegularFile(b.resolve(key).normalize()))
                    .map(b -> b.getFileName().toString()).findFirst().orElse(null);
        } catch (IOException e) {
            return null;
        }
    }

    void clear() {
        try (Stream<Path> s = Files.walk(root)) {
            s.sorted(Comparator.reverseOrder()).filter(p -> !p.equals(root)).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ------------------------------------------------------------------ HTTP/1.1 bits

    private static void respond(OutputStream out, String method, int status, String id, String etag, String type,
                                byte[] body) throws IOException {
        StringBuilder h = new StringBuilder("HTTP/1.1 ").append(status).append(' ').append(reason(status)).append("\r\n");
        h.append("Server: AliyunOSS\r\nx-oss-request-id: ").append(id).append("\r\nConnection: close\r\n");
        if (etag != null) {
            h.append("ETag: ").append(etag).append("\r\n");
        }
        if (type != null) {
            h.append("Content-Type: ").append(type).append("\r\n");
        }
        h.append("Content-Length: ").append(body.length).append("\r\n\r\n");
        out.write(h.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (!"HEAD".equals(method)) {
            out.write(body);
        }
        out.flush();
    }

    private static void error(OutputStream out, String method, String id, int status, String code, String msg)
            throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>" + msg
                + "</Message>\n  <RequestId>" + id + "</RequestId>\n  <HostId>127.0.0.1</HostId>\n</Error>\n";
        respond(out, method, status, id, null, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static String reason(int status) {
        switch (status) {
            case 200:
                return "OK";
            case 204:
                return "No Content";
            case 400:
                return "Bad Request";
            case 403:
                return "Forbidden";
            case 404:
                return "Not Found";
            default:
                return "Method Not Allowed";
        }
    }

    private static byte[] body(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (String size = readLine(in); size != null; size = readLine(in)) {
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) {
                    while (true) {
                        String trailer = readLine(in);
                        if (trailer == null || trailer.isEmpty()) {
                            break;
                        }
                    }
                    break;
                }
                out.write(readN(in, n));
                readLine(in);
            }
            return out.toByteArray();
        }
        int len = Integer.parseInt(headers.getOrDefault("content-length", "0").trim());
        return readN(in, len);
    }

    private static byte[] readN(InputStream in, int n) throws IOException {
        byte[] b = new byte[n];
        int off = 0;
        while (off < n) {
            int r = in.read(b, off, n - off);
            if (r < 0) {
                throw new IOException("body cut short");
            }
            off += r;
        }
        return b;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0 && c != '\n') {
            if (c != '\r') {
                b.write(c);
            }
        }
        return c < 0 && b.size() == 0 ? null : b.toString("ISO-8859-1");
    }

    private static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) {
                sb.append(String.format("%02X", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
