package o

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import hr.telleza.android.jimba.mUCI.sk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QrScanHomeTest {
    class Host : FragmentActivity(), QrScanFragment.QrListener {
        val calls = mutableListOf<String>()
        override fun onQrReady() { calls.add("scan") }
        override fun onAction() { calls.add("settings") }
    }

    @Test
    fun qrHomeShowsItsTextsAndHandsTheScanTapToItsHost() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = QrScanFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val view = screen.requireView()
        assertEquals(screen.getString(2131887681), view.findViewById<TextView>(R.id.scanTitle).text.toString())
        view.findViewById<Button>(R.id.scanButton).performClick()
        assertEquals(listOf("scan"), host.calls)
    }
}
