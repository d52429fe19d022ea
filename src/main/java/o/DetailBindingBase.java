package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the detail layout's views and the current template that drives them.
 */
public abstract class DetailBindingBase extends ViewDataBinding {

   protected DetailTemplate template;


   public final View contentView;

   private BlockedContainerView serializer;

   public final HeaderImageView header;

   public final DetailsView details;

   public final LabelView visibility;

   public final FrameLayout frame;

   protected DetailBindingBase(Object obj, View view, View detailscontentlayout, BlockedContainerView _header, HeaderImageView _header2, DetailsView incandroidmuciuiadaptivedetailsdetails, LabelView incandroidmuciuiadaptiveimpsonatetails, FrameLayout framelayout) {
      // 0 local fields: changes reach the views only through setTemplate.
      super(obj, view, 0);
      this.contentView = detailscontentlayout;
      this.serializer = _header;
      this.header = _header2;
      this.details = incandroidmuciuiadaptivedetailsdetails;
      this.visibility = incandroidmuciuiadaptiveimpsonatetails;
      this.frame = framelayout;
   }

   /**
    * Implementations store the template and schedule a rebind.
    */
   public abstract void setTemplate(DetailTemplate template);
}
