/*
 * Holds the views of a selectable list element: a menu container, a checkbox, two buttons and four
 * dividers, plus a header binding variable for subclasses. inflate inflates that layout with a
 * null binding component.
 */
package support;

import androidx.databinding.DataBindingUtil;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Button;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import hr.telleza.android.jimba.mUCI.sk.R;

public abstract class ContentListBinding extends ViewDataBinding {
  public final LinearLayout menu;

  public final CheckBox checkable;

  public final Button resourceTop;

  public final Button resourceBottom;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  protected HeaderBinding headerBinding;

  protected ContentListBinding(Object _bindingComponent, View _root, LinearLayout menu,
      CheckBox checkable, Button resourceTop, Button resourceBottom,
      View divider1, View divider2, View divider3, View divider4) {
    // Zero observer slots, so this binding watches no observable variable for field changes.
    super(_bindingComponent, _root, 0);
    this.menu = menu;
    this.checkable = checkable;
    this.resourceTop = resourceTop;
    this.resourceBottom = resourceBottom;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
  }

  public static ContentListBinding inflate(LayoutInflater inflater, ViewGroup root) {
    DataBindingUtil.getDefaultComponent();
    // attachToParent is false, so the caller must add the returned root to a parent itself.
    return inflateInternal(inflater, R.layout.element_le_selectable, root, false, null);
  }
}
