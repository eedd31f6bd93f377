/*
 * Stand-in for the two servers the app calls and that can't be had here: the weather API behind
 * api.WeatherApi (current weather by city, daily forecast by coordinates, in the JSON shape of
 * com.example.keyboardcute.weather.model) and the asset host (fonts, theme images, wallpapers,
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
    // Condition codes of the API, with their group and text, from clear to stormy.
    static final Object[][] CONDITIONS = {
            {800, "Clear", "clear sky", "01"}, {801, "Clouds", "few clouds", "02"},
            {802, "Clouds", "scattered clouds", "03"}, {804, "Clouds", "overcast clouds", "04"},
            {300, "Drizzle", "light intensity drizzle", "09"}, {500, "Rain", "light rain", "10"},
            {502, "Rain", "heavy intensity rain", "10"}, {211, "Thunderstorm", "thunderstorm", "11"},
            {600, "Snow", "light snow", "13"}, {741, "Fog", "fog", "50"}};

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path root = Paths.get(args.length > 1 ? args[1] : "stubs/assets").toAbsolutePath().normalize();
        java.util.List<String> keys = args.length > 2 ? java.util.Arrays.asList(args[2].split(",")) : null;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/data/2.5/weather", ex -> {
            Map<String, String> q = query(ex);
            if (!q.containsKey("appid") || !q.containsKey("q") || keys != null && !keys.contains(q.get("appid"))) { send(ex, 401, "{\"cod\":401,\"message\":\"Invalid API key or query\"}"); return; }
            send(ex, 200, current(q.get("q"), q.getOrDefault("units", "standard"), System.currentTimeMillis() / 1000));
        });
        server.createContext("/data/2.5/forecast/daily", ex -> {
            Map<String, String> q = query(ex);
            if (!q.containsKey("appid") || !q.containsKey("lat") || !q.containsKey("lon") || keys != null && !keys.contains(q.get("appid"))) { send(ex, 401, "{\"cod\":401,\"message\":\"Invalid API key or query\"}"); return; }
            int cnt = Integer.parseInt(q.getOrDefault("cnt", "7"));
            send(ex, 200, forecast(Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lon")), cnt,
                    q.getOrDefault("units", "standard"), System.currentTimeMillis() / 1000));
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
        double hour = (time % 86400) / 3600.0;
        return 28 - Math.abs(lat) * 0.4 + (seed % 7) + 5 * Math.sin((hour - 9) / 24 * 2 * Math.PI);
    }

    static double inUnits(double c, String units) {
        return units.equals("metric") ? c : units.equals("imperial") ? c * 9 / 5 + 32 : c + 273.15;
    }

    static String current(String city, String units, long now) {
        int seed = Math.abs(city.toLowerCase(Locale.ROOT).hashCode());
        double c = celsius(seed, 0, now);
        Object[] w = CONDITIONS[(int) ((seed + now / 86400) % CONDITIONS.length)];
        double wind = (seed % 90) / 10.0;
        long day = now - now % 86400;
        return String.format(Locale.ROOT, "{\"weather\":[%s],\"base\":\"stations\",\"main\":{\"temp\":%.2f,\"temp_min\":%.2f,\"temp_max\":%.2f,"
                        + "\"pressure\":%d,\"humidity\":%d,\"sea_level\":%d,\"grnd_level\":%d},\"visibility\":10000,\"wind\":{\"speed\":%.1f,\"deg\":%d},"
                        + "\"clouds\":{\"all\":%d},\"sys\":{\"message\":0,\"country\":\"XX\",\"sunrise\":%d,\"sunset\":%d},\"id\":%d,\"name\":\"%s\"}",
                weather(w, now), inUnits(c, units), inUnits(c - 4, units), inUnits(c + 4, units), 1000 + seed % 30, 40 + seed % 50,
                1000 + seed % 30, 990 + seed % 30, units.equals("imperial") ? wind * 2.237 : wind, seed % 360, seed % 100,
                day + 6 * 3600, day + 18 * 3600, seed % 1000000, city.replace("\"", ""));
    }

    static String forecast(double lat, double lon, int cnt, String units, long now) {
        int seed = Math.abs(Double.hashCode(Math.round(lat * 100) / 100.0) * 31 + Double.hashCode(Math.round(lon * 100) / 100.0));
        long day = now - now % 86400;
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < cnt; i++) {
            long noon = day + i * 86400L + 12 * 3600;
            Object[] w = CONDITIONS[(int) ((seed + noon / 86400) % CONDITIONS.length)];
            double d = celsius(seed, lat, noon + 3 * 3600), n = celsius(seed, lat, noon + 12 * 3600);
            double e = celsius(seed, lat, noon + 6 * 3600), m = celsius(seed, lat, noon - 3 * 3600);
            if (i > 0) list.append(',');
            list.append(String.format(Locale.ROOT, "{\"dt\":%d,\"sunrise\":%d,\"sunset\":%d,\"temp\":{\"day\":%.2f,\"min\":%.2f,\"max\":%.2f,\"night\":%.2f,\"eve\":%.2f,\"morn\":%.2f},"
                            + "\"feels_like\":{\"day\":%.2f,\"night\":%.2f,\"eve\":%.2f,\"morn\":%.2f},\"pressure\":%d,\"humidity\":%d,\"weather\":[%s],"
                            + "\"speed\":%.1f,\"deg\":%d,\"gust\":%.1f,\"clouds\":%d,\"pop\":%.2f%s}",
                    noon, noon - 6 * 3600, noon + 6 * 3600, inUnits(d, units), inUnits(Math.min(n, m), units), inUnits(Math.max(d, e), units),
                    inUnits(n, units), inUnits(e, units), inUnits(m, units), inUnits(d - 1, units), inUnits(n - 1, units), inUnits(e - 1, units),
                    inUnits(m - 1, units), 1000 + (seed + i) % 30, 40 + (seed + i) % 50, weather(w, noon), ((seed + i) % 90) / 10.0,
                    (seed + i) % 360, ((seed + i) % 120) / 10.0, (seed + i) % 100, ((int) w[0] / 100 == 5 ? 0.8 : 0.1),
                    (int) w[0] / 100 == 5 ? ",\"rain\":" + (1 + (seed + i) % 9) : ""));
        }
        return String.format(Locale.ROOT, "{\"city\":{\"id\":%d,\"name\":\"%.2f,%.2f\",\"coord\":{\"lon\":%.4f,\"lat\":%.4f},\"country\":\"XX\",\"population\":0,"
                + "\"timezone\":0},\"cod\":\"200\",\"message\":0,\"cnt\":%d,\"list\":[%s]}", seed % 1000000, lat, lon, lon, lat, cnt, list);
    }

    static String weather(Object[] w, long time) {
        long hour = (time % 86400) / 3600;
        return String.format("{\"id\":%d,\"main\":\"%s\",\"description\":\"%s\",\"icon\":\"%s%s\"}", w[0], w[1], w[2], w[3], hour >= 6 && hour < 18 ? "d" : "n");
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
