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
import androidx.core.os.bundleOf
import app.BaseApplication
import app.DummyBase as ContactActivity
import app.FragmentHostActivity
import app.LbsActivity as LocationsActivity
import hr.telleza.android.jimba.mUCI.sk.R
import app.AEModel
import app.MainActivity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import o.ActivationActivity
import o.ApiService
import o.NavigationEvent
import o.Outcome
import o.RequestExecutor
import o.ScreenConfig
import o.ServiceLocator
import o.TemplateRoute
import org.koin.core.context.GlobalContext
import rpc.DataItem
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
        (presenter.value as? PreloginViewModel)?.navigator?.navigationEventData?.observe(this) { follow(it as NavigationEvent) }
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

    /**
     * Opens where a destination leads: a link or page given by a string resource, the activation (the
     * token options), the security profile, the contacts screen ("contact_us"), the map of branches and
     * ATMs ("lbs", while the app's LBS switch is on) or a pre-login option's screen. The scan and
     * payment-code options (10, 18, 19, 21), add beneficiary (5), mCash (20) and 1000 have no screen
     * here (README); exchange rates (6) go through the pre-login navigator ([follow]).
     */
    fun navigate(destination: Destination) {
        val address = when (destination) {
            Action7Destination -> return startActivity(SecurityProfileActivity.createIntent(this))
            Action3Destination -> return startActivity(ActivationActivity.createIntent(this))
            Action1Destination -> return startActivity(Intent(this, ContactActivity::class.java).putExtra("IS_PUBLIC_SCREEN", true))
            Action2Destination -> return openLocations()
            is Destination.Link -> getString(destination.linkRes)
            is Destination.Page -> getString(destination.pageRes)
            is Destination.Option -> when (destination.actionCode) {
                9 -> return startActivity(FragmentHostActivity.createIntent(this, BlockStatusFragment::class.java, bundleOf("isBlocked" to false)))
                15 -> getString(R.string.contact_usetrete_link)
                else -> return
            }
            else -> return
        }
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(address)))
    }

    /**
     * Where the pre-login navigator (o.PreloginNavigator) sends the screen: an action's address
     * ("action/exchangeRate") is asked of the bank's server (getActionPublic), and the public screen
     * its answer's route names opens as a flow of one screen in the screen stack (app.MainActivity).
     */
    fun follow(event: NavigationEvent) {
        val address = ((event as? NavigationEvent.Navigate)?.route as? TemplateRoute) ?: return
        val payload = address.params.map { DataItem(it.name, it.value) }
        RequestExecutor.execute(AddressRepository.fetch(AppData.get(this), address.route, payload)) { action ->
            RequestExecutor.execute(publicScreen(action.route.orEmpty())) { screen ->
                val flow = ScreenConfig().apply { restrictions = listOf(ModalScreenRequest(screen)) }
                startActivity(Intent(this, MainActivity::class.java).putExtra("screenManager", flow))
            }.show(supportFragmentManager)
        }.show(supportFragmentManager)
    }

    private fun publicScreen(tag: String): () -> Deferred<Outcome<AEModel>> = {
        val api = GlobalContext.get().get<ServiceLocator>().get(ApiService::class, "getScreenManagerPublic")
        GlobalScope.async(Dispatchers.IO) {
            try {
                Outcome(value = api.fetchScreenPublic(tag, null))
            } catch (e: Exception) {
                Outcome(error = e)
            }
        }
    }

    /** The map of branches and ATMs, as the "lbs" route opens it: only while the app's LBS switch is on. */
    private fun openLocations() {
        if ((applicationContext as BaseApplication).isLbsEnabled()) {
            startActivity(Intent(this, LocationsActivity::class.java).putExtra("IS_PUBLIC_SCREEN", true))
        }
    }
}
