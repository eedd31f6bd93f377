package app.ui;

import kotlin.text.StringsKt;

public final class UrlBuilder {

    public final String host;

    public final String path;
    public final int port;

    public final String query;

    public final String scheme;

    public UrlBuilder(String scheme, String host, String path, String query, int port) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.path = path;
        this.query = query;
    }

    public final String pathAndQuery() {
        String str = this.query;
        // When StringsKt.isBlank holds for the query, the path is returned with no '?'.
        if (!StringsKt.isBlank(str)) {
            return this.path + "?" + str;
        }
        return this.path;
    }

    public final String toUrl() {
        // The port is left out when it is the scheme's default
        String str = (!kotlin.jvm.internal.Intrinsics.areEqual(this.scheme, "https") || this.port != 443) && (!kotlin.jvm.internal.Intrinsics.areEqual(this.scheme, "http") || this.port != 80) ? this.scheme + "://" + this.host + ":" + this.port + pathAndQuery() : this.scheme + "://" + this.host + pathAndQuery();
        return str;
    }
}
