/*
 * Shows an image held in secure storage under a toolbar. newInstance sets the screen state to a
 * SessionHolder before the view exists, and the view model factory, the toolbar and the image
 * lookup all read that state. After the first layout pass the stored text is Base64-decoded into a
 * bitmap, the container shrinks to the bitmap's aspect ratio and the image appears.
 */
package app

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.util.Base64
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import hr.telleza.android.jimba.mUCI.sk.R
import kotlin.LazyThreadSafetyMode
import org.koin.core.parameter.ParametersHolder
import o.SecureStorage

class StoredImageFragment : BaseFragment() {
    // View model created through the factory with the screen data as its only parameter.
    val viewModel: ExitInfoHolder by lazy(LazyThreadSafetyMode.NONE) {
        // Kept as a lambda so screenState is read only when the factory builds the view model.
        val parameters = { ParametersHolder(arrayOf<Any?>(screenState).toMutableList()) }
        val owner = { this }
        ViewModelLazies.create(
            this,
            ExitInfoViewModel::class,
            { owner().viewModelStore },
            {
                ViewModelFactories.create(
                    owner(),
                    ExitInfoViewModel::class,
                    null,
                    parameters,
                    ScopeLookup.scopeOf(this)
                )
            }
        ).value
    }

    /**
     * Set in createContentView and read in onViewCreated, so the view must be created first or
     * this lateinit read throws.
     */
    private lateinit var binding: SessionBinding

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate<SessionBinding>(inflater, R.layout.fragment_adaptive_screen_review_id, parent, false)
        binding.presenter = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.template.actionHandler = this
        binding.template.setToolbarData(persistData.toolbarConfig)

        with(binding.rootView) {
            // Once laid out, shrink the view's height to the stored image's aspect ratio and show the image.
            val observer: ViewTreeObserver = viewTreeObserver
            observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so that later layout passes, including the one the height
                    // change below requests, don't read and decode the image again.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    context?.let { ctx ->
                        SecureStorage.readBytes(ctx, persistData.imageData, "persistData")?.let { data ->
                            val decodedImage = Base64.decode(data, 0)
                            val bitmap = BitmapFactory.decodeByteArray(decodedImage, 0, decodedImage.size)
                            val ratio = bitmap.width.toDouble() / bitmap.height.toDouble()
                            // Height that matches the image's shape at the current width, capped
                            // so the view only shrinks. For example, width 900 with a 1200x800
                            // image (ratio 1.5) gives 600, which is used only if the current
                            // height is above 600.
                            val desiredHeight = minOf((width / ratio).toInt(), height)
                            if (desiredHeight != height) {
                                layoutParams.height = desiredHeight
                                // Reassigning calls setLayoutParams, which requests a new layout;
                                // editing the height field alone would not.
                                layoutParams = layoutParams
                                invalidate()
                            }
                            // If storage returns null, the view keeps its earlier visibility and
                            // no image is set.
                            visibility = View.VISIBLE
                            binding.imageView.setImageBitmap(bitmap)
                        }
                    }
                }
            })
        }
    }

    /**
     * This cast throws if screenState is not a SessionHolder. newInstance always stores one.
     */
    private val persistData: SessionHolder
        get() = screenState as SessionHolder

    companion object {
        fun newInstance(data: SessionHolder, sessionId: SessionId): StoredImageFragment {
            val persistParameter = StoredImageFragment()
            persistParameter.screenState = data
            persistParameter.screenKey = sessionId
            return persistParameter
        }
    }
}
