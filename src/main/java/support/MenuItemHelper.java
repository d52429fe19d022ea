package support;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.MenuItem;

/** Helper class on top of {@link MenuItem}. */
public final class MenuItemHelper {

  /**
   * Sets the action provider on the menu item if it supports one; otherwise returns the item
   * unchanged.
   */
  public static MenuItem setActionProvider(
          MenuItem menuItem, ItemActionProvider actionProvider) {
    // Only CompatMenuItem accepts a provider. Any other item comes back unchanged, with the
    // provider ignored.
    if (menuItem instanceof CompatMenuItem) {
      return ((CompatMenuItem) menuItem).setItemActionProvider(actionProvider);
    }
    return menuItem;
  }

  /** Sets a content description on the menu item, if possible. */
  public static void setContentDescription(
      MenuItem menuItem, CharSequence contentDescription) {
    // In each setter below, CompatMenuItem takes precedence over the platform path. A platform
    // item below API 26 (O) is left unchanged, with no error.
    if (menuItem instanceof CompatMenuItem) {
      ((CompatMenuItem) menuItem).setItemContentDescription(contentDescription);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      Api26Impl.setContentDescription(menuItem, contentDescription);
    }
  }

  /** Sets a tooltip on the menu item, if possible. */
  public static void setTooltipText(
      MenuItem menuItem, CharSequence tooltipText) {
    if (menuItem instanceof CompatMenuItem) {
      ((CompatMenuItem) menuItem).setItemTooltipText(tooltipText);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      Api26Impl.setTooltipText(menuItem, tooltipText);
    }
  }

  /** Sets a numeric shortcut key on the menu item, if possible. */
  public static void setNumericShortcut(MenuItem menuItem, char numericChar, int numericModifiers) {
    if (menuItem instanceof CompatMenuItem) {
      ((CompatMenuItem) menuItem).setNumericShortcut(numericChar, numericModifiers);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      Api26Impl.setNumericShortcut(menuItem, numericChar, numericModifiers);
    }
  }

  /** Sets an alphabetic shortcut key on the menu item, if possible. */
  public static void setAlphabeticShortcut(MenuItem menuItem, char alphaChar, int alphaModifiers) {
    if (menuItem instanceof CompatMenuItem) {
      ((CompatMenuItem) menuItem).setAlphabeticShortcut(alphaChar, alphaModifiers);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      Api26Impl.setAlphabeticShortcut(menuItem, alphaChar, alphaModifiers);
    }
  }

  /** Sets an icon tint list on the menu item, if possible. */
  public static void setIconTintList(MenuItem menuItem, ColorStateList tintList) {
    if (menuItem instanceof CompatMenuItem) {
      ((CompatMenuItem) menuItem).setIconTintList(tintList);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      Api26Impl.setIconTintList(menuItem, tintList);
    }
  }

  /** Sets an icon tint mode on the menu item, if possible. */
  public static void setIconTintMode(MenuItem menuItem, PorterDuff.Mode tintMode) {
    if (menuItem instanceof CompatMenuItem) {
      ((CompatMenuItem) menuItem).setIconTintMode(tintMode);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      Api26Impl.setIconTintMode(menuItem, tintMode);
    }
  }

  /**
   * Keeps the calls to MenuItem methods that exist only from API 26 in one class. Callers reach it
   * only after checking the SDK level.
   */
  static class Api26Impl {

    static MenuItem setContentDescription(MenuItem menuItem, CharSequence contentDescription) {
      return menuItem.setContentDescription(contentDescription);
    }

    static MenuItem setTooltipText(MenuItem menuItem, CharSequence tooltipText) {
      return menuItem.setTooltipText(tooltipText);
    }

    static MenuItem setNumericShortcut(MenuItem menuItem, char numericChar, int numericModifiers) {
      return menuItem.setNumericShortcut(numericChar, numericModifiers);
    }

    static MenuItem setAlphabeticShortcut(
        MenuItem menuItem, char alphaChar, int alphabeticModifiers) {
      return menuItem.setAlphabeticShortcut(alphaChar, alphabeticModifiers);
    }

    static MenuItem setIconTintList(MenuItem menuItem, ColorStateList tintList) {
      return menuItem.setIconTintList(tintList);
    }

    static MenuItem setIconTintMode(MenuItem menuItem, PorterDuff.Mode tintMode) {
      return menuItem.setIconTintMode(tintMode);
    }
  }
}
