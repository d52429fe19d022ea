/*
 * Shows a searchable list of contacts from a view model and passes the chosen entry back through a
 * listener. onCreateView inflates the binding, adds the optional no-results layout and calls
 * initViews, which wires the toolbar, adapter and search box and starts the first contact load.
 * Observers registered in onActivityCreated feed contacts to the adapter, toggle the progress
 * dialog and open the system contact editor; an OK result from that editor reloads the list. The
 * model must be assigned before the view model or progress dialog is first used, since both read
 * it.
 */
package app

import hr.telleza.android.jimba.mUCI.sk.R

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil

import androidx.appcompat.app.AppCompatActivity as onConfigurationChanged
import support.BackArrowDrawable
import app.PlaybackBindingFragment as BindingFragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReportFragment() : BindingFragment<ReportBinding>(),
    ReportAdapter.ReportAdapterListener,
    SearchView.OnQueryTextListener {
    override fun themeResId() = R.style.DocumentVerification
    private val viewModel by viewModel<ReportViewModel> {
        parametersOf(
            model
        )
    }
    private val items by  inject<IconRepository>()
    /**
     * Built at construction from the injected repository, which the icon drawables in initViews
     * also use.
     */
    private val adapter = ReportAdapter(this, items)

    /**
     * Lazy so requireContext runs only once attached; the cast throws unless the application
     * context implements ProgressDialogFactory.
     */
    private val progressDialog by lazy {
        (requireContext().applicationContext as ProgressDialogFactory).createProgressDialog(
            requireContext(),
            false,
            model.dialogType
        )
    }
    /**
     * When null, selecting an item only navigates back.
     */
    var listener: TemplateListener<*, *>? = null
    lateinit var model: ReportModel
    override fun layoutResId() = R.layout.fragment_report

    // Layout shown when the list is empty, or 0 when there is none
    private val noResultsLayoutRes: Int
        get() = resolveLayoutOrZero(R.layout.part_report_no_results, resources)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ReportBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_report, container, false)
        playbackBinding = binding
        // 24 is the binding id of the view model variable
        playbackBinding.setVariable(24, viewModel)
        playbackBinding.lifecycleOwner = this
        // Added to emptyContainer only when a no-results layout resolves to a non-zero id;
        // attachToRoot is false, so it is added explicitly.
        noResultsLayoutRes
            .takeIf { it != 0 }
            ?.let { resourceId ->
                inflater.inflate(resourceId, playbackBinding.emptyContainer, false)
                    .let { playbackBinding.emptyContainer.addView(it) }
            }
        initViews(savedInstanceState)
        return playbackBinding.contentRoot
    }

    override fun initViews(savedInstanceState: Bundle?) {
        playbackBinding.setFragment(this)
        (requireActivity() as? onConfigurationChanged)
            ?.let { activity ->
                activity.setSupportActionBar(playbackBinding.toolbar)
                activity.supportActionBar?.let { supportActionBar ->
                    supportActionBar.setTitle("")
                    supportActionBar.setDisplayHomeAsUpEnabled(true)
                    supportActionBar.setHomeAsUpIndicator(BackArrowDrawable(requireContext()))
                }
            }
        playbackBinding.toolbar.setNavigationOnClickListener { navigateBack() }
        playbackBinding.recyclerView.adapter = adapter
        playbackBinding.searchView.setOnQueryTextListener(this)
        // Results arrive through the contacts observer registered in onActivityCreated.
        viewModel.loadContacts()
        model.primaryIcon
            ?.let { icon ->
                playbackBinding.primaryIcon
                    .setImageDrawable(IconUtils.createDrawable(requireContext(), items, icon))
            }
        model.secondaryIcon
            ?.let { icon ->
                playbackBinding.secondaryIcon
                    .setImageDrawable(IconUtils.createDrawable(requireContext(), items, icon))
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.showProgress.observe(
            viewLifecycleOwner
        ) {
            progressDialog.show()
        }

        viewModel.hideProgress.observe(
            viewLifecycleOwner
        ) {
            progressDialog.dismiss()
        }

        viewModel.contacts.observe(
            viewLifecycleOwner
        ) {
            adapter.setItems(it)
            // Without a no-results layout, search box and list stay visible even for an empty
            // list; with one, an empty list hides both and shows emptyContainer.
            if (noResultsLayoutRes != 0) {
                val isNotEmpty = it.isNotEmpty()
                playbackBinding.searchView.showIf(isNotEmpty)
                playbackBinding.recyclerView.showIf(isNotEmpty)
                playbackBinding.emptyContainer.showIf(!isNotEmpty)
            }
        }
        viewModel.addContactEvent.observe(viewLifecycleOwner) {
            openAddContact()
        }
    }

    override fun onItemSelected(
        item: ReportItem,
        value: String
    ) {
        // The listener gets the item's data, while the bus gets the displayed value under eventKey
        // on the SET channel, both before leaving the screen.
        listener?.select(item.data)
        model.eventKey?.let { id ->
            listener?.eventBus()?.channel("SET")?.broadcast(id, value, null)
        }
        navigateBack()
    }

    private fun openAddContact() {
        val intent = Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
            .putExtra("finishActivityOnSaveCompleted", true)
        // Request code 1; onActivityResult does not check it, so any OK result reloads contacts.
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            viewModel.loadContacts()
        }
    }

    /**
     * Submitting only clears focus, since filtering already follows each text change.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        playbackBinding.searchView.clearFocus()
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Only the adapter's view is filtered; the view model's contacts stay unchanged.
        adapter.filter.filter(newText)
        return true
    }

    companion object
}
