package app;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactDataBinding extends ViewDataBinding {
    public final TextView contactDataInfo;
    public final EditText contactDataInput;
    public final TextView contactDataLabel;
    public final TextView myContactData;
    public final TextView messageText;
    public final LinearLayout rootView;
    public final LinearLayout firstButton;
    public final TextView headerText;
    public final TextView title;
    public final LinearLayout secondButton;
    protected ContactDataHandler handler;

    protected ContactDataBinding(Object bindingComponent, View root, TextView contactDataInfo, EditText contactDataInput, TextView contactDataLabel, TextView myContactData, TextView messageText, LinearLayout rootView, LinearLayout firstButton, TextView headerText, TextView title, LinearLayout secondButton) {
        super(bindingComponent, root, 0);
        this.contactDataInfo = contactDataInfo;
        this.contactDataInput = contactDataInput;
        this.contactDataLabel = contactDataLabel;
        this.myContactData = myContactData;
        this.messageText = messageText;
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.headerText = headerText;
        this.title = title;
        this.secondButton = secondButton;
    }

    public abstract void setHandler(ContactDataHandler device);
}
