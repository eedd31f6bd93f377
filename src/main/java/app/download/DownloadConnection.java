/*
 * Opens a URL connection for one download request, setting read and connect timeouts, a Range
 * header that resumes from the request's start offset, a User-Agent and any extra headers, then
 * connects. connect must run before getResponseCode2, which reads the connection field that
 * connect sets. Each connect call replaces that field with a new connection. clone hands back a
 * fresh instance with no connection instead of copying the current one.
 */
package app.download;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import request.DownloadRequest2;

import config.DownloadConfig;

public final class DownloadConnection implements Cloneable {
    /**
     * Holds null until connect runs; public, so callers read streams and headers from it directly.
     */
    public URLConnection connection;

    public final void connect(DownloadRequest2 downloadRequest2) throws IOException {
        this.connection = new URL(downloadRequest2.url).openConnection();
        this.connection.setReadTimeout(downloadRequest2.readTimeout);
        this.connection.setConnectTimeout(downloadRequest2.connectTimeout);
        // The open-ended range "bytes=N-" asks for everything from rangeStart onward, e.g.
        // rangeStart 1024 gives "bytes=1024-"; Locale.ENGLISH keeps the digits ASCII whatever the
        // device locale.
        this.connection.addRequestProperty("Range", String.format(Locale.ENGLISH, "bytes=%d-", Long.valueOf(downloadRequest2.rangeStart)));
        URLConnection uRLConnection = this.connection;
        // With no agent on the request, the shared default config is filled lazily under a
        // double-checked lock on the config class, so concurrent callers see one value; writing it
        // back to the request lets later connects skip this branch.
        if (downloadRequest2.userAgent == null) {
            DownloadConfig downloadConfig = DownloadConfig.DEFAULT;
            if (downloadConfig.userAgent == null) {
                synchronized (DownloadConfig.class) {
                    if (downloadConfig.userAgent == null) {
                        downloadConfig.userAgent = "PRDownloader";
                    }
                }
            }
            downloadRequest2.userAgent = downloadConfig.userAgent;
        }
        uRLConnection.addRequestProperty("User-Agent", downloadRequest2.userAgent);
        // A header name may carry several values; addRequestProperty appends rather than replaces,
        // so every value is sent, and names whose value list is null are skipped.
        HashMap hashMap = downloadRequest2.headers;
        if (hashMap != null) {
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                String str = (String) entry.getKey();
                List list = (List) entry.getValue();
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        this.connection.addRequestProperty(str, (String) it.next());
                    }
                }
            }
        }
        this.connection.connect();
    }

    /**
     * Returns the HTTP status only for HTTP or HTTPS connections; any other scheme, or a call
     * before connect while the field is still null, fails the instanceof check and yields 0.
     */
    public final int getResponseCode2() throws IOException {
        URLConnection uRLConnection = this.connection;
        if (uRLConnection instanceof HttpURLConnection) {
            return ((HttpURLConnection) uRLConnection).getResponseCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public final Object clone() {
        return new DownloadConnection();
    }
}
