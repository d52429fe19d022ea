/*
 * Presents a group that, on each validation, checks its rules against the key-value pairs it
 * reports to analytics. It stores the outcome in valid and broadcasts it as "true" or "false" on
 * the fragment's MAIN event-bus channel under the model id. validate still returns the base
 * result, so the group's own check travels only through the broadcast and later analytics.
 */
package hr.telleza.android.ae.core.elements.groups

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.architecture.EventBus
import app.AEFragment
import hr.telleza.android.jimba.mUCI.sk.R
import o.AnalyticsEventLogger
import support.ValidatorGroupModel

class AEGroupValidatorPresenter<MODEL : ValidatorGroupModel> constructor(
    context: AEFragment,
    model: MODEL,
    parent: ViewGroup
) : AEGroupAbstractPresenter<MODEL>(context, model, parent) {

    private val groupBinding: ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context.context), R.layout.view_adaptive_group_validator, parent, false)
    /**
     * Starts true and is overwritten by each validate call; fillAnalytics reports whichever value
     * was stored last.
     */
    private var valid = true

    override fun provideBinding(): ViewDataBinding = groupBinding

    override fun fillAnalytics(logger: AnalyticsEventLogger): AnalyticsEventLogger {
        logger.log(model.id, valid.toString())
        return super.fillAnalytics(logger)
    }

    override fun validate(): Boolean {
        val rsValid = super.validate()

        val channel: EventBus.Channel = fragment.eventBus.channel("MAIN")
        val name = model.id

        // fillAnalytics first logs this group's previous valid value, then whatever the base adds.
        val logger = fillAnalytics(AnalyticsEventLogger())

        val check = if (model.rules.isNotEmpty()) {
            // A rule passes when its key was logged and the first logged value equals rule.value,
            // or when its key was not logged and rule.value is null. With no rules the check is
            // true.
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

        channel.broadcast(name, valid.toString(), null)

        // The rule check does not change this result.
        return rsValid
    }
}
