package o

import android.os.Looper
import android.os.Parcel
import android.view.View
import app.LbsActivity
import model.ActionActivateCard
import model.ActionReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The server's "ActionActivateCard" opens the card activation dialog; PINs that differ are not sent, equal ones go to the card request. */
@RunWith(RobolectricTestRunner::class)
class CardActivationDialogTest {
    private class Link : ActionReference {
        override val text = "Activate"
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    @Test
    fun onlyEqualPinsAreSent() {
        val action = ActionActivateCard().apply {
            publicKeyData = "key"; encryptedKey = "k"; encryptedDataKey = "d"; cardPAN = "4111"
            screenTitle = "Activate your card"; cardDescription = MarkupSource().apply { text = "Visa" }
            hintInputPIN = "PIN"; errorInputPINMandatory = "Enter a PIN"; errorInputPINInvalid = "4 digits"
            hintInputConfirmPIN = "Again"; errorInputConfirmPINMandatory = "Repeat it"; errorInputConfirmPINInvalid = "4 digits"
            errorPINNotSame = "The PINs differ"; successAction = Link()
        }
        val activity = Robolectric.buildActivity(LbsActivity::class.java).setup().get()
        activity.handleAction(action)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<OcrLineScanActivity>().single()
        with(dialog.binding) {
            executePendingBindings()
            assertEquals("Activate your card", textView5.text.toString())
            assertEquals(View.GONE, inputLayout1.visibility)
            inputLayout3.setText("1234")
            inputLayout2.setText("1243")
            textView1.performClick()
            assertEquals("The PINs differ", inputLayout3.binding.layout.error)
            assertEquals("The PINs differ", inputLayout2.binding.layout.error)
            // Sent: the card request's key parser is a hidden class, where the run ends.
            inputLayout2.setText("1234")
            val end = assertThrows(IllegalStateException::class.java) { textView1.performClick() }
            assertEquals(true, end.message!!.startsWith("hidden class"))
        }
    }
}
