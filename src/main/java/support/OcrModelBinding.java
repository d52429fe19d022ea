/*
 * Base binding holding one ReferenceParser view and a SequenceHolder variable, with no observed
 * fields. inflate inflates its layout unattached and with a null binding component.
 */
package support;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class OcrModelBinding extends ViewDataBinding {
  public final ReferenceParser parser;

  protected SequenceHolder sequence;

  protected OcrModelBinding(Object _bindingComponent, View _root, ReferenceParser parser) {
    super(_bindingComponent, _root, 0);
    this.parser = parser;
  }

  public static OcrModelBinding inflate(LayoutInflater inflater, ViewGroup root) {
    DataBindingUtil.getDefaultComponent();
    return inflateInternal(inflater, 2131558550, root, false, null);
  }
}
