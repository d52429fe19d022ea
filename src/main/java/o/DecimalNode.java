/*
 * Adapts a map fragment's lifecycle to a remote delegate. Each lifecycle call is forwarded to the
 * AsPropertyTypeDeserializer, and a RemoteException is rethrown as the unchecked
 * TypeIdResolverBase. Calls that take a Bundle copy it into a fresh Bundle, hand that to the
 * delegate, and copy the result back afterwards, so the caller's Bundle receives any state the
 * delegate writes. The owning fragment is used only to read its "MapOptions" argument when saving
 * state. getMapAsync wraps the caller's callback in a CallbackWrapper tied to this node.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

final class DecimalNode implements MapLifecycleDelegate {
    private final AsPropertyTypeDeserializer delegate;
    private final BaseFragment fragment;

    /**
     * Both references go through NullChecks.checkNotNull before they are stored, so the lifecycle
     * methods use the fields directly.
     */
    public DecimalNode(BaseFragment fragment, AsPropertyTypeDeserializer delegate) {
        this.delegate = NullChecks.checkNotNull(delegate);
        this.fragment = NullChecks.checkNotNull(fragment);
    }

    @Override
    public final void onResume() {
        try {
            this.delegate.onResume();
        } catch (RemoteException e) {
            // Wrapping keeps the lifecycle signatures free of the checked RemoteException.
            throw new TypeIdResolverBase(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        try {
            // The delegate writes into a separate Bundle, and its entries are copied into outState
            // only after it returns.
            Bundle delegateState = new Bundle();
            BundleUtils.copy(outState, delegateState);
            Bundle arguments = this.fragment.getArguments();
            // The fragment's MapOptions argument is added to the saved state; if there are no
            // arguments or no such key, the state carries no options.
            if (arguments != null && arguments.containsKey("MapOptions")) {
                BundleUtils.putParcelable(delegateState, "MapOptions", arguments.getParcelable("MapOptions"));
            }

            this.delegate.onSaveInstanceState(delegateState);
            BundleUtils.copy(delegateState, outState);
        } catch (RemoteException e) {
            throw new TypeIdResolverBase(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            Bundle delegateState = new Bundle();
            BundleUtils.copy(savedInstanceState, delegateState);
            // Relax the thread policy while the delegate creates its view, then restore it.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
            IObjectWrapper view;
            // The finally block restores the caller's policy even when the delegate throws, so the
            // relaxed policy does not outlast this call.
            try {
                view = this.delegate.onCreateView(ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(container), delegateState);
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
            BundleUtils.copy(delegateState, savedInstanceState);
            // The delegate returns the view in a wrapper, and unwrapping yields the View that the
            // fragment shows.
            return (View)ObjectWrapper.unwrap(view);
        } catch (RemoteException e) {
            throw new TypeIdResolverBase(e);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
        // attrs must be non-null; if it has no MapOptions entry, the delegate receives null
        // options. This read makes no remote call, so it sits outside the try.
        GoogleMapOptions options = (GoogleMapOptions)attrs.getParcelable("MapOptions");

        try {
            Bundle delegateState = new Bundle();
            BundleUtils.copy(savedInstanceState, delegateState);
            this.delegate.onInflate(ObjectWrapper.wrap(activity), options, delegateState);
            BundleUtils.copy(delegateState, savedInstanceState);
        } catch (RemoteException e) {
            throw new TypeIdResolverBase(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            Bundle delegateState = new Bundle();
            BundleUtils.copy(savedInstanceState, delegateState);
            this.delegate.onCreate(delegateState);
            BundleUtils.copy(delegateState, savedInstanceState);
        } catch (RemoteException e) {
            throw new TypeIdResolverBase(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            this.delegate.onPause();
        } catch (RemoteException e) {
            throw new TypeIdResolverBase(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            this.delegate.onDestroy();
        } catch (RemoteException e) {
            throw new TypeIdResolverBase(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            this.delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new TypeIdResolverBase(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            this.delegate.onStart();
        } catch (RemoteException e) {
            throw new TypeIdResolverBase(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            this.delegate.onStop();
        } catch (RemoteException e) {
            throw new TypeIdResolverBase(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            this.delegate.onDestroyView();
        } catch (RemoteException e) {
            throw new TypeIdResolverBase(e);
        }
    }

    public final void getMapAsync(AsArrayTypeDeserializer callback) {
        try {
            // The wrapper pairs the callback with this node before it is passed to the delegate.
            this.delegate.getMapAsync(new CallbackWrapper(this, callback));
        } catch (RemoteException e) {
            throw new TypeIdResolverBase(e);
        }
    }
}
