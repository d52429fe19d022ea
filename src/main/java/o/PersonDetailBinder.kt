/*
 * Inflates the person detail layout through data binding and wraps it in a DataBoundView over a
 * PersonDetail model. Callers build it with create, then call bindPicture to show the sender's or
 * recipient's avatar from the current model.
 */
package o

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sk.R

class PersonDetailBinder(
    context: Context?,
    protected var binding: ViewSetPersonDetailBinding,
    val res: ViewResources,
    val transactionAmount: Float
): DataBoundView<PersonDetail>(context, binding, res) {

    companion object {
        fun create(
            context: Context?,
            res: ViewResources,
            parent: ViewGroup,
            transactionAmount: Float,
        ): PersonDetailBinder {

            // The last argument false means the parent only supplies layout parameters, so the
            // caller must add the view itself.
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_set_person_detail,
                parent,
                false
            )

            return PersonDetailBinder(context, binding as ViewSetPersonDetailBinding, res, transactionAmount)
        }
    }

    override fun dataBinding(): ViewDataBinding = binding

    /**
     * A null model passes a null avatar to bindImage, the same as an empty avatar field.
     */
    fun bindPicture(isSender: Boolean) {
        if (isSender) {
            val htmlDescription = model?.senderAvatar
            ImageBindings.bindImage(binding.avatar, htmlDescription, null, null, false)

        } else {
            val htmlDescription = model?.recipientAvatar
            ImageBindings.bindImage(binding.avatar, htmlDescription, null, null, false)
        }
    }
}
