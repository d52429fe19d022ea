/*
 * Hosts a camera preview with a drawing surface above it, gates frame processing with pause and
 * busy flags, and draws overlay shapes supplied by the verifier. Subclasses provide the verifier
 * and the frame processing task; processFrame hands them a frozen frame only while busyAction is
 * false. When visualization is enabled, renderIfEnabled asks the verifier, off the UI thread, for
 * CSV render commands sized to the camera view, parses them into items and draws them on the
 * surface shifted to the camera view's position. Lifecycle callbacks and open and close toggle the
 * same flags that processFrame checks.
 */
package cz.ralnono.zenid.sdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.otaliastudios.cameraview.CameraView;

import cz.ralnono.zenid.sdk.internal.draw.Circle;
import cz.ralnono.zenid.sdk.internal.draw.Color;
import cz.ralnono.zenid.sdk.internal.draw.CsvParser;
import cz.ralnono.zenid.sdk.internal.draw.CustomSurfaceView;
import cz.ralnono.zenid.sdk.internal.draw.Ellipse;
import cz.ralnono.zenid.sdk.internal.draw.FillOrStroke;
import cz.ralnono.zenid.sdk.internal.draw.Item;
import cz.ralnono.zenid.sdk.internal.draw.Line;
import cz.ralnono.zenid.sdk.internal.draw.Point;
import cz.ralnono.zenid.sdk.internal.draw.Rectangle;
import cz.ralnono.zenid.sdk.internal.draw.Text;
import cz.ralnono.zenid.sdk.internal.draw.Triangle;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.size.SizeSelector;

public abstract class BaseView extends FrameLayout implements SurfaceHolder.Callback, LifecycleObserver {

    /**
     * A single worker thread, static so every instance queues work on the same thread.
     */
    protected static final ExecutorService EXECUTOR_SERVICE = Executors.newFixedThreadPool(1);
    /**
     * True while a frame is being handled or the view is paused; processFrame drops frames while
     * it is set.
     */
    public boolean busyAction;
    protected boolean paused = false;
    public CameraView cameraView;
    protected CustomSurfaceView customSurfaceView;

    /**
     * Set by enableDefaultVisualization; until then renderIfEnabled does nothing.
     */
    private boolean render = false;
    /**
     * Ordinal of the chosen visualization language, passed to the verifier when requesting render
     * commands.
     */
    private int language;
    private boolean showText = true;

    public BaseView(Context context) {
        // This constructor does not inflate the layout, so cameraView and customSurfaceView stay
        // null and the authorization check is not run.
        super(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflation must come first because the findViewById calls below look up views from the
        // base_view layout.
        inflate(context, R.layout.base_view, this);

        cameraView = findViewById(R.id.zenId_core_cameraView);
        cameraView.setAudio(Audio.OFF);
        cameraView.setPreviewFrameRateExact(true);

        customSurfaceView = findViewById(R.id.zenId_core_customSurfaceView);
        // Registers this view for surface callbacks so surfaceCreated can post the first frame.
        customSurfaceView.addCallback(this);

        // Throws IllegalStateException during construction if ZenId reports the application as not
        // authorized.
        assertAuthorized();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        cameraView.setLifecycleOwner(lifecycleOwner);
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        if (lifecycle != null) {
            // Removing before adding keeps a single registration when the owner is set more than
            // once.
            lifecycle.removeObserver(this);
            lifecycle.addObserver(this);
        }
    }

    @Internal
    public void open() {
        // The camera is opened before the flags are cleared, and close pauses before closing, so
        // frame processing is enabled after opening and disabled before closing.
        cameraView.open();
        resume();
    }

    @Internal
    public void close() {
        pause();
        cameraView.close();
    }

    @Internal
    public void destroy() {
        cameraView.destroy();
    }

    public void setPreviewStreamSize(SizeSelector sizeSelector) {
        cameraView.setPreviewStreamSize(sizeSelector);
    }

    public void setScaleType(ScaleType value) {
        int scaleType;
        if (ScaleType.CENTER_INSIDE.equals(value)) {
            // -2 and -1 are ViewGroup.LayoutParams WRAP_CONTENT and MATCH_PARENT; any value other
            // than CENTER_INSIDE, including null, gives MATCH_PARENT.
            scaleType = -2;
        } else {
            scaleType = -1;
        }
        ViewGroup.LayoutParams layoutParams = cameraView.getLayoutParams();
        layoutParams.height = scaleType;
        layoutParams.width = scaleType;

        cameraView.setLayoutParams(layoutParams);
    }

    public void setAutoRequestPermissions(boolean autoRequestPermissions) {
        cameraView.setRequestPermissions(autoRequestPermissions);
    }

    /**
     * Settings take effect from this call on: the language is stored as its ordinal, and showText
     * controls whether text items are drawn.
     */
    public void enableDefaultVisualization(VisualizationSettings settings) {
        render = true;
        language = settings.getLanguage().getOrdinal();
        getVerifier().setDebugVisualization(settings.isShowDebugVisualization());
        showText = settings.isShowTextInformation();
    }

    protected void onResume() {
        resume();
    }

    private void resume() {
        paused = false;
        // Clearing busyAction lets processFrame accept the next frame.
        busyAction = false;
    }

    protected void onPause() {
        pause();
    }

    protected void pause() {
        paused = true;
        // Setting busyAction as well makes processFrame return at once while paused.
        busyAction = true;
    }

    protected ScaleType getScaleType() {
        // Reads back the width set by setScaleType: WRAP_CONTENT maps to CENTER_INSIDE, anything
        // else to CENTER_CROP.
        if (cameraView.getLayoutParams().width == -2) {
            return ScaleType.CENTER_INSIDE;
        } else {
            return ScaleType.CENTER_CROP;
        }
    }

    protected abstract Verifier getVerifier();

    public void renderIfEnabled() {
        if (render) {
            // A new task is created on each call because an AsyncTask instance can execute only
            // once.
            new RenderAsyncTask().execute();
        }
    }

    protected void processFrame(Frame frameRequest) {
        // Frames arriving while a previous one is in progress or while paused are dropped, not
        // queued.
        if (busyAction) {
            return;
        }

        // Work on a copy of the frame data
        Frame postProcessFrameRequest = frameRequest.freeze();

        // Once set here, busyAction stays true until resume or other code clears it, so no further
        // frames are taken meanwhile.
        if (!busyAction) {
            busyAction = true;
            executeProcessFrameAsyncTask(postProcessFrameRequest);
        }
    }

    /**
     * Receives the frozen frame after busyAction has already been set.
     */
    protected abstract void executeProcessFrameAsyncTask(Frame postProcessFrameRequest);

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Locks and posts the canvas once on the UI thread with nothing drawn, giving the surface
        // an initial frame; a null canvas means the surface is not ready and the step is skipped.
        post(() -> {
            Canvas canvas = customSurfaceView.lockCanvas();
            if (canvas != null) {
                customSurfaceView.unlockCanvasAndPost(canvas);
            }
        });
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    public boolean canStartRecording() {
        return cameraView.isOpened() && !cameraView.isTakingVideo();
    }

    protected void checkTakingPictureOrVideo() {
        // Throws an unchecked exception if a capture is already in progress.
        if (cameraView.isTakingVideo()
                || cameraView.isTakingPicture()) {
            throw new RuntimeException("Already taking video or picture");
        }
    }

    protected void updateVideoSettings() {
        // Switches to video mode; fps and resolution are applied only when the verifier reports a
        // positive value, otherwise the camera keeps its current settings.
        cameraView.setMode(Mode.VIDEO);

        int fps = getVerifier().getRequiredVideoFps();
        if (fps > 0) {
            cameraView.setPreviewFrameRate(fps);
            cameraView.setPreviewFrameRateExact(true);
        }
        int videoResolution = getVerifier().getRequiredVideoResolution();
        if (videoResolution > 0) {
            // The same value caps both snapshot width and height, e.g. 1280 keeps both sides at
            // most 1280.
            cameraView.setSnapshotMaxWidth(videoResolution);
            cameraView.setSnapshotMaxHeight(videoResolution);
        }
        Object[] objects = new Object[]{fps, videoResolution};
    }

    private void renderItem(Item item, Canvas canvas) {
        // Items of other types, and Text when showText is false, match no branch and are not
        // drawn.
        if (item instanceof Line) {
            renderLine(canvas, (Line) item);
        } else if (item instanceof Point) {
            renderPoint(canvas, (Point) item);
        } else if (item instanceof Text && showText) {
            renderText(canvas, (Text) item);
        } else if (item instanceof Circle) {
            renderCircle(canvas, (Circle) item);
        } else if (item instanceof Rectangle) {
            renderRectangle(canvas, (Rectangle) item);
        } else if (item instanceof Ellipse) {
            renderEllipse(canvas, (Ellipse) item);
        } else if (item instanceof Triangle) {
            renderTriangle(canvas, (Triangle) item);
        }
    }

    private void renderLine(Canvas canvas, Line l) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        paintARGB(paint, l);
        paintStyle(paint, l);

        canvas.drawLine(
                l.x1,
                l.y1,
                l.x2,
                l.y2,
                paint);
    }

    private void renderPoint(Canvas canvas, Point p) {
        Paint paint = new Paint();
        paintARGB(paint, p);

        canvas.drawCircle(
                p.x,
                p.y,
                p.radius,
                paint);
    }

    private void renderText(Canvas canvas, Text t) {
        // Shadow - Stroke
        Paint paint = new Paint();
        // Text is drawn twice at the same spot: a black 5-pixel stroke first as an outline, then a
        // white fill over it, so it stays readable on light and dark backgrounds.
        paint.setTextSize(45);
        paint.setStrokeWidth(5);
        paint.setColor(0xff000000);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        Rect bounds = new Rect();
        // Bounds are measured with the stroke paint and passed to the item's computeX and computeY
        // to place the text.
        paint.getTextBounds(t.content,
                0,
                t.content.length(),
                bounds);

        float x = t.computeX(bounds.width());
        float y = t.computeY(bounds.height());

        canvas.drawText(
                t.content,
                x,
                y,
                paint);

        // Text
        Paint paintColor = new Paint();
        paintColor.setTextSize(45);
        paintColor.setColor(0xffffffff);
        paintColor.setStyle(Paint.Style.FILL);
        paintColor.setAntiAlias(true);

        canvas.drawText(
                t.content,
                x,
                y,
                paintColor);
    }

    private void renderCircle(Canvas canvas, Circle c) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        paintARGB(paint, c);
        paintStyle(paint, c);

        canvas.drawCircle(
                c.x,
                c.y,
                c.radius,
                paint);
    }

    private void renderRectangle(Canvas canvas, Rectangle r) {
        Rect rect = new Rect();
        // Rect takes left, top, right and bottom, so right and bottom are the origin plus width
        // and height, e.g. x 10 and width 100 give right 110.
        rect.set(r.x,
                r.y,
                r.x + r.width,
                r.y + r.height);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        paintARGB(paint, r);
        paintStyle(paint, r);

        canvas.drawRect(rect, paint);
    }

    private void renderEllipse(Canvas canvas, Ellipse e) {
        RectF oval = new RectF();
        oval.set(e.getRectLeft(),
                e.getRectTop(),
                e.getRectRight(),
                e.getRectBottom());

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        paintARGB(paint, e);
        paintStyle(paint, e);

        canvas.drawOval(oval, paint);
    }

    private void renderTriangle(Canvas canvas, Triangle tr) {
        Paint paint = new Paint();
        paint.setAntiAlias(false);

        paintARGB(paint, tr);
        paintStyle(paint, tr);

        Path path = new Path();
        // Closing the path back to the first vertex gives a stroked triangle its third edge.
        path.moveTo(tr.x1, tr.y1);
        path.lineTo(tr.x2, tr.y2);
        path.lineTo(tr.x3, tr.y3);
        path.close();
        canvas.drawPath(path, paint);
    }

    private void paintARGB(Paint paint, Color c) {
        paint.setARGB(c.getColorA(),
                c.getColorR(),
                c.getColorG(),
                c.getColorB());
    }

    private void paintStyle(Paint paint, FillOrStroke f) {
        // Thickness is applied only to stroked shapes; filled ones ignore it.
        if (f.isFill()) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(f.getThickness());
        }
    }

    void render(List<Item> items) {
        // Returns without drawing when lockCanvas yields null, as happens while the surface is not
        // available.
        Canvas canvas = customSurfaceView.lockCanvas();
        if (canvas == null) {
            return;
        }
        // Translation must happen before drawing: item coordinates are computed for the camera
        // view's size, and shifting by its position moves them onto the camera view within this
        // layout.
        adjustCanvasRect(canvas);
        // CLEAR mode wipes the previous overlay to full transparency regardless of the color, so
        // old shapes do not pile up.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        for (Item item : items) {
            renderItem(item, canvas);
        }
        customSurfaceView.unlockCanvasAndPost(canvas);
    }

    private void adjustCanvasRect(Canvas canvas) {
        // Positions are truncated to whole pixels.
        int x = (int) cameraView.getX();
        int y = (int) cameraView.getY();
        canvas.translate(x, y);
    }

    private void assertAuthorized() {
        if (!ZenId.get().getSecurity().isAuthorized()) {
            throw new IllegalStateException("Your application " + getContext().getPackageName()
                    + " is not yet authorized.");
        }
    }

    class RenderAsyncTask extends AsyncTask<Void, Void, List<Item>> {

        @Override
        protected List<Item> doInBackground(Void... objects) {
            // Runs on a background thread; a camera view not yet laid out has zero size, and then
            // null is returned so nothing is drawn.
            int width = cameraView.getWidth();
            int height = cameraView.getHeight();
            if (width > 0 && height > 0) {
                String csv = getVerifier().getRenderCommands(width, height, language);

                List<Item> items = CsvParser.parse(csv);
                return items;
            }
            return null;
        }

        @Override
        protected void onPostExecute(List<Item> items) {
            if (items != null) {
                render(items);
            }
        }
    }
}
