/*
 * Abstract data-binding base for a layout. A generated subclass passes in the layout's views, and
 * this constructor keeps them in fields, most of them public and final so callers reach each view
 * directly. It also declares two bindable variables, a reference parser and an account template
 * result. Subclasses must implement their setters, and the protected fields hold the current
 * values. Nothing here sets those two fields, so they stay null until a subclass assigns them.
 */
package o;

import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class MetadataField extends ViewDataBinding {
    public final ActionBarLayout actionBar;
    public final LinearLayout background;
    public final FrameLayout frameLayout;
    public final View contentView;
    /**
     * Private and assigned only in the constructor, so unlike the other views it cannot be reached
     * from subclasses or callers.
     */
    private View secondaryView;
    public final SwedenAmountParser swedenAmountParser;


    public final ProgressBar progressBar;
    public final LinearLayout linearLayout;
    public final WindowCallbackLayout windowCallback;
    public final SwedenAmountParserTemplate swedenTemplate;
    public final SwedenAmountParserTemplate swedenTemplate2;
    public final Toolbar expandDrawable;
    public final HungaryAccountParser1 hungaryParser;
    public final SloveniaReferenceParserResult1 sloveniaResult;
    public final TextView germanyReferenceParser;
    protected AustraliaReferenceParser1 referenceParser;

    protected AustraliaAccountParserTemplateResult accountTemplateResult;
    public abstract void setReferenceParser(AustraliaReferenceParser1 parser);

    public abstract void setAccountTemplateResult(AustraliaAccountParserTemplateResult result);

    /**
     * Arguments are matched by position, and the parameter order differs from the field order. For
     * example, view3 goes to secondaryView, view4 to contentView, and result1 comes before parser.
     * Callers must pass the views in exactly this sequence.
     */
    protected MetadataField(Object obj, View view, ActionBarLayout actionBarLayout, LinearLayout backgroundLayout, View view3, View view4,
                            FrameLayout layout, SloveniaReferenceParserResult1 result1, SwedenAmountParser parser, TextView parser1,
                            ProgressBar progressBar1, LinearLayout layout2, WindowCallbackLayout windowCallbackLayout,
                            SwedenAmountParserTemplate template, SwedenAmountParserTemplate template2, Toolbar setExpand,
                            HungaryAccountParser1 accountParser
    ) {
        // The 1 is ViewDataBinding's count of local observable fields.
        super(obj, view, 1);
        this.actionBar = actionBarLayout;
        this.background = backgroundLayout;
        this.secondaryView = view3;
        this.contentView = view4;

        this.frameLayout = layout;
        this.sloveniaResult = result1;
        this.swedenAmountParser = parser;
        this.germanyReferenceParser = parser1;
        this.progressBar = progressBar1;
        this.linearLayout = layout2;
        this.windowCallback = windowCallbackLayout;
        this.swedenTemplate = template;
        this.swedenTemplate2 = template2;
        this.expandDrawable = setExpand;
        this.hungaryParser = accountParser;
    }
}
