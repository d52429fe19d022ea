package support;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings sharing these views; subclasses take the screen model through setModel.
 */
public abstract class BaseViewBinding extends ViewDataBinding {
  public final LabelView primaryButton;

  public final TitleView titleText;

  public final DetailListView listView;

  private ItemListView recycler;

  public final ContainerLayout emptyView;

  public final LabelView secondaryButton;

  public final LabelView footerButton;

  protected ScreenViewModel model;

  protected BaseViewBinding(Object _bindingComponent, View _root,
                            LabelView primaryButton,
                            TitleView titleText,
                            DetailListView listView, ItemListView recycler,
                            ContainerLayout emptyView,
                            LabelView secondaryButton,
                            LabelView footerButton) {
    // Zero local field count, so the base binding observes no fields.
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
