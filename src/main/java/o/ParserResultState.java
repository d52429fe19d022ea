/*
 * Data-binding base holding three bound views: a LinearLayout container, a
 * HungaryPayerIdParserResult1 result view and a SwedenReferenceParserTemplate view. It passes zero
 * to ViewDataBinding, declaring no observable local fields.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ParserResultState extends ViewDataBinding {
    public final LinearLayout container;
    public final HungaryPayerIdParserResult1 resultView;
    public final SwedenReferenceParserTemplate template;

    protected ParserResultState(Object obj, View view, LinearLayout linearLayout, HungaryPayerIdParserResult1 result, SwedenReferenceParserTemplate templateView) {
        super(obj, view, 0);
        this.container = linearLayout;
        this.resultView = result;
        this.template = templateView;
    }
}
