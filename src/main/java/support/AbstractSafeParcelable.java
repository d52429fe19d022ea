/*
 * Base for SafeParcelable types that fixes describeContents at 0, declaring no special contents
 * such as file descriptors.
 */
package support;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public abstract class AbstractSafeParcelable implements SafeParcelable {
                                @Override
                                public final int describeContents() {
                                                return 0;
                        }
}
