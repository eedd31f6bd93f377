/*
 * Holds one Retrofit WeatherApi built on the server that app.server names, or on the weather host
 * when it is unset, and rebuilds it whenever the property no longer matches. assetUrl applies the
 * same setting to asset URLs, moving a known host's URLs onto that server. Both read the property
 * afresh through server() on each call.
 */
package app.iap.logging;

import api.WeatherApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the weather API client on the current setting. The servers the app calls are named by one setting, the system
 * property "app.server" (for example http://127.0.0.1:8765): when it is set, the weather API and the
 * asset hosts that the code names are all reached there.
 */
public final class NetworkProvider {
    private static final String WEATHER_HOST = "https://api.openweathermap.org/";
    private static final String[] ASSET_HOSTS = {"https://cdn.example/", "https://assets.example/", "https://raw.githubusercontent.com/"};
    private static NetworkProvider instance;
    private final String server;
    private final WeatherApi api;

    private NetworkProvider() {
        // The setting seen at build time is kept so getInstance can tell when it has changed.
        server = server();
        api = new Retrofit.Builder()
                .baseUrl(server != null ? server + "/" : WEATHER_HOST)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(WeatherApi.class);
    }

    public static synchronized NetworkProvider getInstance() {
        // Built again when the setting has changed since, so the client always follows it.
        if (instance == null || !java.util.Objects.equals(instance.server, server())) {
            instance = new NetworkProvider();
        }
        return instance;
    }

    public WeatherApi getApi() {
        return api;
    }

    private static String server() {
        String server = System.getProperty("app.server");
        // A blank value counts as unset. Trailing slashes are removed, so a value ending in two
        // slashes yields the same server as one ending in none.
        return server == null || server.isEmpty() ? null : server.replaceAll("/+$", "");
    }

    /**
     * The address to fetch an asset from: unchanged, unless "app.server" is set, when an asset host's URL
     * is moved there with its path (a GitHub raw URL drops its owner, repository and branch).
     */
    public static String assetUrl(String url) {
        String server = server();
        if (server == null || url == null) {
            return url;
        }
        for (String host : ASSET_HOSTS) {
            if (url.startsWith(host)) {
                String path = url.substring(host.length());
                if (host.contains("githubusercontent")) {
                    // Drops the first three path segments, so owner/repo/branch/img/a.png becomes
                    // img/a.png and the asset is fetched from server + /img/a.png.
                    path = path.replaceFirst("^[^/]+/[^/]+/[^/]+/", "");
                }
                return server + "/" + path;
            }
        }
        // URLs of other hosts are returned unchanged.
        return url;
    }
}
