package app

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.jimba.mUCI.sk.R
import kotlinx.coroutines.launch
import o.NoVariableBinding

/**
 * A screen whose content is the binding of [layoutResId] ([playbackBinding]), in its theme [themeResId]; [initViews]
 * runs once it is made (app.ReportFragment's base, which it names BindingFragment).
 */
abstract class PlaybackBindingFragment<B : ViewDataBinding> : Fragment() {
    lateinit var playbackBinding: B

    open fun themeResId(): Int = 0

    abstract fun layoutResId(): Int

    abstract fun initViews(savedInstanceState: Bundle?)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return if (themeResId() == 0) inflater else inflater.cloneInContext(ContextThemeWrapper(inflater.context, themeResId()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        playbackBinding = inflateBinding(this, inflater, layoutResId(), container)
        initViews(savedInstanceState)
        return playbackBinding.root
    }

    /** Leaves the screen as the back key does. */
    fun navigateBack() {
        activity?.onBackPressed()
    }
}

/** What the contact list shows: its two icons (drawables named in the app), the key its choice is set under, its progress dialog's kind. */
class ReportModel(
    val primaryIcon: String? = null,
    val secondaryIcon: String? = null,
    val eventKey: String? = null,
    val dialogType: String? = null
)

/** Told of the chosen contact: its data, and the event bus its number is set on. */
interface TemplateListener<T, R> {
    fun select(data: Any?)

    fun eventBus(): EventBus?
}

/** The application makes the progress dialog a screen shows while it loads. */
interface ProgressDialogFactory {
    fun createProgressDialog(context: Context, cancelable: Boolean, dialogType: String?): Dialog =
        support.ProgressDialogFactory.from(context).createDialog(context, cancelable)
}

/** A contact as a row of the contact list; its data is the contact. */
class ContactReportItem(val contact: Contact) : ReportItem {
    override val data: Any get() = contact

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contact.name)
        dest.writeString(contact.phoneNumber)
        dest.writeParcelable(contact.photoUri, flags)
    }
}

/** The drawables the app names (app.getDrawableByName). */
class IconRepository {
    fun drawable(context: Context, name: String): Drawable? = getDrawableByName(context, name)
}

object IconUtils {
    fun createDrawable(context: Context, icons: IconRepository, icon: String): Drawable? = icons.drawable(context, icon)
}

/** The contact list's data: the phone's contacts (app.ContactsRepository), loaded behind a progress dialog. */
class ReportViewModel(val model: ReportModel, private val contactsRepository: ContactsRepository) : ViewModel() {
    val showProgress: LiveData<Unit> = MutableLiveData()
    val hideProgress: LiveData<Unit> = MutableLiveData()
    val contacts: LiveData<List<ReportItem>> = MutableLiveData()
    val addContactEvent: LiveData<Unit> = MutableLiveData()

    fun loadContacts() {
        (showProgress as MutableLiveData).value = Unit
        viewModelScope.launch {
            val loaded = contactsRepository.loadContacts().map { ContactReportItem(it) }
            (hideProgress as MutableLiveData).value = Unit
            (contacts as MutableLiveData).value = loaded
        }
    }

    /** The layout's add button: the phone's new-contact screen opens. */
    fun addContact() {
        (addContactEvent as MutableLiveData).value = Unit
    }
}

/** The contacts, those whose name or number holds the search text; a tap gives the contact and its number. */
class ReportAdapter(private val listener: ReportAdapterListener, private val icons: IconRepository) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    interface ReportAdapterListener {
        fun onItemSelected(item: ReportItem, value: String)
    }

    private var all: List<ReportItem> = emptyList()
    private var shown: List<ReportItem> = emptyList()

    fun setItems(items: List<ReportItem>) {
        all = items
        shown = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = shown[position]
        val contact = (item as? ContactReportItem)?.contact
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = contact?.name
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = contact?.phoneNumber
        holder.itemView.setOnClickListener { listener.onItemSelected(item, contact?.phoneNumber ?: "") }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults().apply {
            val query = constraint?.toString().orEmpty()
            values = all.filter {
                val contact = (it as? ContactReportItem)?.contact
                query.isEmpty() || contact != null && (contact.name.contains(query, true) || contact.phoneNumber.contains(query))
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            shown = results.values as List<ReportItem>
            notifyDataSetChanged()
        }
    }
}

/** The views of fragment_report; its variable 24 is the view model, whose add button it wires. */
class ReportBinding(bindingComponent: DataBindingComponent?, root: View) : NoVariableBinding(bindingComponent, root, 0) {
    val contentRoot: View = root
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val primaryIcon: ImageView = root.findViewById(R.id.primaryIcon)
    val secondaryIcon: ImageView = root.findViewById(R.id.secondaryIcon)
    val searchView: SearchView = root.findViewById(R.id.searchView)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    val emptyContainer: ViewGroup = root.findViewById(R.id.emptyContainer)
    private val addButton: Button = root.findViewById(R.id.addContactButton)
    private var fragment: Fragment? = null

    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 24) return false
        addButton.setOnClickListener { (value as? ReportViewModel)?.addContact() }
        return true
    }

    /** Gives fragment_report to DataBindingUtil (no module mapper lists it). */
    class Mapper : o.DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.fragment_report) ReportBinding(component, view) else null

        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
    }
}

/** [id] where such a layout stands, else 0. */
fun resolveLayoutOrZero(id: Int, resources: Resources): Int =
    try {
        resources.getResourceName(id)
        id
    } catch (e: Resources.NotFoundException) {
        0
    }

fun View.showIf(shown: Boolean) {
    visibility = if (shown) View.VISIBLE else View.GONE
}
