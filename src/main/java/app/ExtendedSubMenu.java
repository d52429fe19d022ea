/*
 * Joins ExtendedMenu and SubMenu into one type and adds no methods.
 */
package app;

import android.view.SubMenu;

public interface ExtendedSubMenu extends ExtendedMenu, SubMenu {
}
