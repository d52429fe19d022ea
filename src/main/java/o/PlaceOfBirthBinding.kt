/*
 * Shows a PlaceOfBirth on three TextViews and a CoordinatorLayout. Setters and invalidateAll set
 * bits in dirtyFlags under a lock and ask for a rebind. executeBindings later reads and clears
 * those bits, then pushes each text, its visibility and the icon to the views.
 */
package o

import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * os holds the four mapped views: index 0 is the root layout and indexes 1 to 3 are the three
 * TextViews.
 */
class PlaceOfBirthBinding private constructor(raw: DataBindingComponent, view: View, os: Array<Any?>) : PlaceOfBirthBindingBase(raw, view, os[1] as TextView, os[2] as TextView, os[3] as TextView) {

    private val rootLayout: CoordinatorLayout

    // Bit 0: birthPlace changed, bit 1: everything invalidated.
    private var dirtyFlags: Long = -1

    init {
        this.textC.tag = null
        this.textB.tag = null
        this.textA.tag = null
        this.rootLayout = os[0] as CoordinatorLayout
        this.rootLayout.tag = null
        view.setTag(R.id.dataBinding, this)
        // The initial invalidation makes the first executeBindings pass bind every view, even
        // before a birthPlace is set.
        invalidateAll()
    }

    constructor(raw: DataBindingComponent, view: View) : this(raw, view, mapBindings(raw, view, 4, null, null))

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns the flags instead of or-ing them, but 2 still falls inside the mask of
            // 3 that executeBindings checks.
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) true else false
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Only variable id 10 is handled; any other id returns false.
        if (10 == variableId) {
            setBirthPlace(value as PlaceOfBirth?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setBirthPlace(birthPlace: PlaceOfBirth?) {
        this.birthPlace = birthPlace
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun executeBindings() {
        var imageC: TextValue? = null
        var css: TextValue? = null
        var flag = false
        var flag1 = false
        var flag2 = false
        // Reading and clearing the flags in one locked step means a setter that runs during the
        // bind sets bits for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0
            flags
        }
        val birthPlace = this.birthPlace
        // Either bit triggers a full rebind, so flags of 1 or 2 both give a nonzero value here.
        val localized = dirtyFlags and 3L
        var js: TextValue? = null
        var imageA: BirthImage? = null
        if (localized != 0L) {
            // With a null birthPlace, every local stays null and every flag stays false.
            if (birthPlace != null) {
                css = birthPlace.textA
                imageC = birthPlace.textB
                imageA = birthPlace.icon
                js = birthPlace.textC
            }
            flag = css != null
            flag1 = imageC != null
            flag2 = js != null
        }
        if (localized != 0L) {
            bindText(this.textC, js)
            bindVisibility(this.textC, flag2)
            bindText(this.textB, imageC)
            bindVisibility(this.textB, flag1)
            bindText(this.textA, css)
            bindVisibility(this.textA, flag)
            MultifunctionViewKt.bindBirthImage(this.rootLayout, imageA, null, null, null)
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are bound, so field changes never cause a rebind.
        return false
    }
}
