/*
 * Callback that takes a view with its window insets and returns a WindowInsetsCompat result.
 */
package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface WindowInsetsListener
{
	WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat);
}
