package support;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsiblePaymentPresenter;

public abstract class PaymentBinding extends ViewDataBinding {
    public final Button expandButton;
    public final LinearLayout collapsibleGroup;
    public final LinearLayout groupContent;
    public final TextView lblExpand;
    protected AEGroupCollapsiblePaymentPresenter item;

    protected PaymentBinding(Object bindingComponent, View root, Button expandButton, LinearLayout collapsibleGroup, LinearLayout groupContent, TextView lblExpand) {
        super(bindingComponent, root, 1);
        this.expandButton = expandButton;
        this.collapsibleGroup = collapsibleGroup;
        this.groupContent = groupContent;
        this.lblExpand = lblExpand;
    }
}
