/*
 * Supplies map marker icons: one shared icon for single items, loaded lazily from the style's
 * resource, and a text bubble for clusters. A cluster's size is rounded down to a bucket. The
 * bubble for each bucket is drawn once from an inflated TextView into a bitmap and cached by that
 * size, so later clusters of the same bucket reuse it.
 */
package core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;
import app.MapIconFactory;
import app.MapItem;
import app.MarkerCluster;
import app.MarkerIconProvider;
import hr.telleza.android.jimba.mUCI.sk.R;

public final class TextClusterIconGenerator<T extends MapItem> implements MarkerIconProvider<T> {
    private final Context context;
    private MarkerIcon itemIcon;
    /**
     * Keyed by the bucketed size, or by the exact size for clusters of ten or fewer.
     */
    private final SparseArray<MarkerIcon> clusterIcons = new SparseArray<>();
    private IconStyle iconStyle;
    // Cluster sizes are rounded down to one of these buckets so that icons can be cached per bucket.
    private static final int[] CLUSTER_BUCKETS = {10, 20, 50, 100, 500, 1000, 5000, 10000, 20000};

    public TextClusterIconGenerator(Context context) {
        this.context = context;
        this.iconStyle = new IconStyle(new IconStyle.Builder(this.context), (byte) 0);
    }

    @Override
    public final MarkerIcon clusterIcon(MarkerCluster<T> cluster) {
        int size = cluster.getItems().size();
        // Sizes of 10 or less keep their exact count; e.g. 7 stays 7.
        if (size > CLUSTER_BUCKETS[0]) {
            int i = 0;
            while (true) {
                int[] buckets = CLUSTER_BUCKETS;
                // Once the walk reaches the last bucket, any size of 20000 or more becomes 20000.
                if (i >= buckets.length - 1) {
                    size = buckets[buckets.length - 1];
                    break;
                }
                int next = i + 1;
                // The first bucket above the size ends the search; e.g. 73 stops at 100 and
                // becomes 50, while 11 becomes 10.
                if (size < buckets[next]) {
                    size = buckets[i];
                    break;
                }
                i = next;
            }
        }
        MarkerIcon icon = this.clusterIcons.get(size);
        if (icon == null) {
            TextView textView = (TextView) LayoutInflater.from(this.context).inflate(R.layout.lbs_cluster_marker_filled, null);
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Shape 1 is GradientDrawable.OVAL.
            gradientDrawable.setShape(1);
            gradientDrawable.setColor(this.iconStyle.clusterBackground);
            gradientDrawable.setStroke(this.iconStyle.clusterStrokeWidth, this.iconStyle.clusterStrokeColor);
            textView.setBackground(gradientDrawable);
            textView.setTextColor(this.iconStyle.clusterTextColor);
            // The style's text size is taken in raw pixels.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.iconStyle.clusterTextSize);
            // Only counts below the first bucket show exactly. A cluster of 10 and every bucketed
            // value get a plus; e.g. 73 reads 50+.
            textView.setText(size < CLUSTER_BUCKETS[0] ? String.valueOf(size) : String.valueOf(size).concat("+"));
            // Zero specs are UNSPECIFIED, so the view measures to its content. Laying it out at
            // that size is needed before draw paints anything.
            textView.measure(0, 0);
            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
            Bitmap bitmap = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            textView.draw(new Canvas(bitmap));
            MapIconFactory.Companion companion = MapIconFactory.Companion;
            icon = companion.getInstance().fromBitmap(bitmap);
            this.clusterIcons.put(size, icon);
        }
        return icon;
    }

    @Override
    public final MarkerIcon iconFor(T item) {
        // The item icon is created on first use and then returned for every item.
        if (this.itemIcon == null) {
            MapIconFactory.Companion companion = MapIconFactory.Companion;
            this.itemIcon = companion.getInstance().fromResource(this.iconStyle.itemIconResource);
        }
        return this.itemIcon;
    }
}
