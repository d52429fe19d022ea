/*
 * Target that takes four padding values and a Drawable and reports whether it is attached.
 */
package o;

import android.graphics.drawable.Drawable;

public interface ClassUtilEnumTypeLocator
{
    void setPadding(final int p0, final int p1, final int p2, final int p3);
    
    void setDrawable(final Drawable p0);
    
    boolean isAttached();
}
