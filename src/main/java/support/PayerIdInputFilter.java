/*
 * Input filter whose replacement for each edit is whatever SearchFilterHost.Filter's apply returns
 * for the inserted text.
 */
package support;

import android.text.InputFilter;
import android.text.Spanned;

public final class PayerIdInputFilter implements InputFilter {

	/* InputFilter */

	@Override
	public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		return ((SearchFilterHost.Filter) null).apply(source);
	}
}
