/*
 * Break callback that decides whether a slice of text fits by measuring it with a paint fixed at
 * text size 10. It builds the slice in one StringBuilder per thread.
 */
package o;

import android.text.TextPaint;

final class PaintFitBreakCallback implements TextBreaker.BreakCallback
{
    private static final ThreadLocal<StringBuilder> BUILDER;
    
    static {
        BUILDER = new ThreadLocal<StringBuilder>();
    }
    
    private final TextPaint paint;
    
    PaintFitBreakCallback() {
        (this.paint = new TextPaint()).setTextSize(10.0f);
    }
    
    @Override
    public final boolean fits(final CharSequence charSequence, final int n, final int n2, final int n3) {
        // Created lazily so each thread gets its own builder, and concurrent calls never write
        // into the same one.
        if (PaintFitBreakCallback.BUILDER.get() == null) {
            PaintFitBreakCallback.BUILDER.set(new StringBuilder());
        }
        final StringBuilder sb = PaintFitBreakCallback.BUILDER.get();
        sb.setLength(0);
        // Copies indices from n up to but excluding n2; n=2, n2=5 takes indices 2, 3 and 4.
        for (int i = n; i < n2; ++i) {
            sb.append(charSequence.charAt(i));
        }
        return TextFitUtils.fitsWidth(this.paint, sb.toString());
    }
}
