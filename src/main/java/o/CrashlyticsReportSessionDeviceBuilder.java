package o;

/** The screen whose views o.CrashlyticsReportSessionBuilder and o.CrashlyticsReportSessionApplicationOrganization pass a clicked payload to. */
public interface CrashlyticsReportSessionDeviceBuilder {
    void handleClick(withNdkPayload payload);

    void read(withNdkPayload payload);

    static void handleClick(CrashlyticsReportSessionDeviceBuilder builder, withNdkPayload payload) {
        builder.handleClick(payload);
    }

    static void read(CrashlyticsReportSessionDeviceBuilder builder, withNdkPayload payload) {
        builder.read(payload);
    }
}
