/*
 * Binds an ImageMessage.Content and an ImageCardActions.Handler to an image card. executeBindings
 * writes the content's label and its attachment's file name into two text views, and a click on
 * the root container calls the handler's openImage. Each setter marks its own dirty bit (0x1 for
 * the handler, 0x2 for the image), invalidateAll sets 0x4, and executeBindings clears all of them
 * under a lock before acting.
 */
package app

import o.ClickCallback
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.cardview.widget.CardView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import hr.telleza.android.jimba.mUCI.sk.R

class ImageCardBinding private constructor(
    dataBindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ImageCardBindingBase(
    dataBindingComponent,
    root,
    bindings[1] as TextView?,
    bindings[2] as TextView?,
    bindings[4] as ImageView?,
    bindings[6] as Button?,
    bindings[3] as CardView?,
    bindings[5] as Button?
), ClickCallback.Listener {

    private var mDirtyFlags: Long = -1

    private val rootContainer: CardView

    private val rootClickListener: View.OnClickListener

    init {
        imageLabel.setTag(null)
        imageName.setTag(null)
        // Slot 0 holds the root CardView, which receives the click listener. Like the other bound
        // views, it has its binding tag cleared after mapping.
        rootContainer = bindings[0] as CardView
        rootContainer.setTag(null)
        root.setTag(R.id.dataBinding, this)
        rootClickListener =
            ClickCallback(this, 1)
        invalidateAll()
    }

    constructor(
        dataBindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        dataBindingComponent,
        root,
        mapBindings(dataBindingComponent, root, 7, null, ids)
    )

    /**
     * 0x4 is the only bit that attaches the click listener. It also lies inside mask 0x6, so a
     * full rebind refreshes both texts as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Id 14 is the action handler and id 8 is the image; any other id returns false.
     */
    override fun setVariable(localFieldId: Int, `object`: Any?): Boolean {
        var variableSet = true
        if (14 == localFieldId) {
            setActionHandler(`object` as ImageCardActions.Handler?)
        } else if (8 == localFieldId) {
            setImage(`object` as ImageMessage.Content?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Marks only 0x1 because the handler is read at click time, not in executeBindings. Flags of
     * 0x1 alone match neither mask 0x6 nor mask 0x4, so no view changes.
     */
    override fun setActionHandler(actionHandler: ImageCardActions.Handler?) {
        mActionHandler = actionHandler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun setImage(image: ImageMessage.Content?) {
        mImage = image
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val actionHandler =
            mActionHandler
        val image = mImage

        var labelText: String? = null
        var textViewSetTextText: String? = null
        // The texts are refreshed when the image changed (0x2) or on a full rebind (0x4). A null
        // image, attachment or file leaves the matching text null, which clears that view.
        if ((dirtyFlags and 0x6L) != 0L) {
            if (image != null) {
                val imagePlaceholder =
                    image.attachment
                val isContact = image.label
                labelText = isContact
                if (imagePlaceholder != null) {
                    val imageResource =
                        imagePlaceholder.file

                    textViewSetTextText =
                        if (imageResource != null) imageResource.name  else null
                }
            }
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(imageLabel, labelText)
            TextViewBindingAdapter.setText(imageName, textViewSetTextText)
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            rootContainer.setOnClickListener(
                rootClickListener
            )
        }
    }

    /**
     * sourceId is not checked, since only one listener exists. The handler and image are read at
     * click time, and nothing happens unless both they and the attachment are non-null. The file
     * passed on may still be null.
     */
    override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        val actionHandler =
            mActionHandler
        val messageComponent =
            mImage
        if (actionHandler != null) {
            if (messageComponent != null) {
                val image =
                    messageComponent.attachment
                if (image != null) {
                    actionHandler.openImage(
                        image.file,
                        messageComponent.label
                    )
                }
            }
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val ids = SparseIntArray()

        init {
            ids.put(R.id.image_container, 3)
            ids.put(R.id.image_contact, 4)
            ids.put(R.id.image_placeholder, 5)
            ids.put(R.id.image_contact_end, 6)
        }
    }
}
