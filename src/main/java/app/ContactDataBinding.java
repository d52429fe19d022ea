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
    public final TextView view2;
    public final LinearLayout rootView;
    public final LinearLayout view0;
    public final TextView view1;
    public final TextView title;
    public final LinearLayout view3;

    protected ContactDataBinding(Object bindingComponent, View root, TextView contactDataInfo, EditText contactDataInput, TextView contactDataLabel, TextView myContactData, TextView view2, LinearLayout rootView, LinearLayout view0, TextView view1, TextView title, LinearLayout view3) {
        super(bindingComponent, root, 0);
        this.contactDataInfo = contactDataInfo;
        this.contactDataInput = contactDataInput;
        this.contactDataLabel = contactDataLabel;
        this.myContactData = myContactData;
        this.view2 = view2;
        this.rootView = rootView;
        this.view0 = view0;
        this.view1 = view1;
        this.title = title;
        this.view3 = view3;
    }

    public abstract void setHandler(ContactDataHandler device);
}
