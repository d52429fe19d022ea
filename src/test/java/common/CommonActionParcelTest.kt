package common

import android.os.Parcel
import android.os.Parcelable
import app.ImageEmb
import model.FileInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonActionParcelTest {
    private fun <T> roundTrip(model: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            model.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    private fun download(name: String) = ActionDownload().apply {
        file = FileInfo().apply { fileName = name; mimeType = "application/pdf" }
    }

    @Test
    fun validateActionKeepsItsActionsAndText() {
        val action = ActionValidate().apply {
            key = "pin"
            validAction = download("ok.pdf")
            items = emptyList()
            text = "Check the PIN"
        }
        val copy = roundTrip(action, ActionValidate.CREATOR)

        copy.validate()
        assertEquals("pin", copy.key)
        assertEquals("ok.pdf", (copy.validAction as ActionDownload).file.fileName)
        assertNull(copy.optionalAction)
        assertEquals(emptyList<Any>(), copy.items)
        assertEquals("Check the PIN", copy.text)
    }

    @Test
    fun absentItemsStayAbsentAndRequiredFieldsAreChecked() {
        val copy = roundTrip(ActionValidate().apply {
            key = "pin"
            validAction = download("a.pdf")
            optionalAction = download("b.pdf")
        }, ActionValidate.CREATOR)

        assertNull(copy.items)
        assertNull(copy.text)
        assertEquals("b.pdf", (copy.optionalAction as ActionDownload).file.fileName)
        assertThrows(RuntimeException::class.java) { ActionValidate().apply { key = "pin" }.validate() }
    }

    @Test
    fun simpleListSelectorKeepsItsActionAndIcon() {
        val selector = AESimpleListSelector().apply {
            selectorAction = download("list.pdf")
            selectorIcon = ImageEmb().apply { data = "iVBORw0KGgo=" }
        }
        val copy = roundTrip(selector, AESimpleListSelector.CREATOR)

        copy.validate()
        assertEquals("AESimpleListSelector", copy.write())
        assertEquals("iVBORw0KGgo=", (copy.selectorIcon as ImageEmb).data)
        assertThrows(RuntimeException::class.java) { AESimpleListSelector().apply { selectorAction = download("x") }.validate() }
    }
}
