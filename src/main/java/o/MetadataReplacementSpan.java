/*
 * Abstract text span that draws a glyph described by GlyphMetadata, scaled to the height of the
 * surrounding font. Each getSize call reads the paint's font metrics, recomputes the scale ratio
 * and the scaled width and height, and returns the width as the span's advance. The cached width
 * is read back through getWidth.
 */
package o;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class MetadataReplacementSpan extends ReplacementSpan {
    private final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    private final GlyphMetadata metadata;
    /**
     * Width and height stay -1 until getSize first runs.
     */
    private short width = (short) -1;
    private short height = (short) -1;
    private float ratio = 1.0f;

    MetadataReplacementSpan(GlyphMetadata metadata) {
        if (metadata == null) {
            throw new NullPointerException("metadata cannot be null");
        }
        this.metadata = metadata;
    }

    @Override
    public int getSize(Paint pt, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        pt.getFontMetricsInt(this.fontMetrics);
        // Scale the glyph to the current font height.
        this.ratio = ((float) Math.abs(this.fontMetrics.descent - this.fontMetrics.ascent)) / this.metadata.getMetadataItem().height();
        // Example: ascent -28 and descent 8 give a font height of 36; with a metadata height of 72
        // the ratio is 0.5, so a metadata width of 100 yields width 50.
        this.height = (short) ((int) (this.metadata.getMetadataItem().height() * this.ratio));
        this.width = (short) ((int) (((float) this.metadata.getMetadataItem().width()) * this.ratio));
        // The font's own metrics are copied out, so the span does not change the line height
        // around it.
        if (fm != null) {
            fm.ascent = this.fontMetrics.ascent;
            fm.descent = this.fontMetrics.descent;
            fm.top = this.fontMetrics.top;
            fm.bottom = this.fontMetrics.bottom;
        }
        return this.width;
    }

    public final GlyphMetadata getMetadata() {
        return this.metadata;
    }

    /**
     * Returns the width from the last getSize call, or -1 if getSize has not yet run.
     */
    final int getWidth() {
        return this.width;
    }
}
