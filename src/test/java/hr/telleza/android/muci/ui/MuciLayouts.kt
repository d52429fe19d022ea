package hr.telleza.android.muci.ui

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding

/**
 * Stands for the muci.ui mapper (hr.telleza.android.muci.ui.DataBinderMapperImpl, out of the build until all its
 * bindings compile): the layouts given here bind to the Impls that mapper names for them.
 */
object MuciLayouts {
    private val impls = mutableMapOf<Int, (DataBindingComponent?, View) -> ViewDataBinding>()

    init {
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (mapper.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) = impls[layoutId]?.invoke(component, view)
            override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
            override fun getLayoutId(tag: String?) = 0
            override fun convertBrIdToString(localId: Int): String? = null
        })
    }

    fun bind(layoutId: Int, impl: (DataBindingComponent?, View) -> ViewDataBinding) {
        impls[layoutId] = impl
    }
}
