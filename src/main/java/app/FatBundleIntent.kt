/*
 * Intent that packs all of its extras into one FatBundle under a single marker key each time it is
 * parcelled. On the receiving side, unwrap() takes them back out. originalExtras keeps a copy of
 * the unpacked extras, so a second parcelling rebuilds from that copy and does not pack the
 * FatBundle into another one.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import o.FatBundle

import java.util.TreeSet

class FatBundleIntent : Intent {

    constructor() : super()

    constructor(context: Context, cls: Class<*>) : super(context, cls)

    private var originalExtras: Bundle? = null

    // Moves all extras into a single FatBundle extra before the intent is parcelled.
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        var extras: Bundle? = this.extras
        if (extras != null) {
            // When only the marker is left, an earlier write already packed this intent. For
            // example, with extras {a, b} the first write saves a copy and leaves {$$FAT_BUNDLE},
            // and the second write rebuilds from {a, b}.
            if (extras.containsKey("\$\$FAT_BUNDLE") && extras.size() == 1) {
                extras = originalExtras
            } else {
                originalExtras = Bundle(extras)
            }
            // The keys are copied into a sorted set before any removal, so removeExtra does not
            // change the set being iterated.
            val keys = TreeSet<String>(extras?.keySet())
            val fatBundle = FatBundle(extras!!)
            var key: String
            for (key2 in keys) {
                key = key2
                removeExtra(key)
            }
            putExtra("\$\$FAT_BUNDLE", fatBundle as Parcelable)
        }
        // The parent writes the packed form. The intent itself stays packed after this call.
        super.writeToParcel(dest, flags)
    }

    companion object {

        // Restores the extras packed into a FatBundle back onto the intent.
        @JvmStatic
        fun unwrap(intent: Intent?) {
            if (intent == null) {
                return
            }
            // The marker is removed from both the intent and this bundle, so putExtras, which
            // merges, does not add it back.
            val extras = intent.extras
            if (extras != null) {
                val fatBundle = extras.getParcelable<FatBundle>("\$\$FAT_BUNDLE")
                if (fatBundle != null) {
                    intent.removeExtra("\$\$FAT_BUNDLE")
                    extras.remove("\$\$FAT_BUNDLE")
                    fatBundle.restoreInto(extras)
                    intent.putExtras(extras)
                }
            }
        }
    }
}
