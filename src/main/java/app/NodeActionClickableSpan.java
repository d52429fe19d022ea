/*
 * Makes a span that, when clicked, runs a stored action on a node wrapper. It passes its own span
 * id to that action in a Bundle.
 */
package app;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class NodeActionClickableSpan extends ClickableSpan {
    private final int action;
    private final int spanId;
    private final AccessibilityNodeWrapper nodeInfo;

    public NodeActionClickableSpan(int spanId, AccessibilityNodeWrapper accessibilityDelegateCompat, int action) {
        this.spanId = spanId;
        nodeInfo = accessibilityDelegateCompat;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The span id goes into the bundle under this key so performAction receives it with the
        // action code. The clicked view argument is never read.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        nodeInfo.performAction(action, bundle);
    }
}
