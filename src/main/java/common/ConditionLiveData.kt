package common

import androidx.lifecycle.LiveData
import app.AEFragment
import model.AccessibilityFlag

/** Whether an accessibility flag of an element is on. */
class ConditionState(@JvmField val enabled: Boolean)

/**
 * The state of an element's accessibility flag on its screen: a flag the server sends is on.
 */
class ConditionLiveData(host: AEFragment, condition: AccessibilityFlag?) :
    LiveData<ConditionState>(ConditionState(condition != null))
