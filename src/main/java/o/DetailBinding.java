/*
 * Binds a DetailTemplate onto a detail layout of seven views. setTemplate stores the template,
 * sets a dirty bit and requests a rebind; executeBindings later reads the template to show or hide
 * the header image and the details row, load the template's media into the second image and set
 * the text view's content description. Dirty bits live in mDirtyFlags, guarded by
 * synchronized(this): bit 1 means the template changed and bit 2 means everything must be rebound,
 * while bits 4 and 8 exist only inside one binding pass.
 */
package o;

import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class DetailBinding extends DetailBindingBase {

   /**
    * Maps the two layout ids to their slots in the bindings array, 5 and 6; mapBindings finds the
    * other five slots itself.
    */
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   /**
    * Second image view, from bindings slot 2, which receives the template's mediaItem on each
    * pass.
    */
   private final ImageView secondaryHeader;


   public DetailBinding(DataBindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
   }

   private DetailBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (View)bindings[6], (LinearLayout)bindings[5], (ImageView)bindings[3], (LinearLayout)bindings[4], (TextView)bindings[1], (FrameLayout)bindings[0]);
      this.mDirtyFlags = -1L;
      this.header.setTag((Object)null);
      this.details.setTag((Object)null);
      this.visibility.setTag((Object)null);
      this.frame.setTag((Object)null);
      this.secondaryHeader = (ImageView)bindings[2];
      this.secondaryHeader.setTag((Object)null);
      // Registering the binding on the root under R.id.dataBinding lets the root view be mapped
      // back to this binding.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Bit 2 makes the first pass bind every view even before a template is set; with a null
         // template both the header and the details row end up hidden.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit, including a lone template bit, counts as pending.
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Variable id 7 is the template; any other id returns false, so it is reported as not
      // handled here.
      if(7 == variableId) {
         this.setTemplate((DetailTemplate)variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setTemplate(DetailTemplate Template) {
      this.template = Template;
      synchronized(this) {
         // OR-ing keeps a bit 2 still pending from an earlier invalidateAll.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(7);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Flags are read and cleared under the lock, so a template set while this pass runs
         // raises a fresh bit and requests another pass instead of being lost.
         flags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      DetailTemplate adtemplate = this.template;
      boolean hasMenu = false;
      boolean showHeader = false;
      String subtitle = null;
      MenuButton navbuttonmenu = null;
      app.ImageSource mediaItem = null;
      // Mask 3 covers bits 1 and 2, since either means the template's values must be read again.
      if((3L & flags) != 0L) {
         if(adtemplate != null) {
            subtitle = adtemplate.subtitle;
            mediaItem = adtemplate.mediaItem;
            navbuttonmenu = adtemplate.navButtonMenu;
         }

         if(navbuttonmenu != null) {
            hasMenu = true;
         } else {
            hasMenu = false;
         }

         if((3L & flags) != 0L) {
            // Bit 8 marks a template with a menu button and bit 4 one without; only bit 4 leads to
            // reading backNavigationButton below.
            if(hasMenu) {
               flags |= 8L;
            } else {
               flags |= 4L;
            }
         }
      }

      if((flags & 4L) != 0L) {
         // Example: a template with no navButtonMenu but with a backNavigationButton gives flags
         // 1|4, so showHeader is true while hasMenu stays false, and the header shows while the
         // details row is hidden.
         showHeader = (adtemplate != null ? adtemplate.backNavigationButton : null) != null;
      } else {
         showHeader = false;
      }

      if((3L & flags) != 0L) {
         // A menu button always shows the header, whatever the back button is.
         if(hasMenu) {
            showHeader = true;
         }
      }

      if((3L & flags) != 0L) {
         BindingAdapters.bindVisibility(this.header, showHeader);
         BindingAdapters.bindVisibility(this.details, hasMenu);
         BindingAdapters.bindImage(this.secondaryHeader, mediaItem, null, null, null);
         if(ViewDataBinding.getBuildSdkInt() >= 4) {
            this.visibility.setContentDescription(subtitle);
            return;
         }
      }
   }

   @Override
   public final boolean onFieldChange(int index, Object data, int fieldId) {
      // No observable fields are tracked, so a field change never triggers a rebind.
      return false;
   }

   static {
      SparseIntArray sparseintarray = new SparseIntArray();
      sViewsWithIds = sparseintarray;
      sparseintarray.put(R.id.blockedContainer, 5);
      sViewsWithIds.put(R.id.accessibilityHelperView, 6);
   }

}
