/*
 * Builds an action bar row from a NameListsResponse model: each entry in names becomes an item
 * view chained from the left edge, and each entry in altNames becomes one chained from the right
 * edge. The binding is inflated at construction. onInitialized first adds every item view to the
 * container, then clones a ConstraintSet from it, edits it and applies it back. That order matters
 * because ConstraintSet.getConstraint returns null for a view that was not a child when the set
 * was cloned.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.AEAbstractPresenter

import app.AEFragment
import hr.telleza.android.jimba.mUCI.sk.R
import o.ActionBarItem
import o.NameListsResponse
import o.ViewExtensions.applyRipple
import support.ActionBarBinding
import support.ActionItemView

class AEActionBarPresenter(
    fragment: AEFragment,
    model: NameListsResponse,
    parent: ViewGroup
) : AEAbstractPresenter<NameListsResponse>(fragment, model, parent) {

    /**
     * Inflated without attaching to parent; the base class receives it through provideBinding.
     */
    @JvmField
    var binding: ActionBarBinding =
        DataBindingUtil.inflate<ActionBarBinding>(LayoutInflater.from(fragment.context),
            R.layout.element_ae_actionbar,
            parent,
            false
        )

    override fun provideBinding(): ViewDataBinding = binding

    override fun onInitialized() {
        super.onInitialized()
        val leading = buildItemViews(model.names)
        // reversed so the trailing items keep their order when chained from the right edge
        val trailing = buildItemViews(model.altNames?.asReversed())

        binding.container.let {
            it.addViews(leading)
            it.addViews(trailing)

            // Cloning after both addViews calls gives the set an entry for every item id, which
            // applyChain relies on.
            val set = ConstraintSet()
            set.clone(it)

            applyChain(set, leading, ConstraintSet.LEFT)
            applyChain(set, trailing, ConstraintSet.RIGHT)
            set.applyTo(it)
        }
    }

    /**
     * A null list gives an empty list, so applyChain then connects nothing and that side stays
     * empty.
     */
    private fun buildItemViews(items: List<ActionBarItem>?): List<View> =
        items?.map {
            return@map ActionItemView(fragment, it).also { v -> v.applyRipple() }
        } ?: emptyList()

    private fun ViewGroup.addViews(views: List<View>) {
        views.forEach(this::addView)
    }

    companion object {
        /**
         * Fold carries the previous view: the first view is pinned to the parent on side, and each
         * later view is pinned to the opposite edge of the one before it. For LEFT with [x, y],
         * x.left is pinned to parent.left and y.left to x.right.
         */
        private fun applyChain(constraints: ConstraintSet, views: List<View>, side: Int) {
            val targetSide = when (side) {
                ConstraintSet.LEFT -> ConstraintSet.RIGHT
                else -> ConstraintSet.LEFT
            }

            views.fold<View, View?>(null) { previousView, currentView ->
                constraints.getConstraint(currentView.id).layout.let {
                    it.horizontalWeight = 0.25f
                    // Zero width lets the constraint layout size each item from its constraints
                    // instead of its content.
                    it.mWidth = 0
                }
                previousView?.run {
                    constraints.connect(currentView.id, side, this.id, targetSide)
                } ?: constraints.connect(currentView.id, side, ConstraintSet.PARENT_ID, side)
                return@fold currentView
            }
        }
    }
}
