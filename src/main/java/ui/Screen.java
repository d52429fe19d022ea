package ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import o.CzechiaVariabilniSymbolParserResult1;
import o.OcrLineScanActivity;

public abstract class Screen extends ViewDataBinding {
    public final Button textView1;
    public final Button button1;
    public final CzechiaVariabilniSymbolParserResult1 inputLayout1;
    public final CzechiaVariabilniSymbolParserResult1 inputLayout2;
    public final CzechiaVariabilniSymbolParserResult1 inputLayout3;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    protected OcrLineScanActivity currentActivity;

    protected Screen(Object bindingComponent, View root, Button textView1, Button button1, CzechiaVariabilniSymbolParserResult1 inputLayout1, CzechiaVariabilniSymbolParserResult1 inputLayout2, CzechiaVariabilniSymbolParserResult1 inputLayout3, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, root, 0);
        this.textView1 = textView1;
        this.button1 = button1;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    public abstract void setActivity(OcrLineScanActivity activity);
}
