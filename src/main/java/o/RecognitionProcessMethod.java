package o;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding that exposes seven parts of its layout as final fields: a RecyclerView, a
 * LinearLayout, two TextViews, an ImageView and two child binding objects. Subclasses implement
 * write, which receives a ReportQueue. The protected field is the slot for that value.
 */
public abstract class RecognitionProcessMethod extends ViewDataBinding {
    public final HungaryAccountParserResult1 IconCompatParcelizer;
    public final LinearLayout MediaBrowserCompatMediaItem;
    public final androidx.recyclerview.widget.RecyclerView MediaMetadataCompat;
    public final GermanyReferenceParserTemplateResult MediaDescriptionCompat;
    public final TextView MediaBrowserCompatSearchResultReceiver;
    public final TextView MediaSessionCompatResultReceiverWrapper;
    public final ImageView MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
    /**
     * Nothing in this class assigns it, so it stays null until a subclass does.
     */
    protected ReportQueue MediaBrowserCompatItemReceiver;

    public abstract void write(ReportQueue reportQueue);

    /**
     * Each argument is stored in the field matching its position, so callers must keep this
     * parameter order.
     */
    protected RecognitionProcessMethod(Object obj, View view, HungaryAccountParserResult1 hungaryAccountRefParams, LinearLayout linearLayout, androidx.recyclerview.widget.RecyclerView recyclerView, GermanyReferenceParserTemplateResult germanyRefParamsItemRes, TextView germanyFilterParamsMap, TextView linearLayoutWithHeader, ImageView linearLayoutRecViewWithIcon) {
        // Zero observable local fields are registered with ViewDataBinding.
        super(obj, view, 0);
        this.IconCompatParcelizer = hungaryAccountRefParams;
        this.MediaBrowserCompatMediaItem = linearLayout;
        this.MediaMetadataCompat = recyclerView;
        this.MediaDescriptionCompat = germanyRefParamsItemRes;
        this.MediaBrowserCompatSearchResultReceiver = germanyFilterParamsMap;
        this.MediaSessionCompatResultReceiverWrapper = linearLayoutWithHeader;
        this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = linearLayoutRecViewWithIcon;
    }
}
