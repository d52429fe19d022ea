package core;

import android.content.Context;
import androidx.core.content.ContextCompat;
import hr.telleza.android.jimba.mUCI.sk.R;

/**
 * How the map's cluster badges and item markers look: the badge's fill, ring and count text, and the
 * item marker's drawable. The builder starts from the app's cluster resources.
 */
public final class IconStyle {
    final int clusterBackground;
    final int clusterStrokeColor;
    final int clusterStrokeWidth;
    final int clusterTextColor;
    final float clusterTextSize;
    final int itemIconResource;

    IconStyle(Builder builder, byte unused) {
        this.clusterBackground = builder.clusterBackground;
        this.clusterStrokeColor = builder.clusterStrokeColor;
        this.clusterStrokeWidth = builder.clusterStrokeWidth;
        this.clusterTextColor = builder.clusterTextColor;
        this.clusterTextSize = builder.clusterTextSize;
        this.itemIconResource = builder.itemIconResource;
    }

    public static final class Builder {
        int clusterBackground;
        int clusterStrokeColor;
        int clusterStrokeWidth;
        int clusterTextColor;
        float clusterTextSize;
        int itemIconResource;

        public Builder(Context context) {
            this.clusterBackground = ContextCompat.getColor(context, R.color.cluster_background);
            this.clusterStrokeColor = ContextCompat.getColor(context, R.color.cluster_stroke);
            this.clusterStrokeWidth = context.getResources().getDimensionPixelSize(R.dimen.cluster_stroke_width);
            this.clusterTextColor = ContextCompat.getColor(context, R.color.cluster_text);
            this.clusterTextSize = context.getResources().getDimension(R.dimen.cluster_text_size);
            this.itemIconResource = R.drawable.ic_map_marker;
        }
    }
}
