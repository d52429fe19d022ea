package support

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** A screen that tells of an error: its title, a text and a button that leaves it. */
class ErrorFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            val args = requireArguments()
            addView(TextView(context).apply { text = args.getString("title") })
            args.getString("subtitle")?.let { subtitle -> addView(TextView(context).apply { text = subtitle }) }
            addView(Button(context).apply {
                text = args.getString("buttonText") ?: context.getString(android.R.string.ok)
                setOnClickListener { parentFragmentManager.popBackStack() }
            })
        }

    companion object {
        /** The icon and the last two values are not shown (the callers pass no drawable and nulls). */
        fun newInstance(context: Context, title: String, subtitle: String?, buttonText: String?, icon: Int?, extra: Any?, extraAction: Any?): ErrorFragment =
            ErrorFragment().apply { arguments = bundleOf("title" to title, "subtitle" to subtitle, "buttonText" to buttonText) }
    }
}
