/*
 * Abstract data-binding holder for a screen layout that keeps the title, list, empty view and
 * three button views handed in by a concrete subclass. Subclasses supply the ScreenViewModel
 * through setModel and store it in the protected model field.
 */
package support;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
  public final TextView primaryButton;

  public final TextView titleText;

  public final RecyclerView listView;

  private RecyclerView recycler;

  public final LinearLayout emptyView;

  public final TextView secondaryButton;

  public final TextView footerButton;

  protected ScreenViewModel model;

  protected BaseViewBinding(Object _bindingComponent, View _root,
                            TextView primaryButton,
                            TextView titleText,
                            RecyclerView listView, RecyclerView recycler,
                            LinearLayout emptyView,
                            TextView secondaryButton,
                            TextView footerButton) {
    // The 0 tells ViewDataBinding that this binding tracks no observable local fields, so no
    // field-change callbacks are registered.
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.listView = listView;
    this.recycler = recycler;
    this.emptyView = emptyView;
    this.secondaryButton = secondaryButton;
    this.footerButton = footerButton;
  }

  public abstract void setModel(ScreenViewModel viewModel);
}
