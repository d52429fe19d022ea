package o

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sk.R

/** Shows a [ScanScreen] in the views of scan_intro_fragment and hands it the taps. */
class ScanScreenPresenter(private val root: View) {
    fun attach(screen: ScanScreen) {
        root.findViewById<ImageView>(R.id.scanIcon).setImageResource(screen.getIconRes())
        root.findViewById<TextView>(R.id.scanTitle).text = screen.getTitleText()
        root.findViewById<TextView>(R.id.scanHint).text = screen.getHintText()
        root.findViewById<Button>(R.id.scanButton).apply {
            text = screen.getButtonText()
            setOnClickListener { screen.onScanClicked() }
        }
        root.findViewById<Button>(R.id.scanCancel).apply {
            text = screen.getCancelText()
            setOnClickListener { screen.onCancelClicked() }
        }
    }
}
