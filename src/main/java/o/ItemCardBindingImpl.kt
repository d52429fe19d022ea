/*
 * Binds a card item: executeBindings reads the CardItem held in item.data and pushes its title,
 * description, logo and colour onto the card's views. Dirty bit 0x1 marks a new item from
 * setVariable(11), and 0x2 marks a full rebind from construction or invalidateAll. executeBindings
 * acts when either bit is set. Reads and writes of the flags share the synchronized(this) lock,
 * and views are touched only inside executeBindings.
 */
package o

import app.ActionItemModel as CardItemModel
import app.ImageSource
import o.bindImage as setImageResource
import o.bindText as setIcon
import o.bindVisibility as setVisible
import android.widget.TextView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import android.graphics.Color
import android.view.View
import hr.telleza.android.jimba.mUCI.sk.R

class ItemCardBindingImpl private constructor(
    raw: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) :
    ItemCardBinding(
        raw, view,
        (os[3] as TextView?),
        (os[1] as ImageView?),
        (os[2] as TextView?)
    ) {
    private var mDirtyFlags: Long = -1
    private val mRoot: FrameLayout

    /**
     * No id map is passed, so all 4 slots come from tagged views; slot 0 is the FrameLayout root
     * that is kept in mRoot.
     */
    constructor(raw: DataBindingComponent?, view: View) :
        this(raw, view, mapBindings(raw, view, 4, null, null))

    init {
        this.textDescription.setTag(null)
        // os is a parameter of the primary constructor, so this block can read it even though it
        // is not kept as a property.
        this.mRoot = os[0] as FrameLayout
        this.mRoot.setTag(null)
        this.imageLogo.setTag(null)
        this.textTitle.setTag(null)
        view.setTag(R.id.dataBinding, this)
    }

    /**
     * Set to 0x2 so that the first pass binds even before any item is set, with every value null.
     */
    init {
        synchronized(this) {
                mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(index: Int, any: Any?, i: Int): Boolean {
        return false
    }

    /**
     * Only variable id 11 belongs to this layout; any other id returns false and leaves the flags
     * untouched.
     */
    override fun setVariable(i: Int, any: Any?): Boolean {
        when (i) {
            11 -> {
                item = any as CardItemModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(11)
                super.requestRebind()
                return true
            }
            else -> return false
        }
    }

    override fun executeBindings() {
        var mDirtyFlags: Long = 0
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val item = this.item
        var color: String? = null
        var logoUrl: ImageSource? = null
        var title: TextValue? = null
        var description: TextValue? = null

        var boolean: Boolean = false

        // If item or item.data is null, every value stays null: the logo is hidden and both texts
        // are bound with null.
        if ((mDirtyFlags and 0x3L) != 0L) {
            val cardItem = if (item != null) item.data as CardItem? else null

            if (cardItem != null) {
                title = cardItem.title
                description = cardItem.description
                logoUrl = cardItem.logoUrl
                color = cardItem.color
            }


            if (logoUrl != null) {
                boolean = true
            }
        }
        if ((mDirtyFlags and 0x3L) != 0L) {

                setIcon(
                    textDescription,
                    description
                )
                // The item's colour string, when present, becomes the card background.
                val root: View = mRoot
                // Color.parseColor accepts strings such as "#FF8800" or "#80FF8800"; a null colour
                // skips this call and keeps whatever background the root already has.
                if (color != null) {
                    root.setBackgroundColor(Color.parseColor(color))
                }
                setVisible(
                    imageLogo,
                    boolean
                )
                setImageResource(
                    imageLogo,
                    logoUrl,
                    null,
                    null,
                    null
                )
                setIcon(
                    textTitle,
                    title
                )
        }
    }
}
