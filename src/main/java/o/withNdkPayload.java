package o;

/** The payload a clicked view hands to o.CrashlyticsReportSessionDeviceBuilder; used only as a type. */
public interface withNdkPayload {
}
