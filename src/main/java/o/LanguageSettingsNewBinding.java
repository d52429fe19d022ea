package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the new language settings layout's binding (fragment_language_settings_new, o.BaseBindingImpl; o.BaseBinding
 * is another layout's): its views and the listener its image hands a click to.
 */
public abstract class LanguageSettingsNewBinding extends ViewDataBinding {
    public final ProgressBar container;
    public final TextView textHolderTwo;
    public final RadioGroup selectLanguage;
    public final ImageView imageView;
    public final Space spaceBottom;
    public final TextView title;
    protected DataBindingListener mListener;

    protected LanguageSettingsNewBinding(Object bindingComponent, View root, ProgressBar container, TextView textHolderTwo, RadioGroup selectLanguage, ImageView imageView, Space spaceBottom, TextView title) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.textHolderTwo = textHolderTwo;
        this.selectLanguage = selectLanguage;
        this.imageView = imageView;
        this.spaceBottom = spaceBottom;
        this.title = title;
    }

    public abstract void setListener(DataBindingListener listener);
}
