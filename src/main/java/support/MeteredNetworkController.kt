/*
 * Decides whether work that requires a metered network is blocked by the current network status.
 * It applies only to specs whose required network type is METERED.
 */
package support

import android.os.Build

class MeteredNetworkController(tracker: ConstraintStateTracker) :
	BaseConstraintController(tracker) {

	override val constraintType = 7

	override fun hasConstraints(workSpec: WorkDescriptor): Boolean {
		return workSpec.constraints.requiredNetworkType() == NetworkRequirement.METERED
	}

	/**
	 * A true result means the work cannot run. Before API 26, only disconnection blocks it. From
	 * API 26 on, a connected but unmetered network also blocks it.
	 */
	override fun isConstrained(value: Any): Boolean {
		value as NetworkStatus

		return when {
			Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> {
				// Before API 26 only the connected state is checked
				WorkLogger.get()
				!value.isConnected()
			}
			else -> !value.isConnected() || !value.isMetered()
		}
	}

	companion object {
		init {	WorkLogger.makeTag("NetworkMeteredCtrlr")  }
	}
}
