/*
 * Sub-interface that adds no members to Parcelable, so implementers supply only Parcelable's own
 * methods.
 */
package o;

import android.os.Parcelable;

public interface RegexParser2 extends Parcelable {
}
