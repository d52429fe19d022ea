/*
 * Abstract data-binding base for a screen built from header and content LinearLayouts plus
 * toolbar, content, visibility, divider and footer bindings. A subclass passes all of them to the
 * constructor, which stores them, and implements bindModel to push a LayoutModel into those views.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
   public final ToolbarBinding toolbar;
   public final DividerBinding firstDivider;
   public final ContentBinding content;
   public final VisibilityBinding visibilityHolder;
   private LinearLayout headerLayout;
   public final FooterBinding footer;
   private LinearLayout contentLayout;
   /**
    * Nothing here assigns this, so subclasses keep the bound model in it.
    */
   protected LayoutModel model;
   public final DividerBinding secondDivider;

   protected BaseLayoutBinding(Object bindingComponent, View root, LinearLayout headerLayout, ToolbarBinding toolbar, ContentBinding content, VisibilityBinding visibilityHolder, DividerBinding firstDivider, DividerBinding secondDivider, FooterBinding footer, LinearLayout contentLayout) {
      // A local field count of 0 tells ViewDataBinding that this binding tracks no observable
      // fields.
      super(bindingComponent, root, 0);
      this.headerLayout = headerLayout;
      this.toolbar = toolbar;
      this.content = content;
      this.visibilityHolder = visibilityHolder;
      this.firstDivider = firstDivider;
      this.secondDivider = secondDivider;
      this.footer = footer;
      this.contentLayout = contentLayout;
   }

   // Sets the model shown by this layout.
   public abstract void bindModel(LayoutModel model);
}
