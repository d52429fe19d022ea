/*
 * Binds an image model to two views: the coordinator layout shows the model's source image, and
 * the frame layout shows the thumbnail and is visible only when the model has info. Setters record
 * which input changed as bits in dirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under a lock, then updates only the views the bits cover. A click on the frame layout
 * reaches onCallbackClick, which passes the model's info to the image setter when both are set.
 */
package core

import app.ImageModel as ImageSource
import o.ClickCallback
import o.bindImage
import o.bindVisibility
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import hr.telleza.android.jimba.mUCI.sk.R

class AmountContainerBinding : DataBindingBase, ClickCallback.Listener {
    /**
     * Pending work bits: 0x1 means the model changed, 0x2 means the setter changed, 0x4 means a
     * full rebind; the constructor replaces the starting -1 with 0x4.
     */
    private var dirtyFlags: Long = -1

    private val clickListener: View.OnClickListener

    override fun executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during
        // binding sets bits for the next pass instead of having them wiped.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val imageModel = this.imageModel
        val imageSetter = this.imageSetter
        // The 0x5 mask covers the model bit and the full-rebind bit; with flags 0x2 (only the
        // setter changed) it gives 0, so no view is touched because views never read the setter.
        val modelDirty = dirtyFlags and 0x5L
        var hasImage = false
        var source: ImageSource? = null
        var thumbnail: ImageSource? = null
        if (modelDirty != 0L) {
            var info: ImageInfo? = null
            if (imageModel != null) {
                info = imageModel.info
                source = imageModel.source
            }
            thumbnail = info?.thumbnail
            // hasImage follows info, not thumbnail, so the frame stays visible even when info has
            // no thumbnail.
            if (info != null) {
                hasImage = true
            }
        }

        if (modelDirty != 0L) {
            bindImage(this.coordinatorLayout, source, null, null, null)
            bindVisibility(this.frameLayout, hasImage)
            bindImage(this.frameLayout, thumbnail, null, null, null)
        }
        // The listener object never changes after construction, so it is attached only on a full
        // rebind.
        if (dirtyFlags and 0x4L != 0L) {
            this.frameLayout.setOnClickListener(this.clickListener)
        }
    }

    /**
     * Three view slots are mapped; sViewsWithIds places the view with id aeContainer in slot 2.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    private constructor(
        bindingComponent: DataBindingComponent,
        root: View,
        mapBindings: Array<Any?>
    ) :
            super(
                bindingComponent, root, mapBindings[2] as FrameLayout,
                mapBindings[0] as CoordinatorLayout, mapBindings[1] as ThumbnailFrameView
            ) {

        // The root is tagged with this binding under R.id.dataBinding.
        this.coordinatorLayout.setTag(null)
        this.frameLayout.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Callback id 1 is passed in; onCallbackClick does not look at the id.
        this.clickListener = ClickCallback(this, 1)
        synchronized(this) {
            this@AmountContainerBinding.dirtyFlags = 0x4L
        }
        this@AmountContainerBinding.requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            this@AmountContainerBinding.dirtyFlags = 0x4L
        }
        this@AmountContainerBinding.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit is still set, including the 0x4 set at construction before the
            // first pass.
            if (this@AmountContainerBinding.dirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }


    /**
     * No observable fields are watched, so field changes never cause a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }



    /**
     * Variable id 10 is the image model and 3 is the image setter; any other id is refused with
     * false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (10 == variableId) {
            this.setImageModel(value as ImageModel?)
            return true
        } else if (variableId == 3) {
            this.setImageSetter(value as ImageSetter?)
            return true
        }
        return false
    }

    override fun setImageModel(imageModel: ImageModel?) {
        this.imageModel = imageModel
        synchronized(this) {
            this@AmountContainerBinding.dirtyFlags = this@AmountContainerBinding.dirtyFlags or 0x1L
        }
        this.notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun setImageSetter(imageSetter: ImageSetter?) {
        this.imageSetter = imageSetter
        synchronized(this) {
            this@AmountContainerBinding.dirtyFlags = this@AmountContainerBinding.dirtyFlags or 0x2L
        }
        this.notifyPropertyChanged(3)
        super.requestRebind()
    }

    // Click callback of the image container
    override fun onCallbackClick(i: Int, callbackView: View?) {
        // Fields are read into locals so that the null check and the call use the same values.
        val imageModel = this.imageModel
        val imageSetter = this.imageSetter
        if (imageSetter != null && imageModel != null) {
            imageSetter.setInfo(imageModel.info)
        }
    }

    companion object {

        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The value 2 is the slot index that the private constructor casts to FrameLayout.
            sViewsWithIds.put(R.id.aeContainer, 2)
        }
    }
}
