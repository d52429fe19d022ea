/*
 * Stores the given owner on a view as a tag under a fixed resource id.
 */
package o

import android.view.View
import hr.telleza.android.jimba.mUCI.sk.R

object append {
  @JvmStatic
  fun write(
    view: View,
    owner: outputLong
  ) {
      view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
  }
}
