/*
 * Creates an item view holder for a given parent view group.
 */
package o;

import android.view.ViewGroup;

interface ViewHolderFactory {
    ItemViewHolder createViewHolder(ViewGroup viewGroup);
}
