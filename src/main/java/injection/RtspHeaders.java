/*
 * Wraps one object that plays one of two roles: a multimap of RTSP headers filled by addHeader and
 * parseHeaders, or an RtspSession whose timeline fields are updated. Each role's methods cast
 * wrapped to their own type, so mixing roles throws ClassCastException. get returns the wrapped
 * object itself.
 */
package injection;

import com.google.common.collect.v_2;
import com.google.common.collect.w_2;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import media.CrcTable;

import rtsp.RtspHeaderNames;
import rtsp.RtspSession;
import rtsp.TimeRange;

public final class RtspHeaders implements ScopedProvider {
    public final Object wrapped;
    public RtspHeaders() {
        this.wrapped = new w_2(0);;
    }

    public RtspHeaders(Object wrapped) {
        this.wrapped = wrapped;

    }

    /**
     * Adds User-Agent, then CSeq, and then Session only when it is non-null.
     */
    public RtspHeaders(String userAgent, String session, int cSeq) {
        this();

        addHeader("User-Agent", userAgent);
        addHeader("CSeq",String.valueOf(cSeq));

        if(session != null){
            addHeader("Session",session);
        }
    }

    public void addHeader(String key, String value){
        w_2 headers = (w_2) this.wrapped;
        // The key and value are trimmed and the name is normalized before lookup. A value
        // collection is created on the first add for a name, and later adds for that name append
        // to it.
        String name = RtspHeaderNames.normalizeName(key.trim());
        String trimmedValue = value.trim();
        v_2.d(name, trimmedValue);
        Collection values = (Collection) ((Map) headers.a).get(name);
        if (values == null) {
            Map map = (Map) headers.a;
            values = headers.w();
            map.put(name, values);
        }
        values.add(trimmedValue);
    }


    /**
     * Parses "name: value" header lines.
     * @param streamsRequest headers
     */
    public void parseHeaders(List<String> streamsRequest){
        for (int i = 0; i < streamsRequest.size(); i++) {
            String header = streamsRequest.get(i);
            // Splitting at the first colon with limit 2 keeps colons inside values: "Range:
            // npt=0-10:5" gives the name Range and the value npt=0-10:5. Lines without a colon are
            // skipped.
            String[] headerData = header.split(":\\s?", 2);
            if (headerData.length == 2) {
                addHeader(headerData[0],headerData[1]);
            }
        }
    }

    public RtspHeaderNames toRequest() {
        return new RtspHeaderNames(this);
    }

    public void markSessionReady() {
        ((RtspSession) this.wrapped).isSeekable = false;
        ((RtspSession) this.wrapped).notifyTimelineChanged();
    }

    public void applyTimeRange(TimeRange timeRange) {
        RtspSession rtspSession = (RtspSession) this.wrapped;
        long start = timeRange.startMs;
        long end = timeRange.endMs;
        rtspSession.durationUs = CrcTable.msToUs(end - start);
        // An end equal to -9223372036854775807 marks the session live and not seekable. For start
        // 1000 and end 5000, the 4000 ms span goes to CrcTable.msToUs.
        rtspSession.isSeekable = end != -9223372036854775807L;
        rtspSession.isLive = end == -9223372036854775807L;
        rtspSession.isPlaceholder = false;
        rtspSession.notifyTimelineChanged();
    }

    @Override
    public Object get() {
        return this.wrapped;
    }
}
