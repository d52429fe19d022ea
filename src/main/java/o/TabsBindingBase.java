/*
 * Holds the root LinearLayout, the TabLayout and the ViewPager2 of a tabs layout as public fields
 * for binding code and callers.
 */
package o;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager2.widget.ViewPager2;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TabsBindingBase extends ViewDataBinding {

   public final LinearLayout container;

   public final TabLayout tabs;

   public final ViewPager2 viewPager;

   protected TabsBindingBase(Object obj, View view, LinearLayout linearlayout, TabLayout incandroidmuciuiadaptiveelementsgrouptabs, ViewPager2 viewpager) {
      // Zero observable fields are registered with ViewDataBinding.
      super(obj, view, 0);
      this.container = linearlayout;
      this.tabs = incandroidmuciuiadaptiveelementsgrouptabs;
      this.viewPager = viewpager;
   }
}
