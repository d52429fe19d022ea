/*
 * Abstract view binding whose two view fields are fixed at construction. MediaMetadataCompat is a
 * protected slot for subclasses, and 0 is passed as the observed-field count.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MRTDDetector extends ViewDataBinding {
    protected getSingleFileWithExtension MediaMetadataCompat;
    public final CzechiaAccountParser IconCompatParcelizer;
    public final WrapWidthTextView MediaBrowserCompatSearchResultReceiver;

    protected MRTDDetector(Object obj, View view, CzechiaAccountParser czechiaAccountParser, WrapWidthTextView wrapWidthTextView) {
        super(obj, view, 0);
        this.IconCompatParcelizer = czechiaAccountParser;
        this.MediaBrowserCompatSearchResultReceiver = wrapWidthTextView;
    }
}
