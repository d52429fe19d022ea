package o;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class PinBinding extends ViewDataBinding {
    public final TextView errorView;
    public final TextView infoView;
    public final EditText inputField;
    public final Button nextButton;
    public final TextView titleView;
    public final Button submitButton;

    protected PinBinding(Object bindingComponent, View root, TextView errorView, TextView infoView, EditText inputField, Button nextButton, TextView titleView, Button submitButton) {
        super(bindingComponent, root, 0);
        this.errorView = errorView;
        this.infoView = infoView;
        this.inputField = inputField;
        this.nextButton = nextButton;
        this.titleView = titleView;
        this.submitButton = submitButton;
    }
}
