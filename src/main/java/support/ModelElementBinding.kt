/*
 * Adapts an ElementModel into an element binding that has no view of its own and is driven by
 * read-state LiveData. The readState source feeds a StateMediator whose observer republishes each
 * value, notifies ReadStateHandler implementations on a change to true, and calls onStateChanged.
 * isRead and the logger write consult that same source, falling back to defaultRead when no state
 * is current.
 */
package support

import android.view.View
import androidx.databinding.ViewDataBinding
import o.AnalyticsEventLogger

open class ModelElementBinding<MODEL : ElementModel>(
    sessions: SessionStore,
    val model: MODEL
) : ElementBinding, ElementEventListener {

    val parcelableVolume: ReadStateLiveData = ReadStateLiveData(sessions, model.primaryState)

    override fun refresh() = onRefresh()

    open fun onRefresh() {
    }

    private val multiWindow: ReadStateLiveData = ReadStateLiveData(sessions, model.readState)

    final override fun getLifecycleOwner(): AnalyticsEventLogger = write(AnalyticsEventLogger())

    override fun write(logger: AnalyticsEventLogger): AnalyticsEventLogger {
        if (this is Loggable) {
            // Logs only when this binding also implements Loggable and the state is read, or
            // defaults to read; the same logger is returned either way.
            if (multiWindow.currentState()?.read ?: multiWindow.defaultRead) {
                val item = (this as Loggable)
                logger.log(item.logName(), item.logValue())
            }
        }
        return logger
    }

    var input: StateMediator<ReadState> = StateMediator()

    init {
        input.read(
            multiWindow,
            fun(item: ReadState) {
                // notify the handler when the flag changes to true
                if (item.previousRead != null && item.previousRead != item.read && item.read) {
                    if (this is ReadStateHandler) {
                        (this as ReadStateHandler).onReadStateChanged(true, null)
                    }
                }
                input.publish(item)
                this@ModelElementBinding.onStateChanged(item)
            })
    }

    open fun onStateChanged(item: ReadState) {

    }

    final override fun isRead(): Boolean = multiWindow.currentState()?.read ?: multiWindow.defaultRead

    final override fun write(): ViewDataBinding = throw NotImplementedError("An operation is not implemented: not used")

    final override fun getRoot(): View = throw NotImplementedError("An operation is not implemented: not used")

    override fun onEvent(key: String, value: String, extra: String?) {
    }

    final override fun asElementBinding(): ElementBinding = this

    override fun onDestroy() {
        throw NotImplementedError("An operation is not implemented: not used")
    }

    final override fun bindClickListener(listener: View.OnClickListener): Boolean = false

}
