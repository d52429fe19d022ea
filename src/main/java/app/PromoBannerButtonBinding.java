package app;

import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerWithButtonPresenter;

public abstract class PromoBannerButtonBinding extends ViewDataBinding {
    public final FrameLayout banner;
    /**
     * Nothing here assigns the presenter, so it stays null after construction.
     */
    protected AEPromoBannerWithButtonPresenter presenter;
    public final TextView secondText;
    public final View firstView;
    private FrameLayout itemView;
    public final TextView firstText;
    public final TextView thirdText;
    public final View secondView;

    /**
     * itemView is kept private with no accessor, while the other views are public final fields.
     */
    protected PromoBannerButtonBinding(Object bindingComponent, View root, FrameLayout banner, FrameLayout itemView, View firstView, View secondView, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, 0);
        this.banner = banner;
        this.itemView = itemView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
