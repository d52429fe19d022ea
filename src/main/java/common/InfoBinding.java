package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoBinding extends ViewDataBinding {
    public final TextView firstAction;
    public final TextView infoText;
    public final TextView infoTitle;
    public final ImageView secondAction;
    public final LinearLayout contentLayout;
    public final TextView textInfo;
    public final TextView title;
    protected InfoViewModel viewModel;

    protected InfoBinding(Object bindingComponent, View root, TextView firstAction, TextView infoText, TextView infoTitle, ImageView secondAction, LinearLayout contentLayout, TextView textInfo, TextView title) {
        super(bindingComponent, root, 0);
        this.firstAction = firstAction;
        this.infoText = infoText;
        this.infoTitle = infoTitle;
        this.secondAction = secondAction;
        this.contentLayout = contentLayout;
        this.textInfo = textInfo;
        this.title = title;
    }

    public abstract void setViewModel(InfoViewModel viewModel);
}
