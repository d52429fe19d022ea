package o

import androidx.lifecycle.MutableLiveData

/**
 * The model of the adaptive modal and panel screens as their layouts bind it (o.ScreenModalBinding,
 * o.ScreenPanelBindingImpl): the view model of the title item, and the events of the screen, where a
 * tap on the item's icon is posted as an ItemClickEvent.
 */
class ModelHolder(@JvmField val viewModel: ItemViewModel?) {
    @JvmField val eventBus = Events()

    class Events {
        @JvmField val sink = MutableLiveData<Any>()
    }
}
