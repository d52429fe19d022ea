package app

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppModelParcelTest {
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

    @Test
    fun menuActionKeepsItsNestedActionsThroughAParcel() {
        val menu = ActionMenu().apply {
            actions = listOf(ActionLogout(), ActionSilent())
            title = "More"
        }
        val copy = roundTrip(menu, ActionMenu.CREATOR)

        assertEquals("ActionMenu", copy.typeName)
        assertEquals("More", copy.title)
        assertTrue(copy.actions[0] is ActionLogout)
        assertEquals(listOf("ActionLogout", "ActionSilent"), copy.actions.map { it.typeName })
        copy.validate()
        assertThrows(RuntimeException::class.java) { ActionMenu().validate() }
    }

    @Test
    fun imageElementKeepsItsResourceImageThroughAParcel() {
        val element = AEImage().apply { image = o.ImageRes().apply { name = "ic_card" }; index = 1 }
        val copy = roundTrip(element, AEImage.CREATOR)

        assertEquals("ic_card", (copy.image as o.ImageRes).name)
        assertEquals(1, copy.index)
    }

    @Test
    fun tabsGroupKeepsItsTabStyleThroughAParcel() {
        val group = AEGroupTabs().apply { tabs = emptyList(); tabStyle = 2 }

        assertEquals(2, roundTrip(group, AEGroupTabs.CREATOR).tabStyle)
    }

    @Test
    fun iconPickerKeepsItsChoicesThroughAParcel() {
        val picker = AEIconPicker().apply {
            items = listOf(o.IconPickerItem().apply { label = "Card"; icon = o.ImageRes().apply { name = "ic_card" }; id = "card" })
            isSelectable = false
            uncheckAction = ActionLogout()
        }
        val copy = roundTrip(picker, AEIconPicker.CREATOR)

        assertFalse(copy.isSelectable)
        assertTrue(copy.uncheckAction is ActionLogout)
        assertEquals("card", copy.items[0].id)
    }

    @Test
    fun entryGroupKeepsItsLinkAndTextItemsThroughAParcel() {
        val group = EntryAdapter.Entry.Group(
            "devices", "Devices", true,
            listOf(EntryAdapter.Entry.Link("https://example.com"), EntryAdapter.Entry.Text("Android", "14")),
        )

        assertEquals(group, roundTrip(group, EntryAdapter.Entry.Group.CREATOR))
    }
}
