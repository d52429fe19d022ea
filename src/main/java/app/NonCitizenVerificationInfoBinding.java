package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class NonCitizenVerificationInfoBinding extends ViewDataBinding {
    public final AppTextView description;
    public final TextView contentText;
    public final InfoHeaderView continueButton;
    public final AppTextView requestCodeButton;
    public final LinearLayout rootLayout;
    public final AppTextView title;
    protected NonCitizenVerificationInfoViewModel event;

    protected NonCitizenVerificationInfoBinding(Object bindingComponent, View root, AppTextView description, TextView contentText, InfoHeaderView continueButton, AppTextView requestCodeButton, LinearLayout rootLayout, AppTextView title) {
        super(bindingComponent, root, 0);
        this.description = description;
        this.contentText = contentText;
        this.continueButton = continueButton;
        this.requestCodeButton = requestCodeButton;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    public abstract void setEvent(NonCitizenVerificationInfoViewModel Args);
}
