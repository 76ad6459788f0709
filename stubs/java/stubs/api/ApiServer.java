// Stand-in for the app's backend (its server can't be had): a small HTTP server on loopback that
// answers each path of ApiCall from one data file, stubs/api/data.json or the file that the system
// property "api.data" names, on the port that "api.port" names (8089 by default). Every answer is
// computed from the request and the data; an unknown id gets an empty answer.
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class ApiServer {
    private static final DateTimeFormatter WHEN = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");
    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer server;

    private ApiServer(JsonObject data, HttpServer server) {
        this.data = data;
        this.server = server;
    }

    public static void main(String[] args) throws IOException {
        ApiServer api = start(Integer.getInteger("api.port", 8089), System.getProperty("api.data", "stubs/api/data.json"));
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + api.port() + "/");
    }

    /** Starts the server on the loopback address; port 0 takes a free port. */
    public static ApiServer start(int port, String dataFile) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ApiServer api = new ApiServer(data, server);
        server.createContext("/", api::handle);
        server.start();
        return api;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        JsonElement answer = answer(exchange.getRequestURI().getPath().substring(1), query);
        byte[] body = (answer == null ? "{\"error\":\"unknown path\"}" : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(String path, Map<String, String> query) {
        JsonObject match = find("matches", "matchid", query.get("MatchId"));
        switch (path) {
            case "getAllLiveMatchs":
                return rows(matches("status", "live"), this::liveMatch);
            case "getAllSeries":
                return rows(list("series"), s -> pick(s, "seriesid", "seriesname", "startdate", "enddate"));
            case "getUpcomingMatches":
                return withSuccess(true, "AllMatch", rows(matches("status", "upcoming"), this::row));
            case "getAllMatchesResult": {
                List<JsonObject> finished = matches("status", "finished");
                finished.sort(Comparator.comparing(this::when).reversed());
                JsonObject page = new JsonObject();
                page.add("AllMatch", rows(window(finished, query.get("start"), query.get("end")), this::row));
                return page;
            }
            case "getSeriesMatch":
                return rows(matches("seriesid", String.valueOf(query.get("seriesid"))), this::row);
            case "getPointstable": {
                JsonObject series = find("series", "seriesid", query.get("seriesid"));
                JsonObject table = new JsonObject();
                table.add("pointsst", series != null && series.has("pointstable") ? series.get("pointstable") : new JsonArray());
                return table;
            }
            case "getMatchStats": {
                JsonArray stats = new JsonArray();
                if (match != null && match.has("stats")) {
                    stats.add(match.get("stats"));
                }
                return withSuccess(match != null, "matchst", stats);
            }
            case "getAllPlayers":
                return withSuccess(match != null, "playerslist", match != null && match.has("players") ? match.get("players") : new JsonArray());
            case "getLiveLineDetail": {
                JsonArray line = new JsonArray();
                if (match != null && match.has("jsondata")) {
                    line.add(pick(liveMatch(match), "jsondata", "jsonruns"));
                }
                return line;
            }
            default:
                return null;
        }
    }

    /** A match of the live list; its live line goes as JSON text, "" when it has none. */
    private JsonObject liveMatch(JsonObject m) {
        JsonObject out = pick(m, "matchid", "title", "teama", "teamb", "result", "matchtime", "matchdate", "matchtype");
        for (String key : new String[]{"jsondata", "jsonruns"}) {
            JsonObject wrapped = new JsonObject();
            wrapped.add(key, m.get(key));
            out.addProperty(key, m.has(key) ? gson.toJson(wrapped) : "");
        }
        return out;
    }

    /** A row of the upcoming, result and series lists. */
    private JsonObject row(JsonObject m) {
        JsonObject out = new JsonObject();
        out.addProperty("MatchId", text(m, "matchid"));
        out.addProperty("Matchtype", text(m, "matchtype"));
        out.addProperty("Title", text(m, "title"));
        out.addProperty("Venue", text(m, "venue"));
        out.addProperty("Matchtime", text(m, "matchdate") + " " + text(m, "matchtime"));
        out.addProperty("TeamA", text(m, "teama"));
        out.addProperty("TeamB", text(m, "teamb"));
        out.addProperty("Result", text(m, "result"));
        return out;
    }

    /** Entries start..end (1-based, both included); a missing or bad bound gives none. */
    private static List<JsonObject> window(List<JsonObject> all, String start, String end) {
        try {
            int from = Math.max(Integer.parseInt(start), 1) - 1;
            int to = Math.min(Integer.parseInt(end), all.size());
            return from < to ? all.subList(from, to) : new ArrayList<>();
        } catch (NumberFormatException e) {
            return new ArrayList<>();
        }
    }

    private LocalDateTime when(JsonObject m) {
        return LocalDateTime.parse(text(m, "matchdate") + " " + text(m, "matchtime"), WHEN);
    }

    /** The matches whose key has the value, in the order they are played. */
    private List<JsonObject> matches(String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : list("matches")) {
            if (!value.isEmpty() && value.equals(text(m, key))) {
                out.add(m);
            }
        }
        out.sort(Comparator.comparing(this::when));
        return out;
    }

    private JsonObject find(String listName, String key, String value) {
        for (JsonObject o : list(listName)) {
            if (text(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonArray rows(List<JsonObject> items, Function<JsonObject, JsonObject> map) {
        JsonArray out = new JsonArray();
        for (JsonObject item : items) {
            out.add(map.apply(item));
        }
        return out;
    }

    private static JsonObject withSuccess(boolean success, String key, JsonElement list) {
        JsonObject out = new JsonObject();
        out.addProperty("success", success);
        out.add(key, list);
        return out;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                out.add(key, from.get(key));
            }
        }
        return out;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
