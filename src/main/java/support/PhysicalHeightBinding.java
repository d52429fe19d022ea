/*
 * Base binding for an amount input layout: two parsers, two reference sets, a divider and a
 * visibility view inside a relative layout, plus an AEInputAmountPresenter variable.
 */
package support;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.input.aeinputamount.AEInputAmountPresenter;

public abstract class PhysicalHeightBinding extends ViewDataBinding {
  public final AccountParser accountParser;

  public final RelativeLayout layout;

  public final View visibility;

  public final ReferenceSet set1;

  public final View divider;

  public final SecondParser parser1;

  public final ReferenceSet set2;

  /**
   * No setter is declared here, so only subclasses can assign it.
   */
  protected AEInputAmountPresenter presenter;

  protected PhysicalHeightBinding(Object _bindingComponent, View _root, AccountParser accountParser,
      RelativeLayout layout, View visibility, ReferenceSet set1, View divider,
      SecondParser parser1, ReferenceSet set2) {
    // Zero observer slots, so the presenter is not watched for field changes.
    super(_bindingComponent, _root, 0);
    this.accountParser = accountParser;
    this.layout = layout;
    this.visibility = visibility;
    this.set1 = set1;
    this.divider = divider;
    this.parser1 = parser1;
    this.set2 = set2;
  }
}
