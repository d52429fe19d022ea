package o

import androidx.lifecycle.ViewModel

/** The collapsing header page's view model: its config and whether its promos and call to action show. */
class CollapsingHeaderViewModel(val config: PageConfig) : ViewModel() {
    var topPromoState = false
    var bottomPromoState = false
    var ctaState = false
}
