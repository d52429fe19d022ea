package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class GeneratorBindingBase extends ViewDataBinding {
    protected GeneratorBindingBase(Object obj, View view, LabelView radioButton, LinearLayout linearLayout, ContainerView appCompatTextView, ContentLayout appCompatImageView, Space space, LabelView radioButton2) {
        // Passes zero as the count of observed local fields, so this base keeps no LiveData
        // registrations of its own.
        super(obj, view, 0);
        this.firstButton = radioButton;
        this.container = linearLayout;
        this.headerText = appCompatTextView;
        this.image = appCompatImageView;
        this.spacerTop = space;
        this.secondButton = radioButton2;
    }

    public final LabelView firstButton;
    public final LinearLayout container;
    public final ContentLayout image;
    private ContainerView headerText;
    private Space spacerTop;
    private LabelView secondButton;
}
