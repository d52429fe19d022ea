/*
 * Refreshes the menu items the host contributes. It first removes, by id, each item recorded on
 * the previous run, then has the host populate the menu again. Only the items that newly appeared
 * are recorded, and the host keeps this list between runs so that the next run removes them.
 */
package o;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class MenuRefreshRunnable implements Runnable {
    public final setExpandActivityOverflowButtonDrawable menuHost;

    public MenuRefreshRunnable(setExpandActivityOverflowButtonDrawable menuHost) {
        this.menuHost = menuHost;
    }

    @Override
    public final void run() {
        setExpandActivityOverflowButtonDrawable menuHost = this.menuHost;
        Iterator<MenuItem> it = menuHost.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.iterator();
        while (it.hasNext()) {
            MenuItem menuItem = it.next();
            menuHost.write();
            menuHost.MediaBrowserCompatItemReceiver.gf_().removeItem(menuItem.getItemId());
        }
        menuHost.write();
        Menu menu = menuHost.MediaBrowserCompatItemReceiver.gf_();
        // The menu is snapshotted before and after populating, and removeAll leaves only the added
        // items.
        ArrayList<MenuItem> itemsBefore = menuHost.C_();
        menuHost.MediaBrowserCompatMediaItem.yP_(menu, new ComponentActivity4(menuHost.getContext()));
        ArrayList<MenuItem> addedItems = menuHost.C_();
        addedItems.removeAll(itemsBefore);
        menuHost.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = addedItems;
    }
}
