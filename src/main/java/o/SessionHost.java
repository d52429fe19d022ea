/*
 * Contract for a host with fragment-like accessors that owns sessions keyed by string id. It can
 * look sessions up, give their index, close several at once and report the current one. It also
 * exposes an event bus.
 */
package o;

import android.content.Context;

import hr.telleza.android.ae.core.architecture.EventBus;

import java.util.List;

public interface SessionHost extends ComponentOwner, LifecycleHost {
    void closeSessions(String[] ids);

    HostFragmentManager getFragmentManager();

    HostActivity getActivity();

    LifecycleHost getViewLifecycleOwner();

    Context requireContext();

    Context getContext();

    EventBus eventBus();

    List<Session> sessions();

    SessionHandle sessionFor(String id);

    int indexOf(String id);

    boolean hasSession(String id);

    CurrentSession currentSessionId();

    PlatformInfo developmentPlatform();
}
