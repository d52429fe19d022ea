/*
 * A shape holding child shapes: reset empties the list before resetting itself, applyFeatures
 * passes the features to itself and then to each child, and updateChildren walks the tree.
 */
package app;

import java.util.ArrayList;

public class ShapeGroup extends Shape {
    public ArrayList<Shape> children = new ArrayList<>();

    @Override
    public void reset() {
        this.children.clear();
        super.reset();
    }

    /**
     * Only children that are themselves groups are visited, recursively to any depth.
     */
    public void updateChildren() {
        if (this.children != null) {
            int size = this.children.size();
            for (int i = 0; i < size; i++) {
                Shape child = (Shape) this.children.get(i);
                if (child instanceof ShapeGroup) {
                    ((ShapeGroup) child).updateChildren();
                }
            }
        }
    }

    @Override
    public final void applyFeatures(JsonFormatFeatures features) {
        super.applyFeatures(features);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ((Shape) this.children.get(i)).applyFeatures(features);
        }
    }
}
