package o;

/** Told the scale a o.ZoomableView reached when its zoom ends. */
public interface ZoomListener {
    void onZoomEnd(float scale);
}
