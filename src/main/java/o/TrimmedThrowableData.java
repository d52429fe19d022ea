package o;

import android.view.View;

/**
 * Forwards clicks to FirebaseCrashlyticsKt.onItemClick with the target and item fixed at
 * construction; the clicked view is ignored.
 */
public final class TrimmedThrowableData implements View.OnClickListener {
    private FirebaseCrashlyticsKt target;
    private ClickItem item;

    public TrimmedThrowableData(FirebaseCrashlyticsKt target, ClickItem item) {
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        FirebaseCrashlyticsKt.onItemClick(this.target, this.item);
    }
}
