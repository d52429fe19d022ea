package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A message screen: its title, message and one button; the button goes back to the screen whose back-stack
 * entry is tagged [newInstance]'s popTo, or, without one, to the screen under the whole back stack.
 */
class MessageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { id = android.R.id.title; text = args.getString("title") })
            addView(TextView(context).apply { id = android.R.id.message; text = args.getString("message") })
            addView(Button(context).apply {
                id = android.R.id.button1
                text = args.getString("buttonText")
                setOnClickListener {
                    val popTo = args.getString("popTo")
                    parentFragmentManager.popBackStack(popTo, if (popTo == null) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0)
                }
            })
        }
    }

    companion object {
        fun newInstance(title: String?, message: String?, buttonText: String?, popTo: String?) = MessageFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("message", message)
                putString("buttonText", buttonText)
                putString("popTo", popTo)
            }
        }
    }
}
