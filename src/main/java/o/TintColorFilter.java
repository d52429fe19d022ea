/*
 * Color filter that uses SRC_ATOP, so the color covers only non-transparent pixels.
 */
package o;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintColorFilter extends PorterDuffColorFilter
{
	public TintColorFilter( int _color )
	{
		super( _color, PorterDuff.Mode.SRC_ATOP );
	}
}
