/*
 * Shows a screen that produces a one-time token, either from a QR payload passed in the arguments
 * or from a token option the user picks in a radio group. On binding creation it restores saved
 * state, or for a fresh QR argument runs the app's token generator once through a reflectively
 * resolved, cached method. It then adds one radio button per option; checking a button records its
 * index, updates the description and ties the generate button's enabled state to that option's
 * validity LiveData. The generate click hands QR mode to the host listener, asks the host for
 * confirmation, or starts generation, which flashes random codes on a coroutine before the real
 * token and is cut short in onStop. Selection, token, description, QR content and the confirmed
 * flag survive recreation through the saved-instance bundle.
 */
package app

import o.FeatureFlags
import o.ReflectionCache

import android.content.Intent
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.lifecycle.LiveData

import hr.telleza.android.jimba.mUCI.sk.R

import java.lang.reflect.Method

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class GenerateTokenFragment : BindingFragment<GenerateTokenBinding>(), GenerateTokenCallbacks {
    private val section = "trans"
    /**
     * Shared by every option: the checked option's listener attaches it to that option's validity
     * LiveData, so the generate button follows whichever option is selected.
     */
    private val inputValidObserver = ValueObserver<Boolean> { z ->
        binding.generateButton.isEnabled = z
    }

    /**
     * Holds the running reveal animation so a new generation or onStop can cancel it.
     */
    private var tokenJob: Job? = null
    /**
     * Final token kept apart from the displayed value, so onStop can jump straight to it while the
     * animation still shows random digits.
     */
    private var generatedToken: String = ""

    override val descriptionText: LiveData<String> get() = description
    override val tokenText: LiveData<String> get() = token
    override val isFlagEnabled: Boolean get() = flagEnabled
    /**
     * Null when the fragment has no context. Because it is lazy, the first value read stays for
     * the fragment's lifetime.
     */
    override val analyticsPageName: String? by lazy {
        val context = context ?: return@lazy null
        return@lazy (context.applicationContext as AppServices).pageState?.pageName()
    }

    override val analyticsSection: String get() = section
    var description = ObservableValue<String>()
    /**
     * The six-underscore placeholder also serves as the "no token yet" sentinel when state is
     * restored.
     */
    internal val token = ObservableValue<String>().apply {
        update("______")
    }

    /**
     * Once set by confirmAndGenerate, later generate clicks skip the confirmation request. It is
     * saved under "afp".
     */
    private var confirmed: Boolean = false
    private var flagEnabled: Boolean = false

    /**
     * Calls requireContext, so it must first be read while the fragment is attached. Its indices
     * match selectedOption and the radio buttons built below.
     */
    protected val tokenOptions: List<TokenOption> by lazy {
        val activity = requireContext()
        return@lazy (activity.getApplicationContext() as AppServices).tokenOptionsProvider().loadOptions(activity)
    }

    override val layoutRes: Int get() = 2131558610
    /**
     * Built in option order, so the index captured by each listener equals the option's position
     * in tokenOptions.
     */
    private val optionViews: List<TokenOptionViewContainer> by lazy {
        tokenOptions.mapIndexed { index, item ->
            val button = OptionRadioButton(requireContext())
            button.setText(item.title)

            val inputs = emptyList<TokenInputView>()
            for ((inputIndex, view) in inputs.withIndex()) {
                // With one input, both flags are true, so it gets the 24 dp margin above and
                // below. Side margins are 20 dp left and 56 dp right, converted to pixels for the
                // current display.
                val isTop = (inputIndex == 0)
                val isLast = (inputIndex == inputs.lastIndex)

                view.id = View.generateViewId()
                val layoutParams = ConstraintContainer.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, view.context.resources.displayMetrics).toInt(),
                        if (isTop) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, view.context.resources.displayMetrics).toInt() else 0,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f + 36f, view.context.resources.displayMetrics).toInt(),
                        if (isLast) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, view.context.resources.displayMetrics).toInt() else 0
                    )
                }
                view.layoutParams = layoutParams
                view.visibility = View.GONE
            }
            // When checked: records the index, shows the inputs, sets the description and attaches
            // the shared observer with the fragment as lifecycle owner. If there are inputs, it
            // scrolls to the bottom 100 ms later so they are visible. When unchecked, the observer
            // is passed to IconCompatParcelizer.
            button.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectedOption = index
                    for (input in inputs) input.visibility = View.VISIBLE
                    description.update(getString(item.descriptionRes))
                    if (inputs.isNotEmpty()) {
                        binding.scrollView.postDelayed({
                            binding.scrollView.fullScroll(View.FOCUS_DOWN)
                        }, 100L)
                    }
                    item.inputValid.observe(this, inputValidObserver)
                } else {
                    for (input in emptyList<TokenInputView>()) input.visibility = View.GONE
                    item.inputValid.IconCompatParcelizer(inputValidObserver)
                }
            }
            return@mapIndexed TokenOptionViewContainer(button, inputs)
        }
    }

    /**
     * -1 means no option is selected, and startTokenGeneration returns early on it. Saved under
     * "coi".
     */
    protected var selectedOption: Int = -1

    /**
     * Non-null puts the screen in QR mode: the generate click goes to the host instead of
     * generating.
     */
    private var qrContent: String? = null

    /**
     * Callbacks and lifecycle owner are set before anything else so layout bindings can read the
     * LiveData. State is restored before the buttons are added so the check loop sees the restored
     * selectedOption.
     */
    override fun onBindingCreated(savedInstanceState: Bundle?) {
        binding.setCallbacks(this)
        binding.setLifecycleOwner(this)
        binding.headerText.run {
            text = getString(if (FeatureFlags.isAlternateTextEnabled()) 2131887683 else 2131887674)
        }
        binding.generateButton.run {
            text = getString(if (FeatureFlags.isAlternateTextEnabled()) 2131887614 else 2131887608)
        }

        val qrArgument = arguments?.getString("qrContent")
        qrContent = qrArgument

        if (savedInstanceState != null) {
            selectedOption = savedInstanceState.getInt("coi", -1)
            description.update(savedInstanceState.getString("cdlt", ""))
            confirmed = savedInstanceState.getBoolean("afp")
            // The saved value replaces the argument read above, even when it is null.
            qrContent = savedInstanceState.getString("qrContent")

            val cot = savedInstanceState.getString("cot", "______")
            // Only a real token is restored, and the token layout shows only outside QR mode.
            // Example: saved "483920" with qrContent null makes the layout visible and shows
            // 483920.
            if (cot != "______") {
                binding.tokenLayout.visibility = if (qrContent == null) View.VISIBLE else View.GONE
                token.update(cot)
            }

            if (qrContent != null) binding.qrContentLayout.visibility = View.VISIBLE
        } else if (qrArgument != null) {
            val activity = activity
            if (activity != null) {
                val services = activity.applicationContext as AppServices
                val generator = services.tokenGenerator()
                if (generator != null) {
                    val resolved = services.resolveText(generator, "", qrArgument)
                    // A null resolved text becomes an empty SecureString input.
                    val input = if (resolved != null) SecureString.valueOf(resolved) else SecureString.EMPTY
                    // Looks up the transform method once and caches it by key.
                    val output = try {
                        // The first call resolves the class through ReflectionCache.loadClass,
                        // with arguments computed from device values, then caches the method under
                        // this key. Later calls reuse the cached method.
                        var method = ReflectionCache.methods[-2026543179]
                        if (method == null) {
                            val classKey = (ViewConfiguration.getTouchSlop() shr 8) + 4461
                            val minVolume = AudioTrack.getMinVolume()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(
                                classKey,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 28
                            ) as Class<*>).getMethod(
                                "MediaBrowserCompatCustomActionResultReceiver",
                                TokenGenerator::class.java,
                                SecureString::class.java,
                                String::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methods[-2026543179] = method
                        }
                        (method as Method).invoke(null, generator, input, null, 2, null) as SecureString
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target, so rethrowing the
                        // cause surfaces the generator's own exception.
                        throw e.cause ?: e
                    }
                    token.update(output.chars.concatToString())
                    // The analytics event fires only when newInstance was given a token method.
                    val tokenMethod = arguments?.getString("analyticsTokenMethod")
                    if (tokenMethod != null) {
                        Analytics.trackEvent(context, "generate-mobile-token", listOf(AnalyticsParam("crmb.mobileToken.method", tokenMethod)), true)
                    }
                }
            }

            // Shown whenever a QR argument exists, even if no activity or generator was available.
            binding.qrContentLayout.visibility = View.VISIBLE
        }

        // Example: a restored selectedOption of 2 with three options checks only the third button.
        // On a fresh start, index 0 is chosen and checked, which fires its listener and sets the
        // description.
        for ((index, item) in optionViews.withIndex()) {
            ViewGroups.addChildView(binding.optionsGroup, item.button)

            when {
                selectedOption >= 0 -> if (selectedOption == index) binding.optionsGroup.check(item.button.id)
                index == 0 -> {
                    selectedOption = index
                    binding.optionsGroup.check(item.button.id)
                }
            }

            for ((idx, inputItem) in item.inputs.withIndex()) {
                val prevId = if (idx == 0) null else item.inputs[idx - 1].id
                val isLast = idx == item.inputs.lastIndex

                ViewGroups.addChildView(binding.inputsLayout, inputItem)
                // Anchor each input to the previous one (or the option group), the last one also to the generate button.
                val rules = ConstraintRules()
                // Copies the layout's current constraints first, so applying the rules keeps the
                // connections made for earlier inputs.
                rules.copyFrom(binding.inputsLayout)
                rules.connect(inputItem.id, 3, prevId ?: binding.optionsGroup.id, 4)
                if (isLast) {
                    rules.connect(inputItem.id, 4, binding.generateButton.id, 3)
                }
                rules.applyTo(binding.inputsLayout)
            }
        }
    }

    /**
     * These keys must match the ones read in onBindingCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("coi", selectedOption)
        outState.putString("cot", token.current())
        outState.putString("cdlt", description.current())
        outState.putString("qrContent", qrContent)
        outState.putBoolean("afp", confirmed)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        OptionsMenus.setupMenu(activity, menu, menuInflater, toolbarBinding?.titleText?.text)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        R.id.action_settings -> {
            ListenerLookup.find(this, null, SettingsListener::class.java)?.openSettings()
            true
        }

        else -> super.onMenuItemSelected(menuItem)
    }

    /**
     * Outside QR mode, the selected option is generated directly if it needs no confirmation or
     * was already confirmed. Otherwise the host is asked via onConfirmationRequired.
     */
    override fun onGenerateClick() {
        if (qrContent != null) {
            ListenerLookup.find(this, null, Listener::class.java)?.onContinueWithQrContent()
        } else {
            Analytics.trackAction(context, "online:token:generate+token:cta+generate", "trans")

            val selectedToken = tokenOptions[selectedOption]

            if (confirmed || !selectedToken.needsConfirmation()) {
                startTokenGeneration()
            } else {
                ListenerLookup.find(this, null, Listener::class.java)?.onConfirmationRequired()
            }
        }
    }

    override fun onFindOutMoreClick() {
        Analytics.trackAction(context, "online:token:generate+token:cta+find+out+more", "help")
        context?.run {
            Intents.start(this, Intent(Intent.ACTION_VIEW, Uri.parse(getString(2131887691))))
        }
    }

    /**
     * Does nothing without a selection, a context or a token generator. The token is produced
     * synchronously here, and only the display animation runs on the coroutine.
     */
    private fun startTokenGeneration() {
        if (selectedOption < 0) return
        val selectedToken = tokenOptions[selectedOption]
        val context = context
        if (context != null) {
            val services = context.applicationContext as AppServices
            if (services.tokenGenerator() != null) {
                binding.scrollView.postDelayed({
                    binding.scrollView.fullScroll(View.FOCUS_UP)
                }, 100L)
                generatedToken = selectedToken.generate()
                // Cancelling the previous job keeps two animations from writing to token at once.
                tokenJob?.cancel()
                tokenJob = LifecycleScopes.scopeOf(this).launch(Dispatchers.IO) {
                    // Flashes random six-digit codes before the generated token is shown.
                    repeat(10) {
                        delay(50L)
                        // The inclusive range always yields six digits, matching the width of the
                        // placeholder.
                        token.update((100000..999999).random().toString())
                    }
                    token.update(generatedToken)
                }

                binding.tokenLayout.visibility = View.VISIBLE
            }
        }

        val encrypted = selectedToken.code
    }

    /**
     * Sets the flag before generating, so the confirmation check in onGenerateClick passes on
     * later clicks too.
     */
    fun confirmAndGenerate() {
        confirmed = true
        startTokenGeneration()
    }

    /**
     * If the animation is still running, shows the final token before cancelling, so the screen is
     * never left on a random code.
     */
    override fun onStop() {
        if (tokenJob?.isActive == true) {
            token.update(generatedToken)
            tokenJob?.cancel()
        }
        super.onStop()
    }

    /**
     * Found through ListenerLookup. It extends SettingsListener, so one host can serve the
     * settings action as well.
     */
    interface Listener : SettingsListener {
        fun onContinueWithQrContent()
        fun onConfirmationRequired()
    }

    internal data class TokenOptionViewContainer(
        val button: RadioButton,
        val inputs: List<TokenInputView>
    )

    companion object {
        /**
         * A non-null qrContent argument starts the fragment in QR mode, and analyticsTokenMethod,
         * when present, is reported with the generate-mobile-token event.
         */
        fun newInstance(qrContent: String, analyticsTokenMethod: String?): GenerateTokenFragment {
            val fragment = GenerateTokenFragment()
            fragment.arguments = Bundle().apply {
                putString("qrContent", qrContent)
                putString("analyticsTokenMethod", analyticsTokenMethod)
            }
            return fragment
        }
    }
}
