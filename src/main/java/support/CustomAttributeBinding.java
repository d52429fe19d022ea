package support;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CustomAttributeBinding extends ViewDataBinding {
    public final FrameLayout inputContainer;
    public final TextView inputEmail;
    public final LinearLayout inputPhoneLayout;
    public final TextView inputPhoneNumber;
    public final TextView inputPhonePrefix;
    public final TextInputLayout primaryView;
    public final CheckBox checkBox;
    public final LinearLayout title;
    protected OsData osData;

    protected CustomAttributeBinding(Object bindingComponent, View root, FrameLayout inputContainer, TextView inputEmail, LinearLayout inputPhoneLayout, TextView inputPhoneNumber, TextView inputPhonePrefix, TextInputLayout primaryView, CheckBox checkBox, LinearLayout title) {
        super(bindingComponent, root, 0);
        this.inputContainer = inputContainer;
        this.inputEmail = inputEmail;
        this.inputPhoneLayout = inputPhoneLayout;
        this.inputPhoneNumber = inputPhoneNumber;
        this.inputPhonePrefix = inputPhonePrefix;
        this.primaryView = primaryView;
        this.checkBox = checkBox;
        this.title = title;
    }

    public abstract void setOsData(OsData osData);
}
