/*
 * Forwards each click to ItemList.Entry.onEntryClicked with the entry and action captured at
 * construction; the clicked view is ignored.
 */
package o;

import android.view.View;

public final class EntryClickListener implements View.OnClickListener {
   private ItemList.Entry compat;
   private EntryAction callback;

   public EntryClickListener(ItemList.Entry compat, EntryAction callback) {
      this.compat = compat;
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      ItemList.Entry.onEntryClicked(this.compat, this.callback);
   }
}
