/*
 * Pairs a float vertex array with an int index array, storing the caller's arrays as given.
 */
package o;

public final class MeshData {
    public final int[] indices;
    public final float[] vertices;

    public MeshData(float[] vertices, int[] indices) {
        this.vertices = vertices;
        this.indices = indices;
    }
}
