/*
 * Binds the recognizer camera screen from two sources: label texts and their visibility come from
 * CameraLabels, while the action button, hint image and message come from the fragment's
 * CameraScreenData. A click on the action button takes a preview snapshot and hands it to a save
 * task. The setters set dirty bits under a lock and request a rebind. executeBindings copies and
 * clears the bits, then updates only the views whose bits are set.
 */
package app

import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import common.DataLoaderFragment
import o.ClickCallback
import o.MarkupSource
import o.bindText
import o.bindVisibility
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.appcompat.widget.Toolbar
import android.widget.FrameLayout
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import hr.telleza.android.jimba.mUCI.sk.R

/**
 * The base class gets views straight from the mapped array by index, so these indices must match
 * sViewsWithIds and the init block.
 */
class RecognizerCameraBinding private constructor(raw: DataBindingComponent?, view: View, os: Array<Any?>) : RecognizerCameraBindingBase(raw, view, os[11] as LinearLayout, os[10] as LinearLayout, os[5] as Button, os[12] as ImageView, os[3] as ImageView, os[8] as CardView, os[4] as AppTextView, os[13] as SwitchCompat, os[1] as AppTextView, os[7] as Toolbar, os[6] as LinearLayout, os[9] as CameraView), ClickCallback.Listener {
	// views
	private val mBoundView0: FrameLayout
	private val mboundView3: AppTextView
	private val clickListener: View.OnClickListener
	// 0x1: labels changed, 0x2: fragment changed, 0x4: everything
	private var mDirtyFlags: Long = -1

	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4.toLong()
		}
		requestRebind()
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			return mDirtyFlags != 0L
		}
	}

	override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		return false
	}

	/**
	 * Ids 20 and 22 go to the typed setters, and a value of the wrong type makes the cast throw;
	 * any other id returns false.
	 */
	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		if (20 == variableId) {
			setLabels(variable as CameraLabels?)
		} else if (22 == variableId) {
			setFragment(variable as CameraFragment?)
		} else {
			return false
		}
		return true
	}

	override fun setLabels(lmSecVar: CameraLabels?) {
		mLabels = lmSecVar
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x1.toLong()
		}
		notifyPropertyChanged(20)
		super.requestRebind()
	}

	override fun setFragment(fragment: CameraFragment?) {
		mFragment = fragment
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x2.toLong()
		}
		notifyPropertyChanged(22)
		super.requestRebind()
	}

	override fun executeBindings() {
		var j: Long
		synchronized(this) {
			j = mDirtyFlags
			mDirtyFlags = 0L
		}
		val lmSecVar = mLabels
		val fragment = mFragment
		var lmSecVarId: String? = null
		var androidXCore: String? = null
		var lmSecAndroidXCore: String? = null
		var lmSecLmSec = false
		var androidXCoreVisible = false
		var setAndroidXCore = false
		// 0x5 matches the labels bit or the full bit. Each label is shown only when its text is
		// non-null, so a null CameraLabels hides both.
		if (j and 0x5L != 0L) {
			if (lmSecVar != null) {
				lmSecAndroidXCore = lmSecVar.primaryText
				androidXCore = lmSecVar.secondaryText
			}
			if (lmSecAndroidXCore != null) {
				lmSecLmSec = true
			}
			if (androidXCore != null) {
				androidXCoreVisible = true
			}
		}
		var fragmentResult: MarkupSource? = null
		// 0x6 matches the fragment bit or the full bit. For example, after setFragment alone the
		// flags are 0x2, so this block runs and the label block does not. The hint image is shown
		// whenever hintImage is non-null, whatever its value.
		if (j and 0x6L != 0L) {
			var lmSecVar: CameraScreenData? = null
			if (fragment != null) {
				lmSecVar = fragment.screenData as CameraScreenData
			}
			var input: ActionData? = null
			var context: Int? = null
			if (lmSecVar != null) {
				input = lmSecVar.actionButton
				context = lmSecVar.hintImage
				fragmentResult = lmSecVar.message
			}
			if (input != null) {
				lmSecVarId = input.label
			}
			if (context != null) {
				setAndroidXCore = true
			}
		}
		// Only a full rebind attaches the listener; changes to the labels or the fragment leave it
		// alone.
		if (j and 0x4L != 0L) {
			actionButton.setOnClickListener(clickListener)
		}
		if (j and 0x6L != 0L) {
			TextViewBindingAdapter.setText(actionButton, lmSecVarId)
			bindVisibility(hintImage, setAndroidXCore)
			bindText(messageText, fragmentResult)
		}
		if (j and 0x5L != 0L) {
			TextViewBindingAdapter.setText(mboundView3, lmSecAndroidXCore)
			bindVisibility(mboundView3, lmSecLmSec)
			TextViewBindingAdapter.setText(subtitleText, androidXCore)
			bindVisibility(subtitleText, androidXCoreVisible)
		}
	}

	/**
	 * Ignored when no fragment is set. The listener is registered before the snapshot is
	 * requested, so the result is not missed. It removes itself on the first picture, so later
	 * snapshots don't run it again.
	 */
	override fun onCallbackClick(sourceId: Int, callbackArg: View?) {
		val fragment = mFragment
		if (fragment != null) {
			val viewFinder = fragment.binding.viewFinder
			// cameraview takes the frame the way the preview shows it and hands it back as a bitmap
			viewFinder.addCameraListener(object : CameraListener() {
				override fun onPictureTaken(result: PictureResult) {
					viewFinder.removeCameraListener(this)
					result.toBitmap { bitmap -> onPicture(fragment, bitmap) }
				}
			})
			viewFinder.takePictureSnapshot()
		}
	}

	/**
	 * fragment.onPictureTaken runs before saving starts. The save then runs through a
	 * DataLoaderFragment shown in the fragment's child fragment manager.
	 */
	private fun onPicture(fragment: CameraFragment, bitmap: Bitmap?) {
			if (bitmap != null) {
				// The picture is reported before it is saved.
				fragment.onPictureTaken()
				// fails when the file name was never set
				(fragment.screenData as CameraScreenData).fileName
				DataLoaderFragment.newInstance(
					CameraFragment.SavePictureTask(fragment, false, bitmap),
					CameraFragment.SavePictureCallback(fragment)
				).show(fragment.childFragmentManager, null)
			} else {
				// A null bitmap means the snapshot could not be decoded.
				Toast.makeText(fragment.context, "Error while taking picture: bitmap is null", Toast.LENGTH_SHORT)
					.show()
			}
	}

	companion object {
		// views with an id but no binding expression, by index in the bound views array
		private val sViewsWithIds: SparseIntArray?

		init {
			// Indices 6 to 13 match those read by the base constructor call; for example,
			// viewFinder at 9 is cast to CameraView.
			sViewsWithIds = SparseIntArray()
			sViewsWithIds.put(R.id.topContainer, 6)
			sViewsWithIds.put(R.id.toolbar, 7)
			sViewsWithIds.put(R.id.recognizerCardView, 8)
			sViewsWithIds.put(R.id.viewFinder, 9)
			sViewsWithIds.put(R.id.bottomContainer, 10)
			sViewsWithIds.put(R.id.bottom, 11)
			sViewsWithIds.put(R.id.imgHintAction, 12)
			sViewsWithIds.put(R.id.switchView, 13)
		}
	}

	/**
	 * The root is tagged with this binding under R.id.dataBinding. The final invalidateAll makes
	 * the first rebind apply every view and the click listener.
	 */
	init {
		mBoundView0 = os[0] as FrameLayout
		actionButton.setTag(null)
		hintImage.setTag(null)
		mBoundView0.setTag(null)
		mboundView3 = os[2] as AppTextView
		mboundView3.setTag(null)
		messageText.setTag(null)
		subtitleText.setTag(null)
		view.setTag(R.id.dataBinding, this)

		// listeners
		clickListener = ClickCallback(this, 1)

		invalidateAll()
	}

	constructor(raw: DataBindingComponent?, view: View) : this(
		raw,
		view,
		mapBindings(
			raw,
			view,
			14,
			null,
			sViewsWithIds
		)
	)

}
