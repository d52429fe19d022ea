package o;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceOfBirthBindingBase extends ViewDataBinding {
    public final TextView textC;
    public final TextView textB;
    public final TextView textA;
    protected PlaceOfBirth birthPlace;

    protected PlaceOfBirthBindingBase(Object bindingComponent, View root, TextView textC, TextView textB, TextView textA) {
        super(bindingComponent, root, 0);
        this.textC = textC;
        this.textB = textB;
        this.textA = textA;
    }

    public abstract void setBirthPlace(PlaceOfBirth birthPlace);
}
