package o;

import android.content.DialogInterface;

/** The edit screen that its dialog and field listeners call back (o.CrashlyticsReportSession, CrashlyticsReportSessionApplication, CrashlyticsReportSessionDevice, EditDialogClickListener). */
public interface CrashlyticsReportSessionApplicationBuilder {
    void dismissAndRetry(DialogInterface dialog);

    void read();

    void write();

    void handleDialogClick(String message, boolean dismissOnClick);

    static void dismissAndRetry(CrashlyticsReportSessionApplicationBuilder builder, DialogInterface dialog) {
        builder.dismissAndRetry(dialog);
    }

    static void read(CrashlyticsReportSessionApplicationBuilder builder) {
        builder.read();
    }

    static void write(CrashlyticsReportSessionApplicationBuilder builder) {
        builder.write();
    }

    static void handleDialogClick(CrashlyticsReportSessionApplicationBuilder builder, String message, boolean dismissOnClick) {
        builder.handleDialogClick(message, dismissOnClick);
    }
}
