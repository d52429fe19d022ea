package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEExchangeRatePresenter;

public abstract class Detector extends ViewDataBinding {
    protected AEExchangeRatePresenter presenter;
    public final GermanyReferenceParser parser;
    public final setBackgroundResource resource;
    public final LinearLayout layout;
    public final findIgnoredForSerialization serialization;

    protected Detector(Object obj, View view, GermanyReferenceParser res, setBackgroundResource imageView, LinearLayout linearLayout, findIgnoredForSerialization serialization) {
        // The third argument is the ViewDataBinding local field count: this layout tracks one
        // observable field.
        super(obj, view, 1);
        this.parser = res;
        this.resource = imageView;
        this.layout = linearLayout;
        this.serialization = serialization;
    }
}
