package o;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class QrOptionsBinding extends ViewDataBinding {
    public final Barrier barrierHeader;
    public final FrameLayout container;
    public final TextView secondaryTextView;
    public final TextView firstOption;
    public final Button secondOption;
    public final FrameLayout image;
    public final RadioGroup optionButtons;
    public final TextView primaryTextView;
    public final LinearLayout rootLayout;
    public final Space spaceBottom;
    public final Space spacerTop;
    public final TextView textHeader;
    public final TextView textQrDescription;
    public final TextView title;
    protected GeneratorViewModel model;

    protected QrOptionsBinding(Object bindingComponent, View root, Barrier barrierHeader, FrameLayout container, TextView secondaryTextView, TextView firstOption, Button secondOption, FrameLayout image, RadioGroup optionButtons, TextView primaryTextView, LinearLayout rootLayout, Space spaceBottom, Space spacerTop, TextView textHeader, TextView textQrDescription, TextView title) {
        super(bindingComponent, root, 2);
        this.barrierHeader = barrierHeader;
        this.container = container;
        this.secondaryTextView = secondaryTextView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.image = image;
        this.optionButtons = optionButtons;
        this.primaryTextView = primaryTextView;
        this.rootLayout = rootLayout;
        this.spaceBottom = spaceBottom;
        this.spacerTop = spacerTop;
        this.textHeader = textHeader;
        this.textQrDescription = textQrDescription;
        this.title = title;
    }

    public abstract void setModel(GeneratorViewModel model);
}
