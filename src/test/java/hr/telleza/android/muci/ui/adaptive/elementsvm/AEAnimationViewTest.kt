package hr.telleza.android.muci.ui.adaptive.elementsvm

import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import hr.telleza.android.muci.ui.adaptive.elements.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import response.AnimationResult
import shared.AssetAnimationSource
import shared.Base64AnimationSource

/**
 * The animation element (its view model from the app's Koin module): a Base64 animation is loaded into the Lottie
 * view; an asset the app does not hold hides the view.
 */
@RunWith(RobolectricTestRunner::class)
class AEAnimationViewTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    private fun show(source: model.AnimationModel): LottieAnimationView {
        val view = AEAnimationView(screen, AnimationResult().apply { animation = source })
        view.initialize()
        FrameLayout(activity).also { activity.setContentView(it) }.addView(view.view)
        return view.view.findViewById(hr.telleza.android.muci.R.id.animationView)
    }

    @Test
    fun aBase64AnimationIsLoaded() {
        val json = """{"v":"5.5.2","fr":30,"ip":0,"op":60,"w":100,"h":100,"layers":[]}"""
        val lottie = show(Base64AnimationSource(Base64.encodeToString(json.toByteArray(), Base64.DEFAULT)))
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (lottie.composition != null) break
            Thread.sleep(20)
        }
        assertNotNull(lottie.composition)
        assertEquals(60f, lottie.composition!!.endFrame, 0.1f)
        assertEquals(View.VISIBLE, lottie.visibility)
    }

    @Test
    fun anAssetTheAppDoesNotHoldHidesTheView() {
        assertEquals(View.GONE, show(AssetAnimationSource("welcome.json")).visibility)
    }
}
