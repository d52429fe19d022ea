/*
 * Shows one fingerprint setup page whose texts, button style, analytics page name and accept event
 * depend on an integer type argument, an isFromActivation flag and the inherited isLazyEnabled
 * flag. newInstance builds the fragment through a factory and stores both arguments. setupViews
 * fills the binding, isToolbarHidden reports the type to the parent Listener, and onPageShown logs
 * the accept event before calling onContinue. A type other than 1 takes the payment branches of
 * the analytics strings, but the views are set only for 1 and 2.
 */
package support

import hr.telleza.android.jimba.mUCI.sk.R
import android.content.Context
import android.os.Bundle
import app.AnalyticsTracker as AnalyticsLogger
import o.findParent
import android.view.View

open class FingerprintSetupFragment : BaseBindingFragment<FragmentIconFormBinding>(), PageHandler {

    /**
     * Null only when there is no arguments bundle; a bundle without the key yields 0, which falls
     * to the else branches below.
     */
    private val fingerprintType: Int? by lazy {
        arguments?.getInt(ARG_PARAM_FINGERPRINT_TYPE)
    }

    /**
     * False when either the bundle or the key is missing.
     */
    private val isFromActivation: Boolean by lazy {
        arguments?.getBoolean(ARG_PARAM_IS_FROM_ACTIVATION) == true
    }

    /**
     * Lazy, so isLazyEnabled and isFromActivation are read once, on first access. For type 1,
     * isLazyEnabled takes priority over isFromActivation; other types never consult
     * isFromActivation. For example, type 2 with isLazyEnabled false gives the token payment name.
     */
    override val sessionToken: String by lazy {
        when (fingerprintType) {
            1 -> {
                if (isLazyEnabled) {
                    "prelogin:activation:app:enable+fingerprint+login"
                } else if (isFromActivation) {
                    "prelogin:activation:token:enable+fingerprint+login"
                } else {
                    "online:token:settings:set+fingerprint+login:info"
                }
            }
            else -> {
                if (isLazyEnabled) {
                    "prelogin:activation:app:enable+fingerprint+payment"
                } else {
                    "prelogin:activation:token:enable+fingerprint+payment"
                }
            }
        }
    }

    override val playbackState: String by lazy {
        if (isFromActivation) {
            "activation"
        } else {
            "settings"
        }
    }

    override val layoutResId: Int get() = R.layout.fragment_icon_form

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.handler = this
        fingerprintType?.let {
            when (it) {
                1 -> {
                    binding.title.text = getString(R.string.remote_onboarding_username_title)
                    binding.description.text = getString(R.string.remote_onboarding_social_security_headline)
                    binding.actionButton.setBackgroundResource(R.drawable.dr_until_bg_rounded_icon_button)
                    val view: View = binding.actionButton
                    AccessibilityUtils.setAccessibilityText(
                        view,
                        view.context.getString(
                            R.string.biometrics_fingerprint_string
                        )
                    )
                }
                2 -> {
                    binding.title.text = getString(R.string.remote_onboarding_username_empty_subtitle)
                    binding.description.text = getString(R.string.remote_onboarding_social_security_description)
                    binding.actionButton.setBackgroundResource(R.drawable.dr_until_bg_rounded_button)
                    val view: View = binding.actionButton
                    AccessibilityUtils.setAccessibilityText(
                        view,
                        view.context.getString(
                            R.string.alternative_fingerprint_string
                        )
                    )
                }
            }
        }
    }

    /**
     * Besides returning true, each call passes the type to the listener, so the listener hears it
     * as often as the toolbar state is queried.
     */
    override fun isToolbarHidden(): Boolean {
        fingerprintType?.let {
            findParent(null, Listener::class.java)?.onFingerprintSelected(it)
        }
        return true
    }

    /**
     * The event name repeats the sessionToken choice with a ":cta+accept" suffix but is rebuilt on
     * every call. The last argument is always "activation", even when playbackState is "settings".
     */
    override fun onPageShown() {
        AnalyticsLogger.logEvent(
            context,
            when (fingerprintType) {
                1 -> {
                    if (isLazyEnabled) {
                        "prelogin:activation:app:enable+fingerprint+login:cta+accept"
                    } else if (isFromActivation) {
                        "prelogin:activation:token:enable+fingerprint+login:cta+accept"
                    } else {
                        "online:token:settings:set+fingerprint+login:info:cta+accept"
                    }
                }
                else -> {
                    if (isLazyEnabled) {
                        "prelogin:activation:app:enable+fingerprint+payment:cta+accept"
                    } else {
                        "prelogin:activation:token:enable+fingerprint+payment:cta+accept"
                    }
                }
            },
            "activation"
        )
        findParent(null, Listener::class.java)?.onContinue()
    }

    interface Listener {
        fun onFingerprintSelected(fingerprintType: Int)
        fun onContinue()
    }

    companion object {

        private const val ARG_PARAM_FINGERPRINT_TYPE = "fingerprintType"
        private const val ARG_PARAM_IS_FROM_ACTIVATION = "isFromActivation"

        /**
         * Defaults isFromActivation to true.
         */
        @JvmStatic
        fun newInstance(context: Context, fingerprintType: Int): BaseBindingFragment<*> =
            newInstance(context, fingerprintType, true)

        /**
         * The arguments bundle is attached before the factory result is cast to
         * BaseBindingFragment<*>, so a factory returning another type fails with
         * ClassCastException.
         */
        @JvmStatic
        fun newInstance(context: Context, fingerprintType: Int, isFromActivation: Boolean): BaseBindingFragment<*> =
            FragmentComponentProvider.get(context).fragmentFactory().newFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM_FINGERPRINT_TYPE, fingerprintType)
                    putBoolean(ARG_PARAM_IS_FROM_ACTIVATION, isFromActivation)
                }
            } as BaseBindingFragment<*>
    }
}
