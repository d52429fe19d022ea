/*
 * Base binding that holds the root LinearLayout of the group-tabs label layout and can inflate
 * that layout into a binding.
 */
package o;

import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindingBase extends ViewDataBinding {

   public final LinearLayout groupDivider;

   protected ListItemBindingBase(Object obj, View view, LinearLayout incandroidmuciuicommonviewwidgetgroupdividerdefgroupdividerview) {
      super(obj, view, 0);
      this.groupDivider = incandroidmuciuicommonviewwidgetgroupdividerdefgroupdividerview;
   }

   public static ListItemBindingBase inflate(LayoutInflater inflater) {
      // The default component returned here is discarded; the inflation below passes a null
      // component.
      DataBindingUtil.getDefaultComponent();
      // Inflated with no parent and not attached, so the caller must add the root view itself.
      return (ListItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.view_adaptive_group_tabs_label_text, null, false, null);
   }
}
