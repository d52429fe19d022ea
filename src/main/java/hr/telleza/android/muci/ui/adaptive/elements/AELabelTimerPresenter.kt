/*
 * Inflates the label-timer layout, gives the model to the timer view, and when the countdown
 * finishes sends the model's labelData to the host fragment as an action. Destroy cancels the
 * view's countdown before the base class tears down.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

import app.AEFragment as PresenterHost
import app.LabelTimer as LabelTimerModel
import shared.LabelTimerBinding

class AELabelTimerPresenter(
    eventBus: PresenterHost,
    model: LabelTimerModel,

    parent: ViewGroup
) : AEAbstractPresenter<LabelTimerModel>(eventBus, model, parent) {
    /**
     * Inflated when the presenter is constructed, without attaching to parent; provideBinding
     * returns this same instance.
     */
    @JvmField
    var binding = DataBindingUtil.inflate(
        LayoutInflater.from(eventBus.context),
        R.layout.item_ui_element_label_timer, parent, false
    ) as LabelTimerBinding

    override fun provideBinding(): ViewDataBinding {
        return binding
    }

    override fun onInitialized() {
        super.onInitialized()
        binding.timerView.data = model
        // The lambda keeps a reference to this presenter until the timer view drops it or the
        // countdown is cancelled on destroy.
        binding.timerView.countDownFinishedCallback = { onTimerFinished() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        // The countdown is cancelled, if one exists, before the base teardown runs.
        binding.timerView.countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun onTimerFinished() {
        // With no finished action (labelData), the end of the countdown dispatches nothing.
        model.labelData?.also {
            fragment.doAction(it)
        }
    }
}
