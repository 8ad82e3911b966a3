// Stand-in replacement of the app's REST backend (the endpoints of network/RetrofitEndpoint.kt), for tests and
// local runs. It keeps all state in memory, seeded from server-seed.json, and routes on the request path with or
// without the proxy's absolute-form target. Run: StubServer <port> [seed.json]; in tests: StubServer.start(0).
package com.zalnelin.navareport.stubserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    /** Where the app believes the server lives; absolute media URLs are built on it. */
    public static final String PUBLIC_BASE = "http://dev-api.example:8084/";
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    private static final DateTimeFormatter SAMPLING_DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final String[] IMAGE_TYPES = {"", "Check form", "Check-in", "Photo activity: Activity",
            "Photo activity: New User", "Photo activity: Switching", "Check competitor", "Consumer photo",
            "Consumer data photo", "Upload document", "Other information", "Check-out"};
    private static final String[] SAMPLING_FIELDS = {"name", "date", "time", "brand_id", "brand", "brand_link",
            "channel_type", "sampling_type", "venue_name", "address", "kelurahan", "kecamatan", "kota", "latitude",
            "longitude", "status", "poin"};

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path uploads;
    private final SecureRandom random = new SecureRandom();
    private final int codeLength;
    private final List<Map<String, Object>> users, samplings, products, catalog, questions, issueTypes, targets;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, Object[]> resetCodes = new HashMap<>();
    private final Map<String, Map<String, Object>> attendance = new HashMap<>();
    private final Map<String, Map<String, Object>> visits = new HashMap<>();
    private final List<Map<String, Object>> consumers = new ArrayList<>(), supporting = new ArrayList<>(),
            media = new ArrayList<>(), issues = new ArrayList<>();
    private int nextId = 1000;

    private record Part(String name, String file, byte[] data) {}

    private static final class Req {
        final Map<String, String> form = new HashMap<>();
        final List<Part> files = new ArrayList<>();
        Map<String, Object> json = new HashMap<>();
        int uid;

        String f(String k) { return form.get(k); }
    }

    @SuppressWarnings("unchecked")
    private StubServer(int port, InputStream seedIn) throws IOException {
        Map<String, Object> seed = (Map<String, Object>) norm(JSON.fromJson(new String(seedIn.readAllBytes(), StandardCharsets.UTF_8)));
        users = list(seed.get("users"));
        products = list(seed.get("products"));
        catalog = list(seed.get("supporting_items"));
        questions = list(seed.get("questions"));
        issueTypes = list(seed.get("issue_types"));
        targets = list(seed.get("targets"));
        codeLength = seed.containsKey("verification_code_length") ? n(seed.get("verification_code_length")) : 4;
        samplings = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (Map<String, Object> s : list(seed.get("samplings"))) {
            Map<String, Object> full = new LinkedHashMap<>((Map<String, Object>) seed.get("sampling_defaults"));
            full.putAll(s);
            full.put("date", today.plusDays(n(s.get("day"))).format(SAMPLING_DATE));
            samplings.add(full);
        }
        for (Map<String, Object> r : list(seed.get("supporting_requests"))) {
            r.put("id", nextId++);
            supporting.add(r);
        }
        for (Map<String, Object> a : list(seed.get("attendance"))) {
            Map<String, Object> rec = attendanceOf(n(a.get("user_id")), today.plusDays(n(a.get("day"))));
            rec.put("attendance_in", str(a.get("in")));
            rec.put("attendance_out", str(a.get("out")));
            rec.put("loc_in", str(a.get("loc_in")));
            rec.put("loc_out", str(a.get("loc_out")));
            rec.put("remark", str(a.get("remark")));
            rec.put("is_absent", n(a.get("absent")));
        }
        uploads = Files.createTempDirectory("stubserver-uploads");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) with the seed from the class path. */
    public static StubServer start(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/server-seed.json")) {
            if (in == null) throw new IOException("server-seed.json not on the class path");
            return new StubServer(port, in);
        }
    }

    public static StubServer start(int port, Path seed) throws IOException {
        try (InputStream in = Files.newInputStream(seed)) {
            return new StubServer(port, in);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try (var walk = Files.walk(uploads)) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
        }
    }

    /** Back-office act: sets a supporting-item request to 1 (approved) or 2 (rejected), or any status 0..6. */
    public synchronized boolean setSupportingItemStatus(int id, String status) {
        Map<String, Object> item = find(supporting, "id", id);
        if (item == null || !status.matches("[0-6]")) return false;
        item.put("status", status);
        return true;
    }

    /** Args: [port [seed.json]], or -Dstubserver.port / -Dstubserver.seed (mvn's -Dexec.args would also feed the pom's aapt exec). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", 8084);
        String seed = args.length > 1 ? args[1] : System.getProperty("stubserver.seed");
        StubServer s = seed != null ? start(port, Path.of(seed)) : start(port);
        System.out.println("StubServer listening on 127.0.0.1:" + s.port() + " (set http.proxyHost=127.0.0.1 http.proxyPort=" + s.port() + ")");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/") && ex.getRequestMethod().equals("GET")) {
                serveFile(ex, path.substring(9));
                return;
            }
            if (!path.startsWith("/api/")) {
                send(ex, 404, m("status", 0, "message", "Not found"));
                return;
            }
            if (!ex.getRequestMethod().equals("POST")) {
                send(ex, 405, m("status", 0, "message", "Method not allowed"));
                return;
            }
            String ep = path.substring(5);
            Req r = parse(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
            Object out;
            synchronized (this) {
                if (!ep.startsWith("account/") && !ep.startsWith("admin/")) {
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    Integer uid = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
                    if (uid == null) {
                        send(ex, 401, m("status", 0, "message", "Unauthorized"));
                        return;
                    }
                    r.uid = uid;
                }
                out = route(ep, r);
            }
            if (out == null) send(ex, 404, m("status", 0, "message", "Unknown endpoint " + ep));
            else send(ex, 200, out);
        } catch (Exception e) {
            send(ex, 500, m("status", 0, "message", "Server error: " + e));
        }
    }

    private static void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] b = JSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    private void serveFile(HttpExchange ex, String rel) throws IOException {
        Path p = uploads.resolve(rel).normalize();
        if (!p.startsWith(uploads) || !Files.isRegularFile(p)) {
            send(ex, 404, m("status", 0, "message", "Not found"));
            return;
        }
        byte[] b = Files.readAllBytes(p);
        String name = p.getFileName().toString().toLowerCase(Locale.ROOT);
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png"
                : name.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream");
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    @SuppressWarnings("unchecked")
    private static Req parse(String type, byte[] body) throws IOException {
        Req r = new Req();
        String t = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (t.startsWith("application/json")) {
            Object j = body.length == 0 ? null : norm(JSON.fromJson(new String(body, StandardCharsets.UTF_8)));
            if (j instanceof Map) r.json = (Map<String, Object>) j;
        } else if (t.startsWith("multipart/")) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (bm.find()) multipart(body, bm.group(1), r);
        } else if (body.length > 0) {
            for (String kv : new String(body, StandardCharsets.UTF_8).split("&")) {
                int i = kv.indexOf('=');
                if (kv.isEmpty()) continue;
                r.form.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return r;
    }

    private static final Pattern PART_NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // prefix CRLF so that the first delimiter matches like the later ones
        byte[] b = new byte[body.length + 2];
        b[0] = '\r';
        b[1] = '\n';
        System.arraycopy(body, 0, b, 2, body.length);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= b.length || (b[start] == '-' && b[start + 1] == '-')) break;
            int hdrEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = hdrEnd < 0 ? -1 : indexOf(b, delim, hdrEnd + 4);
            if (next < 0) break;
            String headers = new String(b, start, hdrEnd - start, StandardCharsets.UTF_8);
            Matcher nm = PART_NAME.matcher(headers), fm = PART_FILE.matcher(headers);
            byte[] data = Arrays.copyOfRange(b, hdrEnd + 4, next);
            if (nm.find()) {
                if (fm.find()) r.files.add(new Part(nm.group(1), fm.group(1), data));
                else r.form.put(nm.group(1), new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private Object route(String ep, Req r) throws IOException {
        switch (ep) {
            case "account/login": return login(r);
            case "account/forgot_password": return forgotPassword(r);
            case "account/reset_password": return resetPassword(r);
            case "profile/get": return profile(r);
            case "attendance/get": return attendanceGet(r);
            case "attendance/in": return attendanceInOut(r, true);
            case "attendance/out": return attendanceInOut(r, false);
            case "attendance/absent": return attendanceAbsent(r);
            case "sampling/get_act": return samplingList(r);
            case "sampling/get_act_detail": return actDetail(r);
            case "sampling/submit_sampling": return submitSampling(r);
            case "sampling/submit_supporting_item": return submitSupportingItem(r);
            case "sampling/get_supporting_item": return getSupportingItem(r);
            case "item/search": return searchItem(r);
            case "sampling/upload_image": return uploadImage(r);
            case "sampling/get_act_media": return getMedia(r);
            case "issue/get_type": return res(1, "Success", issueTypes);
            case "issue/get": return issueGet(r);
            case "issue/save": return issueSave(r);
            case "issue/edit": return issueEdit(r);
            case "admin/supporting_item": return adminSupportingItem(r);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- account / profile

    private Map<String, Object> userByLogin(String login) {
        if (login == null) return null;
        for (Map<String, Object> u : users)
            if (login.trim().equalsIgnoreCase(str(u.get("username"))) || login.trim().equalsIgnoreCase(str(u.get("email")))) return u;
        return null;
    }

    private Object login(Req r) {
        Map<String, Object> u = userByLogin(r.f("username"));
        String pw = r.f("password");
        if (u == null || u.get("password_md5") == null || pw == null || !pw.trim().equalsIgnoreCase(str(u.get("password_md5"))))
            return m("status", 0, "message", "Invalid username or password");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, n(u.get("user_id")));
        u.put("fcm_token", r.f("fcm_token"));
        return m("status", 1, "message", "Login success", "token", token,
                "expiredtoken", LocalDateTime.now().plusDays(30).withNano(0).toString(),
                "data", m("user_id", u.get("user_id"), "name", u.get("name"), "email", u.get("email"),
                        "username", u.get("username"), "position", u.get("position")));
    }

    private Object forgotPassword(Req r) {
        Map<String, Object> u = userByLogin(r.f("username"));
        if (u == null || u.get("password_md5") == null) return m("status", 0, "message", "Account not found");
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < codeLength; i++) code.append(random.nextInt(10));
        resetCodes.put(n(u.get("user_id")), new Object[]{code.toString(), System.currentTimeMillis() + 15 * 60_000L});
        // The code goes only to the account's mailbox (here: the server's log), never back to the requester.
        System.out.println("Mail to " + u.get("email") + ": your verification code is " + code);
        return m("status", 1, "message", "Verification code sent to " + u.get("email"));
    }

    private Object resetPassword(Req r) {
        Map<String, Object> u = userByLogin(r.f("username"));
        Object[] code = u == null ? null : resetCodes.get(n(u.get("user_id")));
        if (code == null || !code[0].equals(r.f("verification_code")) || System.currentTimeMillis() > (Long) code[1])
            return m("status", 0, "message", "Invalid or expired verification code");
        String pw = r.f("new_password");
        if (pw == null || pw.isBlank()) return m("status", 0, "message", "New password is required");
        u.put("password_md5", pw.trim().toLowerCase(Locale.ROOT));
        resetCodes.remove(n(u.get("user_id")));
        return m("status", 1, "message", "Password has been changed");
    }

    private Object profile(Req r) {
        Map<String, Object> u = find(users, "user_id", r.uid);
        int points = 0;
        for (Map<String, Object> s : samplings)
            if (assigned(s, r.uid) && isHistory(s, r.uid)) points += n(s.get("poin"));
        return m("status", 1, "message", "Success", "data",
                m("email", str(u.get("email")), "jabatan", str(u.get("position")), "total_point", points));
    }

    // ---------------------------------------------------------------- attendance

    private Map<String, Object> attendanceOf(int uid, LocalDate d) {
        return attendance.computeIfAbsent(uid + "|" + d, k -> m("user_id", uid, "day", d, "date", d.format(DAY),
                "attendance_in", "", "attendance_out", "", "loc_in", "", "loc_out", "", "remark", "", "is_absent", 0));
    }

    private static Map<String, Object> attendanceOut(Map<String, Object> a) {
        Map<String, Object> o = new LinkedHashMap<>(a);
        o.keySet().removeAll(List.of("user_id", "day", "latlong_in", "latlong_out", "photo_in", "photo_out", "latlong_absent", "loc_absent"));
        return o;
    }

    private Object attendanceGet(Req r) {
        LocalDate from, to;
        try {
            from = LocalDate.parse(str(r.f("start_date")), DAY);
            to = LocalDate.parse(str(r.f("end_date")), DAY);
        } catch (RuntimeException e) {
            return res(0, "Invalid start_date/end_date (dd/MM/yyyy)", List.of());
        }
        List<Map<String, Object>> recs = new ArrayList<>();
        for (Map<String, Object> a : attendance.values()) {
            LocalDate d = (LocalDate) a.get("day");
            boolean used = n(a.get("is_absent")) == 1 || !str(a.get("attendance_in")).isEmpty();
            if (n(a.get("user_id")) == r.uid && used && !d.isBefore(from) && !d.isAfter(to)) recs.add(a);
        }
        recs.sort(Comparator.comparing(a -> (LocalDate) a.get("day")));
        List<Object> out = new ArrayList<>();
        int present = 0;
        for (Map<String, Object> a : recs) {
            out.add(attendanceOut(a));
            if (n(a.get("is_absent")) == 0) present++;
        }
        return res(1, "Total Attendance " + present, out);
    }

    private Object attendanceInOut(Req r, boolean in) throws IOException {
        String key = uidDayKey(r.uid);
        Map<String, Object> a = attendance.containsKey(key) ? attendance.get(key) : null;
        Map<String, Object> view = a != null ? a : m("date", LocalDate.now().format(DAY), "attendance_in", "", "attendance_out", "",
                "loc_in", "", "loc_out", "", "remark", "", "is_absent", 0);
        Part photo = r.files.stream().filter(p -> p.name.equals("photo")).findFirst().orElse(null);
        String err = photo == null ? "Photo is required"
                : n(view.get("is_absent")) == 1 ? "You are marked absent today"
                : in && !str(view.get("attendance_in")).isEmpty() ? "You have already checked in today"
                : !in && str(view.get("attendance_in")).isEmpty() ? "You have not checked in today"
                : !in && !str(view.get("attendance_out")).isEmpty() ? "You have already checked out today" : null;
        if (err != null) return res(0, err, attendanceOut(view));
        a = attendanceOf(r.uid, LocalDate.now());
        String time = LocalDateTime.now().format(HM), side = in ? "in" : "out";
        a.put("attendance_" + side, time);
        a.put("loc_" + side, str(r.f("loc")));
        a.put("latlong_" + side, str(r.f("latlong")));
        a.put("photo_" + side, store("attendance", photo));
        return res(1, in ? "Check in success at " + time : "Check out success at " + time + ". Thank you for your work today.", attendanceOut(a));
    }

    private static String uidDayKey(int uid) { return uid + "|" + LocalDate.now(); }

    private Object attendanceAbsent(Req r) {
        Map<String, Object> a = attendance.get(uidDayKey(r.uid));
        String remark = r.f("remark");
        String err = remark == null || remark.isBlank() ? "Remark is required"
                : a != null && n(a.get("is_absent")) == 1 ? "You are already marked absent today"
                : a != null && !str(a.get("attendance_in")).isEmpty() ? "You have already checked in today" : null;
        if (err != null)
            return res(0, err, a != null ? attendanceOut(a) : m("date", LocalDate.now().format(DAY), "is_absent", 0));
        a = attendanceOf(r.uid, LocalDate.now());
        a.put("is_absent", 1);
        a.put("remark", remark);
        a.put("loc_absent", str(r.f("loc")));
        a.put("latlong_absent", str(r.f("latlong")));
        return res(1, "Absence recorded", attendanceOut(a));
    }

    // ---------------------------------------------------------------- samplings

    private static boolean assigned(Map<String, Object> s, int uid) {
        for (Object o : (List<?>) s.get("users")) if (n(o) == uid) return true;
        return false;
    }

    private Map<String, Object> samplingFor(int uid, Object id) {
        Integer sid = num(id);
        Map<String, Object> s = sid == null ? null : find(samplings, "id", sid);
        return s != null && assigned(s, uid) ? s : null;
    }

    private Map<String, Object> visit(int uid, int sid) {
        return visits.computeIfAbsent(uid + "|" + sid, k -> m("stock", new HashMap<Integer, Map<String, Object>>(),
                "manual_target", new LinkedHashMap<String, Object>()));
    }

    private boolean isHistory(Map<String, Object> s, int uid) {
        return n(s.get("day")) < 0 || visit(uid, n(s.get("id"))).containsKey("check_out");
    }

    private static Map<String, Object> samplingOut(Map<String, Object> s, boolean history) {
        Map<String, Object> o = m("id", String.valueOf(s.get("id")));
        for (String f : SAMPLING_FIELDS) o.put(f, s.get(f) instanceof Integer && !f.equals("brand_id") ? String.valueOf(s.get(f)) : s.get(f));
        if (!history) o.put("sampling_distance", s.get("sampling_distance"));
        return o;
    }

    private Object samplingList(Req r) {
        boolean history = "2".equals(r.f("type"));
        int page = Math.max(1, Optional.ofNullable(num(r.f("page"))).orElse(1));
        int limit = Math.max(1, Optional.ofNullable(num(r.f("page_limit"))).orElse(10));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> s : samplings)
            if (assigned(s, r.uid) && (history ? isHistory(s, r.uid) : n(s.get("day")) >= 0)) all.add(s);
        Comparator<Map<String, Object>> c = Comparator.comparingInt(s -> n(s.get("day")));
        c = history ? c.reversed() : c.thenComparing(s -> str(s.get("time")));
        all.sort(c.thenComparingInt(s -> n(s.get("id"))));
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) out.add(samplingOut(all.get(i), history));
        // An empty page is status 0: the app deletes its cached rows on status 1 with an empty list.
        return out.isEmpty() ? res(0, "Data not found", out) : res(1, "Success", out);
    }

    private Object actDetail(Req r) {
        Map<String, Object> s = samplingFor(r.uid, r.f("sampling_id"));
        if (s == null) return m("status", 0, "message", "Sampling not found");
        int sid = n(s.get("id"));
        List<Object> prods = new ArrayList<>();
        for (Map<String, Object> p : products) prods.add(productOut(r.uid, sid, p));
        List<Object> team = new ArrayList<>(), target = new ArrayList<>();
        List<Map<String, Object>> members = new ArrayList<>();
        for (Object o : (List<?>) s.get("users")) members.add(find(users, "user_id", n(o)));
        for (Map<String, Object> t : targets) {
            String code = str(t.get("target_code"));
            long per = n(t.get("target_value")), total = 0;
            List<Object> mem = new ArrayList<>();
            for (Map<String, Object> u : members) {
                long act = actual(u, sid, code);
                total += act;
                mem.add(m("user_id", String.valueOf(u.get("user_id")), "name", u.get("name"), "actual", String.valueOf(act),
                        "percentage", pct(act, per), "date", s.get("date")));
            }
            long teamTarget = per * members.size();
            target.add(m("target_code", code, "target_name", t.get("target_name"), "actual_value", String.valueOf(total),
                    "target_value", String.valueOf(teamTarget), "target_uom", t.get("target_uom"),
                    "percentage", pct(total, teamTarget), "member", mem));
        }
        for (Map<String, Object> u : members) {
            List<Object> ts = new ArrayList<>();
            for (Map<String, Object> t : targets) {
                long act = actual(u, sid, str(t.get("target_code"))), per = n(t.get("target_value"));
                ts.add(m("target_code", t.get("target_code"), "target_name", t.get("target_name"), "actual_value", String.valueOf(act),
                        "target_value", String.valueOf(per), "target_uom", t.get("target_uom"), "percentage", pct(act, per),
                        "member", u.get("name")));
            }
            team.add(m("user_id", String.valueOf(u.get("user_id")), "user_name", u.get("name"), "date", s.get("date"), "target", ts));
        }
        return m("status", 1, "message", "Success", "data", m("sampling_act", samplingOut(s, false), "team", team,
                "target", target, "product", prods, "questions", questions));
    }

    private static String pct(long act, long target) { return String.valueOf(target <= 0 ? 0 : act * 100 / target); }

    @SuppressWarnings("unchecked")
    private long actual(Map<String, Object> u, int sid, String code) {
        int uid = n(u.get("user_id"));
        long v = u.get("actual") instanceof Map ? n(((Map<String, Object>) u.get("actual")).get(code)) : 0;
        switch (code) {
            case "CONSUMER":
                for (Map<String, Object> c : consumers) if (n(c.get("user_id")) == uid && n(c.get("sampling_id")) == sid) v++;
                break;
            case "APPROACH":
                for (Object x : ((Map<String, Object>) visit(uid, sid).get("manual_target")).values()) v += n(x);
                break;
            case "SALES_IDR":
                for (Map<String, Object> c : consumers)
                    if (n(c.get("user_id")) == uid && n(c.get("sampling_id")) == sid)
                        for (Map<String, Object> l : list(c.get("sell"))) v += (long) n(l.get("qty")) * n(l.get("price"));
                break;
            default:
        }
        return v;
    }

    private int sold(int uid, int sid, int pid) {
        int sold = 0;
        for (Map<String, Object> c : consumers)
            if (n(c.get("user_id")) == uid && n(c.get("sampling_id")) == sid)
                for (Map<String, Object> l : list(c.get("sell"))) if (n(l.get("id_item")) == pid) sold += n(l.get("qty"));
        return sold;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> productOut(int uid, int sid, Map<String, Object> p) {
        int pid = n(p.get("id"));
        Map<String, Object> st = ((Map<Integer, Map<String, Object>>) visit(uid, sid).get("stock")).getOrDefault(pid, Map.of());
        Integer in = num(st.get("stock_in")), out = num(st.get("stock_out"));
        int sold = sold(uid, sid, pid);
        return m("id", pid, "sku", p.get("sku"), "name", p.get("name"), "unit_id", p.get("unit_id"), "unit_name", p.get("unit_name"),
                "stock_in", in, "has_stock_in", in != null, "stock_out", out, "has_stock_out", out != null,
                "price", n(p.get("price")), "qty", 0, "sold", sold, "stock", (in == null ? 0 : in) - sold);
    }

    // ---------------------------------------------------------------- submit_sampling

    @SuppressWarnings("unchecked")
    private Object submitSampling(Req r) {
        Map<String, Object> j = r.json;
        Map<String, Object> s = samplingFor(r.uid, j.get("sampling_id"));
        if (s == null) return m("status", 0, "message", "Sampling not found", "data", m("consumer", List.of()));
        int sid = n(s.get("id"));
        Map<String, Object> v = visit(r.uid, sid);
        // validate every section before changing anything
        for (String side : new String[]{"check_in", "check_out"}) {
            if (!(j.get(side) instanceof Map)) continue;
            Map<String, Object> c = (Map<String, Object>) j.get(side);
            String err = n(s.get("day")) != 0 ? "Check-in/out is only possible on the sampling date"
                    : side.equals("check_out") && !v.containsKey("check_in") && !(j.get("check_in") instanceof Map) ? "You have not checked in yet"
                    : tooFar(s, c);
            if (err != null) return fail(err);
        }
        for (Map<String, Object> st : list(j.get("stock"))) {
            if (find(products, "id", n(st.get("id"))) == null) return fail("Unknown product " + st.get("id"));
            if (n(st.get("stock_in")) < 0 || n(st.get("stock_out")) < 0) return fail("Stock cannot be negative");
        }
        for (Map<String, Object> c : list(j.get("consumer"))) {
            if (c.get("id") != null && consumer(r.uid, sid, c.get("id")) == null) return fail("Consumer " + c.get("id") + " not found");
            for (Map<String, Object> q : list(c.get("quiz")))
                if (find(questions, "question_code", q.get("question_code")) == null) return fail("Unknown question " + q.get("question_code"));
            for (Map<String, Object> l : list(c.get("sell"))) {
                if (find(products, "id", n(l.get("id_item"))) == null) return fail("Unknown product " + l.get("id_item"));
                if (n(l.get("qty")) <= 0) return fail("Quantity must be positive");
            }
        }
        for (String side : new String[]{"check_in", "check_out"})
            if (j.get(side) instanceof Map && !v.containsKey(side)) v.put(side, j.get(side));
        Map<Integer, Map<String, Object>> stock = (Map<Integer, Map<String, Object>>) v.get("stock");
        for (Map<String, Object> st : list(j.get("stock"))) {
            Map<String, Object> cur = stock.computeIfAbsent(n(st.get("id")), k -> new HashMap<>());
            if (st.get("stock_in") != null) cur.put("stock_in", n(st.get("stock_in")));
            if (st.get("stock_out") != null) cur.put("stock_out", n(st.get("stock_out")));
        }
        if (j.get("manual_target") instanceof Map)
            ((Map<String, Object>) v.get("manual_target")).putAll((Map<String, Object>) j.get("manual_target"));
        if (j.get("other_info") instanceof Map) v.put("other_info", j.get("other_info"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : list(j.get("consumer"))) {
            Map<String, Object> cur = c.get("id") != null ? consumer(r.uid, sid, c.get("id")) : null;
            if (cur == null) {
                cur = m("id", nextId++, "user_id", r.uid, "sampling_id", sid, "name", "Consumer", "quiz", new ArrayList<>(),
                        "sell", new ArrayList<>(), "photos", new ArrayList<>());
                consumers.add(cur);
            }
            for (String k : new String[]{"name", "quiz", "sell", "data", "rating_rasa", "rating_harga", "rating_jumlah"})
                if (c.get(k) != null) cur.put(k, c.get(k));
            List<Object> quiz = new ArrayList<>();
            for (Map<String, Object> q : list(cur.get("quiz"))) {
                Map<String, Object> qo = new LinkedHashMap<>(q);
                qo.put("question_desc", find(questions, "question_code", q.get("question_code")).get("question_desc"));
                quiz.add(qo);
            }
            out.add(m("id", cur.get("id"), "name", cur.get("name"), "quiz", quiz, "sell", cur.get("sell"), "data", cur.get("data")));
        }
        return m("status", 1, "message", "Submit success", "data", m("consumer", out));
    }

    private static Map<String, Object> fail(String msg) { return m("status", 0, "message", msg, "data", m("consumer", List.of())); }

    private static String tooFar(Map<String, Object> s, Map<String, Object> c) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(str(s.get("latitude")))), lo1 = Math.toRadians(Double.parseDouble(str(s.get("longitude"))));
            double la2 = Math.toRadians(Double.parseDouble(str(c.get("latitude")))), lo2 = Math.toRadians(Double.parseDouble(str(c.get("longitude"))));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin((lo2 - lo1) / 2), 2);
            long metres = Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
            return metres > n(s.get("sampling_distance")) ? "You are " + metres + " m away from the venue" : null;
        } catch (RuntimeException e) {
            return "Invalid latitude/longitude";
        }
    }

    private Map<String, Object> consumer(int uid, int sid, Object id) {
        Map<String, Object> c = find(consumers, "id", n(id));
        return c != null && n(c.get("user_id")) == uid && n(c.get("sampling_id")) == sid ? c : null;
    }

    // ---------------------------------------------------------------- supporting items

    private Object searchItem(Req r) {
        String q = r.f("name") == null ? "" : r.f("name").trim().toLowerCase(Locale.ROOT);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> i : catalog)
            if (str(i.get("name")).toLowerCase(Locale.ROOT).contains(q)) out.add(m("item_id", i.get("item_id"), "name", i.get("name")));
        return res(1, out.isEmpty() ? "Item not found" : "Success", out);
    }

    private Object getSupportingItem(Req r) {
        Map<String, Object> s = samplingFor(r.uid, r.f("sampling_id"));
        if (s == null) return res(0, "Sampling not found", List.of());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> i : supporting) {
            if (n(i.get("user_id")) != r.uid || n(i.get("sampling_id")) != n(s.get("id"))) continue;
            Object rec = i.get("reconcile");
            out.add(m("id", i.get("id"), "sampling_id", i.get("sampling_id"), "event_id", i.get("sampling_id"),
                    "item_id", i.get("item_id"), "item_name", find(catalog, "item_id", n(i.get("item_id"))).get("name"),
                    "qty", i.get("qty"), "reconcile", rec == null ? null : String.valueOf(rec), "remark", i.get("remark"),
                    "status", i.get("status")));
        }
        return res(1, "Success", out);
    }

    /** Which statuses the app may move an item to, from which current statuses (0 and 2 are the back office's;
     *  the app settles a rejected item on site like an approved one). */
    private static boolean allowed(String cur, int to) {
        switch (to) {
            case 1: return cur.matches("[134]");
            case 3: case 4: return cur.matches("[123456]");
            case 5: case 6: return cur.matches("[356]");
            default: return false;
        }
    }

    private Object submitSupportingItem(Req r) {
        Map<String, Object> s = samplingFor(r.uid, r.json.get("sampling_id"));
        if (s == null) return res(0, "Sampling not found", List.of());
        int sid = n(s.get("id"));
        List<Map<String, Object>> in = list(r.json.get("supporting_item"));
        for (Map<String, Object> i : in) {
            if (i.get("id") == null) {
                if (find(catalog, "item_id", n(i.get("item_id"))) == null) return res(0, "Unknown item " + i.get("item_id"), List.of());
                if (n(i.get("item_qty")) <= 0) return res(0, "Quantity must be positive", List.of());
                continue;
            }
            Map<String, Object> cur = find(supporting, "id", n(i.get("id")));
            if (cur == null || n(cur.get("user_id")) != r.uid || n(cur.get("sampling_id")) != sid)
                return res(0, "Supporting item " + i.get("id") + " not found", List.of());
            if (i.get("reconcile") != null && n(i.get("reconcile")) > n(cur.get("qty")))
                return res(0, "Reconcile cannot exceed the quantity", List.of());
            Integer to = num(i.get("status"));
            String st = str(cur.get("status"));
            if (to != null && !String.valueOf(to).equals(st) && !allowed(st, to))
                return res(0, "Supporting item " + i.get("id") + " cannot move from status " + st + " to " + to, List.of());
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> i : in) {
            Map<String, Object> cur;
            if (i.get("id") == null) {
                cur = null;
                for (Map<String, Object> x : supporting)
                    if (n(x.get("user_id")) == r.uid && n(x.get("sampling_id")) == sid && n(x.get("item_id")) == n(i.get("item_id"))) cur = x;
                if (cur == null) {
                    cur = m("id", nextId++, "user_id", r.uid, "sampling_id", sid, "item_id", n(i.get("item_id")), "qty", 0, "status", "0");
                    supporting.add(cur);
                }
                if (cur.get("status").equals("2")) cur.put("status", "0"); // a rejected item may be requested again
                if (cur.get("status").equals("0")) cur.put("qty", n(i.get("item_qty")));
            } else {
                cur = find(supporting, "id", n(i.get("id")));
                Integer to = num(i.get("status"));
                if (to != null) {
                    cur.put("status", String.valueOf(to));
                    cur.put("reconcile", num(i.get("reconcile")));
                    cur.put("remark", i.get("remark"));
                }
            }
            out.add(m("id", cur.get("id"), "event_id", sid, "sampling_id", sid, "item_id", cur.get("item_id"), "qty", cur.get("qty"),
                    "reconcile", cur.get("reconcile"), "remark", str(cur.get("remark")), "status", cur.get("status")));
        }
        return res(1, "Submit success", out);
    }

    private Object adminSupportingItem(Req r) {
        Integer id = num(r.f("id"));
        String st = str(r.f("status"));
        if (id == null || !setSupportingItemStatus(id, st)) return m("status", 0, "message", "Unknown id or status");
        return m("status", 1, "message", "Status set to " + st, "data", find(supporting, "id", id));
    }

    // ---------------------------------------------------------------- media

    private String store(String dir, Part p) throws IOException {
        String rel = dir + "/" + (nextId++) + "_" + p.file.replaceAll("[^A-Za-z0-9._-]", "_");
        Path target = uploads.resolve(rel);
        Files.createDirectories(target.getParent());
        Files.write(target, p.data);
        return "uploads/" + rel;
    }

    @SuppressWarnings("unchecked")
    private Object uploadImage(Req r) throws IOException {
        Map<String, Object> s = samplingFor(r.uid, r.f("sampling_id"));
        Integer type = num(r.f("image_type"));
        String cid = r.f("consumer_id");
        boolean hasConsumer = cid != null && !cid.isBlank() && !cid.equals("null");
        Map<String, Object> consumer = s != null && hasConsumer ? consumer(r.uid, n(s.get("id")), cid) : null;
        String err = s == null ? "Sampling not found" : type == null || type < 1 || type > 11 ? "Invalid image_type"
                : hasConsumer && consumer == null ? "Consumer " + cid + " not found" : null;
        if (err != null) return m("status", 0, "message", err);
        Map<String, Object> data = m("user_id", String.valueOf(r.uid), "sampling_id", String.valueOf(s.get("id")),
                "image_type", String.valueOf(type), "title", str(r.f("title")), "desc", str(r.f("desc")));
        int count = 0;
        for (Part p : r.files) {
            if (!p.name.equals("image")) continue;
            String path = store("sampling", p);
            Map<String, Object> rec = m("id", nextId++, "user_id", r.uid, "sampling_id", s.get("id"), "image_type", type,
                    "title", str(r.f("title")), "desc", str(r.f("desc")), "image_name", p.file, "path", path);
            if (consumer != null) {
                rec.put("consumer_id", consumer.get("id"));
                ((List<Object>) consumer.get("photos")).add(path);
            }
            media.add(rec);
            data.put("id", rec.get("id"));
            data.put("image_path", PUBLIC_BASE + path);
            count++;
        }
        return m("status", 1, "message", count + " image(s) uploaded", "data", data);
    }

    private Object getMedia(Req r) {
        Map<String, Object> s = samplingFor(r.uid, r.f("sampling_id"));
        if (s == null) return res(0, "Sampling not found", List.of());
        TreeMap<Integer, List<Object>> byType = new TreeMap<>();
        for (Map<String, Object> x : media) {
            if (n(x.get("user_id")) != r.uid || n(x.get("sampling_id")) != n(s.get("id"))) continue;
            int t = n(x.get("image_type"));
            byType.computeIfAbsent(t, k -> new ArrayList<>()).add(m("id_media", x.get("id"), "image_name", x.get("image_name"),
                    "image_path", PUBLIC_BASE + x.get("path"), "image_type", t, "image_type_desc", IMAGE_TYPES[t],
                    "title", x.get("title"), "desc", x.get("desc")));
        }
        List<Object> out = new ArrayList<>();
        byType.forEach((t, l) -> out.add(m("image_type", t, "image_type_desc", IMAGE_TYPES[t], "media", l)));
        return res(1, out.isEmpty() ? "No media yet" : "Success", out);
    }

    // ---------------------------------------------------------------- issues

    private Object issueGet(Req r) {
        List<Object> out = new ArrayList<>();
        for (int i = issues.size() - 1; i >= 0; i--) if (n(issues.get(i).get("created_by")) == r.uid) out.add(issueOut(issues.get(i)));
        return res(1, out.isEmpty() ? "No issue yet" : "Success", out);
    }

    private static Map<String, Object> issueOut(Map<String, Object> i) {
        Map<String, Object> o = new LinkedHashMap<>(i);
        o.remove("created_by");
        return o;
    }

    private Object issueSave(Req r) throws IOException {
        Map<String, Object> s = samplingFor(r.uid, r.f("sampling_id"));
        Map<String, Object> type = num(r.f("type_id")) != null ? find(issueTypes, "id", num(r.f("type_id"))) : null;
        if (type == null) for (Map<String, Object> t : issueTypes) if (str(t.get("desc")).equals(r.f("type_desc"))) type = t;
        String status = r.f("status") == null || r.f("status").isBlank() ? "OPEN" : r.f("status");
        long photos = r.files.stream().filter(p -> p.name.equals("image")).count();
        String err = s == null ? "Sampling not found" : type == null ? "Unknown issue type"
                : !status.matches("OPEN|SOLVED") ? "Status must be OPEN or SOLVED" : photos == 0 ? "At least one photo is required" : null;
        if (err != null) return res(0, err, m("photo", List.of()));
        int id = nextId++;
        List<Object> ph = new ArrayList<>();
        for (Part p : r.files)
            if (p.name.equals("image"))
                ph.add(m("id", nextId++, "issue_id", id, "image_path", store("issue", p), "created_by", r.uid));
        Map<String, Object> issue = m("id", id, "sampling_id", String.valueOf(s.get("id")), "event_name", s.get("name"),
                "type_id", type.get("id"), "type_desc", type.get("desc"), "desc", str(r.f("remark")), "photo", ph,
                "date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm", Locale.ENGLISH)),
                "status", status, "created_by", r.uid);
        issues.add(issue);
        return res(1, "Issue report sent", issueOut(issue));
    }

    private Object issueEdit(Req r) {
        Map<String, Object> i = find(issues, "id", n(r.f("issue_id")));
        if (i == null || n(i.get("created_by")) != r.uid) return m("status", 0, "message", "Issue not found");
        if (!str(r.f("status")).matches("OPEN|SOLVED")) return m("status", 0, "message", "Status must be OPEN or SOLVED");
        i.put("status", r.f("status"));
        return m("status", 1, "message", "Issue status set to " + r.f("status"));
    }

    // ---------------------------------------------------------------- small helpers

    /** Ordered map of the given key/value pairs; null values are left out. */
    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static Map<String, Object> res(int status, String message, Object data) { return m("status", status, "message", message, "data", data); }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object o) {
        List<Map<String, Object>> l = new ArrayList<>();
        if (o instanceof List) for (Object x : (List<?>) o) if (x instanceof Map) l.add((Map<String, Object>) x);
        return l;
    }

    private static Map<String, Object> find(List<Map<String, Object>> l, String key, Object value) {
        for (Map<String, Object> x : l) if (Objects.equals(x.get(key), value)) return x;
        return null;
    }

    /** Moshi reads every number as Double: whole numbers become Integer, maps and lists mutable copies. */
    private static Object norm(Object o) {
        if (o instanceof Double d && d == Math.rint(d) && Math.abs(d) < Integer.MAX_VALUE) return d.intValue();
        if (o instanceof Map<?, ?> mp) {
            Map<String, Object> c = new LinkedHashMap<>();
            mp.forEach((k, v) -> c.put((String) k, norm(v)));
            return c;
        }
        if (o instanceof List<?> l) {
            List<Object> c = new ArrayList<>();
            for (Object x : l) c.add(norm(x));
            return c;
        }
        return o;
    }

    private static Integer num(Object o) {
        if (o instanceof Number x) return x.intValue();
        if (o instanceof String x) {
            try {
                return Integer.parseInt(x.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    private static int n(Object o) {
        Integer v = num(o);
        return v == null ? 0 : v;
    }

    private static String str(Object o) { return o == null ? "" : String.valueOf(o); }
}
