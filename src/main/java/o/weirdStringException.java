/*
 * Builds a withView from one object in the reader by matching each key against NAMES and filling
 * locals, then applying defaults for anything absent. Each case index is the key's position in
 * NAMES: nm sets name, c sets the colour, o sets the opacity, fillEnabled sets the flag kept as
 * hidden, r sets the fill-type code and hd sets the flag kept as reversed.
 */
package o;

import android.graphics.Path;

import java.util.Collections;

final class weirdStringException {
    private static final getContentType.RemoteActionCompatParcelizer NAMES = getContentType.RemoteActionCompatParcelizer.IconCompatParcelizer("nm", "c", "o", "fillEnabled", "r", "hd");

    static withView IconCompatParcelizer(getContentType JsonReader, findTypeResolver composition) {
        String name = null;
        _truncate color = null;
        constructSpecializedType opacity = null;
        boolean hidden = false;
        boolean reversed = false;
        int fillType = 1;
        while (JsonReader.MediaBrowserCompatSearchResultReceiver()) {
            switch (JsonReader.read(NAMES)) {
                case 0:
                    name = JsonReader.MediaSessionCompatToken();
                    break;
                case 1:
                    // Colour and opacity use the same parser with scale 1.0f and differ only in
                    // the value parser they pass.
                    color = new _truncate(reportBadPropertyDefinition.MediaBrowserCompatCustomActionResultReceiver(JsonReader, composition, 1.0f, handleUnknownTypeId.IconCompatParcelizer, false));
                    break;
                case 2:
                    opacity = new constructSpecializedType(reportBadPropertyDefinition.MediaBrowserCompatCustomActionResultReceiver(JsonReader, composition, 1.0f, reportInputMismatch.IconCompatParcelizer, false));
                    break;
                case 3:
                    hidden = JsonReader.MediaBrowserCompatMediaItem();
                    break;
                case 4:
                    fillType = JsonReader.MediaBrowserCompatItemReceiver();
                    break;
                case 5:
                    reversed = JsonReader.MediaBrowserCompatMediaItem();
                    break;
                // Keys outside NAMES land here, which makes two reader calls and leaves every
                // local unchanged.
                default:
                    JsonReader.MediaSessionCompatResultReceiverWrapper();
                    JsonReader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
                    break;
            }
        }
        // Without an o key, opacity falls back to a one-item list holding getValueHandler(100).
        if (opacity == null) {
            opacity = new constructSpecializedType(Collections.singletonList(new getValueHandler(100)));
        }
        // Fill-type code 1, which is also the default, selects WINDING, and any other code, such
        // as 2, selects EVEN_ODD.
        return new withView(name, hidden, fillType == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD, color, opacity, reversed);
    }
}
