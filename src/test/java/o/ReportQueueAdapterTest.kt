package o

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import hr.telleza.android.jimba.mUCI.sk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The recipient list's rows show each entry's own avatar, also in a row that showed another entry before. */
@RunWith(RobolectricTestRunner::class)
class ReportQueueAdapterTest {
    @Test
    fun aRowReboundToAnEntryWithoutInitialsHidesTheInitialsItShowed() {
        val listener = object : ReportQueueAdapter.Listener {
            override fun onRecipientClick(item: Recipient, pattern: String) {}
        }
        val adapter = ReportQueueAdapter(listener, PicturePalette(intArrayOf(Color.BLUE), Color.WHITE))
        adapter.submitList(listOf(
            QueueItem.Entry(QueueDetails(Recipient("Ana Horvat", "AH", false), null)),
            QueueItem.Entry(QueueDetails(Recipient("Ivo Ivić", null, false), null)),
        ))
        val row = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 2)
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)

        assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.initialsView).visibility)
    }

    @Test
    fun aSearchFindsEntriesSubmittedAfterTheFilterWasFirstAskedFor() {
        val listener = object : ReportQueueAdapter.Listener {
            override fun onRecipientClick(item: Recipient, pattern: String) {}
        }
        val adapter = ReportQueueAdapter(listener, null)
        val filter = adapter.filter
        val ana = QueueItem.Entry(QueueDetails(Recipient("Ana Horvat", "AH", false), null))
        adapter.submitList(listOf(ana, QueueItem.Entry(QueueDetails(Recipient("Ivo Ivić", null, false), null))))
        val shown = adapter.currentList

        filter.filter("ana")
        val deadline = System.currentTimeMillis() + 5000
        while (adapter.currentList === shown && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(listOf(ana), adapter.currentList)
    }
}
