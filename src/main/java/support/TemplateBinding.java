/*
 * Base data binding that keeps a template given by subclasses and tells ViewDataBinding there are
 * no local observable fields.
 */
package support;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TemplateBinding extends ViewDataBinding {
    public final MontenegroReferenceParserTemplate template;

    protected TemplateBinding(Object _bindingComponent, View _root, MontenegroReferenceParserTemplate template) {
        super(_bindingComponent, _root, 0);
        this.template = template;
    }
}
