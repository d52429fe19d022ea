/*
 * NavigationScreen whose buttons come from an inner resolver. That resolver chooses buttons from
 * the step of an enabled multi-step Flow state and hands every other state to the base resolver.
 * After the parent sets up the view tree owners, a ScreenSetupHandler is taken from this screen's
 * component scope and its write() is called.
 */
package app

import kotlin.LazyThreadSafetyMode

class FlowNavigationScreen : NavigationScreen() {

    private val stepButtonResolver: NavigationScreen.ButtonResolver = defaultDialogProvider()
    /**
     * Synchronized lazy: the scope lookup runs on the first initViewTreeOwners() and the result is
     * reused after that.
     */
    private val setupHandler: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ComponentScopes.scopeOf(this).get(ScreenSetupHandler::class, null, null)
    }

    override fun buttonResolver(): NavigationScreen.ButtonResolver {
        return stepButtonResolver
    }

    override fun initViewTreeOwners() {
        super.initViewTreeOwners()
        (setupHandler.value as ScreenSetupHandler).write()
    }

    inner class defaultDialogProvider : ButtonResolver() {

        override fun resolveButtons(viewHolder: NavigationScreen.State): NavigationModel.Buttons {
            if (viewHolder is NavigationScreen.State.Flow) {
                val generateLayoutParams = viewHolder as NavigationScreen.State.Flow
                // Step 1 gets only stepAction. Step 2 adds write(). Any other step, such as 0 or
                // 3, gets initialAction plus write(). Disabled or single-step flows fall through
                // to the base resolver.
                if (generateLayoutParams.enabled && generateLayoutParams.multiStep) {
                    when (generateLayoutParams.step) {
                        1 -> return NavigationModel.Buttons(toButton(stepAction()))
                        2 -> return NavigationModel.Buttons(toButton(stepAction()), toButton(write()))
                    }
                    return NavigationModel.Buttons(toButton(initialAction()), toButton(write()))
                }
            }
            return super.resolveButtons(viewHolder)
        }
    }
}
