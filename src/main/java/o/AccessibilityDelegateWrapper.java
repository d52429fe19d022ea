/*
 * Adapts a platform View.AccessibilityDelegate so that framework accessibility callbacks reach an
 * inner SupportDelegate, which routes each one back through this wrapper to the wrapped delegate.
 * The SupportDelegate returned by getCompatDelegate is the object to install on a view. Each of
 * its overrides calls a matching forward method here. Node info setup also copies traversal and
 * labeling relations, clickable spans and extra actions stored as view tags. Action handling tries
 * the tag-stored actions first, then the wrapped delegate, then a clickable span looked up by id.
 */
package o;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.microblink.library.R;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateWrapper {
    /**
     * Shared stock delegate used by the no-argument constructor, so forwarding falls back to
     * default View accessibility behaviour.
     */
    private static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    private final View.AccessibilityDelegate delegate;
    /**
     * Holds a back reference to this wrapper; its callbacks drive the forward methods below.
     */
    private final View.AccessibilityDelegate compatDelegate;

    public AccessibilityDelegateWrapper() {
        this(DEFAULT_DELEGATE);
    }

    public AccessibilityDelegateWrapper(View.AccessibilityDelegate accessibilityDelegate) {
        this.delegate = accessibilityDelegate;
        // The delegate field is assigned before this line, so the SupportDelegate built here
        // forwards to an initialized delegate.
        this.compatDelegate = new SupportDelegate(this);
    }

    /**
     * Hands out the delegate meant to be attached to a view, never the wrapped delegate itself.
     */
    View.AccessibilityDelegate getCompatDelegate() {
        return this.compatDelegate;
    }

    public void sendEvent(View view, int eventType) {
        this.delegate.sendAccessibilityEvent(view, eventType);
    }

    public void forwardSendEventUnchecked(View view, AccessibilityEvent event) {
        this.delegate.sendAccessibilityEventUnchecked(view, event);
    }

    public boolean forwardPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        return this.delegate.dispatchPopulateAccessibilityEvent(view, event);
    }

    public void forwardOnPopulateEvent(View view, AccessibilityEvent event) {
        this.delegate.onPopulateAccessibilityEvent(view, event);
    }

    public void forwardOnInitializeEvent(View view, AccessibilityEvent event) {
        this.delegate.onInitializeAccessibilityEvent(view, event);
    }

    /**
     * Unwraps the compat node so the wrapped delegate works on the plain AccessibilityNodeInfo.
     */
    public void forwardInitializeNodeInfo(View view, NodeInfoCompat nodeInfoCompat) {
        this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.unwrap());
    }

    public boolean forwardRequestSendEvent(ViewGroup viewGroup, View child, AccessibilityEvent event) {
        return this.delegate.onRequestSendAccessibilityEvent(viewGroup, child, event);
    }

    /**
     * Returns null when the wrapped delegate supplies no provider, and SupportDelegate passes that
     * null on to the framework.
     */
    public NodeProviderWrapper getNodeProvider(View view) {
        AccessibilityNodeProvider provider = DelegateCalls.callGetNodeProvider(this.delegate, view);

        if (provider != null) {
            return new NodeProviderWrapper(provider);
        }

        return null;
    }

    /**
     * Static call sites for the two value-returning delegate methods, used by getNodeProvider and
     * forwardPerformAccessibilityAction.
     */
    static class DelegateCalls {
        static AccessibilityNodeProvider callGetNodeProvider(View.AccessibilityDelegate accessibilityDelegate, View view) {
            return accessibilityDelegate.getAccessibilityNodeProvider(view);
        }

        static boolean callPerformAccessibilityAction(View.AccessibilityDelegate accessibilityDelegate, View view, int action, Bundle args) {
            return accessibilityDelegate.performAccessibilityAction(view, action, args);
        }
    }

    /**
     * Only the first tag action whose id matches is run, because of the break. If it returns
     * false, the wrapped delegate still gets the action. For example, with action 5 and a tag
     * action 5 that returns false, both run.
     */
    public boolean forwardPerformAccessibilityAction(View view, int action, Bundle args) {
        List<NodeInfoCompat.NodeAction> actions = getActionList(view);
        boolean performedAction = false;
        for (int i = 0; i < actions.size(); i++) {
            NodeInfoCompat.NodeAction actionFromList = actions.get(i);
            if (actionFromList.getId() == action) {
                performedAction = actionFromList.perform(view, args);
                break;
            }
        }
        if (!performedAction) {
            performedAction = DelegateCalls.callPerformAccessibilityAction(this.delegate, view, action, args);
        }
        // Nobody handled it: try clicking the span the action refers to.
        if (!performedAction && action == R.id.accessibility_action_clickable_span && args != null) {
            // A missing span id in args defaults to -1, which only matches a span registered under
            // -1.
            return performClickableSpan(
                    args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1), view);
        }
        return performedAction;
    }

    /**
     * A missing tag array, a missing entry for i or a weak reference whose span was collected all
     * give false without any click.
     */
    private boolean performClickableSpan(int i, View view) {
        SparseArray<WeakReference<ClickableSpan>> array = (SparseArray<WeakReference<ClickableSpan>>) view
                .getTag(R.id.tag_accessibility_clickable_spans);
        if (array != null) {
            WeakReference<ClickableSpan> reference = array.get(i);
            ClickableSpan clickableSpan = reference != null ? reference.get() : null;
            // The span is clicked only if it is still among the spans of the view's current node
            // text, so an id left over from older text does nothing.
            if (isClickableSpanInNode(clickableSpan, view)) {
                clickableSpan.onClick(view);
                return true;
            }
        }
        return false;
    }

    private boolean isClickableSpanInNode(ClickableSpan clickableSpan, View view) {
        if (clickableSpan != null) {
            // A new node info is built on each check so the text it reads is the view's current
            // text.
            AccessibilityNodeInfo nodeInfo = view.createAccessibilityNodeInfo();
            ClickableSpan[] spans = NodeInfoCompat.getSpans(nodeInfo.getText());
            // The null check ends the loop at once when getSpans yields no array.
            for (int i = 0; spans != null && i < spans.length; i++) {
                if (clickableSpan.equals(spans[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An absent tag yields an immutable empty list, so callers can iterate without a null check
     * but must not add to the result.
     */
    static List<NodeInfoCompat.NodeAction> getActionList(View view) {
        List<NodeInfoCompat.NodeAction> actions = (List<NodeInfoCompat.NodeAction>) view
                .getTag(R.id.tag_accessibility_actions);
        return (actions == null) ? Collections.emptyList() : actions;
    }

    /**
     * Every override is final and delegates to the owning wrapper; the class keeps no state beyond
     * that reference.
     */
    static final class SupportDelegate extends View.AccessibilityDelegate {
        final AccessibilityDelegateWrapper support;

        SupportDelegate(AccessibilityDelegateWrapper support) {
            this.support = support;
        }

        @Override
        public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            return this.support.forwardPopulateAccessibilityEvent(host, event);
        }

        @Override
        public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            this.support.forwardOnInitializeEvent(host, event);
        }

        @Override
        public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            NodeInfoCompat nodeInfo = NodeInfoCompat.wrap(info);
            // These relations are set before the wrapped delegate runs, so its node initialization
            // can see them and may replace them.
            nodeInfo.setTraversalBefore(ViewHelper.getTraversalBefore(host));
            nodeInfo.setTraversalAfter(ViewHelper.getTraversalAfter(host));
            nodeInfo.setLabelFor(ViewHelper.getLabelFor(host));
            nodeInfo.setLabeledBy(ViewHelper.getLabeledBy(host));
            this.support.forwardInitializeNodeInfo(host, nodeInfo);

            // Runs after the wrapped delegate, so spans come from the text as the delegate left
            // it.
            nodeInfo.setClickableSpans(info.getText(), host);

            // Tag actions are added last, after any actions the wrapped delegate added.
            List<NodeInfoCompat.NodeAction> actions = this.support.getActionList(host);
            for (int i = 0; i < actions.size(); ++i) {
                nodeInfo.addAction(actions.get(i));
            }
        }

        @Override
        public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            this.support.forwardOnPopulateEvent(host, event);
        }

        @Override
        public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
            return this.support.forwardRequestSendEvent(host, child, event);
        }

        @Override
        public final void sendAccessibilityEvent(View host, int eventType) {
            this.support.sendEvent(host, eventType);
        }

        @Override
        public final void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
            this.support.forwardSendEventUnchecked(host, event);
        }

        @Override
        public final AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
            NodeProviderWrapper provider = this.support.getNodeProvider(host);
            // Unwraps back to the platform provider; a null wrapper stays null.
            return provider != null ? (AccessibilityNodeProvider) provider.getProvider() : null;
        }

        @Override
        public final boolean performAccessibilityAction(View host, int action, Bundle args) {
            return this.support.forwardPerformAccessibilityAction(host, action, args);
        }
    }
}
