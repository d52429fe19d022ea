package app

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sk.R
import o.NoVariableBinding

/** Told when a group row of app.EntryAdapter is tapped. */
fun interface ItemCallback {
    fun onGroupClicked(group: EntryAdapter.Entry.Group)
}

/** Base of app.EntryAdapter's row bindings: views found by id, no variables. */
abstract class EntryRowBinding(root: View) : NoVariableBinding(null as Any?, root, 0)

/** A group row (layout version_item): its name and label; a tap tells the callback. */
class VersionItemBinding(root: View) : EntryRowBinding(root) {
    private val name: TextView = root.findViewById(R.id.entryName)
    private val label: TextView = root.findViewById(R.id.entryLabel)
    private var group: EntryAdapter.Entry.Group? = null

    fun setGroup(group: EntryAdapter.Entry.Group) {
        this.group = group
        name.text = group.name
        label.text = group.label
    }

    fun setCallback(callback: ItemCallback?) {
        root.setOnClickListener(callback?.let { cb -> View.OnClickListener { group?.let(cb::onGroupClicked) } })
    }
}

/** A link row (layout device_item): its address. */
class DeviceItemBinding(root: View) : EntryRowBinding(root) {
    private val link: TextView = root.findViewById(R.id.entryLink)

    fun setLink(link: EntryAdapter.Entry.Link) {
        this.link.text = link.url
    }
}

/** A text row (layout platform_item): its title and subtitle. */
class PlatformItemBinding(root: View) : EntryRowBinding(root) {
    private val title: TextView = root.findViewById(R.id.entryTitle)
    private val subtitle: TextView = root.findViewById(R.id.entrySubtitle)

    fun setText(text: EntryAdapter.Entry.Text) {
        title.text = text.title
        subtitle.text = text.subtitle
    }

    /** Gives app.EntryAdapter's three row layouts to DataBindingUtil (no module mapper lists them). */
    class Mapper : o.DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            when (layoutId) {
                R.layout.version_item -> VersionItemBinding(view)
                R.layout.device_item -> DeviceItemBinding(view)
                R.layout.platform_item -> PlatformItemBinding(view)
                else -> null
            }

        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
    }
}
