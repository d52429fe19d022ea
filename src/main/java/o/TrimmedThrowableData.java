package o;

import android.view.View;

/**
 * Forwards clicks to ImageStripHolder.onItemClick with the target and item fixed at
 * construction; the clicked view is ignored.
 */
public final class TrimmedThrowableData implements View.OnClickListener {
    private ImageStripHolder target;
    private StripItem item;

    public TrimmedThrowableData(ImageStripHolder target, StripItem item) {
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ImageStripHolder.onItemClick(this.target, this.item);
    }
}
