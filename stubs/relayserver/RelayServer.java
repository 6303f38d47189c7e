// Stands in for the app's relay server, which can't be had. It is a small working HTTP server for the
// relay contract the client code expects (see the shared analysis B-relay-sync-media.md, section 1.4).
// It stores feeds, entries, invites, media parts and push registrations for real on disk, under the
// data directory given at start, so a restart keeps all state:
//   feeds/{id}/pub          32-byte Ed25519 public key
//   feeds/{id}/floor        highest acked seq (text)
//   feeds/{id}/tokens       push tokens, one a line
//   feeds/{id}/entries/{seq}.json   {"seq":n,"sig":"...","ct":"..."} as it is served back
//   invites/{id}/blob, invites/{id}/created (millis, text), invites/{id}/response
//   media/{id}/{part}
//   push.log                one line per push that would be sent (there is no outside push service)
// It never decrypts anything; it only checks entry signatures against the feed's public key.
package relayserver;

import com.google.crypto.tink.subtle.Ed25519Verify;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class RelayServer {
    /** URL-safe base64 ids ({@code CryptoUtil.randomBase64Token} gives 22 chars); capped for file names. */
    private static final Pattern ID = Pattern.compile("[A-Za-z0-9_-]{1,128}");
    private static final int MAX_BODY = 5 * 1024 * 1024;
    /** The client's PENDING_TTL_MS. */
    private static final long INVITE_TTL_MS = 7L * 24 * 60 * 60 * 1000;

    private record Reply(int code, byte[] body, String type) {}

    private final HttpServer server;
    private final ExecutorService pool;
    private final File dataDir;

    private RelayServer(HttpServer server, ExecutorService pool, File dataDir) {
        this.server = server;
        this.pool = pool;
        this.dataDir = dataDir;
    }

    /** Starts listening on 127.0.0.1:{port} (0 = any free port), keeping state under {dataDir}. */
    public static RelayServer start(int port, File dataDir) throws IOException {
        Files.createDirectories(dataDir.toPath());
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool();
        RelayServer relay = new RelayServer(http, pool, dataDir);
        http.createContext("/", relay::handle);
        http.setExecutor(pool);
        http.start();
        return relay;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: relayserver.RelayServer <port> <dataDir>");
            System.exit(2);
        }
        RelayServer relay = start(Integer.parseInt(args[0]), new File(args[1]));
        Runtime.getRuntime().addShutdownHook(new Thread(relay::stop));
        System.out.println("relay listening on " + relay.url() + ", data in " + new File(args[1]).getAbsolutePath());
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readNBytes(MAX_BODY + 1);
            if (body.length > MAX_BODY) {
                reply = text(413, "too large");
            } else {
                synchronized (this) {
                    reply = route(method, path, ex.getRequestURI().getRawQuery(), body);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = text(500, "error");
        }
        System.out.println(method + " " + path + " -> " + reply.code());
        try {
            if (reply.body().length == 0) {
                ex.sendResponseHeaders(reply.code(), -1);
            } else {
                ex.getResponseHeaders().set("Content-Type", reply.type());
                ex.sendResponseHeaders(reply.code(), reply.body().length);
                ex.getResponseBody().write(reply.body());
            }
        } finally {
            ex.close();
        }
    }

    private Reply route(String method, String path, String query, byte[] body) throws IOException {
        String[] p = path.startsWith("/") ? path.substring(1).split("/", -1) : new String[] {""};
        if (p.length > 3) return text(404, "not found");
        for (String segment : p) {
            if (!ID.matcher(segment).matches()) return text(400, "bad id");
        }
        // Shape of the path with the ids blanked out, e.g. "feed/*/entry".
        String shape = p[0] + (p.length > 1 ? "/*" : "") + (p.length > 2 ? "/" + (p[0].equals("media") ? "*" : p[2]) : "");
        switch (method + " " + shape) {
            case "PUT feed/*": case "POST feed/*": return claimFeed(p[1], body);
            case "GET feed/*": return readFeed(p[1], query);
            case "POST feed/*/entry": return postEntry(p[1], body);
            case "POST feed/*/ack": return ack(p[1], body);
            case "PUT feed/*/push": case "DELETE feed/*/push": return push(p[1], method.equals("PUT"), body);
            case "PUT invite/*": case "POST invite/*": return putInvite(p[1], body);
            case "GET invite/*": return getInvite(p[1]);
            case "POST invite/*/redeem": return redeem(p[1], body);
            case "GET invite/*/redeem": return readResponse(p[1]);
            case "PUT media/*/*": return putPart(p[1], p[2], body);
            case "GET media/*/*": return getPart(p[1], p[2]);
            case "DELETE media/*": deleteTree(new File(dir("media"), p[1])); return text(200, "");
            default:
                boolean known = Set.of("feed/*", "feed/*/entry", "feed/*/ack", "feed/*/push", "invite/*",
                        "invite/*/redeem", "media/*/*", "media/*").contains(shape);
                return known ? text(405, "method not allowed") : text(404, "not found");
        }
    }

    // ---- feeds ----

    private Reply claimFeed(String id, byte[] pub) throws IOException {
        if (pub.length != 32) return text(400, "public key must be 32 bytes");
        File feed = new File(dir("feeds"), id);
        if (feed.exists()) return text(409, "taken");
        write(new File(feed, "pub"), pub);
        write(new File(feed, "floor"), "0".getBytes(StandardCharsets.UTF_8));
        return text(201, "");
    }

    private Reply postEntry(String id, byte[] body) throws IOException {
        File feed = new File(dir("feeds"), id);
        if (!feed.exists()) return text(404, "no such feed");
        long seq;
        String sig, ct;
        byte[] sigBytes, ctBytes;
        boolean push;
        try {
            JsonObject o = parse(body);
            seq = Long.parseLong(number(o.get("seq")));
            sig = string(o.get("sig"));
            ct = string(o.get("ct"));
            push = o.get("push") != null && number(o.get("push")).equals("true");
            // The client uses android.util.Base64 NO_WRAP: standard alphabet, padded, no line breaks.
            sigBytes = Base64.getDecoder().decode(sig);
            ctBytes = Base64.getDecoder().decode(ct);
        } catch (RuntimeException e) {
            return text(400, "bad entry");
        }
        // The signature covers the 8-byte big-endian seq followed by the raw (base64-decoded) ct bytes.
        byte[] signed = new byte[8 + ctBytes.length];
        for (int i = 0; i < 8; i++) signed[i] = (byte) (seq >>> (56 - 8 * i));
        System.arraycopy(ctBytes, 0, signed, 8, ctBytes.length);
        try {
            new Ed25519Verify(Files.readAllBytes(new File(feed, "pub").toPath())).verify(sigBytes, signed);
        } catch (GeneralSecurityException e) {
            return text(403, "bad signature");
        }
        File entry = new File(new File(feed, "entries"), seq + ".json");
        if (entry.exists()) return text(409, "duplicate");
        if (seq <= floor(feed)) return text(409, "stale");
        String json = "{\"seq\":" + seq + ",\"sig\":\"" + sig + "\",\"ct\":\"" + ct + "\"}";
        write(entry, json.getBytes(StandardCharsets.UTF_8));
        if (push) {
            Set<String> tokens = tokens(feed);
            String line = System.currentTimeMillis() + " push {\"kind\":\"new\",\"feed\":\"" + id + "\"} to "
                    + tokens.size() + " token(s) " + tokens + "\n";
            System.out.print(line);
            Files.write(new File(dataDir, "push.log").toPath(), line.getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        return text(201, "");
    }

    private Reply readFeed(String id, String query) throws IOException {
        File feed = new File(dir("feeds"), id);
        if (!feed.exists()) return text(404, "no such feed");
        long since = 0;
        if (query != null) {
            for (String param : query.split("&")) {
                if (!param.startsWith("since=")) continue;
                try {
                    since = Long.parseLong(param.substring(6));
                } catch (NumberFormatException e) {
                    return text(400, "bad since");
                }
            }
        }
        long from = Math.max(since, floor(feed));
        TreeMap<Long, String> entries = new TreeMap<>();
        File[] files = new File(feed, "entries").listFiles();
        for (File f : files == null ? new File[0] : files) {
            if (!f.getName().endsWith(".json")) continue;
            long seq = Long.parseLong(f.getName().replace(".json", ""));
            if (seq > from) entries.put(seq, Files.readString(f.toPath()));
        }
        String json = "{\"entries\":[" + String.join(",", entries.values()) + "]}";
        return new Reply(200, json.getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private Reply ack(String id, byte[] body) throws IOException {
        File feed = new File(dir("feeds"), id);
        if (!feed.exists()) return text(404, "no such feed");
        long upTo;
        try {
            upTo = Long.parseLong(number(parse(body).get("upTo")));
        } catch (RuntimeException e) {
            return text(400, "bad ack");
        }
        File[] files = new File(feed, "entries").listFiles();
        for (File f : files == null ? new File[0] : files) {
            if (f.getName().endsWith(".json") && Long.parseLong(f.getName().replace(".json", "")) <= upTo) {
                Files.delete(f.toPath());
            }
        }
        long floor = Math.max(floor(feed), upTo);
        write(new File(feed, "floor"), Long.toString(floor).getBytes(StandardCharsets.UTF_8));
        return text(200, "");
    }

    private Reply push(String id, boolean add, byte[] body) throws IOException {
        File feed = new File(dir("feeds"), id);
        if (!feed.exists()) return text(404, "no such feed");
        String token;
        try {
            JsonElement t = parse(body).get("token");
            token = t == null || t instanceof JsonNull ? null : string(t);
        } catch (RuntimeException e) {
            return text(400, "bad push body");
        }
        Set<String> tokens = tokens(feed);
        if (token != null && !token.isEmpty() && !token.contains("\n")) {
            if (add) tokens.add(token); else tokens.remove(token);
        }
        write(new File(feed, "tokens"), String.join("\n", tokens).getBytes(StandardCharsets.UTF_8));
        return text(200, "");
    }

    private static long floor(File feed) throws IOException {
        return Long.parseLong(Files.readString(new File(feed, "floor").toPath()).trim());
    }

    private static Set<String> tokens(File feed) throws IOException {
        File f = new File(feed, "tokens");
        Set<String> tokens = new LinkedHashSet<>();
        if (f.exists()) {
            for (String line : Files.readAllLines(f.toPath())) if (!line.isEmpty()) tokens.add(line);
        }
        return tokens;
    }

    // ---- invites ----

    private Reply putInvite(String id, byte[] blob) throws IOException {
        File invite = new File(dir("invites"), id);
        if (invite.exists()) return text(409, "taken");
        write(new File(invite, "blob"), blob);
        write(new File(invite, "created"), Long.toString(System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8));
        return text(201, "");
    }

    private Reply getInvite(String id) throws IOException {
        File invite = new File(dir("invites"), id);
        if (!live(invite) || new File(invite, "response").exists()) return text(404, "expired or already used");
        return bytes(Files.readAllBytes(new File(invite, "blob").toPath()));
    }

    private Reply redeem(String id, byte[] response) throws IOException {
        File invite = new File(dir("invites"), id);
        if (!live(invite)) return text(404, "expired");
        if (new File(invite, "response").exists()) return text(409, "already answered");
        if (response.length == 0) return text(400, "empty response");
        write(new File(invite, "response"), response);
        return text(200, "");
    }

    private Reply readResponse(String id) throws IOException {
        // 204, not 404, for an unknown invite too: the inviter's poll loop throws on any other code.
        File response = new File(new File(dir("invites"), id), "response");
        return response.exists() ? bytes(Files.readAllBytes(response.toPath())) : text(204, "");
    }

    private static boolean live(File invite) throws IOException {
        File created = new File(invite, "created");
        return created.exists()
                && System.currentTimeMillis() - Long.parseLong(Files.readString(created.toPath()).trim()) <= INVITE_TTL_MS;
    }

    // ---- media ----

    private Reply putPart(String id, String part, byte[] body) throws IOException {
        File f = new File(new File(dir("media"), id), part);
        if (f.exists()) return text(409, "exists");
        write(f, body);
        return text(201, "");
    }

    private Reply getPart(String id, String part) throws IOException {
        File f = new File(new File(dir("media"), id), part);
        return f.exists() ? bytes(Files.readAllBytes(f.toPath())) : text(404, "gone");
    }

    // ---- helpers ----

    private File dir(String name) {
        return new File(dataDir, name);
    }

    private static JsonObject parse(byte[] body) {
        return (JsonObject) Json.Default.parseToJsonElement(new String(body, StandardCharsets.UTF_8));
    }

    /** The content of a JSON string; throws (-> 400) for anything else. */
    private static String string(JsonElement e) {
        JsonPrimitive p = (JsonPrimitive) e;
        if (!p.isString()) throw new IllegalArgumentException("not a string");
        return p.getContent();
    }

    /** The literal of a JSON number or boolean; throws (-> 400) for anything else. */
    private static String number(JsonElement e) {
        JsonPrimitive p = (JsonPrimitive) e;
        if (p.isString() || p instanceof JsonNull) throw new IllegalArgumentException("not a literal");
        return p.getContent();
    }

    /** Writes through a temp file and a rename, so a crash never leaves half a file. */
    private static void write(File f, byte[] data) throws IOException {
        Files.createDirectories(f.getParentFile().toPath());
        File tmp = new File(f.getParentFile(), f.getName() + ".tmp");
        Files.write(tmp.toPath(), data);
        Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    private static void deleteTree(File f) throws IOException {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) deleteTree(c);
        Files.deleteIfExists(f.toPath());
    }

    private static Reply text(int code, String body) {
        return new Reply(code, body.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
    }

    private static Reply bytes(byte[] body) {
        return new Reply(200, body, "application/octet-stream");
    }
}
