package hr.telleza.android.muci.ae

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import hr.telleza.android.jimba.mUCI.sk.R
import o.UpdateListener
import o.DialogPinBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MuciAeMapperTest {
    @Test
    fun thePinDialogInflatesToItsBindingAndHandsItsTapsOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), R.layout.dialog_pin, null, false)
        val taps = mutableListOf<String>()
        binding.setVariable(20, object : UpdateListener {
            override fun notifyChanged() {}
            override fun onUpdated() {}
            override fun onNextClicked() { taps += "next" }
            override fun onCancelClicked() { taps += "cancel" }
        })
        binding.executePendingBindings()

        (binding as DialogPinBindingImpl).IconCompatParcelizer.performClick()
        binding.MediaDescriptionCompat.performClick()

        assertEquals(listOf("cancel", "next"), taps)
    }
}
