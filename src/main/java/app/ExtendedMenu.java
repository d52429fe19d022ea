/*
 * Marks a subtype of Menu without adding any methods.
 */
package app;

import android.view.Menu;

public interface ExtendedMenu extends Menu {
}
