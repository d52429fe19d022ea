/*
 * Supplies a mask's outline as a cached Path built from its animated shape. The constructor
 * registers this object with the shape animation and adds that animation to the layer.
 * setSiblingContents collects earlier trim paths of the simultaneous type. getPath rebuilds the
 * path only after invalidate has cleared the cache flag, and then applies those trims.
 */
package o;

import android.graphics.Path;

import java.util.List;

public final class MaskContent implements PathContent, KeyframeAnimation.AnimationListener {
    private final KeyframeAnimation<?, Path> shapeAnimation;

    private final Path path;
    private final String name;
    private final boolean hidden;

    private final CompositionDrawable drawable;

    private TrimPathGroup trimPathGroup;
    /**
     * Cache flag for path: false until getPath first builds it, and false again after each
     * invalidate.
     */
    private boolean isPathValid;

    public MaskContent(CompositionDrawable lottieDrawable, Layer layer, MaskShape mask) {
        Path path = new Path();
        this.path = path;
        this.trimPathGroup = new TrimPathGroup();
        this.name = mask.name;
        this.hidden = mask.hidden;
        this.drawable = lottieDrawable;
        AnimatableValue mask2 = mask.shape;
        KeyframeAnimation<?, Path> shapeAnim = new ShapeKeyframeAnimation(mask2.keyframes);
        this.shapeAnimation = shapeAnim;
        shapeAnim.listeners.add(this);
        layer.animations.add(this.shapeAnimation);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void invalidate() {
        this.isPathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setSiblingContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        int i = 0;
        while (i < contentsBefore.size()) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent pathContent = (TrimPathContent) content;
                // Only trims of the simultaneous type join the group, and this object is also
                // added to their listeners.
                if (pathContent.type == ((TrimPath.Type) null).SIMULTANEOUSLY) {
                    this.trimPathGroup.trimPaths.add(pathContent);
                    pathContent.listeners.add(this);
                }
            }
            i++;
        }
    }

    @Override
    public final Path getPath() {
        if (this.isPathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden mask yields an empty path, which is still cached as valid.
        if (this.hidden) {
            this.isPathValid = true;
            return this.path;
        }
        this.path.set(this.shapeAnimation.getValue());
        // Even-odd filling makes overlapping contours of the shape cut holes instead of adding to
        // each other.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPathGroup.applyClip(this.path);
        this.isPathValid = true;
        return this.path;
    }
}
