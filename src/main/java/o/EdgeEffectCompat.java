package o;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

/**
 * Compatibility wrapper for the EdgeEffect.
 */
public final class EdgeEffectCompat {

    /**
     * Constructs a new EdgeEffect. On API 31 and above the attributes are passed on as well.
     *
     * @param context Context used to provide theming and resource information for
     *                    this EdgeEffect
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    @SuppressWarnings("deprecation")
    public static EdgeEffect create(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectReflectImpl.create(context, attrs);
        } else {
            return new EdgeEffect(context);
        }
    }

    /**
     * Returns the distance of the edge effect on API 31 and above, 0 otherwise.
     */
    @SuppressWarnings({"deprecation", "unused"})
    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectReflectImpl.getDistance(edgeEffect);
        }
        return 0;
    }

    /**
     * Forwards a pull of the content away from the edge to the EdgeEffect.
     *
     * @param deltaDistance Change in distance since the last call.
     * @param displacement The displacement from the starting side of the effect of the point
     *             initiating the pull.
     */
    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        EdgeEffectIcsImpl.pull(edgeEffect, deltaDistance, displacement);
    }

    /**
     * Forwards a pull of the content away from the edge to the EdgeEffect.
     *
     * @param deltaDistance Change in distance since the last call.
     * @param displacement The displacement from the starting side of the effect of the point
     *             initiating the pull.
     * @return The amount of <code>deltaDistance</code> that was consumed; below API 31 this is
     * <code>deltaDistance</code> itself.
     */
    @SuppressWarnings({ "deprecation", "unused" })
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance,
            float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectReflectImpl.pullDistance(edgeEffect, deltaDistance, displacement);
        }
        onPull(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Forwards to EdgeEffect.onPull.
     */
    static class EdgeEffectIcsImpl {

        static void pull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            edgeEffect.onPull(deltaDistance, displacement);
        }
    }

    /**
     * Calls the API 31 EdgeEffect methods, falling back when they fail.
     */
    static class EdgeEffectReflectImpl {

        public static EdgeEffect create(Context context, AttributeSet attrs) {
            try {
                return new EdgeEffect(context, attrs);
            } catch (Throwable e) {
                return new EdgeEffect(context);
            }
        }

        public static float pullDistance(EdgeEffect edgeEffect, float deltaDistance,
                float displacement) {
            try {
                return edgeEffect.onPullDistance(deltaDistance, displacement);
            } catch (Throwable e) {
                edgeEffect.onPull(deltaDistance, displacement);
                return 0;
            }
        }

        @SuppressWarnings({"deprecation", "unused"})
        public static float getDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable e) {
            }
            return 0;
        }
    }
}
