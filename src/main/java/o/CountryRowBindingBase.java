package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

/**
 * The country row's binding base (o.CountryRowBinding): its views and the click handler it binds.
 */
public abstract class CountryRowBindingBase extends ViewDataBinding {
    public final Barrier barrierDescription;
    public final TextView countryName;
    public final TextView description;
    public final TextView descriptionExtra;
    public final ImageView flagImage;
    public final ImageView image;
    public final View clickableView;
    public final View layoutView;
    public final TextView subtitle;
    public final TextView title;
    protected RowClickHandler clickHandler;

    protected CountryRowBindingBase(Object bindingComponent, View root, Barrier barrierDescription, TextView countryName, TextView description, TextView descriptionExtra, ImageView flagImage, ImageView image, View clickableView, View layoutView, TextView subtitle, TextView title) {
        super(bindingComponent, root, 0);
        this.barrierDescription = barrierDescription;
        this.countryName = countryName;
        this.description = description;
        this.descriptionExtra = descriptionExtra;
        this.flagImage = flagImage;
        this.image = image;
        this.clickableView = clickableView;
        this.layoutView = layoutView;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setClickHandler(RowClickHandler handler);
}
