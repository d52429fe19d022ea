/*
 * Lets the user pick an app language from radio buttons built at runtime, with subclasses
 * supplying the RadioGroup and the data binding. Flags from the fragment arguments are handed to
 * the Koin-created view model, and its online, prelogin and direct state picks the tracking
 * strings and the save path. setupViews builds one button per repository option, stores it in
 * buttonsByOption, and checks the saved language. onConfirm reads the checked button back from
 * that map, saves its value and sends an event that onAction routes to a Navigator.
 */
package support

import hr.telleza.android.jimba.mUCI.sk.R
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.ViewDataBinding
import java.lang.ref.WeakReference
import java.util.LinkedList
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal abstract class BaseLanguageSettingsFragment<CONTENT_BINDING : ViewDataBinding> :
    BaseFragment<CONTENT_BINDING>(),
    ScreenContract {
    // region members

    private val isBanking: Boolean by lazy {
        // A missing arguments bundle or a missing key yields false.
        arguments?.getBoolean("isBanking") ?: false
    }
    private val _isChangeLanguage: Boolean by lazy {
        arguments?.getBoolean("isChangeLanguage") ?: false
    }
    private val isFromPrelogin: Boolean by lazy {
        arguments?.getBoolean("isFromPrelogin") ?: false
    }

    // The view model receives the screen flags as creation parameters
    private val viewModel: LanguageSettingsViewModel by viewModel {
        // The flags are passed by position, so this order is the order the view model's definition
        // receives them in.
        parametersOf(_isChangeLanguage, isBanking, isFromPrelogin)
    }

    // endregion

    // region properties

    override val scanState: BaseViewModel get() = viewModel

    override fun getExtraText() = getString(R.string.languageSettingCloseButton)

    override fun isLazyEnabled() = isBanking

    override fun isCloseable() = true

    override fun isShowToolbar() = _isChangeLanguage

    override val sessionToken: String? by lazy {
        when {
            // Only online and not prelogin uses the direct choice; every other case, including
            // online with prelogin, gets the prelogin string.
            viewModel.isOnline && !viewModel.isPrelogin ->
                when (viewModel.isDirect) {
                    true -> "online:settings:language"
                    false -> "online:token:settings:language"
                }

            else -> "prelogin:settings:language"
        }
    }

    /**
     * Evaluated once on first read, so later changes to the view model flags are not reflected;
     * only a prelogin screen gets a value.
     */
    override val mediaQueueItem: String? by lazy {
        when {
            viewModel.isOnline && !viewModel.isPrelogin -> null
            viewModel.isPrelogin -> "prelogin:settings:language:cta+info"
            else -> null
        }
    }

    // endregion

    // region lifecycle

    override fun onConfirm() {
        // Scans in option order; a collected button reads as unchecked. If nothing is checked,
        // nothing is saved and no event is sent.
        val chosenButtonRef = buttonsByOption.values.firstOrNull {
            it.get()?.isChecked == true
        }

        chosenButtonRef ?.let {chosenButton->

            val chosenOption = buttonsByOption.findKey(chosenButton)

            chosenOption ?.let {chosenOption ->

                with(viewModel) {

                    // Saved before branching, so all three paths persist the choice.
                    repository.saveLanguage(chosenOption.value)

                    // Next and Back are handled in onAction here, while Skip falls through to the
                    // base class.
                    if (isOnline && !isPrelogin) {
                        if (isDirect) {
                            actions.onSaveOnline()
                            events.send(LanguageSettingsViewModel.Navigation.Next)
                        } else {
                            actions.onSaveOnlineToken()
                            events.send(Action.Skip)
                        }
                    } else {
                        actions.onSavePrelogin()
                        events.send(LanguageSettingsViewModel.Navigation.Back)
                    }
                }
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        bindPresenter()

        radioRefs.clear()
        // The repository options are read once per fragment instance.
        val options = optionItems

        // One RadioButton per option; action fires when checked changes
        options.forEach { option ->
            val rb = SettingsRadioButton(context).apply {
                applyDefaultStyle()
                text = getString(option.label)
                // The button is added first because a view's layoutParams stay null until it has a
                // parent.
                getRadioGroup().addView(this)
                val lp = layoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                setLayoutParams(lp)

                // The isPressed check limits this to user touches, so restoring the checked state
                // in setupViews does not fire onOptionSelected.
                setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked && button.isPressed) {
                        option.action?.let { viewModel.actions.onOptionSelected(it) }
                    }
                }
            }
            // The weak reference does not keep the button alive; the RadioGroup holds it.
            buttonsByOption[option] = WeakReference(rb)
        }

        // The option whose value equals the stored language is preferred; for example, with no
        // stored match the first option is checked instead.
        val persistFromRepository = buttonsByOption.keys.firstOrNull {
            it.value == viewModel.repository.currentLanguage()
        }
        if (persistFromRepository != null) {
            // Restore checked if we have a saved option
            val savedOption = buttonsByOption[persistFromRepository]
            savedOption?.get()?.isChecked = true
        } else {
            // Fallback: FIRST option by default
            buttonsByOption[options[0]]?.get()?.isChecked = true
        }
    }

    override fun onAction(action: Action) {
        // When no Navigator is found, Next and Back are silently dropped.
        val nav = findListener(
            null,
            Navigator::class.java
        )
        when (action) {
            LanguageSettingsViewModel.Navigation.Next -> nav?.onNext()
            LanguageSettingsViewModel.Navigation.Back -> nav?.onBack()
            else -> super.onAction(action)
        }
    }

    override fun isToolbarHidden(): Boolean {
        with(viewModel) {
            // This runs on every query of toolbar visibility, not just once.
            if (isOnline && isPrelogin) {
                actions.onDismiss()
            }
        }
        return super.isToolbarHidden()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_language_settings

    // endregion

    // region helper methods

    abstract fun getRadioGroup(): RadioGroup

    abstract fun bindPresenter()

    private val optionItems by lazy {
        viewModel.repository.options()
    }

    private val radioRefs = LinkedList<WeakReference<SettingsRadioButton>>()
    /**
     * A linked map keeps insertion order, which the firstOrNull scans in setupViews and onConfirm
     * depend on.
     */
    private val buttonsByOption = linkedMapOf<OptionItem, WeakReference<SettingsRadioButton>>()

    // endregion

    // region interface
    interface Navigator {
        fun onNext()
        fun onBack()
    }

    // endregion

    companion object {
        /**
         * Create language setting fragment
         *
         * @param isChangeLanguage Define change language Settings
         * @param isFromPrelogin Define come from login
         * @param isBanking Check if it's from banking
         */
        fun create(
            context: Context,
            isChangeLanguage: Boolean,
            isFromPrelogin: Boolean,
            isBanking: Boolean,
        ): BaseFragment<*> = (context.applicationContext as AppComponentProvider).appComponent().languageSettingsFragment().apply {
            // These keys must match the ones the lazy flag properties read.
            arguments = Bundle().apply {
                putBoolean("isChangeLanguage", isChangeLanguage)
                putBoolean("isFromPrelogin", isFromPrelogin)
                putBoolean("isBanking", isBanking)
            }
        }
    }
}
