package support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FilesBinding extends ViewDataBinding {
    public final TextView inputOtp;
    public final TextView inputUserID;
    public final InputLayout primaryView;
    public final SwitchCompat rootView;
    public final TextView captionView;
    public final LinearLayout title;
    protected BindingData bindingData;

    protected FilesBinding(Object bindingComponent, View root, TextView inputOtp, TextView inputUserID, InputLayout primaryView, SwitchCompat rootView, TextView captionView, LinearLayout title) {
        super(bindingComponent, root, 0);
        this.inputOtp = inputOtp;
        this.inputUserID = inputUserID;
        this.primaryView = primaryView;
        this.rootView = rootView;
        this.captionView = captionView;
        this.title = title;
    }

    public abstract void setBindingData(BindingData bindingData);
}
