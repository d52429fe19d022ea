package support

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import androidx.viewbinding.ViewBinding
import hr.telleza.android.jimba.mUCI.sk.R

/* Types of support.FilterAdapter, the map's filter of place kinds (ATM, branch, ...): its rows, their bindings, icons. */

/** A filter row: its header and the tag of the place kind it selects (imported by FilterAdapter as its ListItem). */
class FilterEntry(@JvmField val header: CharSequence?, @JvmField val tagValue: String)

/** A row's view, which carries the tag, and its checkable (imported by FilterAdapter as its CheckableItem). */
class FilterCheckable<V : View, C : Checkable>(@JvmField val view: V, @JvmField val checkable: C)

/** A place kind's icon and its tint colour. */
class IconPreset(@JvmField val iconRes: Int, @JvmField val tint: Int)

/** The icons of the place kinds, injected through Koin. */
interface DrawableSet {
    fun ucexpresPreset(resources: Resources): IconPreset?
    fun branchPreset(resources: Resources): IconPreset?
    fun businessPreset(resources: Resources): IconPreset?
    fun atmPreset(resources: Resources): IconPreset?
    fun dntPreset(resources: Resources): IconPreset?
    fun eurPreset(resources: Resources): IconPreset?
    fun mcashPreset(resources: Resources): IconPreset?
}

/** Whether the filter shows icon rows rather than check boxes; check boxes unless set. */
object LayoutSettings {
    @JvmStatic
    var imageItems = false

    @JvmStatic
    fun useImageItems(): Boolean = imageItems
}

object ViewTintHelper {
    @JvmStatic
    fun setTint(view: ImageView, tint: Int) = ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(tint))
}

/** An icon that a tap checks and unchecks; its listener hears each change. */
class CheckableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs), Checkable {
    interface OnCheckedChangeListener {
        fun onCheckedChanged(checkableImageView: CheckableImageView, isChecked: Boolean)
    }

    private var checked = false
    private var listener: OnCheckedChangeListener? = null

    init {
        setOnClickListener { toggle() }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun setChecked(checked: Boolean) {
        if (this.checked == checked) return
        this.checked = checked
        isActivated = checked
        listener?.onCheckedChanged(this, checked)
    }

    override fun isChecked(): Boolean = checked

    override fun toggle() {
        isChecked = !checked
    }
}

/** An icon row of the filter (layout item_filter_image). */
class ImageItemBinding private constructor(private val rootView: View, val checkable: CheckableImageView, val label: TextView) :
    ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ImageItemBinding {
            val root = inflater.inflate(R.layout.item_filter_image, parent, false)
            return ImageItemBinding(root, root.findViewById(R.id.checkable), root.findViewById(R.id.label))
        }
    }
}

/** A check-box row of the filter (layout item_filter_checkbox). */
class CheckBoxItemBinding private constructor(private val rootView: View, val checkBox: CheckBox) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): CheckBoxItemBinding {
            val root = inflater.inflate(R.layout.item_filter_checkbox, parent, false)
            return CheckBoxItemBinding(root, root.findViewById(R.id.checkBox))
        }
    }
}
