package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.Lazy;

/**
 * The search panel of the branch map as its layout (view_lbs_search, o.PoiSearchBinding) binds it:
 * while collapsed only the search bar shows; a tap on the bar expands it, tints its icon and tells the listener.
 */
public abstract class PoiSearchPanel extends LinearLayout {
    public final ObservableFlag collapsed = new ObservableFlag(true);
    public Lazy<ImageView> iconView;
    public Listener listener;

    protected PoiSearchPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface Listener {
        void onSearchClicked();
    }
}
