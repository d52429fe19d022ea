package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

/** The identity scan's selfie step (fragment_selfie); the activity takes the selfie as its [Callback]. */
class SelfieFragment : Fragment() {
    var binding: FaceLivenessBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_selfie, container, false)
        binding = DataBindingUtil.bind(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backContainer?.setOnClickListener(SelfieBackClickListener(this))
        binding?.infoButton?.setOnClickListener(SelfieInfoClickListener(this))
    }

    /** Takes the selfie: its file and its signature. */
    interface Callback {
        fun onSelfieCaptured(countryCode: String, actionSheet: String)
    }

    companion object {
        /** The back row: the activity goes back. */
        @JvmStatic
        fun handleClick(fragment: SelfieFragment) {
            fragment.activity?.onBackPressed()
        }

        /** The info button: shows or hides the step's info text. */
        @JvmStatic
        fun onViewClick(fragment: SelfieFragment) {
            fragment.binding?.infoText?.root?.let { it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
        }
    }
}
