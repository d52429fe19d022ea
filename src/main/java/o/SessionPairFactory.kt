package o

import android.os.Process
import android.view.KeyEvent
import android.widget.ExpandableListView

/**
 * Creates [o.EventJsonImpl] instances for [RegistrationInitializer].
 */
internal object SessionPairFactory : (ComponentScope, ScopeParams) -> o.EventJson {
    /**
     * Dependencies are resolved in EventJsonImpl's constructor order; the cast fails with
     * ClassCastException if the locator returns no Class.
     */
    override fun invoke(c: ComponentScope, t: ScopeParams): o.EventJson {
        return o.EventJsonImpl(
            c.resolve(o.SessionApplicationData::class, null, null),
            // the second dependency's class is looked up at runtime
            c.resolve((o.ClassLocator.locate(2783 - Process.getGidForName(""), (ExpandableListView.getPackedPositionType(0L) + 62388).toChar(), 19 - KeyEvent.getDeadChar(0, 0)) as Class<*>).kotlin, null, null)
        )
    }
}
