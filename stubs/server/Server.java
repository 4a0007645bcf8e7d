// A stand-in for the app's own API server (com/melnolia/pbzs/api/ApiService.java, app/remote/*) on
// 127.0.0.1, in plain JDK code. Run: java stubs/server/Server.java [port=8480] [settings.json] [state.json]
// Uploads: app.remote.CosUploader always PUTs to https://<uploadInfo host><path>, so the /cos/ sink is also
// served over TLS on port+1 with a self-signed certificate for 127.0.0.1 (made by keytool on first start,
// $TMPDIR/pbzs-cos.p12 and .crt); the app's TLS stack has to trust that certificate.
// Wire: POST bodies are AES/CBC/PKCS5Padding (key: settings cipherKeyHex; IV: "1008552"+X-App-Channel in
// UTF-8, cut or zero-padded to 16, as app.remote.CipherHelper) over JSON; replies {"code","msg","data"} go
// back encrypted the same way (gzipped inside when large). A plain JSON or form request gets plain JSON.
// State (devices, users, backups, orders, feedback, events) lives in memory and in the state file.
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.zip.GZIPOutputStream;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Every request on either listener goes through the static synchronized handle, which decodes the
 * body, dispatches on the exact path in route, and writes the whole state map to statePath after
 * any non-GET request. All fields are static and shared by both listeners. Because handle holds
 * the class lock, the plain maps inside state are only touched by one request at a time.
 */
public class Server {
    /**
     * Reply code when a route under /user/, /activity/, /order/ or /pbzs/ carries a token that
     * matches no stored user.
     */
    static final int INVALID_TOKEN = 100015;
    /**
     * The collections a backup holds, walked in this order by counts, fullBackup and sync; "pj" is
     * special-cased as the rows whose pid other rows point to.
     */
    static final List<String> KEYS = List.of("wt", "wd", "sw", "ac", "nt", "pj", "swc", "mnc", "atm");
    /**
     * settings is read once from its file and is not written back; state is the mutable document
     * that handle saves after each non-GET request.
     */
    static Map<String, Object> settings, state;
    static Path statePath;
    /**
     * Its length (16, 24 or 32 bytes) picks the AES key size; any other length makes Cipher.init
     * in cipher() throw, which ends that request with a 500.
     */
    static byte[] key;
    /**
     * Always the HTTP port plus one; uploadInfo puts it into the host it hands out.
     */
    static int cosPort;
    /**
     * Bodies PUT under /cos/, keyed by full path and held only in memory, so they are not saved
     * with state and a restart loses them.
     */
    static final Map<String, byte[]> files = new HashMap<>();

    /**
     * Ends a request with a non-zero envelope code; handle turns it into {code, msg, data: null},
     * and code 404 also sets HTTP status 404.
     */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    public static void main(String[] a) throws Exception {
        // Arguments are positional: port, settings file, state file; a non-numeric port makes
        // parseInt throw and nothing starts.
        int port = a.length > 0 ? Integer.parseInt(a[0]) : 8480;
        settings = obj(parse(Files.readString(Path.of(a.length > 1 ? a[1] : "stubs/server/settings.json"))));
        statePath = Path.of(a.length > 2 ? a[2] : System.getProperty("java.io.tmpdir") + "/pbzs-server-state.json");
        // An existing state file must hold a JSON object, or the cast in obj() throws at start-up.
        state = Files.exists(statePath) ? obj(parse(Files.readString(statePath))) : new LinkedHashMap<>();
        // parseHex throws on an odd length or a non-hex digit, stopping start-up before either
        // listener opens.
        key = HexFormat.of().parseHex(str(settings.get("cipherKeyHex")));
        // Bound to the loopback address only; a backlog of 0 means the system default.
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/", Server::handle);
        // Started before the keystore step, so plain HTTP is already answered while keytool runs
        // on a first start.
        s.start();
        Path ks = Path.of(System.getProperty("java.io.tmpdir"), "pbzs-cos.p12");
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), pw = "pbzs-cos";
        // keytool runs only when the keystore is absent, so an existing one keeps its certificate;
        // deleting it yields a new certificate that has to be trusted again.
        if (!Files.exists(ks)) {
            // Each waitFor lets the next step see a finished file; if generation fails, the
            // keystore stays absent and loading it below throws.
            new ProcessBuilder(keytool, "-genkeypair", "-alias", "cos", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=127.0.0.1",
                    "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12", "-keystore", ks.toString(), "-storepass", pw).inheritIO().start().waitFor();
            // The PEM copy beside the .p12 is only for clients to trust; the server itself loads
            // just the .p12.
            new ProcessBuilder(keytool, "-exportcert", "-rfc", "-alias", "cos", "-keystore", ks.toString(), "-storepass", pw, "-file",
                    ks.toString().replace(".p12", ".crt")).inheritIO().start().waitFor();
        }
        KeyStore k = KeyStore.getInstance("PKCS12");
        // The store password also opens the key, as keytool uses the store password for the key in
        // a PKCS12 store.
        k.load(Files.newInputStream(ks), pw.toCharArray());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(k, pw.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        // Default trust managers and random source; no client certificate is requested.
        tls.init(kmf.getKeyManagers(), null, null);
        // The assignment sets cosPort as a side effect, which uploadInfo replies later read.
        HttpsServer cos = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), cosPort = port + 1), 0);
        cos.setHttpsConfigurator(new HttpsConfigurator(tls));
        // Only /cos/ has a context here, so other paths on this port get the HttpServer's built-in
        // 404.
        cos.createContext("/cos/", Server::handle);
        cos.start();
        System.out.println("listening on http://127.0.0.1:" + port + " and https://127.0.0.1:" + cosPort + "/cos/ (trust " + ks.toString().replace(".p12", ".crt") + "), state " + statePath);
    }

    /**
     * /cos/ requests are a raw byte store; every other path is decoded, routed, logged and
     * answered as a code/msg/data envelope. Being static synchronized, it serialises requests from
     * both listeners, including the state-file write.
     */
    static synchronized void handle(HttpExchange ex) {
        // Closing the exchange ends the response on every path out, including the early /cos/
        // return.
        try (ex) {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            Headers h = ex.getRequestHeaders();
            // Read in full first, since decryption and form parsing need the whole body.
            byte[] in = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/cos/")) { // the object-storage PUT sink of /apps/v2/uploadInfo
                // A PUT replaces any earlier body at the same path; any other method reads it
                // back.
                if (method.equals("PUT")) files.put(path, in);
                byte[] out = method.equals("PUT") ? new byte[0] : files.get(path);
                // A PUT answers 200 with no body, and a read of an unknown path gets 404. Length
                // -1 means no body, so an empty stored body also goes out as 200 with no body.
                ex.sendResponseHeaders(out == null ? 404 : 200, out == null || out.length == 0 ? -1 : out.length);
                if (out != null && out.length > 0) ex.getResponseBody().write(out);
                return;
            }
            // String.valueOf turns a missing header into the text "null", and that text then goes
            // into the IV.
            String ct = String.valueOf(h.getFirst("Content-Type")), channel = String.valueOf(h.getFirst("X-App-Channel"));
            // A POST counts as encrypted exactly when its Content-Type starts with
            // application/octet-stream. For other methods only the reply can be encrypted, and it
            // is whenever X-App-Channel is present. Example: a GET with that header gets an
            // encrypted reply, a GET without it plain JSON.
            boolean enc = method.equals("POST") ? ct.startsWith("application/octet-stream") : h.containsKey("X-App-Channel");
            Map<String, Object> body = new LinkedHashMap<>();
            // The whole body must decrypt and parse to a JSON object; a wrong key or IV ends in an
            // exception and a 500 with no body.
            if (enc && method.equals("POST")) body = obj(parse(new String(cipher(Cipher.DECRYPT_MODE, channel).doFinal(in), UTF_8)));
            else if (ct.startsWith("application/x-www-form-urlencoded")) {
                // Each pair is URL-decoded on its own. "flag" without '=' gives key flag with
                // value "", an empty pair as in "a=1&&b=2" is skipped, and a repeated key keeps
                // its last value. All form values are Strings, which str and lng accept.
                for (String kv : new String(in, UTF_8).split("&"))
                    if (!kv.isEmpty()) body.put(URLDecoder.decode(kv.replaceAll("=.*", ""), UTF_8), URLDecoder.decode(kv.replaceFirst("^[^=]*=?", ""), UTF_8));
            } else if (in.length > 0) body = obj(parse(new String(in, UTF_8)));
            Map<String, Object> reply = new LinkedHashMap<>();
            try {
                // Only Fail is caught here; any other exception from route, such as a cast of a
                // field with the wrong JSON type, reaches the outer catch and becomes a 500.
                Object data = route(path, body, h);
                reply.put("code", 0); reply.put("msg", ""); reply.put("data", data);
            } catch (Fail f) {
                reply.put("code", f.code); reply.put("msg", f.getMessage()); reply.put("data", null);
            }
            // Runs even when route failed, and before the reply is sent. A change made during a
            // GET, such as a uuid device entry, reaches the file only with the next non-GET
            // request.
            if (!method.equals("GET")) Files.writeString(statePath, json(state));
            System.out.println(method + " " + path + " " + json(body) + " -> " + reply.get("code") + " " + reply.get("msg"));
            byte[] out = json(reply).getBytes(UTF_8);
            if (enc) {
                // Only JSON over 1024 bytes is gzipped, and that happens before encryption, so the
                // decrypted bytes of a large reply are a gzip stream and those of a small one
                // plain UTF-8 JSON.
                if (out.length > 1024) {
                    ByteArrayOutputStream z = new ByteArrayOutputStream();
                    try (GZIPOutputStream g = new GZIPOutputStream(z)) { g.write(out); }
                    out = z.toByteArray();
                }
                out = cipher(Cipher.ENCRYPT_MODE, channel).doFinal(out);
            }
            ex.getResponseHeaders().set("Content-Type", enc ? "application/octet-stream" : "application/json");
            // Only a Fail with code 404 changes the HTTP status; every other reply, including
            // other Fail codes, is HTTP 200 with the code only in the envelope.
            ex.sendResponseHeaders(Integer.valueOf(404).equals(reply.get("code")) ? 404 : 200, out.length);
            ex.getResponseBody().write(out);
        } catch (Exception e) {
            e.printStackTrace();
            // If headers were already sent when the exception came, this call throws too and is
            // ignored.
            try { ex.sendResponseHeaders(500, -1); } catch (Exception ignored) { }
        }
    }

    /**
     * Makes a new Cipher per call. The IV is the UTF-8 bytes of the prefix plus the channel, cut
     * to 16 bytes or zero-padded. The prefix takes 7 bytes, so only the first 9 bytes of the
     * channel count, and two channels that share those 9 share an IV.
     */
    static Cipher cipher(int mode, String channel) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(("1008552" + channel).getBytes(UTF_8), 16)));
        return c;
    }

    /**
     * The first switch holds the paths that need no user. Anything outside the four guarded
     * prefixes is then a 404, and the rest must carry a valid token before the second switch. The
     * returned value becomes the envelope's data.
     */
    static Object route(String p, Map<String, Object> b, Headers h) {
        switch (p) {
            // Each call makes a new 32-hex-digit id and files the whole body under it; no route
            // reads devices back.
            case "/apps/v1/uuid": { String id = UUID.randomUUID().toString().replace("-", ""); sub(state, "devices").put(id, b); return map("uuid", id); }
            case "/apps/v1/getAd": return settings.get("ad");
            case "/apps/v1/getConf": return settings.get("config");
            case "/apps/v1/appUpgrade": // never newer than the version asking
                // app_ver echoes X-App-VersionCode, or 0 without the header; a non-numeric value
                // makes parseLong throw and the reply a 500.
                return map("app_ver", Long.parseLong(Objects.requireNonNullElse(h.getFirst("X-App-VersionCode"), "0")), "app_ver_name", "", "upgrade_log", "", "channels", "", "force_upgrade", false);
            case "/apps/v1/addEvent": case "/apps/v2/addEvent": case "/activity/v1/entry": case "/pbzs/v1/dataCmd": {
                List<Object> ev = list(state, "events");
                // uid is null when the body's token matches no user, so anonymous events are kept
                // too.
                ev.add(map("at", now(), "path", p, "uid", user(b) == null ? null : user(b).get("uid"), "body", b));
                // Oldest first and capped at 1000: adding the 1001st event drops the oldest.
                if (ev.size() > 1000) ev.remove(0);
                return null;
            }
            // value is null when modules has no entry for configType.
            case "/apps/v1/getModuleConfig": { String t = str(b.get("configType")); return map("key", t, "value", obj(settings.get("modules")).get(t)); }
            case "/apps/v2/getFeedbackList": {
                List<Object> out = new ArrayList<>();
                // Matching goes through owner(), so a signed-in caller sees feedback sent under
                // its uid, and feedback sent anonymously under a udid stays with that udid after
                // sign-in.
                for (Object f : list(state, "feedback")) if (owner(b).equals(obj(f).get("owner"))) out.add(f);
                return map("list", out);
            }
            case "/apps/v2/addFeedback": {
                // str gives "" for a missing field, so missing and empty content both fail with
                // code 1.
                if (str(b.get("content")).isEmpty()) throw new Fail(1, "empty feedback");
                // createAt is in seconds; reply and replyAt start as null, and no route here sets
                // them.
                list(state, "feedback").add(map("owner", owner(b), "content", b.get("content"), "image", b.get("image1"), "reply", null,
                        "createAt", System.currentTimeMillis() / 1000, "replyAt", null, "contact", b.get("user_phone"), "device", b.get("device_info")));
                return null;
            }
            case "/apps/v2/uploadInfo": {
                // The window is one hour from now in Unix seconds; the secret fields are random
                // and the /cos/ sink does not check them.
                long t = System.currentTimeMillis() / 1000;
                List<Object> names = list(b.get("files"));
                // Only the first name counts, and a missing, empty or non-string list falls back
                // to "file". Characters other than word characters, dot and dash become '_', so
                // "my photo.jpg" becomes "my_photo.jpg".
                String name = names == null || names.isEmpty() || !(names.get(0) instanceof String) ? "file" : (String) names.get(0);
                return map("host", String.valueOf(h.getFirst("Host")).replaceFirst(":\\d+$", "") + ":" + cosPort, "startTime", t, "endTime", t + 3600, "secretId", rand(), "secretKey", rand(),
                        "securityToken", rand(), "path", "/cos/" + rand() + "/" + name.replaceAll("[^\\w.-]", "_"), "cdnDomain", "");
            }
            case "/order/v2/products": return map("list", settings.get("products"));
            case "/user/v1/login": return login(b);
        }
        // This check comes before the token check. An unknown unguarded path is a 404 even without
        // a token, while an unknown guarded path with a bad token gets INVALID_TOKEN.
        if (!List.of("/user/", "/activity/", "/order/", "/pbzs/").stream().anyMatch(p::startsWith)) throw new Fail(404, "unknown path " + p);
        Map<String, Object> u = user(b);
        if (u == null) throw new Fail(INVALID_TOKEN, "invalid token");
        switch (p) {
            case "/user/v1/info": return out(u);
            case "/user/v1/update":
                // Only fields present and non-null in the body are copied, and avatar is stored as
                // avatarUrl.
                for (String[] f : new String[][]{{"avatar", "avatarUrl"}, {"nickName", "nickName"}, {"personal", "personal"}})
                    if (b.get(f[0]) != null) u.put(f[1], b.get(f[0]));
                return out(u);
            case "/user/v1/bind": { // actionType 1 binds sourceType's account, 2 takes it off again
                List<Object> binds = list(u, "bindInfos");
                long type = lng(b.get("sourceType"));
                // Any binding of the same type goes first, so each type appears at most once.
                // Types compare through lng, so "2" and 2 match.
                binds.removeIf(x -> lng(obj(x).get("type")) == type);
                if (lng(b.get("actionType")) == 1) binds.add(map("type", type, "value", b.get("openId")));
                return null;
            }
            case "/user/v1/pushAlias": u.put("pushAlias", b.get("alias")); u.put("pushDeviceId", b.get("deviceId")); return null;
            // With the token gone, user() cannot find this record, so every guarded call with the
            // old token gets INVALID_TOKEN until the next login.
            case "/user/v1/logout": u.remove("token"); return null;
            case "/user/v1/delete": {
                String own = owner(b);
                // Feedback goes by owner; events keep their uid. Orders, refIds and the backup
                // live inside the user record and go with it.
                list(state, "feedback").removeIf(f -> own.equals(obj(f).get("owner")));
                sub(state, "users").remove(str(u.get("uid")));
                return null;
            }
            case "/user/v1/invite": {
                // Copied so that appending the uid leaves settings.invite unchanged; for uid 10001
                // shareUrl gains "?uid=10001".
                Map<String, Object> inv = new LinkedHashMap<>(obj(settings.get("invite")));
                if (!str(inv.get("shareUrl")).isEmpty()) inv.put("shareUrl", inv.get("shareUrl") + "?uid=" + u.get("uid"));
                return inv;
            }
            case "/user/v1/config": { // items with a value are stored; the reply lists the stored items asked for (all when none)
                Map<String, Object> cfg = sub(u, "config");
                List<Object> items = list(b.get("configs")), out = new ArrayList<>();
                // With no configs field, every stored item is returned in the order it was first
                // stored.
                if (items == null) return map("list", new ArrayList<>(cfg.values()));
                for (Object o : items) {
                    // A bare string is a name-only request. A map with a value replaces the stored
                    // item of that name, and the whole map is what gets stored.
                    Map<String, Object> it = o instanceof Map ? obj(o) : map("name", str(o));
                    String n = str(it.get("name"));
                    if (it.get("value") != null) cfg.put(n, it);
                    // Names that are not stored are left out of the reply, and a name asked for
                    // twice appears twice.
                    if (cfg.containsKey(n)) out.add(cfg.get(n));
                }
                return map("list", out);
            }
            case "/activity/v1/reward": return rewardInfo(u);
            case "/activity/v1/rewardTask": {
                Map<String, Object> pr = process(u);
                // The short field name wins whenever its key is present, even with a null value.
                Object rid = b.containsKey("rid") ? b.get("rid") : b.get("rewardId"), tid = b.containsKey("tid") ? b.get("tid") : b.get("taskId");
                // Compared as numbers. Once process() has replaced an expired process, a rid from
                // the old one fails.
                if (lng(rid) != lng(pr.get("rewardId"))) throw new Fail(1, "reward expired");
                Map<String, Object> task = null;
                // Task ids compare through str, so 3, 3.0 and "3" all match.
                for (Object t : list(pr, "tasks")) if (str(obj(t).get("taskId")).equals(str(tid))) task = obj(t);
                if (task == null) throw new Fail(1, "no such task");
                // A finished task keeps its first completedAt and transId when it is reported
                // again.
                if (lng(task.get("status")) == 0) { task.put("status", 1); task.put("completedAt", System.currentTimeMillis()); task.put("transId", b.get("transId")); }
                // The process turns 200 once every task is done, and only on the first call that
                // sees this.
                if (list(pr, "tasks").stream().allMatch(t -> lng(obj(t).get("status")) == 1) && lng(pr.get("status")) != 200) {
                    pr.put("status", 200); pr.put("completedAt", System.currentTimeMillis());
                }
                return rewardInfo(u);
            }
            case "/order/v1/products": {
                List<Object> out = new ArrayList<>();
                for (Object o : list(settings.get("products"))) {
                    Map<String, Object> pr = new LinkedHashMap<>(obj(o));
                    // Counts this user's orders for the product with status 200. Orders made by
                    // create start at status 0, and no route here raises it.
                    pr.put("buyTotal", list(u, "orders").stream().filter(x -> lng(obj(x).get("productId")) == lng(pr.get("productId")) && lng(obj(x).get("status")) == 200).count());
                    out.add(pr);
                }
                return map("list", out);
            }
            case "/order/v1/create": {
                Map<String, Object> prod = null;
                // If products share an id, the last one wins; ids compare numerically.
                for (Object o : list(settings.get("products"))) if (lng(obj(o).get("productId")) == lng(b.get("productId"))) prod = obj(o);
                if (prod == null) throw new Fail(1, "no such product");
                // amount is an integer that amountText shows divided by 100: finalPrice 1990 with
                // a 500 coupon gives amount 1490 and "14.90".
                long amount = lng(prod.get("finalPrice")), couponId = lng(b.get("couponId")), style = lng(b.get("payStyle"));
                if (couponId > 0) {
                    Map<String, Object> c = null;
                    for (Object o : list(u, "coupons")) if (lng(obj(o).get("id")) == couponId && lng(obj(o).get("status")) == 0) c = obj(o);
                    if (c == null) throw new Fail(1, "no such coupon");
                    // A discount above the price clamps to 0, so 300 off 200 gives 0.
                    amount = Math.max(0, amount - lng(c.get("discountAmount")));
                }
                // Local time to the second plus the next counter value, so two orders in the same
                // second still differ.
                String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + nextId();
                Map<String, Object> order = map("orderNo", no, "amount", amount, "status", 0, "productId", prod.get("productId"), "productName", prod.get("name"),
                        "statusText", "unpaid", "createdAt", now(), "paidAt", null, "amountText", String.format("%.2f", amount / 100.0),
                        "extData", map("payStyle", str(style), "couponId", str(couponId)));
                list(u, "orders").add(order);
                // payStyle 1 gets a content string holding the order number and amount. Style 2
                // gets WeChat-style fields with the order number as prepayId and empty appId and
                // sign. Any other style gets an empty map.
                Map<String, Object> params = style == 1 ? map("content", "out_trade_no=" + no + "&total_amount=" + order.get("amountText"), "isDev", "false")
                        : style == 2 ? map("appId", "", "partnerId", "", "prepayId", no, "packageValue", "Sign=WXPay", "nonceStr", rand(),
                        "timeStamp", str(System.currentTimeMillis() / 1000), "sign", "") : map();
                return map("order", order, "pay", map("payStyle", style, "params", params));
            }
            case "/order/v1/query": return map("order", order(u, b), "pay", null); // no payment provider here: orders stay unpaid
            case "/order/v1/appPurchase": case "/order/v2/appPurchase": { // a store receipt cannot be verified here: recorded, order unpaid
                Map<String, Object> o = order(u, b);
                // The receipt goes into the order's extData; status and paidAt stay as they were,
                // and the reply's expiry fields are fixed.
                sub(o, "extData").put("receipt", str(b.get("purchaseID")));
                return map("orderNo", o.get("orderNo"), "payStyle", b.get("payStyle"), "transactionId", b.get("purchaseID"), "expiredType", 0, "expiredAt", null, "uid", u.get("uid"));
            }
            case "/order/v1/my": return map("list", list(u, "orders"));
            case "/order/v1/coupon": return map("list", list(u, "coupons"));
            case "/pbzs/v1/fullBackup": {
                // fullSnapshot must be the Boolean true, so the string "true" from a form body
                // fails; requestId may be any non-null value.
                if (!Boolean.TRUE.equals(b.get("fullSnapshot")) || b.get("requestId") == null) throw new Fail(1, "not a full snapshot");
                // Every other field the body carries is kept in the stored snapshot and echoed
                // back.
                Map<String, Object> snap = new LinkedHashMap<>(b);
                snap.keySet().removeAll(List.of("udid", "timestamp", "nonce", "token"));
                // Keys absent from the body become empty lists. The pid and reference rewriting
                // below needs every key's refIds, so it waits until all of them are assigned.
                for (String k : KEYS) snap.put(k, receipt(u, k, snap.get(k)));
                // The device names its rows' references by its own ids (MimeZaHelper with isLocal true, a row's pid its
                // projectId): stored as a restore reads them, in the refIds and project pids given above.
                Map<String, Object> pids = new HashMap<>();
                // Maps each project's localId to its pid, which receipt has already set to the
                // project's refId when none was sent.
                for (Object o : list(snap, "pj")) pids.put(str(obj(obj(o).get("syncDto")).get("localId")), obj(obj(o).get("syncDto")).get("pid"));
                // Non-project rows are repointed from a project's localId to that project's pid,
                // and a pid naming no project in this snapshot stays. Example: a project with
                // localId 7 and no pid gets refId 10012 as its pid, and a row with pid 7 then gets
                // 10012.
                for (String k : KEYS) for (Object o : list(snap, k)) if (!k.equals("pj")) obj(obj(o).get("syncDto")).computeIfPresent("pid", (x, pid) -> pids.getOrDefault(str(pid), pid));
                // Each triple is {key, field, referenced key}: that field in rows of the first key
                // holds local ids of the third key's rows. The lookup uses every refId the user
                // holds for that key, not only those in this snapshot.
                for (String[] r : new String[][]{{"wd", "workTypeId", "wt"}, {"wd", "melnoBexId", "sw"}, {"sw", "rules", "wt"}, {"swc", "melnoBexId", "sw"}, {"swc", "rules", "wt"}, {"ac", "workTypeId", "wt"}, {"atm", "parentId", "mnc"}}) {
                    Map<String, Object> ids = sub(sub(u, "refIds"), r[2]);
                    // In a string, each digit run is replaced on its own: rules "3,5" with refIds
                    // 3→10020 and 5→10021 becomes "10020,10021". Ids without a refId stay as they
                    // are.
                    for (Object o : list(snap, r[0])) obj(o).computeIfPresent(r[1], (x, v) -> v instanceof String
                            ? java.util.regex.Pattern.compile("\\d+").matcher((String) v).replaceAll(m -> str(ids.getOrDefault(m.group(), m.group()))) : ids.getOrDefault(str(v), v));
                }
                counts(snap);
                // Replaces the previous backup whole.
                u.put("backup", snap);
                u.put("backupAt", now());
                return snap;
            }
            case "/pbzs/v1/sync": { // incremental: {ver, <key>:[dto]}; a dto whose syncDto.op is 2 is a delete
                Map<String, Object> snap = obj(u.get("backup")), out = new LinkedHashMap<>();
                // A sync before any fullBackup starts a new snapshot with no rows, which restore
                // then returns.
                if (snap == null) u.put("backup", snap = map("ver", 4, "fullSnapshot", true, "snapshotVersion", 1, "requestId", rand()));
                for (String k : KEYS) {
                    // A key absent from the body is untouched; a key present with null is treated
                    // as an empty list.
                    if (!b.containsKey(k)) continue;
                    List<Object> items = receipt(u, k, b.get(k)), stored = list(snap, k);
                    for (Object o : items) {
                        Object lid = str(obj(obj(o).get("syncDto")).get("localId"));
                        // An item replaces the stored row with the same localId, and op 2 only
                        // removes it, so deleting an unknown id does nothing. Rows are stored as
                        // receipt returns them, and fullBackup's pid and reference rewriting does
                        // not run here.
                        stored.removeIf(x -> str(obj(obj(x).get("syncDto")).get("localId")).equals(lid));
                        if (lng(obj(obj(o).get("syncDto")).get("op")) != 2) stored.add(o);
                    }
                    // The reply echoes the items with their refIds, deletes included.
                    out.put(k, items);
                }
                counts(snap);
                u.put("backupAt", now());
                return out;
            }
            case "/pbzs/v1/restore": { // 1 and 3 ask whether snapshot backup is on; 2 downloads the stored snapshot
                // Any other backupIntType, including a missing one (which lng reads as 0), gets
                // status 1.
                if (lng(b.get("backupIntType")) != 2) return map("data", map("status", 1));
                if (u.get("backup") == null) throw new Fail(1, "no backup");
                // A shallow copy, so status goes into the reply without being stored in the
                // backup.
                Map<String, Object> d = new LinkedHashMap<>(obj(u.get("backup")));
                d.put("status", 1);
                return map("data", d);
            }
        }
        // Reached by a guarded path with a valid token that the second switch does not handle.
        throw new Fail(404, "unknown path " + p);
    }

    /**
     * Finds the user by loginType plus account and creates one on first sight. It then issues a
     * new token; user() looks tokens up by equality, so the previous token stops working and a
     * second sign-in ends the first session.
     */
    static Map<String, Object> login(Map<String, Object> b) {
        String type = str(b.get("loginType")), acc = str(b.get("account")), pwd = str(b.get("password"));
        // Without an account, code is the lookup key, so each distinct code stands for a distinct
        // user.
        String id = acc.isEmpty() ? str(b.get("code")) : acc;
        if (id.isEmpty()) throw new Fail(1, "account missing");
        Map<String, Object> u = null;
        // Scans every user; if several match, the last one wins.
        for (Object o : sub(state, "users").values()) if (type.equals(obj(o).get("loginType")) && id.equals(obj(o).get("account"))) u = obj(o);
        if (u == null) {
            long uid = nextId();
            // A new user gets a uid from nextId, a bindInfos entry for its login type, a SHA-256
            // hex of its password (null when none was given) and its own list of newUserCoupons.
            u = map("uid", uid, "nickName", "user" + uid, "avatarUrl", "", "personal", null, "level", 0, "levelExpiredAt", "",
                    "bindInfos", new ArrayList<>(List.of(map("type", lng(type)))), "createdAt", now(), "loginType", type, "account", id,
                    "password", pwd.isEmpty() ? null : sha(pwd), "coupons", new ArrayList<>(settings.get("newUserCoupons") == null ? List.of() : list(settings.get("newUserCoupons"))), "orders", new ArrayList<>());
            sub(state, "users").put(str(uid), u);
        } else if (u.get("password") != null && !u.get("password").equals(sha(pwd))) throw new Fail(1, "wrong password");
        // Two 16-hex-digit halves, so the token is 32 characters.
        u.put("token", rand() + rand());
        return out(u);
    }

    /** The UserModel view of a user record; VIP only while the record's levelExpiredAt lies ahead. */
    static Map<String, Object> out(Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Only these fields reach the client; account, password, orders, backup and the rest stay
        // on the server.
        for (String k : List.of("uid", "nickName", "avatarUrl", "token", "personal", "level", "levelExpiredAt", "bindInfos", "createdAt")) m.put(k, u.get(k));
        // Compares "yyyy-MM-dd HH:mm:ss" strings, which sort like the times they show. A missing
        // or empty levelExpiredAt is "", which sorts before any time.
        m.put("isVip", str(u.get("levelExpiredAt")).compareTo(now()) > 0);
        return m;
    }

    static Map<String, Object> user(Map<String, Object> b) {
        String t = str(b.get("token"));
        // An empty token returns null without scanning, and a record whose token was removed
        // cannot match.
        if (!t.isEmpty()) for (Object o : sub(state, "users").values()) if (t.equals(obj(o).get("token"))) return obj(o);
        return null;
    }

    static String owner(Map<String, Object> b) { return user(b) != null ? "uid:" + user(b).get("uid") : "udid:" + str(b.get("udid")); }

    static Map<String, Object> order(Map<String, Object> u, Map<String, Object> b) {
        // Compared as strings, and only the caller's own orders are searched, so another user's
        // order number fails with code 1.
        for (Object o : list(u, "orders")) if (str(b.get("orderNo")).equals(obj(o).get("orderNo"))) return obj(o);
        throw new Fail(1, "no such order");
    }

    /** The reward process of the day, made from the settings' tasks when the last one has run out. */
    static Map<String, Object> process(Map<String, Object> u) {
        Map<String, Object> pr = obj(u.get("reward")), r = obj(settings.get("reward"));
        long t = System.currentTimeMillis();
        // expiredAt is 24 hours after the start, not midnight: a process started at 15:00 runs
        // until 15:00 the next day.
        if (pr == null || lng(pr.get("expiredAt")) < t) {
            List<Object> tasks = new ArrayList<>();
            // Tasks are copied, so status changes never touch settings; each new process gets a
            // fresh rewardId from nextId.
            for (Object o : list(r.get("tasks"))) { Map<String, Object> c = new LinkedHashMap<>(obj(o)); c.put("status", 0); c.put("completedAt", null); tasks.add(c); }
            u.put("reward", pr = map("rewardId", nextId(), "tasks", tasks, "status", 0, "startAt", t, "expiredAt", t + 86400000L, "completedAt", null, "vipDays", r.get("vipDays")));
        }
        return pr;
    }

    static Map<String, Object> rewardInfo(Map<String, Object> u) {
        Map<String, Object> pr = process(u);
        // nextWindow is the current process's expiredAt in epoch milliseconds.
        return map("info", map("vipDays", pr.get("vipDays"), "nextWindow", pr.get("expiredAt")), "process", pr);
    }

    /** Gives each item's syncDto a refId kept per user, key and localId (a project without a pid, that refId as its pid); attachments get their content as obk. */
    static List<Object> receipt(Map<String, Object> u, String k, Object items) {
        // Maps a localId (as a string) to its refId. computeIfAbsent gives a localId it has seen
        // before the same refId, so a row sent again keeps its id.
        Map<String, Object> ids = sub(sub(u, "refIds"), k);
        List<Object> out = new ArrayList<>();
        for (Object o : items == null ? List.of() : list(items)) {
            Map<String, Object> it = obj(o), dto = obj(it.get("syncDto"));
            // One bad item fails the whole request, but refIds already given to earlier items
            // stay, because state is still saved after a failed request.
            if (dto == null || dto.get("localId") == null) throw new Fail(1, "syncDto.localId missing in " + k);
            dto.put("refId", ids.computeIfAbsent(str(dto.get("localId")), x -> nextId()));
            // A pid of null, 0, 0.0 or "" reads as "" or "0" through str, and marks a project
            // without one.
            if (k.equals("pj") && List.of("", "0").contains(str(dto.get("pid")))) dto.put("pid", str(dto.get("refId")));
            if (k.equals("atm")) {
                if (str(it.get("content")).isEmpty()) throw new Fail(1, "attachment without content");
                // obk repeats content, so the attachment body travels inside the JSON.
                it.put("obk", it.get("content"));
            }
            out.add(it);
        }
        return out;
    }

    static void counts(Map<String, Object> snap) {
        Map<String, Object> c = new LinkedHashMap<>();
        // Also creates an empty list for each key the snapshot lacks.
        for (String k : KEYS) c.put(k, list(snap, k).size());
        snap.put("counts", c);
    }

    /**
     * One counter in state serves uids, refIds, reward ids and order numbers. It is saved with
     * state, so ids keep rising across restarts, and a fresh state first returns 10001.
     */
    static long nextId() { long n = lng(state.get("nextId")) + 1; state.put("nextId", n); return n + 10000; }
    /**
     * A new formatter per call, in the JVM's default time zone.
     */
    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    /**
     * The first 16 hex digits of a random UUID: 64 bits, of which 4 are the fixed version field.
     */
    static String rand() { return UUID.randomUUID().toString().replace("-", "").substring(0, 16); }
    static String sha(String s) {
        try { return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(UTF_8))); } catch (Exception e) { throw new RuntimeException(e); }
    }

    // ---- small helpers over JSON values (Map, List, String, Long, Double, Boolean, null) ----
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Takes keys and values in turn, keeping insertion order for the JSON output; an odd count
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
    /**
     * Unchecked casts: null passes through, and a value of the wrong container type throws
     * ClassCastException.
     */
    @SuppressWarnings("unchecked") static Map<String, Object> obj(Object o) { return (Map<String, Object>) o; }
    @SuppressWarnings("unchecked") static List<Object> list(Object o) { return (List<Object>) o; }
    /**
     * A missing child, or one stored as null, is created and stored on first access, so reading
     * also writes into m.
     */
    static Map<String, Object> sub(Map<String, Object> m, String k) { return obj(m.computeIfAbsent(k, x -> new LinkedHashMap<>())); }
    static List<Object> list(Map<String, Object> m, String k) { return list(m.computeIfAbsent(k, x -> new ArrayList<>())); }
    /**
     * Whole-number doubles drop their ".0", so 3.0 and 3 compare equal as strings; null becomes
     * "".
     */
    static String str(Object o) { return o == null ? "" : o instanceof Double && (Double) o == Math.rint((Double) o) ? String.valueOf(((Double) o).longValue()) : o.toString(); }
    static long lng(Object o) {
        // Numbers truncate, so 2.9 gives 2. Strings are trimmed and parsed, and anything
        // unparseable gives 0: null, "", and also the string "3.0".
        if (o instanceof Number) return ((Number) o).longValue();
        try { return Long.parseLong(str(o).trim()); } catch (NumberFormatException e) { return 0; }
    }

    static Object parse(String s) {
        // A one-element array serves as a cursor that every helper advances.
        int[] i = {0};
        Object v = value(s, i);
        skip(s, i);
        // Whitespace may follow the value, but anything else after it throws.
        if (i[0] != s.length()) throw new IllegalArgumentException("trailing text in JSON at " + i[0]);
        return v;
    }
    static void skip(String s, int[] i) { while (i[0] < s.length() && Character.isWhitespace(s.charAt(i[0]))) i[0]++; }
    static Object value(String s, int[] i) {
        skip(s, i);
        // Running past the end of the text throws StringIndexOutOfBoundsException rather than
        // IllegalArgumentException.
        char c = s.charAt(i[0]);
        if (c == '{' || c == '[') {
            boolean isMap = c == '{';
            Map<String, Object> m = new LinkedHashMap<>();
            List<Object> l = new ArrayList<>();
            i[0]++;
            skip(s, i);
            // Empty containers return here, as the loop below always reads a member first.
            if (s.charAt(i[0]) == (isMap ? '}' : ']')) { i[0]++; return isMap ? m : l; }
            do {
                if (isMap) {
                    // A non-string key, as in {1:2}, fails this cast with ClassCastException.
                    String k = (String) value(s, i);
                    skip(s, i);
                    if (s.charAt(i[0]++) != ':') throw new IllegalArgumentException("':' expected at " + i[0]);
                    // For a repeated key, the last value wins.
                    m.put(k, value(s, i));
                } else l.add(value(s, i));
                skip(s, i);
            } while (s.charAt(i[0]++) == ',');
            if (s.charAt(i[0] - 1) != (isMap ? '}' : ']')) throw new IllegalArgumentException("bad JSON at " + i[0]);
            return isMap ? m : l;
        }
        if (c == '"') {
            StringBuilder b = new StringBuilder();
            i[0]++;
            for (char d; (d = s.charAt(i[0]++)) != '"'; ) {
                if (d != '\\') { b.append(d); continue; }
                d = s.charAt(i[0]++);
                if (d == 'u') { b.append((char) Integer.parseInt(s.substring(i[0], i[0] + 4), 16)); i[0] += 4; }
                else b.append(d == 'n' ? '\n' : d == 't' ? '\t' : d == 'r' ? '\r' : d == 'b' ? '\b' : d == 'f' ? '\f' : d);
            }
            return b.toString();
        }
        for (String w : new String[]{"true", "false", "null"})
            if (s.startsWith(w, i[0])) { i[0] += w.length(); return w.equals("null") ? null : Boolean.valueOf(w); }
        int st = i[0];
        while (i[0] < s.length() && "+-0123456789.eE".indexOf(s.charAt(i[0])) >= 0) i[0]++;
        String n = s.substring(st, i[0]);
        if (n.isEmpty()) throw new IllegalArgumentException("bad JSON at " + st);
        // Up to 18 digits with an optional leading minus always fit a Long. Anything else, such as
        // 1.5, 1e3 or a 19-digit id, becomes a Double, and such an id loses precision. A malformed
        // run such as 1-2 makes parseDouble throw.
        return n.matches("-?\\d{1,18}") ? (Object) Long.parseLong(n) : Double.parseDouble(n);
    }

    static String json(Object o) { StringBuilder b = new StringBuilder(); write(b, o); return b.toString(); }
    static void write(StringBuilder b, Object o) {
        if (o instanceof Map) {
            b.append('{');
            String sep = "";
            // Keys are written through toString.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) { b.append(sep); quote(b, e.getKey().toString()); b.append(':'); write(b, e.getValue()); sep = ","; }
            b.append('}');
        } else if (o instanceof Collection) {
            b.append('[');
            String sep = "";
            for (Object e : (Collection<?>) o) { b.append(sep); write(b, e); sep = ","; }
            b.append(']');
        } else if (o instanceof String) quote(b, (String) o);
        else b.append(o);
    }
    static void quote(StringBuilder b, String s) {
        b.append('"');
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        b.append('"');
    }
}
