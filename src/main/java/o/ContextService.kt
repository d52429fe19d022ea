package o

import android.content.Context

/** A service of the application context. */
interface ContextService

class ContextServiceImpl(val context: Context) : ContextService

/** A service that hands out a handle on the application context. */
interface ContextHandleService

class ContextHandleServiceImpl(val handle: ContextHandle) : ContextHandleService

/** A handle on the application context. */
class ContextHandle(val context: Context)
