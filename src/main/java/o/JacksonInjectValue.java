/*
 * Abstract base that keeps a FrameLayout container and a listener, while subclasses supply the
 * view, the bitmap and the lifecycle steps. Size reports depend on state: layoutReady starts
 * false, and notifySizeChanged stays silent until markLayoutReady sets it. After that, each call
 * sends the container's current width, height and layout direction, but only while getView returns
 * a view.
 */
package o;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;

/**
 * 在 {@link FrameLayout} 中呈现视图并提供其 {@link Bitmap} 内容的基类。
 */
public abstract class JacksonInjectValue {
    public final hasAlpha listener;
    public FrameLayout frameLayout;
    /** 布局就绪后才会向监听器报告尺寸。 */
    boolean layoutReady = false;
    Size size;

    JacksonInjectValue(FrameLayout frameLayout, hasAlpha listener) {
        this.frameLayout = frameLayout;
        this.listener = listener;
    }

    /** 布局就绪时，将容器的尺寸、布局方向和视图报告给监听器。 */
    final void notifySizeChanged() {
        View view = getView();
        // Both conditions must hold, so a report made before layout is ready, or made while the
        // view is missing, is dropped rather than queued.
        if (view == null || !layoutReady) return;
        listener.onLayoutChanged(new Size(frameLayout.getWidth(), frameLayout.getHeight()), frameLayout.getLayoutDirection(), view);
    }

    /** 标记布局已就绪并立即报告尺寸。 */
    final void markLayoutReady() {
        // The flag must be set before the call below, or notifySizeChanged would return without
        // reporting.
        layoutReady = true;
        notifySizeChanged();
    }

    abstract void onAttached();

    /** 返回要呈现的 {@link View}，尚不可用时返回 null。 */
    abstract View getView();

    /** 默认不做任何处理。 */
    void listen(Executor executor, JacksonAnnotationsInside.Listener listener) {
    }

    public abstract Bitmap createBitmap();

    abstract _copyBufferContents<Void> prepare();

    abstract void dispose();

    abstract void bind(performContextItemSelected winery, Callback invalicate);

    abstract void release();

    interface Callback {
        void onEvent();
    }
}
