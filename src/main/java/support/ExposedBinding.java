package support;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleExposedPresenter;

public abstract class ExposedBinding extends ViewDataBinding {
    public final CardView card;
    public final FrameLayout expandableFrame;
    public final LinearLayout expandableContainer;
    public final FrameLayout containerExposed;
    public final LinearLayout exposedSection;
    public final ImageView exposedHeader;
    public final ImageView toggleView;
    public final TextView exposedContent;
    public final TextView exposedTitle;
    public final CardView exposedFooter;
    protected AEGroupCollapsibleExposedPresenter presenter;

    protected ExposedBinding(Object bindingComponent, View root, CardView card, FrameLayout expandableFrame, LinearLayout expandableContainer, FrameLayout containerExposed, LinearLayout exposedSection, ImageView exposedHeader, ImageView toggleView, TextView exposedContent, TextView exposedTitle, CardView exposedFooter) {
        super(bindingComponent, root, 1);
        this.card = card;
        this.expandableFrame = expandableFrame;
        this.expandableContainer = expandableContainer;
        this.containerExposed = containerExposed;
        this.exposedSection = exposedSection;
        this.exposedHeader = exposedHeader;
        this.toggleView = toggleView;
        this.exposedContent = exposedContent;
        this.exposedTitle = exposedTitle;
        this.exposedFooter = exposedFooter;
    }
}
