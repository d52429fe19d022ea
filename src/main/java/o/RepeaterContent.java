/*
 * Draws several transformed copies of the contents that precede it in a shape group. setContents
 * must run first: it removes those earlier contents from the iterator and wraps them in a
 * ContentGroup, which getPath, draw, computeBounds and setSiblingContents all use. The copy count,
 * offset and transform come from animations registered on the layer with this object as a
 * listener. Each copy's matrix comes from getMatrixForCopy, called with the copy index plus the
 * offset.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeaterContent implements DrawingContent, PathContent, KeyPathElement, KeyframeAnimation.AnimationListener, GreedyContent {
    private final Matrix matrix = new Matrix();
    private final CompositionDrawable drawable;
    /**
     * Null until setContents runs; it is set once and never replaced.
     */
    private ContentGroup contentGroup;
    private final Layer layer;

    private final KeyframeAnimation<Float, Float> copiesAnimation;

    private final Path path = new Path();

    private final TransformKeyframeAnimation transformAnimation;

    private final KeyframeAnimation<Float, Float> offsetAnimation;
    private final String name;
    private final boolean hidden;
    public RepeaterContent(CompositionDrawable lottieDrawable, Layer layer, Repeater repeater) {
        this.drawable = lottieDrawable;
        this.layer = layer;
        this.name = repeater.name;
        this.hidden = repeater.hidden;
        AnimatableValue copies = repeater.copies;
        KeyframeAnimation<Float, Float> copiesAnim = new FloatKeyframeAnimation(copies.keyframes);
        this.copiesAnimation = copiesAnim;
        // Each animation joins the layer's animation list and has this object added to its
        // listeners.
        copiesAnim.listeners.add(this);
        layer.animations.add(this.copiesAnimation);
        AnimatableValue offset = repeater.offset;
        KeyframeAnimation<Float, Float> offsetAnim = new FloatKeyframeAnimation(offset.keyframes);
        this.offsetAnimation = offsetAnim;
        offsetAnim.listeners.add(this);
        layer.animations.add(this.offsetAnimation);
        AnimatableTransform transform = repeater.transform;
        TransformKeyframeAnimation transformAnim = new TransformKeyframeAnimation(transform);
        this.transformAnimation = transformAnim;
        transformAnim.addAnimationsToLayer(layer);
        this.transformAnimation.addListener(this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        Path path = this.contentGroup.getPath();
        this.path.reset();
        float floatValue = this.copiesAnimation.getValue().floatValue();
        float floatValue2 = this.offsetAnimation.getValue().floatValue();
        // The copy count is truncated, so 3.7 gives copies at indices 2, 1 and 0, built from last
        // to first; a count below 1 leaves the path empty.
        for (int i = ((int) floatValue) - 1; i >= 0; i--) {
            this.matrix.set(this.transformAnimation.getMatrixForCopy((float) i + floatValue2));
            this.path.addPath(path, this.matrix);
        }
        return this.path;
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float floatValue = this.copiesAnimation.getValue().floatValue();
        float floatValue2 = this.offsetAnimation.getValue().floatValue();
        // Opacities arrive as percentages and become fractions: 100 gives 1.0.
        float a = this.transformAnimation.startOpacity.getValue().floatValue() / 100.0F;
        float a2 = this.transformAnimation.endOpacity.getValue().floatValue() / 100.0F;
        // Each copy gets its own transform and an opacity between the start and end values.
        for (int i = ((int) floatValue) - 1; i >= 0; i--) {
            this.matrix.set(parentMatrix);
            this.matrix.preConcat(this.transformAnimation.getMatrixForCopy((float) i + floatValue2));
            // Copy i blends from start opacity at i = 0 toward end opacity: with 4 copies, start
            // 100 and end 0, copy 2 draws at 0.5 times parentAlpha.
            this.contentGroup.draw(canvas, this.matrix, (int) (((float) parentAlpha) * MiscUtils.lerp(a, a2, ((float) i) / floatValue)));
        }
    }

    @Override
    public final void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Bounds are those of the grouped contents alone, not of the repeated copies.
        this.contentGroup.computeBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public final void invalidate() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setSiblingContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        this.contentGroup.setSiblingContents(contentsBefore, contentsAfter);
    }

    @Override
    public final void setContents(ListIterator<Content> contentsIterator) {
        // Later calls are ignored, so the contents are captured only once.
        if (this.contentGroup != null) {
            return;
        }
        // Takes over every content that precedes this one.
        while (contentsIterator.hasPrevious() && contentsIterator.previous() != this) {
        }
        List<Content> contentsBefore = new ArrayList<>();
        while (contentsIterator.hasPrevious()) {
            contentsBefore.add(contentsIterator.previous());
            // Each removed content leaves the caller's list, so only the new group holds it.
            contentsIterator.remove();
        }
        // Walking backwards collected the contents last-first; reversing restores their original
        // order.
        Collections.reverse(contentsBefore);
        this.contentGroup = new ContentGroup(this.drawable, this.layer, "Repeater", this.hidden, contentsBefore, null);
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final <T> void addValueCallback(T property, ValueCallback<T> callback) {
        // The transform gets the first chance at the property. Only when it declines are copies
        // and offset checked, and any other property is ignored.
        if (!this.transformAnimation.applyValueCallback(property, callback)) {
            if (property == AnimationProperty.REPEATER_COPIES) {
                this.copiesAnimation.setValueCallback((ValueCallback<Float>) callback);
            } else if (property == AnimationProperty.REPEATER_OFFSET) {
                this.offsetAnimation.setValueCallback((ValueCallback<Float>) callback);
            }
        }
    }
}
