package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

public abstract class NonCitizenVerificationBinding extends ViewDataBinding {
    public final CzechiaVariabilniSymbolParserResult1 secondField;
    public final CzechiaVariabilniSymbolParserResult1 firstField;
    public final TextInputLayout primaryView;
    public final SwitchCompat rootView;
    public final View captionView;
    /** The submit button (the clickable primaryView, whose click goes to the handler). */
    public final View submitButton;
    public final LinearLayout title;
    protected DataBindingListener bindingData;

    protected NonCitizenVerificationBinding(Object bindingComponent, View root, CzechiaVariabilniSymbolParserResult1 secondField, CzechiaVariabilniSymbolParserResult1 firstField, TextInputLayout primaryView, SwitchCompat rootView, View captionView, LinearLayout title) {
        super(bindingComponent, root, 0);
        this.secondField = secondField;
        this.firstField = firstField;
        this.primaryView = primaryView;
        this.submitButton = primaryView;
        this.rootView = rootView;
        this.captionView = captionView;
        this.title = title;
    }

    public abstract void setBindingData(DataBindingListener bindingData);

    public void setHandler(DataBindingListener handler) {
        setBindingData(handler);
    }
}
