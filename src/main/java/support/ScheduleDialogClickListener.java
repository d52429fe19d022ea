/*
 * Dialog listener that sends any click to the host's static handleDialogClick. It ignores which
 * dialog and which button fired.
 */
package support;

import android.content.DialogInterface;

public final class ScheduleDialogClickListener implements DialogInterface.OnClickListener {
    private ScheduleDialogHost schedule;

    public ScheduleDialogClickListener(ScheduleDialogHost host) {
        this.schedule = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ScheduleDialogHost.handleDialogClick(this.schedule);
    }
}
