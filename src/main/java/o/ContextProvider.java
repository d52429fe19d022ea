package o;

import android.content.Context;

import javax.annotation.Nullable;

abstract class ContextProvider
{
    /**
     * May return null, so callers must handle a missing cache.
     */
    @Nullable
    abstract MixInSource findCache();
    abstract Context getContext ();
}
