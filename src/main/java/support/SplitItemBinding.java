package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import o.SloveniaReferenceParser;
import o.NoVariableBinding;

public abstract class SplitItemBinding extends NoVariableBinding {
    public final SloveniaReferenceParser amountInput;
    public final TextInputLayout amountInputLayout;
    public final ImageView categoryIcon;
    public final TextView categoryLabel;
    public final ImageView removeButton;

    protected SplitItemBinding(Object bindingComponent, View root, SloveniaReferenceParser amountInput, TextInputLayout amountInputLayout, ImageView categoryIcon, TextView categoryLabel, ImageView removeButton) {
        super(bindingComponent, root, 0);
        this.amountInput = amountInput;
        this.amountInputLayout = amountInputLayout;
        this.categoryIcon = categoryIcon;
        this.categoryLabel = categoryLabel;
        this.removeButton = removeButton;
    }
}
