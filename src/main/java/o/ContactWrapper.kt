/*
 * Holds a contact's name, key and optional uri, plus a mutable extra.
 */
package o

import android.net.Uri

 class ContactWrapper constructor(val name: String, val key: String, val uri: Uri?) {
    var extra: ContactExtra? = null
}
