/*
 * Draws a host View's content with an optional circular reveal and a colored or drawable overlay.
 * setRevealInfo stores a private copy of the center and radius and replaces a radius that reaches
 * the view's edge with Float.MAX_VALUE, which isRevealing reads as finished. draw picks a branch
 * from the compile-time STRATEGY: the cache branch needs buildCache to have run first and
 * destroyCache to release it, and the clip branch uses the path rebuilt by updatePath. With the
 * current STRATEGY_HARDWARE, only the branch that calls host.drawContent and fills the overlay
 * runs.
 */
package o;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

public final class CanvasOverlayHelper {

	/**
	 * Strategy of showing overlay
	 */
	private static final int STRATEGY_CACHE = 0;
	private static final int STRATEGY_CLIP = 1;
	private static final int STRATEGY_HARDWARE = 2;

	/**
	 * Pick a strategy
	 */
	public static final int STRATEGY = STRATEGY_HARDWARE;

	public final View view;
	public final Host host;
	@Nullable
	private CircularRevealWidget.RevealInfo revealInfo;
	private final Path clipPath;
	/**
	 * True while buildCache renders the view, so draw calls made during that render leave the
	 * overlay out of the cached bitmap.
	 */
	private boolean buildingCache;
	private boolean cacheReady;
	private final Paint bitmapPaint;
	public final Paint overlayPaint;
	public Drawable overlayDrawable;

	public CanvasOverlayHelper(Host host) {
		this.host = host;
		// The host must itself be a View, or this cast throws ClassCastException.
		view = (View) host;

		// Views flagged as not drawing skip onDraw, so this flag is cleared to make sure draw gets
		// called.
		view.setWillNotDraw(false);
		clipPath = new Path();
		bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
		overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// Zero alpha means every overlay fill in draw is skipped until a caller sets a visible
		// color.
		overlayPaint.setColor(0x00000000);
	}

	/**
	 * Builds the view cache
	 */
	public void buildCache() {
		if (STRATEGY == STRATEGY_CACHE) {
			buildingCache = true;
			cacheReady = false;

			view.buildDrawingCache();
			Bitmap bitmap = view.getDrawingCache();
			// The drawing cache can come back null; the fallback renders into a new ARGB_8888
			// bitmap, but only if the view has a nonzero size.
			if (bitmap == null) {
				if (view.getWidth() != 0 && view.getHeight() != 0) {
					bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
							Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(bitmap);
					view.draw(canvas);
				}
			}
			if (bitmap != null) {
				// The CLAMP shader lets the drawCircle calls in draw paint the cached pixels
				// inside the reveal circle.
				BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
						Shader.TileMode.CLAMP);
				bitmapPaint.setShader(shader);
			}
			buildingCache = false;
			cacheReady = true;
		}
	}

	/**
	 * Destroys the cache
	 */
	public void destroyCache() {
		if (STRATEGY == STRATEGY_CACHE) {
			cacheReady = false;
			view.destroyDrawingCache();
			bitmapPaint.setShader(null);
			view.invalidate();
		}
	}

	/**
	 * Sets or clears the reveal information
	 *
	 * @param revealInfo instance or null to clear
	 */
	public void setRevealInfo(@Nullable CircularRevealWidget.RevealInfo revealInfo) {
		if (revealInfo == null) {
			this.revealInfo = null;
		} else {
			// An existing copy is updated field by field, so the stored object is never the
			// caller's instance.
			if (this.revealInfo == null) {
				this.revealInfo = new CircularRevealWidget.RevealInfo(revealInfo);
			} else {
				this.revealInfo.centerX = revealInfo.centerX;
				this.revealInfo.centerY = revealInfo.centerY;
				this.revealInfo.radius = revealInfo.radius;
			}
			// A radius within 0.0001 of maxRadius counts as complete. For example, if maxRadius
			// returns 141.42 and the radius is 141.42, it becomes Float.MAX_VALUE.
			if (revealInfo.radius + 0.0001f >= maxRadius(revealInfo)) {
				this.revealInfo.radius = Float.MAX_VALUE;
			}
		}
		updatePath();
	}

	/**
	 * Gets Reveal information
	 *
	 * @return instance
	 */
	@Nullable
	public CircularRevealWidget.RevealInfo getRevealInfo() {
		if (revealInfo == null) {
			return null;
		} else {
			CircularRevealWidget.RevealInfo circularRevealScrimColor =
					new CircularRevealWidget.RevealInfo(revealInfo);
			// Turns the finished marker back into a real radius, so callers never see
			// Float.MAX_VALUE.
			if (circularRevealScrimColor.radius == Float.MAX_VALUE) {
				circularRevealScrimColor.radius = maxRadius(circularRevealScrimColor);
			}
			return circularRevealScrimColor;
		}
	}

	/**
	 * Updates path
	 */
	private void updatePath() {
		if (STRATEGY == STRATEGY_CLIP) {
			clipPath.rewind();
			if (revealInfo != null) {
				clipPath.addCircle(revealInfo.centerX, revealInfo.centerY,
						revealInfo.radius, Path.Direction.CW);
			}
		}
		// Invalidates for every strategy, so a change to the reveal always triggers a redraw.
		view.invalidate();
	}

	/**
	 * Max radius
	 *
	 * @param revealInfo instance
	 * @return radius
	 */
	private float maxRadius(CircularRevealWidget.RevealInfo revealInfo) {
		return GeometryUtils.farthestCornerDistance(revealInfo.centerX, revealInfo.centerY,
				view.getWidth(), view.getHeight());
	}

	/**
	 * Draw paint
	 *
	 * @param canvas canvas
	 */
	@SuppressLint("SwitchIntDef")
	public void draw(Canvas canvas) {
		if (isRevealing()) {
			switch (STRATEGY) {
				case STRATEGY_CACHE:
					canvas.drawCircle(revealInfo.centerX, revealInfo.centerY,
							revealInfo.radius, bitmapPaint);
					if (!buildingCache && Color.alpha(overlayPaint.getColor()) != 0) {
						canvas.drawCircle(revealInfo.centerX, revealInfo.centerY,
								revealInfo.radius, overlayPaint);
					}
					break;
				// This branch draws the full content and a full-size overlay; the reveal circle is
				// not applied here.
				case STRATEGY_HARDWARE:
					host.drawContent(canvas);
					if (!buildingCache && Color.alpha(overlayPaint.getColor()) != 0) {
						canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), overlayPaint);
					}
					break;
				case STRATEGY_CLIP:
					// Saving and restoring keeps the circular clip from affecting
					// drawOverlayDrawable and any later drawing on this canvas.
					final int revealSaveCount = canvas.save();
					canvas.clipPath(clipPath);
					host.drawContent(canvas);
					if (!buildingCache && Color.alpha(overlayPaint.getColor()) != 0) {
						canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), overlayPaint);
					}
					canvas.restoreToCount(revealSaveCount);
					break;
				default:


					throw new IllegalStateException("Unsupported strategy " + STRATEGY);
			}

		} else {
			host.drawContent(canvas);
			if (!buildingCache && Color.alpha(overlayPaint.getColor()) != 0) {
				canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), overlayPaint);
			}
		}
		// The drawable is drawn after every branch, so it sits on top of both the content and the
		// overlay color.
		drawOverlayDrawable(canvas);
	}

	/**
	 * Overlay drawable draw routine
	 *
	 * @param canvas canvas
	 */


	private void drawOverlayDrawable(Canvas canvas) {
		if (!buildingCache && overlayDrawable != null && revealInfo != null) {
			final Rect drawableBounds = overlayDrawable.getBounds();
			// Centers the drawable on the reveal center for bounds at the origin: 48x48 bounds at
			// center (200, 300) translate by (176, 276), and the reverse translate restores the
			// canvas.
			final float dx = revealInfo.centerX - drawableBounds.width() / 2f;
			final float dy = revealInfo.centerY - drawableBounds.height() / 2f;

			canvas.translate(dx, dy);
			overlayDrawable.draw(canvas);
			canvas.translate(-dx, -dy);
		}
	}

	/**
	 * Checks if reveal is active
	 *
	 * @return true if it is
	 */
	public boolean isRevealing() {
		// The reveal is finished when there is no info or the radius is the marker; the cache
		// strategy also waits for cacheReady.
		final boolean revealFinished =
				revealInfo == null || revealInfo.radius == Float.MAX_VALUE;
		if (STRATEGY == STRATEGY_CACHE) {
			return !revealFinished && cacheReady;
		}
		return !revealFinished;
	}

	/**
	 * Implemented by the hosting View; draw calls drawContent to paint the view's own content
	 * beneath the overlay.
	 */
	public interface Host {

		void drawContent(Canvas canvas);

		boolean isOpaque();
	}
}
