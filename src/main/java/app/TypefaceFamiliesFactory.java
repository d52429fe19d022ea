/*
 * Builds a Typeface from one font family object by calling a non-public static Typeface method
 * through reflection, using the familyClass and createMethod held by TypefaceFactory.
 */
package app;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TypefaceFamiliesFactory extends TypefaceFactory {
    @Override // app.TypefaceFactory
    protected Typeface createTypeface(Object family) {
        try {
            // The reflected method takes an array of families, so the single family is wrapped in
            // a one-element array of familyClass.
            Object newInstance = Array.newInstance(this.familyClass, 1);
            Array.set(newInstance, 0, family);
            // The receiver is null because the method is static; "sans-serif" and the two -1 ints
            // are passed as given.
            return (Typeface) this.createMethod.invoke(null, newInstance, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Checked reflection failures are rethrown unchecked, so callers see a
            // RuntimeException wrapping the cause.
            throw new RuntimeException(e);
        }
    }

    // Looks up the hidden Typeface factory that takes an array of font families.
    @Override // app.TypefaceFactory
    protected Method findCreateMethod(Class<?> cls) throws NoSuchMethodException {
        Method declaredMethod;
        // Array.newInstance(cls, 1).getClass() produces the array class of cls, which the lookup
        // needs as its first parameter type.
        declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        // Without this, invoke would throw IllegalAccessException on a non-public method.
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
