/*
 * Client builder whose abJ_ returns a VisibilityCheckerStd built from context, looper, withname,
 * _findformat and canCreateFromBoolean. obj must be null or the options type, or the cast fails.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class MapLikeType extends updateBuilder.ClientBuilder {
    @Override
    public final updateBuilder.MediaMetadataCompat abJ_(Context context, Looper looper, canCreateFromBoolean canCreateFromBoolean, Object obj, withName withname, _findFormat _findformat) {
        updateBuilder.read.IconCompatParcelizer options = (updateBuilder.read.IconCompatParcelizer) obj;
        return new VisibilityCheckerStd(context, looper, withname, _findformat, canCreateFromBoolean);
    }
}
