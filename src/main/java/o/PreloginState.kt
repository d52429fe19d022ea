package o

/** The pre-login navigator's state: its step, and whether the screen is enabled and shown (both follow the step). */
data class PreloginState(
    val step: PreloginStep = PreloginStep.Active,
    val isEnabled: Boolean = true,
    val isVisible: Boolean = true,
)

enum class PreloginStep { Active, Inactive }

/** A pre-login item shown only while its display condition (1 to 6: o.PreloginNavigator.filterItems) matches the feature flags. */
class PreloginItem(val displayCondition: Int)
