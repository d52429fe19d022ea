/*
 * Abstract data-binding class that exposes the views of one layout as final fields. These are a
 * content view, two nested bindings, a text view, a linear layout and a recycler view. It also
 * holds a settings model that subclasses receive through setSettings.
 */
package o;

import android.widget.TextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RecognizerRunner extends ViewDataBinding {
    public final View contentView;
    protected SettingsModel settings;
    public final HungaryAccountParserResult1 accountResult;
    public final GermanyReferenceParserTemplateResult templateResult;
    public final TextView parser;
    public final GroupDividerBinding enabled;
    public final BackgroundBinding resource;
    public final LinearLayout layout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecognizerRunner(Object obj, View view, View view2, HungaryAccountParserResult1 hungaryAccountParserResult1, LinearLayout linearLayout, androidx.recyclerview.widget.RecyclerView recyclerView, GermanyReferenceParserTemplateResult germanyReferenceParserTemplateResult, TextView germanyReferenceParser1, GroupDividerBinding groupDivider, BackgroundBinding background) {
        // The last argument to ViewDataBinding is the number of local observable fields this
        // binding tracks, here one.
        super(obj, view, 1);
        this.contentView = view2;
        this.accountResult = hungaryAccountParserResult1;
        this.layout = linearLayout;
        this.recyclerView = recyclerView;
        this.templateResult = germanyReferenceParserTemplateResult;
        this.parser = germanyReferenceParser1;
        this.enabled = groupDivider;
        this.resource = background;
    }

    /**
     * The settings field is protected, so subclasses implementing this setter can keep the model
     * there.
     */
    public abstract void setSettings(SettingsModel settings);
}
