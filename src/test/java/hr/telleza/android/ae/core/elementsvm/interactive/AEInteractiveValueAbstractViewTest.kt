package hr.telleza.android.ae.core.elementsvm.interactive

import androidx.lifecycle.MutableLiveData
import common.AEInteractiveViewModel
import common.AEValidationResult
import common.AEValueViewModel
import hr.telleza.android.muci.ui.adaptive.elements.Screen
import o.InputSwitchItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.ViewState

@RunWith(RobolectricTestRunner::class)
class AEInteractiveValueAbstractViewTest {
    class SwitchViewModel(override val model: InputSwitchItem) : AEValueViewModel<InputSwitchItem> {
        override val value: String get() = model.value ?: ""
        override val state = AEInteractiveViewModel.State(false)
        override val isReadOnly = false
        override val enabledState = MutableLiveData<ViewState>()
        override val visibleState = MutableLiveData<ViewState>()
        override fun initialize() {}
        override fun showErrors(isError: Boolean, messages: Array<String>?) {}
    }

    class SwitchView(model: InputSwitchItem) : AEInteractiveValueAbstractView<InputSwitchItem, SwitchViewModel>(Screen(), model) {
        override val viewModel = SwitchViewModel(model)
    }

    @Test
    fun settingTheValueNotifiesTheValueChangeListener() {
        val changes = mutableListOf<String>()
        val view = SwitchView(InputSwitchItem())
        view.setOnValueChanged { value, result: AEValidationResult -> changes.add("$value ${result.isValid}") }

        view.setValue("true")

        assertEquals(listOf("true true"), changes)
    }
}
