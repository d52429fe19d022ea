package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

public abstract class NonCitizenVerificationBinding extends ViewDataBinding {
    public final TextView secondField;
    public final TextView firstField;
    public final TextInputLayout primaryView;
    public final SwitchCompat rootView;
    public final TextView captionView;
    public final LinearLayout title;
    protected DataBindingListener bindingData;

    protected NonCitizenVerificationBinding(Object bindingComponent, View root, TextView secondField, TextView firstField, TextInputLayout primaryView, SwitchCompat rootView, TextView captionView, LinearLayout title) {
        super(bindingComponent, root, 0);
        this.secondField = secondField;
        this.firstField = firstField;
        this.primaryView = primaryView;
        this.rootView = rootView;
        this.captionView = captionView;
        this.title = title;
    }

    public abstract void setBindingData(DataBindingListener bindingData);
}
