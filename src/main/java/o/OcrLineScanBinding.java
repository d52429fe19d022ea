/*
 * Abstract data-binding base for an OCR line-scan layout, holding the views mapped from it: a
 * parser text view, a background holder, three result components and four plain views. Subclasses
 * implement setActivity, which binds the screen's activity held in the protected field.
 */
package o;

import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OcrLineScanBinding extends ViewDataBinding {
    protected OcrLineScanActivity activity;
    public final TextView parser;
    public final BackgroundResourceHolder resource;
    public final CzechiaVariabilniSymbolParserResult1 resultOne;
    public final CzechiaVariabilniSymbolParserResult1 resultTwo;
    public final CzechiaVariabilniSymbolParserResult1 resultThree;
    public final View enabledOne;
    public final View enabledTwo;
    public final View enabledThree;
    public final View enabledFour;

    protected OcrLineScanBinding(Object obj, View view, TextView parser, BackgroundResourceHolder resource, CzechiaVariabilniSymbolParserResult1 resultOne, CzechiaVariabilniSymbolParserResult1 resultTwo, CzechiaVariabilniSymbolParserResult1 resultThree, View enabledOne, View enabledTwo, View enabledThree, View enabledFour) {
        // Passing 0 as the local field count means this binding observes no observable fields.
        super(obj, view, 0);
        this.parser = parser;
        this.resource = resource;
        this.resultOne = resultOne;
        this.resultTwo = resultTwo;
        this.resultThree = resultThree;
        this.enabledOne = enabledOne;
        this.enabledTwo = enabledTwo;
        this.enabledThree = enabledThree;
        this.enabledFour = enabledFour;
    }

    public abstract void setActivity(OcrLineScanActivity activity);
}
