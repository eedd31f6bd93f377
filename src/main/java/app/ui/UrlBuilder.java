package app.ui;

import kotlin.text.StringsKt;

public final class UrlBuilder {

    public final String host;

    public final String path;
    public final int port;

    public final String query;

    public final String scheme;

    public UrlBuilder(String str, String str2, String str3, String str4, int i) {
        this.scheme = str;
        this.host = str2;
        this.port = i;
        this.path = str3;
        this.query = str4;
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
