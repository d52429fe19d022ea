package o;

import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {

    public final ConstraintLayout header;

    public final Button leftButton;

    public final Button rightButton;

    protected AustraliaDlFrontRecognizerTemplate model;

    private ImageView footer;

    protected LayoutBinding(Object bindingComponent, View root, ConstraintLayout header, ImageView footer, Button leftButton, Button rightButton) {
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
