/*
 * Marks a ComponentOwner that also exposes an OnBackPressedDispatcher for back handling.
 */
package o;

import androidx.activity.OnBackPressedDispatcher;

public interface BackDispatcherOwner extends ComponentOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
