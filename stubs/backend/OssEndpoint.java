/*
 * Part of the stand-in for the app's backend (see BackendServer): the object-storage endpoint that the
 * Aliyun OSS Android SDK uploads to. The SDK addresses an IP endpoint path-style (PUT /<bucket>/<key>),
 * signs with the STS credentials from the pre-upload, sends the callback as base64 JSON in x-oss-callback
 * and x-oss-callback-var, and reads the reply headers by their exact names (ETag, x-oss-request-id,
 * x-oss-hash-crc64ecma). The JDK's HttpServer re-cases header names, so this endpoint speaks HTTP/1.1 on a
 * plain socket, one request per connection. The callback is done in process, as OSS would POST it.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class OssEndpoint {
    private final BackendServer server;
    private ServerSocket socket;

    OssEndpoint(BackendServer server) {
        this.server = server;
    }

    void start() throws IOException {
        // Listens on a loopback address at a port picked by the system, so endpoint() is only
        // meaningful after start() and reachable only from this machine.
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(this::acceptLoop, "oss-endpoint");
    }

    String endpoint() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private static void daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                daemon(() -> serve(s), "oss-request");
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try (Socket c = s) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            String requestLine = line(in);
            if (requestLine == null || requestLine.isEmpty()) {
                return;
            }
            Map<String, String> headers = new HashMap<>();
            for (String h; (h = line(in)) != null && !h.isEmpty(); ) {
                int i = h.indexOf(':');
                headers.put(h.substring(0, i).trim().toLowerCase(), h.substring(i + 1).trim());
            }
            if ("100-continue".equalsIgnoreCase(headers.get("expect"))) {
                c.getOutputStream().write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            }
            byte[] body = body(in, headers);
            String[] parts = requestLine.split(" ");
            respond(c.getOutputStream(), parts[0], parts[1], headers, body);
        } catch (IOException | RuntimeException e) {
            BackendServer.log("OSS request failed: " + e);
        }
    }

    private void respond(OutputStream out, String method, String target, Map<String, String> headers, byte[] body)
            throws IOException {
        String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        String path;
        try {
            path = new URI(target).getPath().substring(1);
        } catch (URISyntaxException e) {
            path = "";
        }
        int slash = path.indexOf('/');
        // Only object upload by PUT is served: any other method, or a path that lacks a bucket or
        // a key, gets 405 here, whereas OSS also answers requests such as GET, HEAD, DELETE and
        // multipart uploads on the same paths.
        if (!"PUT".equals(method) || slash <= 0 || slash == path.length() - 1) {
            error(out, 405, "MethodNotAllowed", "Only PUT /<bucket>/<key> is supported here.", requestId);
            return;
        }
        String bucket = path.substring(0, slash);
        String key = path.substring(slash + 1);
        String md5 = headers.get("content-md5");
        if (md5 != null && !md5.equals(Base64.getEncoder().encodeToString(digest(body)))) {
            error(out, 400, "InvalidDigest", "The Content-MD5 you specified was invalid.", requestId);
            return;
        }
        // putObject receives only the access key id taken from the Authorization header and the
        // security token, not the signature or the signed headers, so the request signature is not
        // verified here as OSS verifies it.
        String err = server.putObject(bucket, key, accessKeyId(headers.get("authorization")),
                headers.get("x-oss-security-token"), body, headers.get("content-type"));
        if (err != null) {
            error(out, 403, err, "The credentials of this upload are not valid.", requestId);
            return;
        }
        String etag = "\"" + hex(digest(body)) + "\"";
        String stored = "ETag: " + etag + "\r\nx-oss-hash-crc64ecma: " + Long.toUnsignedString(crc64(body)) + "\r\n";
        String callback = headers.get("x-oss-callback");
        if (callback == null) {
            write(out, 200, "OK", requestId, stored, null, new byte[0]);
            return;
        }
        JsonObject params = decode(callback);
        JsonObject vars = headers.containsKey("x-oss-callback-var") ? decode(headers.get("x-oss-callback-var"))
                : new JsonObject();
        Map<String, String> values = new HashMap<>();
        values.put("bucket", bucket);
        values.put("object", key);
        values.put("size", String.valueOf(body.length));
        values.put("etag", etag.replace("\"", ""));
        values.put("mimeType", headers.getOrDefault("content-type", "application/octet-stream"));
        for (Map.Entry<String, JsonElement> v : vars.entrySet()) {
            values.put(v.getKey(), v.getValue().getAsString());
        }
        // Only callbackUrl and callbackBody are read from the callback parameters; callbackHost
        // and callbackBodyType, which OSS honours, are ignored, and each substituted value is
        // URL-encoded whatever body type was asked for.
        String filled = params.get("callbackBody").getAsString();
        for (Map.Entry<String, String> v : values.entrySet()) {
            filled = filled.replace("${" + v.getKey() + "}", URLEncoder.encode(v.getValue(), StandardCharsets.UTF_8));
        }
        String reply = server.callback(params.get("callbackUrl").getAsString(), filled);
        if (reply == null) {
            error(out, 203, "CallbackFailed", "Error status : -1. The callback URL is not reachable.", requestId);
            return;
        }
        write(out, 200, "OK", requestId, stored, "application/json", reply.getBytes(StandardCharsets.UTF_8));
    }

    private static String accessKeyId(String authorization) {
        if (authorization == null) {
            return null;
        }
        if (authorization.startsWith("OSS ") && authorization.contains(":")) {
            return authorization.substring(4, authorization.lastIndexOf(':'));
        }
        int i = authorization.indexOf("Credential=");
        return i < 0 ? null : authorization.substring(i + 11).split("/")[0];
    }

    private static void error(OutputStream out, int status, String code, String message, String requestId)
            throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>"
                + message + "</Message>\n  <RequestId>" + requestId + "</RequestId>\n  <HostId>127.0.0.1</HostId>\n</Error>\n";
        write(out, status, status == 203 ? "Non-Authoritative Information" : code, requestId, "", "application/xml",
                xml.getBytes(StandardCharsets.UTF_8));
    }

    private static void write(OutputStream out, int status, String reason, String requestId, String extraHeaders,
                              String contentType, byte[] body) throws IOException {
        StringBuilder h = new StringBuilder("HTTP/1.1 ").append(status).append(' ').append(reason).append("\r\n")
                .append("Server: AliyunOSS\r\n")
                .append("Date: ").append(DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)))
                .append("\r\n")
                .append("x-oss-request-id: ").append(requestId).append("\r\n")
                .append(extraHeaders)
                .append("Content-Length: ").append(body.length).append("\r\n")
                .append("Connection: close\r\n");
        if (contentType != null) {
            h.append("Content-Type: ").append(contentType).append("\r\n");
        }
        h.append("\r\n");
        out.write(h.toString().getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }

    private static JsonObject decode(String base64) {
        String json = new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8);
        return new JsonParser().parse(json).getAsJsonObject();
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            b.write(c);
        }
        if (c == -1 && b.size() == 0) {
            return null;
        }
        return b.toString(StandardCharsets.ISO_8859_1).replaceAll("\r$", "");
    }

    private static byte[] body(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int size; (size = Integer.parseInt(line(in).split(";")[0].trim(), 16)) > 0; ) {
                b.write(in.readNBytes(size));
                line(in);
            }
            for (String trailer; (trailer = line(in)) != null && !trailer.isEmpty(); ) {
                BackendServer.log("OSS trailer ignored: " + trailer);
            }
            return b.toByteArray();
        }
        String length = headers.get("content-length");
        return length == null ? new byte[0] : in.readNBytes(Integer.parseInt(length));
    }

    private static byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) {
            s.append(String.format("%02X", b));
        }
        return s.toString();
    }

    /** CRC-64/ECMA-182 as OSS reports it (reflected, initial and final value all ones). */
    static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int k = 0; k < 8; k++) {
                crc = (crc >>> 1) ^ (0xC96C5795D7870F42L & -(crc & 1));
            }
        }
        return ~crc;
    }
}
