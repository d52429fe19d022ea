/*
 * Lazily builds a FloatNode delegate once both an activity (from attach) and a DelegateListener
 * (from read) are present; whichever of the two arrives last triggers the build through update().
 * update() initializes TypeSerializer, gets a resolver from DelegateFactory for the wrapped
 * activity, and hands the new FloatNode to the listener. It then moves the pendingIds callbacks
 * onto the delegate.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

final class IntNode extends NullsAsEmptyProvider {
    private final DelegateOwner token;
    protected DelegateListener writer;
    Activity activity;
    private final List pendingIds = new ArrayList<>();

    IntNode(DelegateOwner token) {
        this.token = token;
    }

    static void attach(IntNode node, Activity activity) {
        node.activity = activity;
        node.update();
    }

    public final void update() {
        // Does nothing until both inputs exist, and nothing once a delegate exists, so repeated
        // calls build it at most once.
        if (activity == null || writer == null || getDelegate() != null) {
            return;
        }
        try {
            TypeSerializer.initialize(activity);
            ClassNameIdResolver resolver = DelegateFactory.write(activity, null)
                    .write(com.google.android.gms.dynamic.ObjectWrapper.wrap(activity));
            writer.onCreated(new FloatNode(token, resolver));
            for (ReadyCallback id : (List<ReadyCallback>) pendingIds) {
                ((FloatNode) getDelegate()).addCallback(id);
            }
            // Cleared after the replay so the same callbacks are not added twice.
            pendingIds.clear();
        } catch (RemoteException e) {
            // RemoteException is rethrown wrapped in TypeIdResolverBase, while
            // ServiceUnavailableException below leaves no delegate, so a later update() tries
            // again.
            throw new TypeIdResolverBase(e);
        } catch (ServiceUnavailableException ignored) {
            // The delegate is simply not created.
        }
    }

    @Override
    public final void read(DelegateListener request) {
        this.writer = request;
        update();
    }
}
