package o;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {

    public final findIgnoredForSerialization header;

    public final GermanyReferenceParserResult1 leftButton;

    public final GermanyReferenceParserResult1 rightButton;

    protected AustraliaDlFrontRecognizerTemplate model;

    private setBackgroundResource footer;

    protected LayoutBinding(Object bindingComponent, View root, findIgnoredForSerialization header, setBackgroundResource footer, GermanyReferenceParserResult1 leftButton, GermanyReferenceParserResult1 rightButton) {
        super(bindingComponent, root, 0);
        this.header = header;
        this.footer = footer;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    public static LayoutBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();

        return (LayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558790, null, false, null);
    }

    public abstract void setModel(AustraliaDlFrontRecognizerTemplate model);
}
