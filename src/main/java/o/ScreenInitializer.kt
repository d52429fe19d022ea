package o

import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sk.R
import o.NumberScreenBinding as ScreenBinding

class ScreenInitializer : BaseScreen<ScreenBinding>() {

    /**
     * Each view is read from the binding on first access and then cached by its lazy.
     */
    private val resultLazy = lazy(ResultInitializer(this))
    private val dividerLazy = lazy(DividerInitializer(this))
    private val toolbarLazy = lazy(ToolbarInitializer(this))

    override val resultField: InputField
        get() = resultLazy.value
    override val divider: DividerView?
        get() = dividerLazy.value
    override val toolbar: ToolbarHost
        get() = toolbarLazy.value

    override val layoutId: Int
        get() = R.layout.fragment_number_screen
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.attach(this)
        super.onViewCreated(savedInstanceState)
        resultLazy.value.hint = hintText
        val bottomHint = bottomHintText
        // A null bottom hint leaves the field's existing bottom hint unchanged.
        if (bottomHint != null) {
            resultLazy.value.bottomHint = bottomHint
        }
    }

    /**
     * A function object for lazy; it holds the screen and returns its binding's pinInput when
     * first invoked.
     */
    class ResultInitializer(screen: ScreenInitializer) : () -> InputField {
        private val screen: ScreenInitializer

        init {
            this.screen = screen
        }

        override fun invoke(): InputField {
            return screen.binding.pinInput
        }
    }

    class DividerInitializer(screen: ScreenInitializer) : () -> DividerView {
        private val screen: ScreenInitializer

        init {
            this.screen = screen
        }

        override fun invoke(): DividerView {
            return screen.binding.divider
        }
    }

    class ToolbarInitializer(screen: ScreenInitializer) : () -> ToolbarView {
        private val screen: ScreenInitializer

        init {
            this.screen = screen
        }

        override fun invoke(): ToolbarView {
            return screen.binding.toolbarView
        }
    }
}
