/*
 * Maps a Transformable value to a resulting Transformable.
 */
package o;

public interface Transformer {
    Transformable transform(Transformable value);
}
