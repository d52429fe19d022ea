package support

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ElementState
import o.AnalyticsEventLogger

/* Types of support.ModelElementBinding, a model element's binding side: its states, analytics and events. */

/** The screen's element states by key. */
typealias SessionStore = MutableMap<String, ElementState>

/** A state of an element: its value and the value it had before (null for the first). */
class ReadState(@JvmField val read: Boolean, @JvmField val previousRead: Boolean?)

/** An element state, the one stored under its key when there is one, else the model's; true when it has none. */
class ReadStateLiveData(private val store: SessionStore, private val state: ElementState?) : MutableLiveData<ReadState>() {
    val defaultRead: Boolean = state?.value ?: true

    init {
        (state?.key?.let { store[it] } ?: state)?.let { value = ReadState(it.value, null) }
    }

    fun currentState(): ReadState? = value
}

/** Republishes the states of its sources. */
class StateMediator<T> : MediatorLiveData<T>() {
    fun read(source: MutableLiveData<T>, onChanged: (T) -> Unit) = addSource(source, Observer(onChanged))

    fun publish(item: T) {
        value = item
    }
}

/** An element that hears when its read (visible) state turns true. */
interface ReadStateHandler {
    fun onReadStateChanged(read: Boolean, extra: Any?)
}

/** An element that logs one analytics value under its name. */
interface Loggable {
    fun logName(): String

    fun logValue(): String?
}

interface ElementEventListener {
    fun onEvent(key: String, value: String, extra: String?)
}

/** A bound element: its analytics, its read state, its binding and root, and its click and end. */
interface ElementBinding {
    fun refresh()

    fun getLifecycleOwner(): AnalyticsEventLogger

    fun write(logger: AnalyticsEventLogger): AnalyticsEventLogger

    fun isRead(): Boolean

    fun write(): ViewDataBinding

    fun getRoot(): View

    fun asElementBinding(): ElementBinding

    fun onDestroy()

    fun bindClickListener(listener: View.OnClickListener): Boolean
}

/** The element's enabled state as the binding names it. */
val ElementModel.primaryState: ElementState? get() = enabledData

/** The element's visible state: it is logged and told of only while visible. */
val ElementModel.readState: ElementState? get() = visibleData
