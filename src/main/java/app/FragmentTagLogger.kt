/*
 * Handles fragment events by logging the tag of each fragment passed in, skipping fragments whose
 * tag is null.
 */
package app

import support.BaseScreenFragment as BaseFragment
import support.ScreenModel as BaseModel
import support.ScreenViewModel as BaseViewModel

class FragmentTagLogger() :
	FragmentListener {
	
	override fun <MODEL : BaseModel, VIEW_MODEL : BaseViewModel<MODEL>> onFragmentEvent(
		result: BaseFragment<MODEL, VIEW_MODEL>
	) {
		result.tag?.let { AppLogger.log(it) }
	}
}
