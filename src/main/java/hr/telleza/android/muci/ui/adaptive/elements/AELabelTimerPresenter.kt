package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

import shared.LabelTimerBinding
import shared.LabelTimerModel
import shared.LifecycleHook
import shared.LifecycleStage
import shared.PresenterHost

class AELabelTimerPresenter(
    eventBus: PresenterHost,
    model: LabelTimerModel,

    parent: ViewGroup
) : AEAbstractPresenter<LabelTimerModel>(eventBus, model, parent) {
    @JvmField
    var binding = DataBindingUtil.inflate(
        LayoutInflater.from(eventBus.getContext()),
        R.layout.item_ui_element_label_timer, parent, false
    ) as LabelTimerBinding

    override fun dataBinding(): ViewDataBinding {
        return binding
    }

    override fun bindView() {
        super.bindView()
        binding.timerView.setData(model)
        binding.timerView.setCountDownFinishedCallback { onTimerFinished() }
    }

    @LifecycleHook(event = LifecycleStage.Type.ON_DESTROY)
    override fun onDestroy() {
        // The timer is cancelled before the parent teardown, so a countdown still running cannot
        // reach onTimerFinished and dispatch an action after destroy. It is null when no countdown
        // was started.
        binding.timerView.countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun onTimerFinished() {
        // With no finishedAction, the end of the countdown dispatches nothing.
        model.finishedAction?.also {
            eventBus.handleAction(it)
        }
    }
}
