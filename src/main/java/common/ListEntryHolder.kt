/*
 * View holder that inflates the element_le_footer layout and keeps its binding for the
 * BindingHolder base.
 */
package common

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sk.R

class ListEntryHolder(context: Context, @JvmField protected var itemBinding: ListEntryBinding) :
    BindingHolder<HolderModel>(context, itemBinding, null) {

    override fun getDataBinding(): ViewDataBinding {
        return itemBinding
    }

    companion object {
        fun create(context: Context, parent: ViewGroup): ListEntryHolder {
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.element_le_footer, parent, false)
            val entryBinding = binding as ListEntryBinding
            return ListEntryHolder(context, entryBinding)
        }
    }
}
