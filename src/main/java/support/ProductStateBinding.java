package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import hr.telleza.android.muci.ui.adaptive.elements.AEProductStatePresenter;

public abstract class ProductStateBinding extends ViewDataBinding {
    public final Barrier barrierLabels;
    public final ConstraintLayout IconCompatParcelizer;
    public final TextView MediaBrowserCompatItemReceiver;
    public final TextView MediaBrowserCompatSearchResultReceiver;
    public final ImageView MediaMetadataCompat;
    public final TextView stateLabel;
    public final TextView MediaSessionCompatResultReceiverWrapper;
    public final TextView MediaSessionCompatQueueItem;
    public final TextView RatingCompat;
    protected AEProductStatePresenter presenter;
    protected Boolean highlighted;

    protected ProductStateBinding(Object bindingComponent, View root, Barrier barrierLabels, ConstraintLayout IconCompatParcelizer, TextView MediaBrowserCompatItemReceiver, TextView MediaBrowserCompatSearchResultReceiver, ImageView MediaMetadataCompat, TextView stateLabel, TextView MediaSessionCompatResultReceiverWrapper, TextView MediaSessionCompatQueueItem, TextView RatingCompat) {
        super(bindingComponent, root, 0);
        this.barrierLabels = barrierLabels;
        this.IconCompatParcelizer = IconCompatParcelizer;
        this.MediaBrowserCompatItemReceiver = MediaBrowserCompatItemReceiver;
        this.MediaBrowserCompatSearchResultReceiver = MediaBrowserCompatSearchResultReceiver;
        this.MediaMetadataCompat = MediaMetadataCompat;
        this.stateLabel = stateLabel;
        this.MediaSessionCompatResultReceiverWrapper = MediaSessionCompatResultReceiverWrapper;
        this.MediaSessionCompatQueueItem = MediaSessionCompatQueueItem;
        this.RatingCompat = RatingCompat;
    }

    public abstract void setHighlighted(Boolean highlighted);
}
