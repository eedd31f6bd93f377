/*
 * Stand-in for the two servers the app calls and that can't be had here: the weather API behind
 * api.WeatherApi (current weather by city, daily forecast by coordinates, with the fields of
 * com.example.keyboardcute.weather.model that the app reads, computed from the request: place, units,
 * time of day and language of the descriptions) and the asset host (fonts, theme images, wallpapers,
 * videos, 4D layers), which serves files by path from stubs/assets.
 * Run: java stubs/servers/LocalServers.java [port] [asset folder] [keys]   (default 8765, stubs/assets, any key)
 * keys: the API keys the weather API accepts, comma-separated; any other key is answered 401, as the
 * real API answers an invalid key.
 * The app is pointed at it by the system property "app.server" (see NetworkProvider).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocalServers {
    // Condition codes of the API, from clear to stormy, and their descriptions in the languages served
    // (the API answers English for a language it does not know).
    static final int[] CONDITIONS = {800, 801, 802, 804, 300, 500, 502, 211, 600, 741};
    static final Map<String, String[]> DESCRIPTIONS = Map.of(
            "en", new String[]{"clear sky", "few clouds", "scattered clouds", "overcast clouds", "light intensity drizzle",
                    "light rain", "heavy intensity rain", "thunderstorm", "light snow", "fog"},
            "vi", new String[]{"tr\u1eddi quang \u0111\u00e3ng", "m\u00e2y th\u01b0a", "m\u00e2y r\u1ea3i r\u00e1c", "m\u00e2y \u0111en u \u00e1m", "m\u01b0a ph\u00f9n nh\u1eb9",
                    "m\u01b0a nh\u1eb9", "m\u01b0a to", "d\u00f4ng", "tuy\u1ebft nh\u1eb9", "s\u01b0\u01a1ng m\u00f9"},
            "fr", new String[]{"ciel d\u00e9gag\u00e9", "peu nuageux", "partiellement nuageux", "couvert", "bruine l\u00e9g\u00e8re",
                    "l\u00e9g\u00e8re pluie", "forte pluie", "orage", "l\u00e9g\u00e8res chutes de neige", "brouillard"},
            "es", new String[]{"cielo claro", "algo de nubes", "nubes dispersas", "nubes", "llovizna ligera",
                    "lluvia ligera", "lluvia intensa", "tormenta", "nevada ligera", "niebla"},
            "de", new String[]{"klarer Himmel", "ein paar Wolken", "M\u00e4\u00dfig bew\u00f6lkt", "Bedeckt", "leichter Nieselregen",
                    "Leichter Regen", "Starkregen", "Gewitter", "leichter Schneefall", "Nebel"});

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path root = Paths.get(args.length > 1 ? args[1] : "stubs/assets").toAbsolutePath().normalize();
        java.util.List<String> keys = args.length > 2 ? java.util.Arrays.asList(args[2].split(",")) : null;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/data/2.5/weather", ex -> {
            Map<String, String> q = query(ex);
            if (!q.containsKey("appid") || !q.containsKey("q") || keys != null && !keys.contains(q.get("appid"))) { send(ex, 401, "{\"cod\":401,\"message\":\"Invalid API key or query\"}"); return; }
            send(ex, 200, current(q.get("q"), q.getOrDefault("units", "standard"), q.getOrDefault("lang", "en"), System.currentTimeMillis() / 1000));
        });
        server.createContext("/data/2.5/forecast/daily", ex -> {
            Map<String, String> q = query(ex);
            if (!q.containsKey("appid") || !q.containsKey("lat") || !q.containsKey("lon") || keys != null && !keys.contains(q.get("appid"))) { send(ex, 401, "{\"cod\":401,\"message\":\"Invalid API key or query\"}"); return; }
            int cnt = Integer.parseInt(q.getOrDefault("cnt", "7"));
            send(ex, 200, forecast(Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lon")), cnt,
                    q.getOrDefault("units", "standard"), q.getOrDefault("lang", "en"), System.currentTimeMillis() / 1000));
        });
        server.createContext("/", ex -> {
            Path file = root.resolve(ex.getRequestURI().getPath().substring(1)).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) { send(ex, 404, "not found"); return; }
            byte[] body = Files.readAllBytes(file);
            ex.getResponseHeaders().set("Content-Type", type(file.toString()));
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        });
        server.start();
        System.out.println("local servers on http://127.0.0.1:" + port + " (assets from " + root + ")");
    }

    // Temperature in Celsius for a place (by its seed and latitude) at a time: a daily swing around a base.
    static double celsius(int seed, double lat, long time) {
        // Unlike the real service, values are computed rather than observed: seed 10 at latitude 0
        // and 15:00 UTC gives 28 − 0 + 10 mod 7 (3) + 5·sin(π/2) = 36 °C, with the low of 26 at
        // 03:00.
        double hour = (time % 86400) / 3600.0;
        return 28 - Math.abs(lat) * 0.4 + (seed % 7) + 5 * Math.sin((hour - 9) / 24 * 2 * Math.PI);
    }

    static double inUnits(double c, String units) {
        return units.equals("metric") ? c : units.equals("imperial") ? c * 9 / 5 + 32 : c + 273.15;
    }

    static String current(String city, String units, String lang, long now) {
        int seed = Math.abs(city.toLowerCase(Locale.ROOT).hashCode());
        // Any city name gets an answer, where the real service gives 404 for one it cannot find;
        // the condition steps once per UTC day, at index (seed + days since 1970) mod 10.
        return String.format(Locale.ROOT, "{\"weather\":[%s],\"main\":{\"temp\":%.2f},\"name\":\"%s\"}",
                weather((int) ((seed + now / 86400) % CONDITIONS.length), lang), inUnits(celsius(seed, 0, now), units), city.replace("\"", ""));
    }

    static String forecast(double lat, double lon, int cnt, String units, String lang, long now) {
        // Coordinates that round to the same hundredth share one seed, and so get the same made-up
        // forecast.
        int seed = Math.abs(Double.hashCode(Math.round(lat * 100) / 100.0) * 31 + Double.hashCode(Math.round(lon * 100) / 100.0));
        long day = now - now % 86400;
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < cnt; i++) {
            long noon = day + i * 86400L + 12 * 3600;
            double d = celsius(seed, lat, noon + 3 * 3600), n = celsius(seed, lat, noon + 12 * 3600);
            double e = celsius(seed, lat, noon + 6 * 3600), m = celsius(seed, lat, noon - 3 * 3600);
            if (i > 0) list.append(',');
            // Each entry has only dt (12:00 UTC), day/min/max, humidity, condition, speed and deg;
            // the real daily entry also has night, eve and morn temperatures, pressure and more.
            // Here min is the lower of 00:00 next day and 09:00, and max the higher of 15:00 and
            // 18:00.
            list.append(String.format(Locale.ROOT, "{\"dt\":%d,\"temp\":{\"day\":%.2f,\"min\":%.2f,\"max\":%.2f},\"humidity\":%d,"
                            + "\"weather\":[%s],\"speed\":%.1f,\"deg\":%d}",
                    noon, inUnits(d, units), inUnits(Math.min(n, m), units), inUnits(Math.max(d, e), units), 40 + (seed + i) % 50,
                    weather((int) ((seed + noon / 86400) % CONDITIONS.length), lang),
                    units.equals("imperial") ? ((seed + i) % 90) / 10.0 * 2.237 : ((seed + i) % 90) / 10.0, (seed + i) % 360));
        }
        return String.format(Locale.ROOT, "{\"city\":{\"coord\":{\"lon\":%.4f,\"lat\":%.4f}},\"list\":[%s]}", lon, lat, list);
    }

    static String weather(int condition, String lang) {
        String[] texts = DESCRIPTIONS.getOrDefault(lang.toLowerCase(Locale.ROOT), DESCRIPTIONS.get("en"));
        return String.format(Locale.ROOT, "{\"id\":%d,\"description\":\"%s\"}", CONDITIONS[condition], texts[condition]);
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    static String type(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : n.endsWith(".webp") ? "image/webp"
                : n.endsWith(".gif") ? "image/gif" : n.endsWith(".mp4") ? "video/mp4" : n.endsWith(".ttf") || n.endsWith(".otf") ? "font/ttf"
                : n.endsWith(".json") ? "application/json" : "application/octet-stream";
    }

    static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", code == 200 ? "application/json" : "text/plain");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(b); }
    }
}
