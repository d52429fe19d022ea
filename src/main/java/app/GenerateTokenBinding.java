package app;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import o.NoVariableBinding;

public abstract class GenerateTokenBinding extends NoVariableBinding {
    public final Button generateButton;
    public final TextView headerText;
    public final LinearLayout inputsLayout;
    public final RadioGroup optionsGroup;
    public final LinearLayout qrContentLayout;
    public final ScrollView scrollView;
    public final LinearLayout tokenLayout;
    protected Object callbacks;

    protected GenerateTokenBinding(Object bindingComponent, View root, Button generateButton, TextView headerText, LinearLayout inputsLayout, RadioGroup optionsGroup, LinearLayout qrContentLayout, ScrollView scrollView, LinearLayout tokenLayout) {
        super(bindingComponent, root, 0);
        this.generateButton = generateButton;
        this.headerText = headerText;
        this.inputsLayout = inputsLayout;
        this.optionsGroup = optionsGroup;
        this.qrContentLayout = qrContentLayout;
        this.scrollView = scrollView;
        this.tokenLayout = tokenLayout;
    }

    public abstract void setCallbacks(Object callbacks);
}
