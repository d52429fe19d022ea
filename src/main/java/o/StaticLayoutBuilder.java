/*
 * Holds the settings for laying out text over a fixed width, starting from defaults: the whole
 * source, normal alignment, no limit, no added spacing, a multiplier of 1, one line, padding on
 * and no ellipsizing.
 */
package o;

import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

final class StaticLayoutBuilder {
    static final int DEFAULT_MAX_LINES = 1;
    boolean isRtl;
    CharSequence source;
    final TextPaint paint;
    final int width;
    int start;
    int end;
    Layout.Alignment alignment;
    int limit;
    float lineSpacingAdd;
    float lineSpacingMultiplier;
    int maxLines;
    boolean includePad;
    TextUtils.TruncateAt ellipsize;

    StaticLayoutBuilder(CharSequence source, TextPaint textPaint, int width) {
        this.source = source;
        this.paint = textPaint;
        this.width = width;
        this.start = 0;
        // end starts at the source's length, so source must be non-null here.
        this.end = source.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.limit = Integer.MAX_VALUE;
        this.lineSpacingAdd = 0.0F;
        this.lineSpacingMultiplier = 1.0F;
        this.maxLines = DEFAULT_MAX_LINES;
        this.includePad = true;
        this.ellipsize = null;
    }

    /**
     * Checked exception that carries no message or cause.
     */
    final static class BuilderException extends Exception {
        BuilderException() {
        }
    }
}
