package hr.telleza.android.muci.ui.adaptive.elements

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding

/**
 * The muci.ui mapper is out of the build: a test gives the runtime the entries of it (layout id -> binding Impl) that
 * its presenter inflates, as that mapper maps them.
 */
object MuciLayouts {
    private val bindings = HashMap<Int, (DataBindingComponent?, View) -> ViewDataBinding>()

    // The runtime takes one mapper of a class, so one mapper serves every test's entries.
    private val mapper = object : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
            bindings[layoutId]?.invoke(component, view)

        override fun getDataBinder(component: DataBindingComponent?, view: Array<out View>?, layoutId: Int): ViewDataBinding? = null
        override fun getLayoutId(tag: String?) = 0
        override fun convertBrIdToString(localId: Int): String? = null
    }

    fun add(entries: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding>) {
        bindings.putAll(entries)
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(mapper)
    }
}
