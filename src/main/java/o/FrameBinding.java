/*
 * Data-binding base exposing one FrameLayout as a public field; the zero passed up means no
 * observed local fields.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
   public final FrameLayout frame;

   protected FrameBinding(Object bindingComponent, View root, FrameLayout frame) {
      super(bindingComponent, root, 0);
      this.frame = frame;
   }
}
