/*
 * Value consumer that ignores the value it is given and calls
 * MediaBrowserCompatCustomActionResultReceiver on the dispatcher captured at construction, but
 * only while BackInvokedSupport.isAvailable() returns true.
 */
package support;

import androidx.activity.OnBackPressedDispatcher;

public final class BackPressListener
    implements ValueConsumer
{

    @Override
    public final void accept(Object obj)
    {
        OnBackPressedDispatcher target =  dispatcher;
        if (BackInvokedSupport.isAvailable())
            target.MediaBrowserCompatCustomActionResultReceiver();
    }

    public BackPressListener(OnBackPressedDispatcher obj)
    {
        dispatcher = obj;
    }

    public final OnBackPressedDispatcher dispatcher;
}
