/*
 * An action bar base class. Subclasses must supply the title setter, the home-as-up switch, the
 * display options getter and popup dismissal. Every other method is an empty body, returns false
 * or null, or throws, so a subclass overrides only what it supports. The nested LayoutParams gives
 * child views a gravity value, which comes from XML attributes, from another LayoutParams, or from
 * a fixed default.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActionBar {

    public boolean hasEmbeddedTabs() {
        return false;
    }

    public abstract void setTitle(CharSequence charSequence);

    public void setWindowTitle(CharSequence title) {
    }

    public void setSubtitle(CharSequence subtitle) {
    }

    public abstract void setDisplayHomeAsUp(boolean z);

    public abstract int getDisplayOptions();

    public boolean isShowing() {
        return false;
    }

    /**
     * Unlike the other optional methods, this one throws instead of doing nothing, so calling it
     * on a subclass that does not override it fails at runtime.
     */
    public void hideOnContentScroll() {
        throw new UnsupportedOperationException("Hide on content scroll is not supported in this action bar configuration.");
    }

    public boolean isSplitActionBarEnabled() {
        return false;
    }

    public void setHomeActionEnabled(boolean enabled) {
    }

    /**
     * Returns null by default, so callers that need a Context must handle a subclass that does not
     * override this.
     */
    public Context getThemedContext() {
        return null;
    }

    public void setBackgroundDrawable(Drawable d) {
    }

    public void setCollapsible(boolean collapsible) {
    }

    public void setOverlayMode(boolean overlay) {
    }

    public ComponentActivity3 createTab(ComponentActivity3.write callback) {
        return null;
    }

    public boolean hasExpandedActionView() {
        return false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public boolean onKeyMultiple(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onMenuKeyEvent(KeyEvent event) {
        return false;
    }

    public abstract void dismissPopupMenus();

    void internalClear() {
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            this.gravity = 0;
            // Gravity comes from the styled attributes and falls back to 0 when the attribute is
            // absent. The TypedArray is recycled right after the single read, so no other
            // attribute can be read from it afterwards.
            TypedArray a = c.obtainStyledAttributes(attrs, getViewModelStore.read.MediaBrowserCompatCustomActionResultReceiver);
            this.gravity = a.getInt(getViewModelStore.read.IconCompatParcelizer, 0);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
            // Only this size-based constructor starts with a fixed non-zero gravity. The other
            // constructors start at 0.
            this.gravity = 8388627;
        }

        public LayoutParams(LayoutParams source) {
            // The cast selects the MarginLayoutParams super constructor, so the margins are copied
            // as well as width and height. The gravity set to 0 is then replaced by the source's
            // value.
            super((ViewGroup.MarginLayoutParams) source);
            this.gravity = 0;
            this.gravity = source.gravity;
        }

        /**
         * A plain ViewGroup.LayoutParams has no gravity to copy, so gravity stays 0 and the
         * margins keep their defaults.
         */
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            this.gravity = 0;
        }
    }

    @Deprecated
    public static abstract class ActionBarInfo {
        public abstract CharSequence getSubtitle();

        public abstract CharSequence getTitle();

        public abstract Drawable getIcon();

        public abstract View getCustomView();
    }

    public interface OnMenuVisibilityListener {
    }
}
