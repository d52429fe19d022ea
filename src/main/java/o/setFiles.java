package o;

import android.view.View;
import android.widget.Space;
import androidx.databinding.ViewDataBinding;

public abstract class setFiles extends ViewDataBinding {
    public final setGroupDividerEnabled IconCompatParcelizer;
    public final CzechiaVariabilniSymbolParserResult1 inputPin;
    public final GermanyReferenceParser1 MediaDescriptionCompat;
    public final findIgnoredForSerialization MediaBrowserCompatSearchResultReceiver;
    public final Space spacerBottom;
    public final Space spacerTop;
    public final setGroupDividerEnabled textAboveInputInfo;
    public final setGroupDividerEnabled title;

    protected setFiles(Object bindingComponent, View root, setGroupDividerEnabled IconCompatParcelizer, CzechiaVariabilniSymbolParserResult1 inputPin, GermanyReferenceParser1 MediaDescriptionCompat, findIgnoredForSerialization MediaBrowserCompatSearchResultReceiver, Space spacerBottom, Space spacerTop, setGroupDividerEnabled textAboveInputInfo, setGroupDividerEnabled title) {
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
}
