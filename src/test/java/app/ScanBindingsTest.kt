package app

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import hr.telleza.android.jimba.mUCI.sk.R
import o.MarkupSource
import o.ScanLayoutBindingImpl
import o.RecognizerScanBindingImpl
import o.ScanViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.SegmentedScanView

@RunWith(RobolectricTestRunner::class)
class ScanBindingsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun inflate(layout: Int) = LayoutInflater.from(activity).inflate(layout, null)

    @Test
    fun theReviewShowsTheScannedDetailsAndItsButtonRunsTheAction() {
        val proceed = object : NavigationAction() {
            override val typeName = "ActionProceed"
        }.apply { text = "Continue" }
        val card = MarkupSource().apply { text = "4111 11** **** 1111" }
        var clicked: NavigationAction? = null
        val model = object : ScanReviewViewModel {
            override val details = ReviewDetails(proceed, "Croatia", null, card)
            override fun onActionClick(street: NavigationAction?) { clicked = street }
        }
        val binding = ScanReviewBindingImpl(null, inflate(R.layout.fragment_adaptive_screen_review_id))
        binding.setModel(model)
        binding.executePendingBindings()

        assertEquals("Continue", binding.actionButton.text.toString())
        assertEquals("Croatia", binding.countryText.text.toString())
        assertEquals("4111 11** **** 1111", binding.cardText.text.toString())
        binding.actionButton.performClick()
        assertSame(proceed, clicked)
    }

    @Test
    fun theCodeScanShowsItsHintAndTheCloseTapReachesTheModel() {
        var closed = false
        val model = object : ScanViewModel() {
            override val galleryEnabled: Boolean? = null
            override val hint = "Pick a picture"
            override val image: ImageModel? = null
            override val scanHintText = "Point the camera at the code"
            override val closeHandler = ScanViewModel.CloseHandler { closed = true }
            override fun onGalleryClick(view: View?) {}
        }
        val binding = ScanLayoutBindingImpl(null, inflate(R.layout.fragment_adaptive_screen_scan_code))
        binding.setViewModel(model)
        binding.executePendingBindings()

        assertEquals("Point the camera at the code", binding.scanHint.text.toString())
        binding.bottom.performClick()
        assertEquals(true, closed)
    }

    @Test
    fun theIdScanShowsItsLabelsAndTheScreensTexts() {
        val screen = CameraFragment().apply {
            screenData = object : CameraScreenData {
                override val actionButton = object : ActionData { override val label = "Take a picture" }
                override val hintImage: Int? = null
                override val message = MarkupSource().apply { text = "Place the front of your ID in the frame" }
                override val fileName = "idFront.png"
            }
        }
        val binding = RecognizerCameraBinding(null, inflate(R.layout.fragment_adaptive_screen_scan_id))
        binding.setLabels(CameraLabels("Front side", null))
        binding.setFragment(screen)
        binding.executePendingBindings()

        assertEquals("Take a picture", binding.actionButton.text.toString())
        assertEquals("Place the front of your ID in the frame", binding.messageText.text.toString())
        assertEquals(View.GONE, binding.hintImage.visibility)
        assertEquals(View.GONE, binding.subtitleText.visibility)
    }

    @Test
    fun aSegmentsPauseTellsTheStepAndTheNextElementAndItsActionStopsScanning() {
        val told = mutableListOf<String?>()
        val scanView = SegmentedScanView(activity).apply {
            segmentText = "iban"
            segmentedScanListener = object : SegmentedScanView.SegmentedScanListener {
                override fun onScanFinished() { told += "finished" }
                override fun onDataChanged(title: String?, value: String?) {}
                override fun onScanned(title: String?, value: String?) { told += listOf(title, value) }
            }
        }
        val binding = RecognizerScanBindingImpl(null, inflate(R.layout.view_segmented_scan))
        binding.setScanModel(scanView)
        binding.setTitleText("amount")
        binding.executePendingBindings()

        binding.pauseButton.performClick()
        (binding.root as android.view.ViewGroup).getChildAt(0).performClick()

        assertEquals(listOf("iban", "amount", "finished"), told)
        assertEquals(View.GONE, scanView.visibility)
    }
}
