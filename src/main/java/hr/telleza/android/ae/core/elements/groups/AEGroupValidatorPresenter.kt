package hr.telleza.android.ae.core.elements.groups

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.architecture.EventBus
import support.EventLogger
import support.PresenterContext
import support.ValidatorGroupModel

class AEGroupValidatorPresenter<MODEL : ValidatorGroupModel> constructor(
    context: PresenterContext,
    model: MODEL,
    parent: ViewGroup
) : AEGroupAbstractPresenter<MODEL>(context, model, parent) {

    private val groupBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context.context), 2131558784, parent, false)
    /**
     * Starts true, so a logger attached before any validate() records "true".
     */
    private var valid = true

    override fun getBinding(): ViewDataBinding = groupBinding

    override fun attachLogger(logger: EventLogger): EventLogger {
        logger.log(model.name, valid.toString())
        return super.attachLogger(logger)
    }

    /**
     * Returns only the base result; the rule check below just updates valid and broadcasts it.
     */
    override fun validate(): Boolean {
        val rsValid = super.validate()

        val channel: EventBus.Channel = presenterContext.eventBus().get("MAIN")
        val name = model.name

        // attachLogger first logs this group's previous valid value, then whatever the base adds.
        val logger = attachLogger(EventLogger())

        val check = if (model.rules.isNotEmpty()) {
            // A rule passes when its key was logged and the first value equals rule.value, or the
            // key is absent and rule.value is null. No rules always passes.
            model.rules.all { rule ->

                if (logger.hasKey(rule.key)) {
                    return@all logger.firstValue(rule.key) == rule.value
                }

                if (logger.hasKey(rule.key) || rule.value != null) {
                    return@all false
                }

                return@all true
            }
        } else {
            true
        }

        valid = check

        // Emitted on the MAIN channel under the group's name.
        channel.emit(name, valid.toString(), null)

        return rsValid
    }
}
