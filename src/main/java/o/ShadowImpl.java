/*
 * Implements the shadow backend for a host. It stores radius, shadow size and color in a
 * JsonAutoDetectVisibility background drawable and uses the view's own elevation and outline
 * clipping. setShadow must run first, because every other drawable accessor casts the host's
 * background to that type. The setters touch the drawable only when a value changed, and padding
 * is then recomputed from size, radius and the corner flag.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

class ShadowImpl implements ShadowBackend {
    ShadowImpl() {
    }

    @Override
    public void init() {
    }

    @Override
    public void setShadow(ShadowHost host, Context context, ColorStateList colorStateList, float radius, float elevation, float shadowSize) {
        // Later casts in shadowDrawable depend on this drawable being installed; any other
        // background would throw ClassCastException.
        host.setBackgroundDrawable(new JsonAutoDetectVisibility(colorStateList, radius));
        View view = host.getView();
        view.setClipToOutline(true);
        view.setElevation(elevation);
        setShadowSize(host, shadowSize);
    }

    @Override
    public void setRadius(ShadowHost host, float radius) {
        JsonAutoDetectVisibility shadowDrawable = shadowDrawable(host);
        // An exact float comparison skips redundant work. When the radius changes, sg_(null) runs
        // and then the drawable is redrawn.
        if (radius != shadowDrawable.RemoteActionCompatParcelizer) {
            shadowDrawable.RemoteActionCompatParcelizer = radius;
            shadowDrawable.sg_(null);
            shadowDrawable.invalidateSelf();
        }
    }

    private JsonAutoDetectVisibility shadowDrawable(ShadowHost host) {
        return (JsonAutoDetectVisibility) host.getBackgroundDrawable();
    }

    @Override
    public void setShadowSize(ShadowHost host, float size) {
        JsonAutoDetectVisibility shadowDrawable = shadowDrawable(host);
        boolean paddingEnabled = host.isPaddingEnabled();
        boolean cornerAdjusted = host.isCornerAdjusted();
        // All three inputs are compared, so a change in the padding or corner flag alone also
        // refreshes the drawable.
        if (!(size == shadowDrawable.read && shadowDrawable.write == paddingEnabled && shadowDrawable.MediaBrowserCompatCustomActionResultReceiver == cornerAdjusted)) {
            shadowDrawable.read = size;
            shadowDrawable.write = paddingEnabled;
            shadowDrawable.MediaBrowserCompatCustomActionResultReceiver = cornerAdjusted;
            shadowDrawable.sg_(null);
            shadowDrawable.invalidateSelf();
        }
        // Padding is recomputed even when nothing in the drawable changed.
        updatePadding(host);
    }

    @Override
    public float getShadowSize(ShadowHost host) {
        return shadowDrawable(host).read;
    }

    @Override
    public float getMinWidth(ShadowHost host) {
        // Minimum width and height are twice the radius, so a radius of 8 gives 16.
        return getRadius(host) * 2.0f;
    }

    @Override
    public float getMinHeight(ShadowHost host) {
        return getRadius(host) * 2.0f;
    }

    @Override
    public float getRadius(ShadowHost host) {
        return shadowDrawable(host).RemoteActionCompatParcelizer;
    }

    @Override
    public void setElevation(ShadowHost host, float elevation) {
        host.getView().setElevation(elevation);
    }

    @Override
    public float getElevation(ShadowHost host) {
        return host.getView().getElevation();
    }

    @Override
    public void updatePadding(ShadowHost host) {
        if (!host.isPaddingEnabled()) {
            // With padding disabled, the insets are set to zero rather than left at their old
            // values.
            host.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float shadowSize = getShadowSize(host);
        float radius = getRadius(host);
        // Fractional insets round up, so 3.2 becomes 4.
        int horizontal = (int) Math.ceil(JsonCreatorMode.MediaBrowserCompatCustomActionResultReceiver(shadowSize, radius, host.isCornerAdjusted()));
        int vertical = (int) Math.ceil(JsonCreatorMode.RemoteActionCompatParcelizer(shadowSize, radius, host.isCornerAdjusted()));
        host.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }

    @Override
    public void refreshOnPaddingChange(ShadowHost host) {
        // Re-applying the current size makes setShadowSize compare the host's new flags and update
        // padding.
        setShadowSize(host, getShadowSize(host));
    }

    @Override
    public void refreshOnCornerChange(ShadowHost host) {
        setShadowSize(host, getShadowSize(host));
    }

    @Override
    public void setShadowColor(ShadowHost host, ColorStateList colorStateList) {
        JsonAutoDetectVisibility shadowDrawable = shadowDrawable(host);
        shadowDrawable.sf_(colorStateList);
        shadowDrawable.invalidateSelf();
    }

    @Override
    public ColorStateList getShadowColor(ShadowHost host) {
        return shadowDrawable(host).IconCompatParcelizer;
    }
}
