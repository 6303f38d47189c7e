// Stand-in for Firebase datatransport's cct LogEvent.Builder, filled field by field by the uploader in app/feed/MediaSyncManager.kt, which then makes the pa.k_2 itself.
package pa;

public final class LogEventBuilder {
    public byte[] data;
    public String json;
    public Long eventTime;
    public Long uptime;
    public Long timezoneOffset;
    public n_2 network;
    public Integer code;
}
