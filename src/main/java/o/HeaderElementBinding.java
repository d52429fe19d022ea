package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderElementBinding extends ViewDataBinding {
    public final LinearLayout nameLayout;
    public final TextView firstLineView;
    public final TextView secondLineView;
    public final TextView primaryTextView;
    public final TextView secondaryTextView;
    public final TextView tertiaryTextView;
    public final ImageView indicatorView;
    public final ImageView imageView;
    public final TextView footerTextView;
    public final Space nameSpace;
    public final Space actionSpace;
    public final Space spacer;
    public final ImageView actionImageView;
    protected HeaderElementModel model;

    protected HeaderElementBinding(Object bindingComponent, View root, LinearLayout nameLayout, TextView firstLineView, TextView secondLineView, TextView primaryTextView, TextView secondaryTextView, TextView tertiaryTextView, ImageView indicatorView, ImageView imageView, TextView footerTextView, Space nameSpace, Space actionSpace, Space spacer, ImageView actionImageView) {
        super(bindingComponent, root, 0);
        this.nameLayout = nameLayout;
        this.firstLineView = firstLineView;
        this.secondLineView = secondLineView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.tertiaryTextView = tertiaryTextView;
        this.indicatorView = indicatorView;
        this.imageView = imageView;
        this.footerTextView = footerTextView;
        this.nameSpace = nameSpace;
        this.actionSpace = actionSpace;
        this.spacer = spacer;
        this.actionImageView = actionImageView;
    }
}
