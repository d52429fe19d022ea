package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ActionHost
import hr.telleza.android.jimba.mUCI.sk.R
import java.lang.reflect.ParameterizedType

/**
 * A screen of the contact data flows where a code is entered: it sets its texts and its code input
 * once the view exists, the submit button calls [onSubmitClicked], and the events of its view model
 * go to [handleEvent].
 */
abstract class BaseContactDataFragment<F : BaseContactDataFragment<F, B, E, VM>, B : ViewDataBinding, E : FragmentEvent, VM : BaseViewModel> :
    BaseBindingFragment<B>() {

    override val layoutResId: Int = R.layout.fragment_email_activation_code

    abstract val sessionViewModel: VM
    open val analyticsEvent: String? = null
    open val flowName: String? = null
    open val fragmentName: String? = null
    abstract val headerText: String
    abstract val otpInputFieldsCount: Int

    abstract fun initTexts()
    abstract fun initCodeInput()
    abstract fun onSubmitClicked()

    /** The binding is the class the screen names as its second type argument, built on the inflated layout. */
    @Suppress("UNCHECKED_CAST")
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        binding = type.getConstructor(DataBindingComponent::class.java, View::class.java)
            .newInstance(null, inflater.inflate(layoutResId, container, false)) as B
        return binding.root
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        initTexts()
        initCodeInput()
        binding.root.findViewById<View>(R.id.submitButton).setOnClickListener { onSubmitClicked() }
        sessionViewModel.events.observe(viewLifecycleOwner) { if (it is FragmentEvent) handleEvent(it) }
    }

    open fun handleEvent(event: FragmentEvent) {
        if (event is FragmentEvent.HandleAction) (activity as? ActionHost)?.handleAction(event.action)
    }

    /** The error shown under the code input: a code has digits only. */
    fun errorMessageFor(input: String): String? =
        if (input.all { it.isDigit() }) null else getString(R.string.contact_data_code_digits_only)
}
