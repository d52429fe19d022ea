/*
 * Builds and maintains a view's background as a stack of two shape layers inside an inset, inside
 * a ripple whose mask follows the shape. The upper layer takes tintList and tintMode, with its
 * border color from fillColor, while the lower layer's fill is transparent and its border color is
 * either a theme color or none. createDrawable builds the stack and stores it in layerDrawable.
 * getLayer and getBorderDrawable read back into that stack, so setShapeAppearance and updateColors
 * change nothing until it exists. setBounds records new top and bottom insets, rebuilds the
 * background while layoutDone is false, and shifts the host's padding by the change.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

final class BackgroundDrawableHelper {
    /**
     * Fixed at true by the static initializer; it selects the ripple-over-inset layout.
     */
    static final boolean USE_INSET;
    private Drawable maskDrawable;
    Converter shapeAppearanceModel;
    /**
     * Top of the built stack. In inset mode it holds the RippleDrawable itself, and the layer
     * lookups read from it.
     */
    private LayerDrawable layerDrawable;
    ColorStateList tintList;
    PorterDuff.Mode tintMode;
    ColorStateList rippleColor;
    int elevation;
    ColorStateList fillColor;
    boolean useThemeColor = false;
    int strokeWidth;
    final BackgroundHostView host;
    int minSize;
    int insetTop;
    int insetLeft;
    int insetBottom;
    int insetRight;
    /**
     * While false, every setBounds call rebuilds and reapplies the whole background.
     */
    boolean layoutDone = false;
    boolean forceUpdate = false;
    boolean initialized;

    static {
        USE_INSET = true;
    }

    BackgroundDrawableHelper(BackgroundHostView host, Converter shapeAppearanceModel) {
        super();
        this.host = host;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Passes the model to each layer already built; before createDrawable all three lookups return
     * null and nothing changes.
     */
    final void setShapeAppearance(Converter model) {
        if (this.getLayer(false) != null) {
            this.getLayer(false).setShapeAppearanceModel(model);
        }

        if (this.getLayer(true) != null) {
            this.getLayer(true).setShapeAppearanceModel(model);
        }

        if (this.getBorderDrawable() != null) {
            this.getBorderDrawable().setShapeAppearanceModel(model);
        }
    }

    /**
     * Reapplies border width, taken from elevation, and border colors to the existing layers with
     * the same steps createDrawable uses. The lower layer is only updated when the main layer
     * exists.
     */
    final void updateColors() {
        ShapeModelDrawable mainLayer = this.getLayer(false);
        ShapeModelDrawable underLayer = this.getLayer(true);
        if (mainLayer != null) {
            float width = this.elevation;
            ColorStateList color = this.fillColor;
            mainLayer.drawableState.borderWidth = width;
            mainLayer.invalidateSelf();
            // The comparison is by reference, not by contents. When a new list is set,
            // onStateChange makes the drawable resolve its color for the current state.
            if (mainLayer.drawableState.borderColor != color) {
                mainLayer.drawableState.borderColor = color;
                mainLayer.onStateChange(mainLayer.getState());
            }
            if (underLayer != null) {
                // Without useThemeColor the lower layer's border color stays 0, which is fully
                // transparent.
                int themeColor = 0;
                float elevationValue = this.elevation;
                if(this.useThemeColor) {
                    themeColor = ThemeColorResolver.resolve(this.host.getContext(), 2130968917, this.host.getClass().getCanonicalName());
                }

                underLayer.drawableState.borderWidth = elevationValue;
                underLayer.invalidateSelf();
                ColorStateList themeColors = ColorStateList.valueOf(themeColor);
                if (underLayer.drawableState.borderColor != themeColors) {
                    underLayer.drawableState.borderColor = themeColors;
                    underLayer.onStateChange(underLayer.getState());
                }
            }
        }
    }

    // The shapes sit in an inner layer list: index 1 is the main layer, index 0 the one beneath it.
    final ShapeModelDrawable getLayer(boolean clip) {
        ShapeModelDrawable layer = null;
        if(this.layerDrawable == null || this.layerDrawable.getNumberOfLayers() <= 0) {
            return layer;
        }

        if(BackgroundDrawableHelper.USE_INSET) {
            InsetDrawable inset = (InsetDrawable)this.layerDrawable.getDrawable(0);
            int index = 1;
            if(clip) {
                index = 0;
            }

            layer = (ShapeModelDrawable)((LayerDrawable)inset.getDrawable()).getDrawable(index);
            return layer;
        }

        int index = 1;
        if(clip) {
            index = 0;
        }

        layer = (ShapeModelDrawable)this.layerDrawable.getDrawable(index);
        return layer;
    }

    /**
     * Returns null with fewer than two layers, layer 2 with more than two, and otherwise layer 1.
     * For the two-layer ripple built in createDrawable, layer 1 is its mask.
     */
    private ShapeModelHolder getBorderDrawable() {
        ShapeModelHolder border = null;
        if(this.layerDrawable == null || this.layerDrawable.getNumberOfLayers() <= 1) {
            return border;
        }

        if(this.layerDrawable.getNumberOfLayers() > 2) {
            border = (ShapeModelHolder)this.layerDrawable.getDrawable(2);
            return border;
        }

        border = (ShapeModelHolder)this.layerDrawable.getDrawable(1);
        return border;
    }

    /**
     * Builds a fresh stack on each call and replaces layerDrawable and maskDrawable, so layers
     * fetched earlier through getLayer no longer belong to the background. The insets are read
     * only here, so later inset changes need a rebuild to take effect.
     */
    final Drawable createDrawable() {
        ShapeModelDrawable mainLayer = new ShapeModelDrawable(this.shapeAppearanceModel);
        mainLayer.attachContext(this.host.getContext());
        DrawableSupport.setTintList(((Drawable)mainLayer), this.tintList);
        if(this.tintMode != null) {
            DrawableSupport.setTintMode(((Drawable)mainLayer), this.tintMode);
        }

        float width = this.elevation;
        ColorStateList color = this.fillColor;
        mainLayer.drawableState.borderWidth = width;
        mainLayer.invalidateSelf();
        if (mainLayer.drawableState.borderColor != color) {
            mainLayer.drawableState.borderColor = color;
            mainLayer.onStateChange(mainLayer.getState());
        }
        ShapeModelDrawable underLayer = new ShapeModelDrawable(this.shapeAppearanceModel);
        // Tint 0 leaves the lower layer's fill transparent, so only its border can show.
        underLayer.setTint(0);
        int themeColor = 0;
        float elevationValue = this.elevation;
        if(this.useThemeColor) {
            themeColor = ThemeColorResolver.resolve(this.host.getContext(), 2130968917, this.host.getClass().getCanonicalName());
        }

        underLayer.drawableState.borderWidth = elevationValue;
        underLayer.invalidateSelf();
        ColorStateList themeColors = ColorStateList.valueOf(themeColor);
        if (underLayer.drawableState.borderColor != themeColors) {
            underLayer.drawableState.borderColor = themeColors;
            underLayer.onStateChange(underLayer.getState());
        }
        if(BackgroundDrawableHelper.USE_INSET) {
            // The ripple wraps the inset shape layers; the opaque mask limits it to the shape.
            this.maskDrawable = ((Drawable)new ShapeModelDrawable(this.shapeAppearanceModel));
            // Tint -1 is opaque white, so the mask covers the whole shape.
            DrawableSupport.setTint(this.maskDrawable, -1);
            this.layerDrawable = new RippleDrawable(RippleColorHelper.convert(this.rippleColor), new InsetDrawable(((Drawable)new LayerDrawable(new Drawable[]{((Drawable)underLayer), ((Drawable)mainLayer)})), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.maskDrawable);
            return this.layerDrawable;
        }

        this.maskDrawable = ((Drawable)new ShapeMaskDrawable(this.shapeAppearanceModel));
        DrawableSupport.setTintList(this.maskDrawable, RippleColorHelper.convert(this.rippleColor));
        this.layerDrawable = new LayerDrawable(new Drawable[]{((Drawable)underLayer), ((Drawable)mainLayer), this.maskDrawable});
        return new InsetDrawable(((Drawable)this.layerDrawable), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
    }

    // Shifts the host's vertical padding by the change in insets so the content keeps its place.
    final void setBounds(int top, int bottom) {
        int paddingStart = ViewSupport.getPaddingStart(this.host);
        int paddingTop = this.host.getPaddingTop();
        int paddingEnd = ViewSupport.getPaddingEnd(this.host);
        int paddingBottom = this.host.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        // The new insets are stored before createDrawable runs, so the rebuilt inset uses them.
        this.insetBottom = bottom;
        this.insetTop = top;
        if(!this.layoutDone) {
            this.host.applyBackground(this.createDrawable());
            ShapeModelDrawable mainLayer = this.getLayer(false);
            if(mainLayer != null) {
                // createDrawable does not apply the stroke width, so it is set on the new main
                // layer here.
                mainLayer.setStrokeWidth(this.strokeWidth);
            }
        }

        // Example: with insetTop 4 and paddingTop 20, setBounds(10, …) gives a top padding of 20 +
        // 10 − 4 = 26. Start and end padding are kept.
        ViewSupport.setPaddingRelative(this.host, paddingStart, paddingTop + top - oldInsetTop, paddingEnd, paddingBottom + bottom - oldInsetBottom);
    }
}
