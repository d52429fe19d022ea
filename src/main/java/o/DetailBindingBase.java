/*
 * Holds the six views of the detail layout and the template, which a generated binding subclass
 * fills in and binds.
 */
package o;

import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBindingBase extends ViewDataBinding {

   /**
    * Set by the subclass's setTemplate and read back during its binding pass.
    */
   protected DetailTemplate template;


   public final View contentView;

   private LinearLayout serializer;

   public final ImageView header;

   public final LinearLayout details;

   public final TextView visibility;

   public final FrameLayout frame;

   protected DetailBindingBase(Object obj, View view, View detailscontentlayout, LinearLayout _header, ImageView _header2, LinearLayout incandroidmuciuiadaptivedetailsdetails, TextView incandroidmuciuiadaptiveimpsonatetails, FrameLayout framelayout) {
      // The zero tells ViewDataBinding that no observable fields are tracked.
      super(obj, view, 0);
      this.contentView = detailscontentlayout;
      this.serializer = _header;
      this.header = _header2;
      this.details = incandroidmuciuiadaptivedetailsdetails;
      this.visibility = incandroidmuciuiadaptiveimpsonatetails;
      this.frame = framelayout;
   }

   public abstract void setTemplate(DetailTemplate template);
}
