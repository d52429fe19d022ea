/*
 * Shows an information page whose title, description and footer depend on the verification-method
 * argument and on whether a context is available, then hands off to a listener when the page is
 * shown. Arguments written by newInstance are read lazily on first use. onPageShown logs the
 * next-button event only if a name was given, then calls one of two listener methods, chosen by
 * the same availability flag.
 */
package support

import hr.telleza.android.jimba.mUCI.sk.R
import android.os.Bundle
import app.AnalyticsTracker as AnalyticsLogger
import o.findParent

class ContactVerificationFragment : BaseBindingFragment<ContactVerificationBinding>(), PageHandler {

	private val pageName: String? by lazy {
		arguments?.getString(ARG_PARAM_PAGE_NAME)
	}

	private val typologyPage: String? by lazy {
		arguments?.getString(ARG_PARAM_PAGE_TYPOLOGY)
	}

	private val nextButtonName: String? by lazy {
		arguments?.getString(ARG_PARAM_NEXT_BUTTON_NAME)
	}

	/**
	 * Falls back to the phone-number method when either the argument or the whole bundle is
	 * missing, so extraText then picks the SMS wording.
	 */
	private val contactDataVerificationMethod: String by lazy {
		arguments?.getString(ARG_PARAM_CONTACT_DATA_VERIFICATION_METHOD)
			?: "verificationMethodType/phoneNumber"
	}

	override val playbackState: String? get() = typologyPage
	override val sessionToken: String? get() = pageName
	override val isDismissible: Boolean = true

	override val layoutResId: Int get() = R.layout.fragment_accurate_update_callback

	/**
	 * Read once, when the fragment object is built rather than each time the page is shown, so
	 * later changes in availability are not seen.
	 */
	private val isContextAvailable: Boolean = ContextAvailability.isAvailable()

	override val extraText: String
		get() = if (contactDataVerificationMethod == "verificationMethodType/phoneNumber") {
			getString(R.string.remote_onboarding_sms_empty_extra_text)
		} else {
			getString(R.string.remote_onboarding_generic_empty_extra_text)
		}

	override fun setupViews(savedInstanceState: Bundle?) {
		binding.handler = this

		// Reads the raw argument, not the defaulted property, so with no method argument the title
		// and description keep the layout's own text.
		arguments?.getString(ARG_PARAM_CONTACT_DATA_VERIFICATION_METHOD)?.let {
			// Email, or the lack of an available context, selects the camera-empty wording; only a
			// non-email method with a context uses the other pair.
			if (it == "verificationMethodType/email" || !isContextAvailable) {
				binding.title.text = getString(R.string.remote_onboarding_camera_empty_title)
				binding.description.text =
					getString(R.string.remote_onboarding_camera_empty_description)
			} else {
				binding.title.text = getString(R.string.source_search_video_not_rated)
				binding.description.text =
					getString(R.string.source_search_cast_not_rated_subtitle_text)
			}
		}

		if (isContextAvailable) {
			binding.footerText.text = getString(R.string.remote_onboarding_camera_empty_footer)
		}
	}

	override fun onPageShown() {
		nextButtonName?.let {
			AnalyticsLogger.logEvent(context, it, typologyPage)
		}
		if (isContextAvailable) {
			// When findParent returns null, the safe call skips the listener and nothing happens.
			findParent(null, Listener::class.java)?.onContinueWithAvailableContext()
		} else {
			findParent(null, Listener::class.java)?.onContinue()
		}
	}

	interface Listener {
		fun onContinueWithAvailableContext()
		fun onContinue()
	}

	companion object {

		private const val ARG_PARAM_NEXT_BUTTON_NAME = "nextButtonName"
		private const val ARG_PARAM_PAGE_TYPOLOGY = "typologyPage"
		private const val ARG_PARAM_PAGE_NAME = "pageName"
		private const val ARG_PARAM_CONTACT_DATA_VERIFICATION_METHOD =
			"contactDataVerificationMethod"

		@JvmStatic
		fun newInstance(
			contactDataVerificationMethod: String,
			pageName: String?,
			typologyPage: String?,
			nextButtonName: String?
		) =
			ContactVerificationFragment().apply {
				arguments = Bundle().apply {
					putString(ARG_PARAM_CONTACT_DATA_VERIFICATION_METHOD, contactDataVerificationMethod)
					putString(ARG_PARAM_PAGE_NAME, pageName)
					putString(ARG_PARAM_PAGE_TYPOLOGY, typologyPage)
					putString(ARG_PARAM_NEXT_BUTTON_NAME, nextButtonName)
				}
			}
	}
}
