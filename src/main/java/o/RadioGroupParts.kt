package o

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sk.R

/** A screen of one radio group (o.RadioGroupFragment): its views are bound once the view exists. */
abstract class BaseRadioGroupFragment<B : ViewDataBinding> : BindingFragment<B>() {

    abstract val radioGroup: RadioGroup

    abstract fun bindViews()

    override val layoutId: Int get() = R.layout.radio_group_fragment

    fun binding(): B = getBinding()

    override fun onViewReady(savedInstanceState: Bundle?) = bindViews()
}

/** Binding of radio_group_fragment: the group of o.RadioGroupFragment. */
class RadioGroupFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : NoVariableBinding(bindingComponent, root, 0) {
    val radioGroup: RadioGroup = root.findViewById(R.id.radioGroup)

    var fragment: RadioGroupFragment? = null
        private set

    /** Binds the group to [fragment]. */
    fun bind(fragment: RadioGroupFragment) {
        this.fragment = fragment
    }
}
