/*
 * Shows a Lottie animation element inside an element host, using an inflated data-binding layout
 * and a view model resolved through Koin. bindViewModel picks the path by source type: a URL is
 * downloaded on the IO dispatcher, a Base64 string is decoded in place, and any other source is
 * looked up as an asset name. The first two pass JSON text to loadComposition, which parses it and
 * plays it on success. The view is hidden when the asset is absent or parsing fails. The view
 * model is created on first access, so viewModel, baseViewModel and isValid share one instance.
 */
package hr.telleza.android.muci.ui.adaptive.elementsvm

import androidx.databinding.DataBindingUtil
import android.animation.ValueAnimator
import android.content.ComponentCallbacks
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elementsvm.AEAbstractView
import hr.telleza.android.muci.R
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.AnimationModel
import shared.AnimationViewBinding
import shared.AnimationViewModel
import shared.Base64AnimationSource
import shared.BaseElementViewModel
import com.airbnb.lottie.LottieCompositionFactory as CompositionFactory
import shared.ElementHost
import shared.ElementViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext as GlobalContainer
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner as LifecycleSource
import org.koin.mp.KoinPlatformTools as PlatformTools
import shared.UrlAnimationSource

class AEAnimationView(environment: ElementHost, animationModel: AnimationModel) :
    AEAbstractView<AnimationModel, ElementViewModel<AnimationModel>>(
        environment,
        animationModel
    ) {

    /**
     * Inflated with no parent and not attached; getViewBinding hands this binding out.
     */
    private val binding: AnimationViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(host.getContext()),
            R.layout.ae_animation_view, null, false
        )

    // Resolves the view model from the host's own scope, or from the root scope of the global container
    @OptIn(KoinInternalApi::class)
    private val lazyPresenter: Lazy<AnimationViewModel> = run {
        // A lambda, so host and model are read only when the lazy first runs; Koin sees them in
        // this positional order.
        val parameters = { InjectionParameters(arrayOf<Any?>(host, model).toMutableList()) }
        val owner = host
        if (owner is ComponentCallbacks) {
            // The component's scope is fetched now, at construction, even though the view model is
            // resolved later.
            val scope = owner.getKoinScope()
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                scope.get<AnimationViewModel>(AnimationViewModel::class, null, parameters)
            }
        } else {
            // Without a started Koin, constructing this view throws.
            val container = GlobalContainer.getOrNull()
                ?: throw IllegalStateException("KoinApplication has not been started")
            val mode = PlatformTools.defaultLazyMode()
            val scope = container.scopeRegistry.rootScope
            lazy(mode) {
                scope.get<AnimationViewModel>(AnimationViewModel::class, null, parameters)
            }
        }
    }

    fun baseViewModel(): BaseElementViewModel = lazyPresenter.value
    override val viewModel: ElementViewModel<AnimationModel>
        get() = lazyPresenter.value

    override fun getViewBinding(): ViewDataBinding = binding

    fun isValid(): Boolean {
        return lazyPresenter.value.isValid()
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // Only a true value changes the repeat count; false keeps whatever the layout or view
        // default sets.
        if (model.loop) {
            binding.animationView.setRepeatCount(ValueAnimator.INFINITE)
        }

        binding.animationView.apply {
            when (model.animation) {
                is UrlAnimationSource -> {
                    (host as LifecycleSource).lifecycleScope.launch(Dispatchers.IO) {
                        // Any failure yields null, so nothing is loaded and the view stays visible
                        // but empty.
                        val json: String? = try {
                            URL((model.animation as UrlAnimationSource).url).readBytes()
                                .toString(Charsets.UTF_8)
                        } catch (e: Exception) {
                            // Reading the URL again fails here as well when it was never set
                            (model.animation as UrlAnimationSource).url
                            null
                        }

                        json?.let {
                            // The composition touches the view, so it is loaded on the main
                            // thread.
                            withContext(Dispatchers.Main) { loadComposition(it) }
                        }
                    }
                }
                is Base64AnimationSource -> {
                    // Decoding runs on the calling thread; malformed Base64 throws here.
                    val animation: ByteArray = Base64.decode((model.animation as Base64AnimationSource).encoded, Base64.DEFAULT)
                    loadComposition(animation.toString(Charsets.UTF_8))
                }
                else -> {
                    val pathLottieAnimation =
                        model.animation.assetName
                    // Lists only the assets root, so "intro.json" at the top level matches but
                    // "anim/intro.json" never does.
                    val assetsList = resources.assets.list("")
                    if (assetsList != null) {
                        if (assetsList.contains(pathLottieAnimation)) {
                            setAnimation(pathLottieAnimation)
                            // The view plays at once when shown, else once it is shown.
                            playAnimation()
                            // Returning skips the hide below.
                            return
                        }
                    }
                    // Reached when the asset list is null or lacks the name.
                    visibility = View.GONE
                }
            }
        }
    }

    private fun loadComposition(json: String) {
        binding.animationView.apply {
            // A null cache key means the parsed composition is not cached.
            val animationTask = CompositionFactory.fromJsonString(json, null)
            animationTask.addListener { result ->
                result?.let {
                    setComposition(it)
                    playAnimation()
                }
            }
            // A parse failure hides the view, the same outcome as a missing asset.
            animationTask.addFailureListener {
                visibility = View.GONE
            }
        }
    }
}
