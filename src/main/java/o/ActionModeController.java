/*
 * Defines an abstract action mode whose subclasses supply the title, subtitle, custom view, menu,
 * menu inflater and invalidation behaviour. A client reacts to the mode's lifecycle through the
 * nested callback, which receives the mode and its menu at creation, preparation, item click and
 * destruction.
 */
package o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeController {
    boolean flag;
    Object payload;

    /**
     * The boolean results report whether the callback handled the click or menu step.
     */
    public interface ActionModeCallback {
        boolean onActionItemClicked(ActionModeController mode, MenuItem item);

        boolean onCreateActionMode(ActionModeController mode, Menu menu);

        void onDestroyActionMode(ActionModeController mode);

        boolean onPrepareActionMode(ActionModeController mode, Menu menu);
    }

    /**
     * Stores the value in a package-visible field so subclasses in this package can read it.
     */
    public void setFlag(boolean isFlag) {
        this.flag = isFlag;
    }

    public abstract void setTitle(CharSequence title);

    public abstract void setTitleRes(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitleRes(int resId);

    public abstract void setCustomView(View view);

    public abstract void invalidate();

    public abstract void invalidateOptionsMenu();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract View getView();

    /**
     * Defaults to false; subclasses may override this.
     */
    public boolean isTitleOptional() {
        return false;
    }
}
