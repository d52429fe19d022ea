/*
 * Shows a group element whose items are fetched in the background. It inflates the group layout
 * and subscribes to field-change and screen-shown events. It reloads when one of the model's
 * fields changes, when a field is visible as the screen is shown, or on show if auto-load is set.
 * Each load cancels a still-running fetch, calls the repository on the IO dispatcher, then on the
 * main thread either updates the items, children, field names and footer, or passes the error to a
 * message listener. Changes to the loading flag are broadcast under the model's analytics tag.
 */
package hr.telleza.android.ae.core.elements.groups

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import app.AEFragment
import hr.telleza.android.ae.core.R
import hr.telleza.android.ae.core.architecture.EventBus
import kotlin.properties.Delegates
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import support.AEAsyncResult
import support.AEApplication
import support.AEGroupAsyncModel
import support.AEGroupConfig
import support.AEGroupRepository
import support.AEGroupResult
import support.AEMessageHandler
import rpc.DataItem

open class AEGroupAsyncPresenter(
    protected val screen: AEFragment,
    model: AEGroupAsyncModel,
    parent: ViewGroup
) : AEGroupAbstractPresenter<AEGroupAsyncModel>(screen, model, parent) {

    /**
     * Inflated once at construction with attachToParent false, so the parent only supplies layout
     * params; provideBinding hands out this same instance.
     */
    private val binding: ViewDataBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(screen.context),
            R.layout.ae_screen_element_group,
            parent,
            false
        )

    /**
     * An observable delegate calls onLoadingChanged on every assignment, even one that stores the
     * current value again.
     */
    private var loading: Boolean by Delegates.observable(false, { _, _, loading ->
        onLoadingChanged(loading)
    })

    /**
     * Used as the key for the repository lookup in loadGroupData; subclasses override it to pick
     * another service.
     */
    protected open val requestName = "getAsyncGroupData"

    private var loadJob: Deferred<AEAsyncResult<AEGroupResult>>? = null

    override fun provideBinding(): ViewDataBinding {
        return binding
    }

    final override fun onScreenShown() {
        super.onScreenShown()

        val eventBus: EventBus = screen.eventBus
        // Every model field name is subscribed as an event name, so a change to any of them
        // arrives in onEvent as a MAIN event.
        eventBus.channel("MAIN")
            .subscribe(this, *model.fieldNames.toTypedArray())
        eventBus.channel("SCREEN_LIFECYCLE")
            .subscribe(this, "SCREEN_SHOWN")

        if (model.isAutoLoad) {
            loadGroupData()
        }
    }

    final override fun onEvent(channel: String, name: String, data: String?) {
        super.onEvent(channel, name, data)

        when (channel) {
            "MAIN" -> {
                val fieldNames = model.fieldNames
                if (fieldNames.contains(name)) {
                    loadGroupData()
                }
            }
            "SCREEN_LIFECYCLE" -> {
                when (name) {
                    "SCREEN_SHOWN" -> {
                        // firstOrNull stops at the first visible field, so several visible fields
                        // still trigger only one load.
                        val visibleField = model.fieldNames.firstOrNull { fieldName ->
                            screen.isFieldVisible(fieldName)
                        }
                        if (visibleField != null) {
                            loadGroupData()
                        }
                    }
                }
            }
        }
    }

    private fun loadGroupData() {
        // With no context, or an application that is not an AEApplication, nothing loads and no
        // progress is shown.
        val application = screen.context?.applicationContext as? AEApplication
        if (application != null) {
            val groupRepository = application.getService(
                AEGroupRepository::class,
                requestName
            )

            // A previous fetch that is still active is cancelled before loadJob is replaced by the
            // new one.
            loadJob?.let {
                if (it.isActive) {
                    it.cancel()
                }
            }

            val config = model.config
            val fields = buildFields(config)

            // Exceptions are caught inside the job and returned as an error result, so await
            // yields a result instead of throwing.
            loadJob = GlobalScope.async(Dispatchers.IO) {
                try {
                    AEAsyncResult(
                        fetchGroupData(groupRepository, model.config.endpoint, fields)
                    )
                } catch (exception: Exception) {
                    AEAsyncResult<AEGroupResult>(error = exception)
                }
            }
            // Runs on the main thread in the screen's lifecycle scope; progress is shown before
            // awaiting and hidden at the end.
            screen.lifecycleScope.launch(Dispatchers.Main) {
                childrenFilled = false
                screen.showProgress(true, null)
                loading = true
                // If await gives null, both the value and error branches are skipped.
                val result = loadJob?.await()
                loading = false
                result?.value?.let {
                    // Null items become an empty list, so the children are rebuilt empty.
                    model.items = it.items ?: listOf()

                    rebuildChildren(groupView)

                    // Model field names come first, then the extra names; for example ["a"] plus
                    // ["b","c"] gives ["a","b","c"].
                    val fieldNames = ArrayList<String>()
                    fieldNames.addAll(model.fieldNames)
                    fieldNames.addAll(model.extraFieldNames ?: listOf())
                    screen.fieldNames = fieldNames.toTypedArray()

                    // Columns are read but not applied by this presenter
                    val columns = it.columns

                    it.footer?.let {
                        screen.setFooter(it)
                    }
                }
                result?.error?.let {
                    // The listener is looked up on the application context first, then on the
                    // activity; if neither implements it, the error is not delivered.
                    screen.activity?.let { activity ->
                        (activity.applicationContext as? AEMessageHandler.Listener
                                ?: activity as? AEMessageHandler.Listener)
                            ?.deliver(it)
                    }
                }
                // Recomputed after both success and error, before the progress indicator is
                // hidden.
                childrenFilled = computeChildrenFilled()
                screen.showProgress(false, null)
            }
        }
    }

    // The endpoint is taken from the model's current config
    protected open fun fetchGroupData(
        groupRepository: AEGroupRepository,
        endpoint: String,
        fields: List<DataItem>
    ): AEGroupResult {
        return groupRepository.fetchGroup(model.config.endpoint, fields)
    }

    /**
     * Fields are concatenated in this order: settings fields, shared fields, config extras, then
     * default fields. Duplicates are kept.
     */
    private fun buildFields(config: AEGroupConfig): List<DataItem> {
        val fields = ArrayList<DataItem>()

        fields.addAll(screen.settings.fields)
        fields.addAll(screen.settings.sharedFields)
        fields.addAll(config.extraFields ?: listOf())

        fields.addAll(screen.defaultFields)

        return fields
    }

    open fun onLoadingChanged(loading: Boolean) {
        // Broadcasts an event named by the tag with "true" or "false" as data; without a tag
        // nothing is sent.
        model.analyticsTag?.let {
            screen.eventBus
                .channel("MAIN")
                .broadcast(it, loading.toString(), null)
        }
    }

    /**
     * The annotation lets lifecycle ON_DESTROY call this method; an active fetch is cancelled
     * before the superclass cleanup runs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        loadJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }

        super.onDestroy()
    }

}
