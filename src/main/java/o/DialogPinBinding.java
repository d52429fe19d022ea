package o;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import android.view.View;
import android.widget.Space;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPinBinding extends ViewDataBinding {
    public final TextView IconCompatParcelizer;
    public final CzechiaVariabilniSymbolParserResult1 inputPin;
    public final TextView MediaDescriptionCompat;
    public final ConstraintLayout MediaBrowserCompatSearchResultReceiver;
    public final Space spacerBottom;
    public final Space spacerTop;
    public final TextView textAboveInputInfo;
    public final TextView title;
    protected UpdateListener MediaMetadataCompat;

    protected DialogPinBinding(Object bindingComponent, View root, TextView IconCompatParcelizer, CzechiaVariabilniSymbolParserResult1 inputPin, TextView MediaDescriptionCompat, ConstraintLayout MediaBrowserCompatSearchResultReceiver, Space spacerBottom, Space spacerTop, TextView textAboveInputInfo, TextView title) {
        super(bindingComponent, root, 0);
        this.IconCompatParcelizer = IconCompatParcelizer;
        this.inputPin = inputPin;
        this.MediaDescriptionCompat = MediaDescriptionCompat;
        this.MediaBrowserCompatSearchResultReceiver = MediaBrowserCompatSearchResultReceiver;
        this.spacerBottom = spacerBottom;
        this.spacerTop = spacerTop;
        this.textAboveInputInfo = textAboveInputInfo;
        this.title = title;
    }

    public abstract void write(UpdateListener handler);
}
