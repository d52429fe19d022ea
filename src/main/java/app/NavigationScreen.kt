package app

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import hr.telleza.android.jimba.mUCI.sk.R
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * A screen that takes the user through a flow of steps ([STEPS] in its intent; none: a plain screen). Its
 * buttons are those its [ButtonResolver] gives for its [state]: the step's action (on to the next step),
 * the flow's closing action ([initialAction], done) and leaving it ([write], cancel).
 */
abstract class NavigationScreen : AppCompatActivity() {

    sealed class State {
        object Plain : State()

        class Flow(val enabled: Boolean, val multiStep: Boolean, val step: Int) : State()
    }

    /** The buttons of a state: a plain screen shows its closing action. */
    open inner class ButtonResolver {
        open fun resolveButtons(viewHolder: State): NavigationModel.Buttons = NavigationModel.Buttons(toButton(initialAction()))
    }

    /** An action of the screen's buttons: its label and what it does. */
    class Action(val label: Int, val run: () -> Unit)

    abstract fun buttonResolver(): ButtonResolver

    var state: State = State.Plain
        set(value) {
            field = value
            showButtons()
        }

    private lateinit var buttons: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buttons = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(buttons)
        initViewTreeOwners()
        val steps = intent.getIntExtra(STEPS, 0)
        state = if (steps > 0) State.Flow(true, steps > 1, 1) else State.Plain
    }

    /** Called once the content is set (ComponentActivity gives its views their owners then): what needs them runs here. */
    open fun initViewTreeOwners() {}

    /** On to the next step. */
    fun stepAction() = Action(R.string.navigation_next) {
        (state as? State.Flow)?.let { state = State.Flow(it.enabled, it.multiStep, it.step + 1) }
    }

    fun initialAction() = Action(R.string.done) { finish(Activity.RESULT_OK) }

    fun write() = Action(R.string.cancel) { finish(Activity.RESULT_CANCELED) }

    fun toButton(action: Action): NavigationModel.Button = NavigationModel.Button(action)

    private fun finish(result: Int) {
        setResult(result)
        finish()
    }

    private fun showButtons() {
        buttons.removeAllViews()
        buttonResolver().resolveButtons(state).buttons.forEach { button ->
            buttons.addView(Button(this).apply {
                setText(button.action.label)
                setOnClickListener { button.action.run() }
            })
        }
    }

    companion object {
        const val STEPS = "steps"
    }
}

/** The Koin scope of a screen (its source the screen), open while the screen lives: where its handlers come from. */
object ComponentScopes {
    val SCREEN = named("screen")

    fun scopeOf(activity: AppCompatActivity): Scope {
        val id = "screen@" + System.identityHashCode(activity)
        return activity.getKoin().getScopeOrNull(id) ?: activity.getKoin().createScope(id, SCREEN, activity).also { scope ->
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) = scope.close()
            })
        }
    }
}

/** Sets a flow's screen up once its view tree owners are set: its content stays out of screenshots. */
class ScreenSetupHandler(private val activity: Activity) {
    fun write() {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
