/*
 * Builds Typeface objects by driving android.graphics.FontFamily through reflection. When that
 * class or any needed member can't be resolved, it falls back to the superclass or to
 * Typeface.Builder. Each reflective path follows the same order: create a family, add fonts, abort
 * if an add fails, freeze, then turn a one-element family array into a Typeface. Reflective
 * failures after construction become null or false results rather than exceptions.
 */
package support;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Map;

public class FontFamilyTypefaceFactory extends BaseTypefaceFactory {

    /**
     * The constructor leaves these handles either all set or all null, and isAvailable reads one
     * of them to choose a path.
     */
    protected final Class<?> familyClass;
    protected final Constructor<?> familyConstructor;
    protected final Method addFontFromAssetManagerMethod;
    protected final Method addFontFromBufferMethod;
    protected final Method freezeMethod;
    protected final Method abortCreationMethod;
    protected final Method createFromFamiliesWithDefaultMethod;

    public FontFamilyTypefaceFactory() {
        Class<?> tmpFamilyClass = null;
        Constructor<?> tmpFamilyConstructor = null;
        Method tmpAddFontFromAssetManagerMethod = null;
        Method tmpAddFontFromBufferMethod = null;
        Method tmpFreezeMethod = null;
        Method tmpAbortCreationMethod = null;
        Method tmpCreateFromFamiliesWithDefaultMethod = null;
        // Lookups run in order and stop at the first missing class or method, so the later handles
        // stay at their null start values.
        try {
            tmpFamilyClass = loadFamilyClass();

            tmpFamilyConstructor = getFamilyConstructor(tmpFamilyClass);

            tmpAddFontFromAssetManagerMethod = getAddFontFromAssetManagerMethod(tmpFamilyClass);

            tmpAddFontFromBufferMethod = getAddFontFromBufferMethod(tmpFamilyClass);

            tmpFreezeMethod = getFreezeMethod(tmpFamilyClass);

            tmpAbortCreationMethod = getAbortCreationMethod(tmpFamilyClass);

            tmpCreateFromFamiliesWithDefaultMethod =
                    getCreateFromFamiliesWithDefaultMethod(tmpFamilyClass);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // Reflection is unavailable; leave every member null
            tmpFamilyClass = null;
            // Clearing handles that were already found matters because isAvailable checks only the
            // asset-manager method; without this, a failure in a later lookup would leave that
            // handle set and send callers on to null handles.
            tmpFamilyConstructor = null;
            tmpAddFontFromAssetManagerMethod = null;
            tmpAddFontFromBufferMethod = null;
            tmpFreezeMethod = null;
            tmpAbortCreationMethod = null;
        }

        familyClass = tmpFamilyClass;
        familyConstructor = tmpFamilyConstructor;
        addFontFromAssetManagerMethod = tmpAddFontFromAssetManagerMethod;
        addFontFromBufferMethod = tmpAddFontFromBufferMethod;
        freezeMethod = tmpFreezeMethod;
        abortCreationMethod = tmpAbortCreationMethod;
        createFromFamiliesWithDefaultMethod = tmpCreateFromFamiliesWithDefaultMethod;
    }

    /**
     * True only when every lookup in the constructor succeeded, since any failure clears this
     * handle.
     */
    private boolean isAvailable() {
        return addFontFromAssetManagerMethod != null;
    }

    /**
     * Returns null if the constructor throws or can't be invoked, and each caller then returns a
     * null Typeface.
     */
    private Object newFamily() {
        try {
            return familyConstructor.newInstance();
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            return null;
        }
    }

    /**
     * Passes the context's AssetManager and the path, then the fixed values 0 and false, then the
     * collection index, the weight, italic as 1 or 0 and the variation axes; the reflected boolean
     * result says whether the font was added.
     */
    private boolean addFontFromAssets(Context context, Object familyInstance,
                                      String path, int ttcIndex, int weight, int isItalic,
                                      FontVariationAxis[] axes) {
        try {
            return (Boolean) addFontFromAssetManagerMethod.invoke(familyInstance,
                    context.getAssets(), path, 0, false,
                    ttcIndex, weight, isItalic, axes);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    /**
     * Adds an in-memory font with a null axes array, and a reflective failure counts as a rejected
     * font.
     */
    private boolean addFontFromBuffer(Object familyInstance, ByteBuffer font, int ttcIndex,
                                      int weight, int isItalic) {
        try {
            return (Boolean) addFontFromBufferMethod.invoke(familyInstance, font, ttcIndex, null,
                  weight, isItalic);

        } catch (IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    /**
     * The reflected method takes an array whose element type is the runtime family class, so a
     * one-slot array is built with Array.newInstance; invoke gets a null receiver because the
     * method is static, plus two fixed -1 arguments.
     */
    protected Typeface createTypeface(Object familyInstance) {
        try {
            Object familyArray = Array.newInstance(familyClass, 1);
            Array.set(familyArray, 0, familyInstance);
            return (Typeface) createFromFamiliesWithDefaultMethod
                    .invoke(null, familyArray, -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    private boolean freeze(Object familyInstance) {
        try {
            return (Boolean) freezeMethod.invoke(familyInstance);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    /**
     * Discards a partly built family after a rejected font or an empty family; errors are ignored
     * because the caller is already returning null.
     */
    private void abortCreation(Object familyInstance) {
        try {
            abortCreationMethod.invoke(familyInstance);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Do nothing.
        }
    }

    @Override
    public Typeface createFromFamilyEntries(final Context context,
                                            FontResources.FamilyEntry entry,
                                            final Resources resources, final int style) {
        // Without reflection, the whole family is built by the superclass.
        if (!isAvailable()) {
            return super.createFromFamilyEntries(context, entry, resources, style);
        }
        final Object familyInstance = newFamily();
        if (familyInstance == null) {
            return null;
        }
        // Each file entry is added from assets with its own collection index, weight, italic flag
        // and axes parsed from its variation settings; the first rejected file aborts the whole
        // family.
        for (FontResources.FileEntry fontFile : entry.getEntries()) {
            if (!addFontFromAssets(context, familyInstance, fontFile.getFileName(),
                    fontFile.getTtcIndex(), fontFile.getWeight(),
                    fontFile.isItalic() ? 1 : 0,
                    FontVariationAxis.fromFontVariationSettings(fontFile.getVariationSettings()))) {
                abortCreation(familyInstance);
                return null;
            }
        }

        if (!freeze(familyInstance)) {
            return null;
        }

        // The style argument is not applied on this path, unlike the reflective path of
        // createFromFontInfo.
        return createTypeface(familyInstance);
    }

    @Override
    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal,
                                       FontQuery.FontResult[] fonts, int style) {
        // An empty result array yields null before any file or reflection work.
        if (fonts.length <= 0) {
            return null;
        }

        // Only the single best match for the style is used here, opened read-only through the
        // content resolver with the cancellation signal; try-with-resources closes the descriptor
        // after building, and a null descriptor leaves the result null.
        if (!isAvailable()) {
            final FontQuery.FontResult bestFont =
                    findBestFont(fonts, style);
            Typeface typeface = null;
            try (ParcelFileDescriptor pfd =
                         context.getContentResolver().openFileDescriptor(
                                 bestFont.getUri(), "r", cancellationSignal)) {
                if (pfd != null) {
                    typeface = new Typeface.Builder(pfd.getFileDescriptor())
                            .setWeight(bestFont.getWeight())
                            .setItalic(bestFont.isItalic())
                            .build();
                }
            } catch (IOException e) {
                return null;
            }
            return typeface;
        }

        // Buffers are keyed by Uri, and a font whose Uri has no entry is skipped rather than
        // failing the family; three results with one Uri missing from the map still give a family
        // of two fonts.
        final Map<Uri, ByteBuffer> bufferCache =
                FontBuffers.loadBuffers(context, fonts, cancellationSignal);
        final Object familyInstance = newFamily();
        if (familyInstance == null) {
            return null;
        }
        boolean atLeastOneFont = false;
        for (final FontQuery.FontResult font : fonts) {
            final ByteBuffer buffer = bufferCache.get(font.getUri());
            if (buffer == null) {
                continue;
            }
            if (!addFontFromBuffer(familyInstance, buffer, font.getTtcIndex(), font.getWeight(),
                    font.isItalic() ? 1 : 0)) {
                abortCreation(familyInstance);
                return null;
            }
            atLeastOneFont = true;
        }
        if (!atLeastOneFont) {
            abortCreation(familyInstance);
            return null;  // No fonts could be loaded.
        }

        if (!freeze(familyInstance)) {
            return null;
        }

        final Typeface typeface = createTypeface(familyInstance);
        if (typeface == null) {
            return null;
        }
        // Applies the requested style to the built Typeface.
        return Typeface.create(typeface, style);
    }

    @Override
    public Typeface createFromResourcesFontFile(Context context, Resources resources, int id,
                                                String path, int style) {
        if (!isAvailable()) {
            return super.createFromResourcesFontFile(context, resources, id, path, style);
        }
        final Object familyInstance = newFamily();
        if (familyInstance == null) {
            return null;
        }
        // A single resource file becomes a family of one at collection index 0, with -1 passed for
        // both weight and italic and no axes.
        if (!addFontFromAssets(context, familyInstance, path, 0 /* ttcIndex */,
                -1, -1,
                null /* axes */)) {
            abortCreation(familyInstance);
            return null;
        }

        if (!freeze(familyInstance)) {
            return null;
        }

        return createTypeface(familyInstance);
    }

    // Method fetching.
    protected Class<?> loadFamilyClass() throws ClassNotFoundException {
        // A ClassNotFoundException here is caught by the constructor and leaves the factory
        // unavailable.
        return Class.forName("android.graphics.FontFamily");
    }

    protected Constructor<?> getFamilyConstructor(Class<?> familyClass)
            throws NoSuchMethodException {
        return familyClass.getConstructor();
    }

    protected Method getAddFontFromAssetManagerMethod(Class<?> familyClass)
            throws NoSuchMethodException {
        // getMethod needs this exact parameter list, in the same order that addFontFromAssets
        // passes its arguments.
        return familyClass.getMethod("addFontFromAssetManager", AssetManager.class, String.class,
                int.class, boolean.class, int.class, int.class, int.class,
                FontVariationAxis[].class);
    }

    protected Method getAddFontFromBufferMethod(Class<?> familyClass)
            throws NoSuchMethodException {
        return familyClass.getMethod("addFontFromBuffer", ByteBuffer.class, int.class,
                FontVariationAxis[].class, int.class /* weight */, int.class /* italic */);
    }

    protected Method getFreezeMethod(Class<?> familyClass) throws NoSuchMethodException {
        return familyClass.getMethod("freeze");
    }

    protected Method getAbortCreationMethod(Class<?> familyClass)
            throws NoSuchMethodException {
        return familyClass.getMethod("abortCreation");
    }

    protected Method getCreateFromFamiliesWithDefaultMethod(Class<?> familyClass)
            throws NoSuchMethodException {
        // A throwaway one-element array is built only to get the array class of the family type
        // for the parameter lookup.
        Class<?> fontFamilyArray = Array.newInstance(familyClass, 1).getClass();
        Method m = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault",
                fontFamilyArray, int.class, int.class);
        // getDeclaredMethod can return a non-public method, and setAccessible lets createTypeface
        // invoke it anyway.
        m.setAccessible(true);
        return m;
    }
}
