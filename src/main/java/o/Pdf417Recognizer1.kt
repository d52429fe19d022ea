package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

/** The identity scan's selfie step (fragment_selfie); the activity takes the selfie as its [Callback]. */
class Pdf417Recognizer1 : Fragment() {
    var binding: FaceLivenessBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(2131558606, container, false)
        binding = DataBindingUtil.bind(root)
        return root
    }

    /** Takes the selfie: its file and its signature. */
    interface Callback {
        fun onSelfieCaptured(countryCode: String, actionSheet: String)
    }
}
