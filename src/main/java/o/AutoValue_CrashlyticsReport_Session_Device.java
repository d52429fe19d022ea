package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class AutoValue_CrashlyticsReport_Session_Device extends ViewDataBinding {
    /** The text item it shows (o.DiskSpaceBinding binds its text). */
    protected AutoValue_CrashlyticsReport_Session_Event_Application_Execution_ExceptionBuilder.read.RemoteActionCompatParcelizer IconCompatParcelizer;

    protected AutoValue_CrashlyticsReport_Session_Device(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void read(AutoValue_CrashlyticsReport_Session_Event_Application_Execution_ExceptionBuilder.read.RemoteActionCompatParcelizer item);
}
