package support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import o.ActivationActivity
import o.SecurityProfileActivity

/**
 * A screen shown through a data binding, with its view model from Koin under the activity's class
 * name. The binding is built as the binding mapper builds it: its class, named by the screen, on the
 * inflated layout. The screen sets up its views once, binds its data once, and updates it on each resume.
 */
abstract class BaseBindingActivity<CONTENT_BINDING : ViewDataBinding> : AppCompatActivity() {

    private lateinit var binding: CONTENT_BINDING

    protected val presenter: Lazy<ViewModel> = viewModel<ViewModel>(named(javaClass.name))

    /** The view that holds the screen's main content. */
    abstract val responseSlot: View

    protected abstract fun layoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(layoutId(), null)
        setContentView(root)
        binding = bindingClass().getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(null, root)
        binding.lifecycleOwner = this
        setupVisuals(savedInstanceState)
        setupData()
        (presenter.value as? Navigating)?.navigation?.observe(this) { navigate(it) }
    }

    override fun onResume() {
        super.onResume()
        updateData()
    }

    fun encoder(): CONTENT_BINDING = binding

    /** The binding class the screen names as its type argument, built on the inflated layout. */
    @Suppress("UNCHECKED_CAST")
    private fun bindingClass(): Class<CONTENT_BINDING> {
        var screen: Class<*> = javaClass
        while (screen.superclass != BaseBindingActivity::class.java) screen = screen.superclass
        return (screen.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<CONTENT_BINDING>
    }

    protected open fun setupVisuals(savedInstanceState: Bundle?) {}

    protected open fun setupData() {}

    protected open fun updateData() {}

    /** Opens a link or page given by a string resource, the activation (the token options) or the security profile; the other destinations are not in this build. */
    fun navigate(destination: Destination) {
        val address = when (destination) {
            Action7Destination -> return startActivity(SecurityProfileActivity.createIntent(this))
            Action3Destination -> return startActivity(ActivationActivity.createIntent(this))
            is Destination.Link -> getString(destination.linkRes)
            is Destination.Page -> getString(destination.pageRes)
            else -> return
        }
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(address)))
    }
}
