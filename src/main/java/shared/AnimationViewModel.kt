package shared

import android.os.Parcel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import response.AnimationResult
import support.AEViewModel
import support.ViewState

/*
 * The animation element (hr.telleza.android.muci.ui.adaptive.elementsvm.AEAnimationView): its model, the sources
 * its animation is read from, and its view model.
 */

typealias AnimationModel = AnimationResult

/** The view model of a view-model element. */
typealias ElementViewModel<MODEL> = AEViewModel<MODEL>

typealias BaseElementViewModel = AEViewModel<*>

/** An animation (Lottie JSON) fetched from [url]. */
class UrlAnimationSource(@JvmField val url: String) : model.AnimationModel {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(url)
}

/** An animation (Lottie JSON) given Base64-encoded in [encoded]. */
class Base64AnimationSource(@JvmField val encoded: String) : model.AnimationModel {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(encoded)
}

/** An animation among the app's assets, named by [assetName]. */
class AssetAnimationSource(override val assetName: String) : model.AnimationModel {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(assetName)
}

/** The animation's view model: the element is enabled as its model says, always shown, and always valid. */
class AnimationViewModel(private val host: ElementHost, override val model: AnimationModel) : AEViewModel<AnimationModel> {
    override val enabledState: LiveData<ViewState> = MutableLiveData()

    override val visibleState: LiveData<ViewState> = MutableLiveData()

    override fun initialize() {
        (enabledState as MutableLiveData).value = ViewState(model.enabled, false)
        (visibleState as MutableLiveData).value = ViewState(true, false)
    }

    fun isValid() = true
}
