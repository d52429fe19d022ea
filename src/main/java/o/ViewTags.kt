/*
 * Stores a lifecycle owner on a view under the view_tree_lifecycle_owner tag id.
 */
package o

import android.view.View
import androidx.lifecycle.LifecycleOwner
import hr.telleza.android.jimba.mUCI.sk.R

object ViewTags {
    @JvmStatic
    fun setLifecycleOwner(view: View, owner: LifecycleOwner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner)
    }
}
