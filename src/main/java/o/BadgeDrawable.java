/*
 * Draws a badge shape and, when a number is set, centered numeric text placed near a corner of an
 * anchor view. The constructor loads a BadgeState and copies its alpha, colors, visibility and
 * character limit into the shape and text paint. attachToView stores weak references to the anchor
 * and an optional FrameLayout. updateCenterAndBounds then measures the anchor, has
 * calculateTextPosition derive center, size and corner radius, and hands the resulting bounds to
 * the shape. draw paints the shape, then the text from getBadgeText. Until an anchor is attached,
 * position updates return early, badgeBounds stays empty and the intrinsic size is zero.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;

public final class BadgeDrawable
        extends Drawable
        implements BadgeTextState.Callback {

    /**
     * Weak, so the context can be collected while the badge lives; once it is cleared,
     * updateCenterAndBounds returns early and getBadgeText returns an empty string for numbers
     * over the limit.
     */
    public final WeakReference<Context> contextRef;

    public int maxCharacterCount;

    public final BadgeState state;

    private final BadgeShapeDrawable badgeShape;
    private final BadgeTextState textState;
    /**
     * Bounds last computed by updateCenterAndBounds; they also serve as the intrinsic size and are
     * compared with the previous value before being pushed to the shape.
     */
    private final Rect badgeBounds;
    private WeakReference<View> anchorViewRef;
    public WeakReference<FrameLayout> frameLayoutRef;
    /**
     * Center, half width, height and corner radius are written by calculateTextPosition and read
     * by updateCenterAndBounds and draw.
     */
    private float badgeCenterX;
    private float badgeCenterY;
    private float badgeHalfWidth;
    private float badgeHeight;
    private float badgeCornerRadius;

    @Override
    public final int getAlpha() {
        return state.currentState.alpha;
    }

    @Override
    public final void setAlpha(int alpha) {
        // Original and current state both get the value; of the painted parts, only the text paint
        // is updated here before the redraw request.
        BadgeState type = state;
        type.originalState.alpha = alpha;
        type.currentState.alpha = alpha;
        textState.textPaint.setAlpha(getAlpha());
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final boolean isStateful() {
        return false;
    }

    public static final int DEFAULT_STYLE_ATTR = 2130968688;
    public static final int DEFAULT_STYLE_RES = 2131952713;

    public BadgeDrawable(Context context, int defStyleAttr, int defStyleRes, BadgeState.Parameters parameters) {
        this.contextRef = new WeakReference<Context>(context);
        ThemeValidator.checkTheme(context, ThemeValidator.REQUIRED_ATTRS, "Theme.MaterialComponents");
        this.badgeBounds = new Rect();
        this.badgeShape = new BadgeShapeDrawable();
        this.textState = new BadgeTextState(this);
        textState.textPaint.setTextAlign(Paint.Align.CENTER);
        // The text appearance is applied before the state exists; updateCenterAndBounds returns
        // early at this point because no anchor has been attached yet.
        Context context1 = contextRef.get();
        if (context1 != null) {
            TextAppearance textAppearance = new TextAppearance(context1, 2131952239);
            if (textState.textAppearance != textAppearance) {
                Context context2 = contextRef.get();
                if (context2 != null) {
                    textState.setTextAppearance(textAppearance, context2);
                    updateCenterAndBounds();
                }
            }
        }
        this.state = new BadgeState(context, 0, defStyleAttr, defStyleRes, parameters);
        // Largest number shown in full; larger numbers are shown as this limit followed by "+"
        this.maxCharacterCount = (int) Math.pow(10.0, this.state.currentState.maxCharacterCount - 1.0) - 1;
        // Marks the cached text width stale so the next calculateTextPosition measures the text
        // again.
        textState.textWidthDirty = true;
        updateCenterAndBounds();
        invalidateSelf();
        textState.textWidthDirty = true;
        updateCenterAndBounds();
        invalidateSelf();
        textState.textPaint.setAlpha(getAlpha());
        invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(this.state.currentState.backgroundColor.intValue());
        // The fill is replaced only when the reference differs, after which the shape's
        // onStateChange is called with its current state.
        if (badgeShape.shapeDrawableState.fillColor != valueOf) {
            if (badgeShape.shapeDrawableState.fillColor != valueOf) {
                badgeShape.shapeDrawableState.fillColor = valueOf;
                badgeShape.onStateChange(badgeShape.getState());
            }
            invalidateSelf();
        }
        textState.textPaint.setColor(this.state.currentState.badgeTextColor.intValue());
        invalidateSelf();
        WeakReference<View> weakReference = this.anchorViewRef;
        if (weakReference != null && weakReference.get() != null) {
            View view = this.anchorViewRef.get();
            WeakReference<FrameLayout> weakReference2 = this.frameLayoutRef;
            attachToView(view, weakReference2 != null ? weakReference2.get() : null);
        }
        updateCenterAndBounds();
        // Visibility comes from the state; draw paints nothing while invisible.
        setVisible(this.state.currentState.visible, false);
    }

    public final void attachToView(View view, FrameLayout frameLayout) {
        this.anchorViewRef = new WeakReference<View>(view);
        this.frameLayoutRef = new WeakReference<FrameLayout>(frameLayout);
        // The parent must be a ViewGroup: a null parent throws NullPointerException and any other
        // type throws ClassCastException. Clipping is turned off because the badge is centered
        // near the anchor's edge and can extend past it.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        viewGroup.setClipChildren(false);
        viewGroup.setClipToPadding(false);
        updateCenterAndBounds();
        invalidateSelf();
    }

    @Override
    public final int getIntrinsicWidth() {
        // Zero until updateCenterAndBounds has run with both a live context and a live anchor.
        return this.badgeBounds.width();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.badgeBounds.height();
    }

    @Override
    public final void draw(Canvas canvas) {
        // Nothing is painted when the bounds are empty, the alpha is zero or the drawable is
        // invisible.
        if (this.getBounds().isEmpty() || this.getAlpha() == 0 || !isVisible()) {
            return;
        }
        this.badgeShape.draw(canvas);
        // A number of -1 means no text, so only the shape is drawn.
        if (state.currentState.number != -1) {
            Rect rect = new Rect();
            String badgeText = getBadgeText();
            textState.textPaint.getTextBounds(badgeText, 0, badgeText.length(), rect);
            // The paint centers text horizontally, so X is the badge center. The baseline moves
            // down by half the measured text height (integer division) to center the text
            // vertically.
            canvas.drawText(badgeText, this.badgeCenterX, this.badgeCenterY + rect.height() / 2, this.textState.textPaint);
        }
    }

    @Override
    public final void onTextStateChanged() {
        invalidateSelf();
    }

    @Override
    public final boolean onStateChange(int[] iArr) {
        return super.onStateChange(iArr);
    }

    /**
     * Recomputes badge geometry from the anchor. It needs both the context and the anchor still
     * alive; otherwise it leaves every field unchanged.
     */
    private void updateCenterAndBounds() {
        Context context = this.contextRef.get();
        WeakReference<View> weakReference = this.anchorViewRef;
        View view = null;
        if (weakReference != null) {
            view = weakReference.get();
        }
        if (context == null || view == null) {
            return;
        }
        Rect rect = new Rect();
        // Snapshot of the old bounds, used at the end to skip setBounds when nothing moved.
        rect.set(this.badgeBounds);
        Rect rect2 = new Rect();
        // The drawing rect is in the anchor's own coordinates; when a FrameLayout is held, the
        // rect is translated into that layout's coordinates.
        view.getDrawingRect(rect2);
        WeakReference<FrameLayout> weakReference2 = this.frameLayoutRef;
        FrameLayout frameLayout = null;
        if (weakReference2 != null) {
            frameLayout = weakReference2.get();
        }
        if (frameLayout != null) {
            ViewGroup frameLayout2;
            if (frameLayout != null) {
                frameLayout2 = frameLayout;
            } else {
                frameLayout2 = (ViewGroup) view.getParent();
            }
            frameLayout2.offsetDescendantRectToMyCoords(view, rect2);
        }
        calculateTextPosition(context, rect2, view);
        BadgeUtils.calculateBadgeBounds(this.badgeBounds, this.badgeCenterX, this.badgeCenterY, this.badgeHalfWidth, this.badgeHeight);
        BadgeShapeDrawable shape = this.badgeShape;
        float f = this.badgeCornerRadius;
        ShapeAppearanceModel model = shape.shapeDrawableState.shapeAppearanceModel;
        // All four corners get the same absolute radius, taken from calculateTextPosition.
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(model);
        builder.topLeftCorner = new AbsoluteCornerSize(f);
        builder.topRightCorner = new AbsoluteCornerSize(f);
        builder.bottomLeftCorner = new AbsoluteCornerSize(f);
        builder.bottomRightCorner = new AbsoluteCornerSize(f);
        shape.setShapeAppearanceModel(new ShapeAppearanceModel(builder, (byte) 0));
        if (!rect.equals(this.badgeBounds)) {
            this.badgeShape.setBounds(this.badgeBounds);
        }
    }

    /**
     * Writes badgeCenterX, badgeCenterY, badgeHalfWidth, badgeHeight and badgeCornerRadius; rect
     * is the anchor rect prepared by updateCenterAndBounds.
     */
    private void calculateTextPosition(Context context, Rect rect, View view) {
        int verticalOffset;
        final int horizontalOffset;
        final int horizontalInset;
        float textWidth;
        final int totalHorizontalOffset;
        final int currentGravity;
        if (this.state.currentState.number != -1) {
            verticalOffset = this.state.currentState.verticalOffsetWithText.intValue();
        }
        else {
            verticalOffset = this.state.currentState.verticalOffsetWithoutText.intValue();
        }
        // Example: a with-text offset of 4 plus an adjustment of 2 gives 6, so the center sits 6
        // below rect.top, or 6 above rect.bottom for either gravity value tested next.
        verticalOffset = verticalOffset + this.state.currentState.verticalAdjustment.intValue();
        final int gravity = this.state.currentState.gravity.intValue();
        if (gravity == 8388691 || gravity == 8388693) {
            this.badgeCenterY = rect.bottom - verticalOffset;
        }
        else {
            this.badgeCenterY = (float)(rect.top + verticalOffset);
        }
        // Numbers above 9 get a width from the measured text, and the cached width is reused until
        // textWidthDirty is set. Example: a text width of 20 and textPadding of 4 give a half
        // width of 14.
        if (this.state.currentState.number != -1 && this.state.currentState.number > 9) {
            this.badgeHeight = this.state.badgeSizeWithText;
            final CharSequence badgeText = this.getBadgeText();
            final BadgeTextState textState = this.textState;
            if (!textState.textWidthDirty) {
                textWidth = textState.textWidth;
            }
            else {
                if (badgeText == null) {
                    textWidth = 0.0f;
                }
                else {
                    textWidth = textState.textPaint.measureText(badgeText, 0, badgeText.length());
                }
                textState.textWidth = textWidth;
                textState.textWidthDirty = false;
            }
            this.badgeHalfWidth = textWidth / 2.0f + this.state.textPadding;
            this.badgeCornerRadius = this.state.badgeSizeWithText;
        }
        else if (this.state.currentState.number != -1) {
            this.badgeHeight = this.state.badgeSizeWithText;
            textWidth = this.state.badgeSizeWithText;
            this.badgeHalfWidth = textWidth;
            this.badgeCornerRadius = textWidth;
        }
        else {
            this.badgeHeight = this.state.badgeSize;
            textWidth = this.state.badgeSize;
            this.badgeHalfWidth = textWidth;
            this.badgeCornerRadius = textWidth;
        }
        if (this.state.currentState.number != -1) {
            horizontalInset = context.getResources().getDimensionPixelSize(2131165658);
        }
        else {
            horizontalInset = context.getResources().getDimensionPixelSize(2131165655);
        }
        if (this.state.currentState.number != -1) {
            horizontalOffset = this.state.currentState.horizontalOffsetWithText.intValue();
        }
        else {
            horizontalOffset = this.state.currentState.horizontalOffsetWithoutText.intValue();
        }
        totalHorizontalOffset = horizontalOffset + this.state.currentState.horizontalAdjustment.intValue();
        currentGravity = this.state.currentState.gravity.intValue();
        // Example: rect.right 100, half width 8, inset 4, offset 2 and adjustment 0 put the center
        // at 100 + 8 - 4 - 2 = 102 in the first branch when the layout direction is 0.
        if (currentGravity != 8388659 && currentGravity != 8388691) {
            // The two gravity values tested above measure from rect.left when the direction is 0
            // and from rect.right otherwise; every other gravity does the reverse. The variable
            // textWidth is reused here to hold the center X.
            if (ViewUtils.getLayoutDirection(view) == 0) {
                textWidth = rect.right + this.badgeHalfWidth - horizontalInset - totalHorizontalOffset;
            } else {
                textWidth = rect.left - this.badgeHalfWidth + horizontalInset + totalHorizontalOffset;
            }
        } else if (ViewUtils.getLayoutDirection(view) == 0) {
            textWidth = rect.left - this.badgeHalfWidth + horizontalInset + totalHorizontalOffset;
        } else {
            textWidth = rect.right + this.badgeHalfWidth - horizontalInset - totalHorizontalOffset;
        }
        this.badgeCenterX = textWidth;
    }

    /**
     * Example: with a limit of 99, 42 is formatted with the state's locale, while 150 becomes
     * "99+"; -1 counts as 0.
     */
    private String getBadgeText() {
        int number;
        if (this.state.currentState.number != -1) {
            number = this.state.currentState.number;
        }
        else {
            number = 0;
        }
        if (number <= this.maxCharacterCount) {
            return NumberFormat.getInstance(this.state.currentState.locale).format(this.getNumber());
        }
        if (this.contextRef.get() == null) {
            return "";
        }
        return String.format(this.state.currentState.locale, "%1$d%2$s", new Object[] { Integer.valueOf(this.maxCharacterCount), "+" });
    }

    /**
     * Returns 0 when no number is set (-1).
     */
    public final int getNumber() {
        if (this.state.currentState.number != -1) {
            return this.state.currentState.number;
        }
        return 0;
    }
}
