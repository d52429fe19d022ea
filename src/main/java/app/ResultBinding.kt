package app

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import cz.ralnono.zenid.sdk.DocumentPictureView
import hr.telleza.android.jimba.mUCI.sk.R
import o.NoVariableBinding

/**
 * The binding of the ID side scan (result_fragment, app.IdSideScanFragment): the camera's picture view, the side's
 * title, retake and confirm, and the scan hint. The layout binds no expressions.
 */
class ResultBinding(bindingComponent: DataBindingComponent?, root: View) : NoVariableBinding(bindingComponent, root, 0) {
    val pictureView: DocumentPictureView = root.findViewById(R.id.pictureView)
    val titleView: TextView = root.findViewById(R.id.titleView)
    val retakeButton: Button = root.findViewById(R.id.retakeButton)
    val confirmButton: Button = root.findViewById(R.id.confirmButton)
    val hintViews = HintViews(root.findViewById(R.id.hintContainer), root.findViewById(R.id.hintText))

    /** The hint's container and its text. */
    class HintViews(val hintContainer: View, val hintText: TextView)
}
