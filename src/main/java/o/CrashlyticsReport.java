package o;

/** A report that its dialog writes when any button is clicked (o.CrashlyticsReportApplicationExitInfoBuilder). */
public interface CrashlyticsReport {
    void write();

    static void write(CrashlyticsReport report) {
        report.write();
    }
}
