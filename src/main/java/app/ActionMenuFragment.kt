/*
 * Shows an action menu as a dialog with a bottom-sheet style. newInstance stores the menu, and
 * onCreateView inflates the container layout. onViewCreated then adds one inflated row per action
 * and tags each row with its list index. A tap reads the index back from the tag, passes that
 * action to listener and dismisses the dialog, so listener must be assigned before any row is
 * clicked.
 */
package app

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import hr.telleza.android.jimba.mUCI.sk.R

class ActionMenuFragment : BaseDialogFragment(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_actionmenu, container, false)
        binding.setClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val _layoutManager = LayoutInflater.from(context)
        // Each row is inserted at its own index, so the container's order matches the actions
        // order and tag lookups stay aligned.
        actionMenu.actions.forEachIndexed { index, aAction ->
             DataBindingUtil.inflate<ItemActionBinding>(_layoutManager, R.layout.item_action, binding.actionsContainer, false).also {
                 with(it) {
                     setAction(aAction)
                     root.tag = index
                     with (root!!) {
                         ViewInsets.applyInsets(this)
                         setOnClickListener(this@ActionMenuFragment)
                     }
                 }
                 binding.actionsContainer.addView(it.root, index)
            }
        }
    }

    override fun onClick(v: View?) {
        // The tag is the Int set in onViewCreated, so tapping the third row sends actions[2] to
        // the listener.
        listener.onAction(actionMenu.actions[v?.tag as Int])
        dismiss()
    }

    private lateinit var binding: FragmentActionMenuBinding
    lateinit var listener: ActionListener
    private var actionMenu : ActionMenu by NotNullProperty()

    companion object {
        @JvmStatic
        fun newInstance(actionMenu: ActionMenu): ActionMenuFragment {
            return ActionMenuFragment().also { it.actionMenu = actionMenu }
        }
    }
}
