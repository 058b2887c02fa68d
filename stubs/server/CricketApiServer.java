// Stand-in for the app's JSON API server, which can't be had. It answers each endpoint of
// app.utils.ApiService from stubs/server/data.json and serves files from stubs/server/www/.
// Every answer is computed from the data file and the request; dates are today plus the
// day offsets of the data file, and base URLs come from the request's Host header.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;

public final class CricketApiServer {
    private static final Path ROOT = Paths.get("stubs", "server");

    private final Path www = ROOT.resolve("www").toAbsolutePath().normalize();
    private JsonObject data;
    private HttpServer http;

    /** Starts serving on the loopback address; port 0 picks a free port. */
    public static CricketApiServer start(int port) throws IOException {
        CricketApiServer server = new CricketApiServer();
        try (Reader in = Files.newBufferedReader(ROOT.resolve("data.json"), StandardCharsets.UTF_8)) {
            server.data = new JsonParser().parse(in).getAsJsonObject();
        }
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "localhost:" + http.getAddress().getPort()) + "/";
            JsonObject m = match(q.get("MatchId"));
            String path = ex.getRequestURI().getPath();
            if (!"GET".equals(ex.getRequestMethod())) send(ex, 405, "text/plain", "GET only".getBytes());
            else if (path.equals("/live")) json(ex, 200, live());
            else if (path.equals("/feed")) json(ex, m == null ? 404 : 200, m == null ? error() : feed(m));
            else if (path.equals("/playingxi")) json(ex, 200, m == null ? error() : players(m));
            else if (path.equals("/stats")) json(ex, 200, m == null ? error() : stats(m, base));
            else if (path.equals("/odds")) json(ex, m == null ? 404 : 200, m == null ? error() : odds(m));
            else if (path.equals("/results")) json(ex, 200, results(q, base));
            else if (path.equals("/upcoming")) json(ex, 200, upcoming(base));
            else file(ex, path);
        } catch (RuntimeException e) {
            json(ex, 500, put(error(), "error", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private JsonArray live() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject();
            out.add(put(new JsonObject(), "matchId", s(m, "matchId"), "matchName", s(m, "teamA") + " vs " + s(m, "teamB"),
                    "matchTitle", s(m, "format"), "title", s(m, "title"), "time", s(m, "time"),
                    "matchDate", date(m, "dd-MM-yyyy"), "teamA", s(m, "teamA"), "teamB", s(m, "teamB"),
                    "teamAImage", image(s(m, "teamA")), "teamBImage", image(s(m, "teamB")), "result", s(m, "result"),
                    "matchJson", liveText(m, "matchInfo"), "scoreJson", liveText(m, "scoreInfo")));
        }
        return out;
    }

    private JsonArray feed(JsonObject m) {
        JsonArray out = new JsonArray();
        if (m.has("matchInfo"))
            out.add(put(new JsonObject(), "matchData", liveText(m, "matchInfo"), "scoreData", liveText(m, "scoreInfo")));
        return out;
    }

    /** Player rows are arrays in the order of the data file's playerColumns. */
    private JsonObject players(JsonObject m) {
        JsonArray columns = data.getAsJsonArray("playerColumns"), out = new JsonArray();
        for (String side : new String[] {"A", "B"}) {
            String team = s(m, "team" + side);
            for (JsonElement row : list(m, "players" + side)) {
                JsonObject p = new JsonObject();
                for (int i = 0; i < columns.size(); i++) p.add(columns.get(i).getAsString(), row.getAsJsonArray().get(i));
                out.add(put(p, "teamSide", "Team " + side, "teamName", team,
                        "shortName", s(data.getAsJsonObject("teams").getAsJsonObject(team), "short")));
            }
        }
        return success("players", out);
    }

    /** Each stats item has up to three [title, page] pairs; a missing one gives empty texts. */
    private JsonObject stats(JsonObject m, String base) {
        JsonArray out = new JsonArray();
        String[] names = {"first", "second", "third"};
        for (JsonElement e : list(m, "stats")) {
            JsonObject item = put(new JsonObject(), "detail", s(e.getAsJsonObject(), "detail"));
            JsonArray pages = e.getAsJsonObject().getAsJsonArray("pages");
            for (int i = 0; i < names.length; i++) {
                JsonArray pair = i < pages.size() ? pages.get(i).getAsJsonArray() : null;
                String title = pair == null ? "" : pair.get(0).getAsString();
                put(item, names[i] + "Title", title, names[i] + "Url", title.isEmpty() ? "" : base + pair.get(1).getAsString());
            }
            out.add(item);
        }
        return success("data", out);
    }

    private JsonArray odds(JsonObject m) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(m, "odds")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            out.add(put(row, "time", date(m, "yyyy-MM-dd") + " " + s(row, "time")));
        }
        return out;
    }

    /** The finished matches of the handful and the listed results, newest first, items start..end. */
    private JsonObject results(Map<String, String> q, String base) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("matches"))
            if (!s(e.getAsJsonObject(), "result").isEmpty()) all.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("results")) all.add(e.getAsJsonObject());
        all.sort(Comparator.comparingInt((JsonObject o) -> -o.get("day").getAsInt()));
        int start = Math.max(1, number(q.get("start"), 1)), end = Math.min(all.size(), number(q.get("end"), 10));
        JsonArray out = new JsonArray();
        for (int i = start - 1; i < end; i++) {
            JsonObject m = all.get(i);
            out.add(row(put(new JsonObject(), "matchId", s(m, "matchId"), "matchTitle", s(m, "format"),
                    "matchName", s(m, "teamA") + " vs " + s(m, "teamB")), m, base, date(m, "dd-MM-yyyy")));
        }
        JsonObject res = new JsonObject();
        res.add("matches", out);
        return res;
    }

    /** The matches of today or later without live data, and the listed fixtures, soonest first. */
    private JsonArray upcoming(String base) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("day").getAsInt() >= 0 && !m.has("matchInfo")) all.add(m);
        }
        for (JsonElement e : data.getAsJsonArray("fixtures")) all.add(e.getAsJsonObject());
        all.sort(Comparator.comparing((JsonObject o) -> date(o, "yyyy-MM-dd") + s(o, "time")));
        JsonArray out = new JsonArray();
        for (JsonObject m : all) out.add(row(new JsonObject(), m, base, date(m, "dd-MM-yyyy") + " " + s(m, "time")));
        return out;
    }

    /** Adds the fields that result and upcoming rows share. */
    private JsonObject row(JsonObject into, JsonObject m, String base, String matchTime) {
        return put(into, "title", s(m, "title"), "venue", s(m, "venue"), "matchTime", matchTime,
                "leftTeam", s(m, "teamA"), "rightTeam", s(m, "teamB"), "result", s(m, "result"),
                "leftTeamImage", image(s(m, "teamA")), "rightTeamImage", image(s(m, "teamB")),
                "imageBaseUrl", base + "images/teams/");
    }

    private void file(HttpExchange ex, String path) throws IOException {
        Path f = www.resolve(path.replaceFirst("^/+", "")).normalize();
        if (!f.startsWith(www) || !Files.isRegularFile(f)) {
            send(ex, 404, "text/plain", "Not found".getBytes());
            return;
        }
        String name = f.getFileName().toString();
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f));
    }

    private JsonObject match(String id) {
        for (JsonElement e : data.getAsJsonArray("matches"))
            if (id != null && id.equals(s(e.getAsJsonObject(), "matchId"))) return e.getAsJsonObject();
        return null;
    }

    private String image(String team) {
        JsonObject t = data.getAsJsonObject("teams").getAsJsonObject(team);
        return t == null ? "" : s(t, "image");
    }

    /** The JSON text of {key: m[key]}, or "" for a match without live data. */
    private static String liveText(JsonObject m, String key) {
        return m.has(key) ? "{\"" + key + "\":" + m.get(key) + "}" : "";
    }

    private static String date(JsonObject m, String pattern) {
        return LocalDate.now().plusDays(m.get("day").getAsInt()).format(DateTimeFormatter.ofPattern(pattern, Locale.US));
    }

    private static String s(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonArray list(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonObject put(JsonObject o, String... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    private static JsonObject success(String key, JsonArray value) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add(key, value);
        return o;
    }

    private static JsonObject error() {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        return o;
    }

    private static int number(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
