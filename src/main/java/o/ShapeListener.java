/*
 * Callback pair: onShape receives a Shape, and onReset carries no data.
 */
package o;

public interface ShapeListener {
    void onReset();

    void onShape(Shape shape);
}
