/*
 * RectMeasurer that ignores the rectangle and returns a fixed float, with equality and hashing
 * based on that float.
 */
package o;

import app.RectMeasurer;

import android.graphics.RectF;

import java.util.Arrays;

public final class ClassUtilCtor implements RectMeasurer
{
    private final float value;
    
    public ClassUtilCtor(final float value) {
        this.value = value;
    }
    
    @Override
    public final int hashCode() {
        // Boxes the float into a one-element array, so the hash is 31 + Float.hashCode(value).
        return Arrays.hashCode(new Object[] { value });
    }
    
    @Override
    public final float measure(final RectF rectF) {
        return this.value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b2;
        final boolean b = b2 = true;
        if (this != o) {
            if (!(o instanceof ClassUtilCtor)) {
                b2 = false;
            }
            else {
                b2 = b;
                // Primitive float comparison: 0.0f and -0.0f count as equal, and NaN never equals
                // a different instance holding NaN.
                if (value != ((ClassUtilCtor)o).value) {
                    b2 = false;
                }
            }
        }
        return b2;
    }
}
