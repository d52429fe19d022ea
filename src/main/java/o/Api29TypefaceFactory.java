/*
 * Builds Typefaces on API 29 and later with the platform Font and FontFamily builders, from
 * content-provider font files, from provider font resources, or from a single resource id. The two
 * multi-font paths gather every font that loads into one FontFamily.Builder, skip any entry that
 * fails with IOException, then pick the family member closest to the requested style and pass its
 * style to Typeface.CustomFallbackBuilder. Any other exception makes these methods return null
 * instead of propagating. The font-info and stream overrides throw unconditionally.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public class Api29TypefaceFactory extends FontProviderBase {
    @Override
    protected FontFiles.FontInfo createFromFontInfo(FontFiles.FontInfo[] fonts, int style) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    protected Typeface createFromStream(Context context, InputStream in) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    /**
     * Lower means closer: a slant mismatch costs 2 and each full 100 of weight difference costs 1.
     * For example, 400 upright against 700 italic scores 2 + 3 = 5. Integer division makes a
     * difference of 50 cost 0.
     */
    private static int styleDistance(FontStyle a, FontStyle b) {
        return (a.getSlant() == b.getSlant() ? 0 : 2) + (Math.abs(a.getWeight() - b.getWeight()) / 100);
    }

    private Font findBestFont(FontFamily fontFamily, int style) {
        boolean italic = true;
        // Bit 1 of style selects bold (weight 700 instead of 400) and bit 2 selects italic. So
        // style 3 targets 700 italic and style 0 targets 400 upright.
        int targetWeight = (style & 1) != 0 ? 700 : 400;
        if ((style & 2) == 0) {
            italic = false;
        }
        FontStyle targetStyle = new FontStyle(targetWeight, italic ? 1 : 0);
        // Starts from font 0, and the loop replaces it only on a strictly lower score, so ties
        // keep the earlier font. Callers build the family only after at least one font was added,
        // so index 0 exists.
        Font bestFont = fontFamily.getFont(0);
        int bestScore = styleDistance(targetStyle, bestFont.getStyle());
        int N = fontFamily.getSize();
        for (int i = 1; i < N; i++) {
            Font newFont = fontFamily.getFont(i);
            int newScore = styleDistance(targetStyle, newFont.getStyle());
            if (newScore < bestScore) {
                bestFont = newFont;
                bestScore = newScore;
            }
        }
        return bestFont;
    }

    @Override
    public Typeface createFromFontFiles(Context context, CancellationSignal cancellationSignal, FontFiles.FontInfo[] fonts, int style) {
        boolean italic;
        ContentResolver resolver = context.getContentResolver();
        try {
            // Created lazily from the first font that builds, because the FontFamily.Builder
            // constructor needs a font. If it is still null after the loop, no font loaded.
            FontFamily.Builder firstFamilyBuilder = null;
            int count = fonts.length;
            for (int i = 0; i < count; i++) {
                FontFiles.FontInfo info = fonts[i];
                // An IOException from opening or building one file drops only that entry, and the
                // loop moves on to the next.
                try {
                    ParcelFileDescriptor pfd = resolver.openFileDescriptor(info.getUri(), "r", cancellationSignal);
                    // A provider that yields no descriptor for this URI just skips the entry.
                    if (pfd == null) {
                        continue;
                    }
                    try {
                        Font.Builder builder = new Font.Builder(pfd).setWeight(info.getWeight());
                        if (info.isItalic()) {
                            italic = true;
                        } else {
                            italic = false;
                        }
                        Font font = builder.setSlant(italic ? 1 : 0).setTtcIndex(info.getTtcIndex()).build();
                        if (firstFamilyBuilder == null) {
                            firstFamilyBuilder = new FontFamily.Builder(font);
                        } else {
                            firstFamilyBuilder.addFont(font);
                        }
                    } catch (Throwable th) {
                        if (pfd != null) {
                            try {
                                pfd.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    // The descriptor is also closed on the success path, once the font has been
                    // built.
                    pfd.close();
                } catch (IOException e) {
                }
            }
            // Reached when the array is empty or every entry was skipped.
            if (firstFamilyBuilder == null) {
                return null;
            }
            FontFamily family = firstFamilyBuilder.build();
            // The Typeface gets the style of the closest actual font, not the requested one. For
            // example, a request for style 1 against fonts of weights 400 and 600 picks 600.
            FontStyle bestStyle = findBestFont(family, style).getStyle();
            return new Typeface.CustomFallbackBuilder(family).setStyle(bestStyle).build();
        } catch (Exception e2) {
            return null;
        }
    }

    @Override
    public Typeface createFromProvider(Context context, FontResources.Provider provider, Resources resources, int style) {
        try {
            FontResources.Font[] fonts = provider.getFonts();
            FontFamily.Builder firstFamilyBuilder = null;
            for (FontResources.Font font : fonts) {
                try {
                    // Weight, slant, TTC index and variation settings all come from the resource
                    // entry. An IOException here skips only this font.
                    Font typefaceFont = new Font.Builder(resources, font.getResourceId()).setWeight(font.getWeight()).setSlant(font.isItalic() ? 1 : 0).setTtcIndex(font.getTtcIndex()).setFontVariationSettings(font.getVariationSettings()).build();
                    if (firstFamilyBuilder == null) {
                        firstFamilyBuilder = new FontFamily.Builder(typefaceFont);
                    } else {
                        firstFamilyBuilder.addFont(typefaceFont);
                    }
                } catch (IOException e) {
                }
            }
            if (firstFamilyBuilder == null) {
                return null;
            }
            FontFamily family = firstFamilyBuilder.build();
            FontStyle bestStyle = findBestFont(family, style).getStyle();
            return new Typeface.CustomFallbackBuilder(family).setStyle(bestStyle).build();
        } catch (Exception e2) {
            return null;
        }
    }

    @Override
    public Typeface createFromResourceId(Context context, Resources resources, int id, String path, int style) {
        try {
            // The style comes from the font itself, and the style argument is not used on this
            // path.
            Font font = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }
}
