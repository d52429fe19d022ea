package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import support.ScreenContract;

public abstract class LanguageSelectionLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView infoText;
    public final LinearLayout mainLayout;
    public final RadioGroup selectLanguage;
    public final ActionButton actionButton;
    public final Space spaceBottom;
    public final TextView title;
    protected ScreenContract mViewModel;

    protected LanguageSelectionLayoutBinding(Object bindingComponent, View root, LinearLayout container, TextView infoText, LinearLayout mainLayout, RadioGroup selectLanguage, ActionButton actionButton, Space spaceBottom, TextView title) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.infoText = infoText;
        this.mainLayout = mainLayout;
        this.selectLanguage = selectLanguage;
        this.actionButton = actionButton;
        this.spaceBottom = spaceBottom;
        this.title = title;
    }

    public abstract void setViewModel(ScreenContract ViewModel);
}
