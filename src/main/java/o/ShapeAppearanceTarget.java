/*
 * Interface for objects that take a ShapeModel through setShapeAppearanceModel.
 */
package o;

public interface ShapeAppearanceTarget {
   void setShapeAppearanceModel(ShapeModel model);
}
