package support;

/** The host of a schedule dialog: any of its buttons (ScheduleDialogClickListener) reaches it. */
public abstract class ScheduleDialogHost {
    public abstract void onDialogClick();

    public static void handleDialogClick(ScheduleDialogHost host) {
        host.onDialogClick();
    }
}
