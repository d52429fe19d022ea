/*
 * Plain holder of public mutable fields with no behaviour. Every int starts at 0 except
 * MediaBrowserCompatMediaItem at -1, MediaMetadataCompat starts null, and IconCompatParcelizer is
 * a final list that starts empty, so callers add to it rather than replace it.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class withContentType {
    public int MediaBrowserCompatCustomActionResultReceiver;
    public int MediaBrowserCompatItemReceiver;
    public int MediaBrowserCompatSearchResultReceiver;
    public int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
    public boolean MediaDescriptionCompat;
    public int[] MediaMetadataCompat = null;
    public int MediaSessionCompatResultReceiverWrapper = 0;
    public int MediaSessionCompatToken;
    public int RemoteActionCompatParcelizer;
    public int read = 0;
    public final List<useStaticType> IconCompatParcelizer = new ArrayList();
    public useStaticType write;
    public int MediaBrowserCompatMediaItem = -1;
}
