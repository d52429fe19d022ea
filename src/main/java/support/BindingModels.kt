package support

import androidx.databinding.BaseObservable

/** The progress that ColorDropoutBinding shows in its bar; a change of the whole model rebinds it. */
open class ProgressModel : BaseObservable() {
    @JvmField
    var progress: Int = 0
}

/** A scanned segment's row (BaseScanItemBinding): its clicks go to the model. */
interface SegmentItemViewModel {
    fun onItemClick()
}

/** What ContentsBinding's concrete binding attaches. */
interface ContentsPresenter

/** The variable of PowerConnectedBinding (id 24), which binds nothing of it. */
interface PowerConnectedModel

/** The variable of DeviceDataBinding. */
interface DeviceData
