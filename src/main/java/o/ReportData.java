package o;

/** What o.DeviceInfoHelper puts in its payload: the app id, the session id and the id used when none is given. */
public final class ReportData {
    public String appId;
    public String sessionId;
    public String defaultId;
}
