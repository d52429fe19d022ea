package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.databinding.ViewDataBinding;

public abstract class setGeneratorType extends ViewDataBinding {
    public final setGroupDividerEnabled appVersionText;
    public final LinearLayout optionsContainer;
    public final findIgnoredForSerialization rootView;
    public final writeEmbeddedObject MediaBrowserCompatItemReceiver;
    public final Space spacer;
    public final setGroupDividerEnabled title;

    protected setGeneratorType(Object bindingComponent, View root, setGroupDividerEnabled appVersionText, LinearLayout optionsContainer, findIgnoredForSerialization rootView, writeEmbeddedObject MediaBrowserCompatItemReceiver, Space spacer, setGroupDividerEnabled title) {
        super(bindingComponent, root, 0);
        this.appVersionText = appVersionText;
        this.optionsContainer = optionsContainer;
        this.rootView = rootView;
        this.MediaBrowserCompatItemReceiver = MediaBrowserCompatItemReceiver;
        this.spacer = spacer;
        this.title = title;
    }
}
