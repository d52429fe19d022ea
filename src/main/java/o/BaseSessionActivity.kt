/*
 * Hosts a stack of screen fragments in one content container and turns ScreenManager navigation
 * requests into fragment transactions. navigate first pops back to the point described by a
 * NavigationTarget. It then either hands single-top screens to the subclass's openScreen or adds
 * the first screen's fragment on top. Each added fragment is tagged with its name, a splitter and
 * a running counter, so prefix lookups can find the newest instance of a screen. Back-stack
 * changes re-notify the top fragment, an empty stack finishes the activity, and actions are
 * forwarded through a reflectively found method on helper.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.ActionHost
import app.NavigationAction
import app.NavigationTarget
import com.microblink.library.R
import java.lang.reflect.Method
import model.Action
import org.koin.android.ext.android.getKoin
import support.ActivityExtraDelegate
import support.AppData
import support.WalletHostActivity
import support.BaseScreenFragment as ScreenFragment

abstract class BaseSessionActivity : WalletHostActivity(), FragmentManager.OnBackStackChangedListener {

    private val platform: Platform by lazy { getKoin().get(Platform::class, null, null) }
    protected val appData: AppData by lazy { getKoin().get(AppData::class, null, null) }
    var screenManager: ScreenManager by ActivityExtraDelegate()
    var callingAction: NavigationAction? by UnavailableAnalyticsEventLogger()

    var activityResultCallback: ((requestCode: Int, resultCode: Int, data: Intent?) -> Unit)? = null
    var permissionsCallback: ((requestCode: Int, permissions: Array<String>, grantResults: IntArray) -> Unit)? = null
    /**
     * Counter appended to every fragment tag and advanced on each showFragment, so two instances
     * of the same screen still get distinct tags and back-stack names.
     */
    private var backStackIndex = 0

    // Dependency whose class is resolved reflectively at runtime.
    protected val helper: Any by lazy {
        getKoin().get((ClassLookup.resolve(
            TextUtils.getOffsetBefore("", 0) + 1797,
            View.resolveSize(0, 0).toChar(),
            28 - TextUtils.lastIndexOf("", '0')
        ) as Class<*>).kotlin, null, null)
    }

    /**
     * Takes the last ScreenFragment in the manager's fragment list and skips non-screen fragments;
     * null when none is attached.
     */
    val currentScreenFragment: ScreenFragment<*, *>?
        get() = supportFragmentManager.fragments.findLast { it is ScreenFragment<*, *> } as? ScreenFragment<*, *>

    override fun getCurrentFragment(): Fragment? = currentScreenFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_screen)
        supportFragmentManager.addOnBackStackChangedListener(this)
        appData.also {
            // Starts the initial screen only when the container is empty, so fragments restored
            // after recreation are kept instead of getting a duplicate on top.
            if (supportFragmentManager.findFragmentById(R.id.content) == null) {
                startScreen(screenManager, null, callingAction)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        currentScreenFragment?.onScreenShown()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    abstract fun openScreen(context: Context, screen: ScreenManager, action: NavigationAction?)

    fun navigate(screen: ScreenManager, actionParams: List<ActionParam>?, parent: NavigationAction?) {
        // Trims the stack to the requested target before the new screen is opened, so the new
        // fragment lands on the trimmed stack.
        navigateTo(screen.navigation, false)

        if (screen.singleTop) {
            openScreen(this, screen, parent)
        } else {
            startScreen(screen, actionParams, parent)
        }
    }

    /**
     * Only the first entry of screen.screens is used, and a null or empty list shows nothing. The
     * navigator builds the fragment with index 0, and prepare runs on the item before the fragment
     * is added.
     */
    private fun startScreen(screen: ScreenManager, actionParams: List<ActionParam>?, parent: NavigationAction?) {
        (screen.screens ?: emptyList()).firstOrNull()?.let { item ->
            val params = NavigationParams(screen, 0, parent).apply { actionParams?.let { this.params = actionParams } }
            val navigationResult = platform.navigator().navigate(item, params, this)
            item.prepare()
            showFragment(navigationResult, item.name)
        }
    }

    fun showFragment(fragment: ScreenFragment<*, *>, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        // For tag "Home" and a counter of 3, the tag is "Home", then the splitter, then "3", and
        // the counter becomes 4; the same string also names the back-stack entry, which popTo
        // relies on.
        val identTag = "$tag$TAG_SPLITTER${backStackIndex++}"
        transaction.add(R.id.content, fragment, identTag)
        transaction.addToBackStack(identTag)
        transaction.commitTransaction()
    }

    /**
     * Appending the splitter makes the prefix match only a whole screen name, so "Home" never
     * matches a tag built from "HomeDetail"; findLast returns the newest match.
     */
    private fun findFragmentByPrefix(prefix: String): Fragment? =
            supportFragmentManager.fragments.findLast {
                it.tag?.startsWith(prefix + TAG_SPLITTER) ?: false
            }

    /**
     * Left open so subclasses can choose how the transaction is committed.
     */
    protected open fun FragmentTransaction.commitTransaction() {
        commit()
    }

    /**
     * With one entry or fewer the activity finishes instead of popping, so the last screen is
     * never removed from an open activity. all picks a synchronous pop over a queued one; either
     * way only the top entry goes.
     */
    fun popBackStackOrFinish(all: Boolean) {
        if (supportFragmentManager.backStackEntryCount > 1) {
            if (all) {
                supportFragmentManager.popBackStackImmediate(null, 0)
            } else {
                supportFragmentManager.popBackStack(null, 0)
            }
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    /**
     * name is the full tag of the newest fragment with that prefix, which equals its back-stack
     * entry name, so the pop stops at that entry; the flags decide whether the entry itself is
     * removed too.
     */
    private fun popTo(prefix: String?, all: Boolean, flags: Int) {
        prefix?.let { findFragmentByPrefix(it) }?.tag.let { name ->
            if (all) {
                supportFragmentManager.popBackStackImmediate(name, flags)
            } else {
                supportFragmentManager.popBackStack(name, flags)
            }
        }
    }

    /**
     * Returns the first tag, in list order, that has an attached fragment; null for a null list,
     * an empty list or no match.
     */
    private fun findFirstTag(tags: List<String>?) =
            tags?.takeIf { it.isNotEmpty() }?.firstOrNull { findFragmentByPrefix(it) != null }

    /**
     * A null target does nothing, and if tags are given but none is on screen nothing is popped.
     * popInclusive decides whether the matched screen is removed along with everything above it.
     */
    fun navigateTo(navigationTarget: NavigationTarget?, all: Boolean = false) {
        val nt = navigationTarget ?: return
        val tags = nt.tags
        if (tags != null) {
            val tag = findFirstTag(tags) ?: return
            popTo(tag, all, if (nt.popInclusive) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0)
        } else {
            popTo(null, all, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Runs after every push or pop, so the new top fragment is told it is visible; an empty stack
     * closes the activity.
     */
    override fun onBackStackChanged() {
        if (supportFragmentManager.backStackEntryCount != 0) {
            currentScreenFragment?.onScreenShown()
        } else {
            finish()
        }
    }

    /**
     * The "read" method is resolved once and cached in ClassLookup.methodCache under a fixed key.
     * It is then invoked on helper with this activity passed both as itself and as ActionHost.
     * Reflection wraps the target's exceptions, so the cause is rethrown to surface the original
     * one.
     */
    override fun handleAction(streetEvent: Action) {
        val target = helper
        try {
            var method: Any? = ClassLookup.methodCache.get(-1690967741)
            if (method == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                method = (ClassLookup.resolve(
                    TextUtils.getOffsetAfter("", 0) + 1797,
                    (elapsedRealtime.compareTo(0L) - 1).toChar(),
                    View.combineMeasuredStates(0, 0) + 29
                ) as Class<*>).getMethod("read", BaseSessionActivity::class.java, ActionHost::class.java, Action::class.java)
                ClassLookup.methodCache.put(-1690967741, method)
            }
            (method as Method).invoke(target, this, this as ActionHost, streetEvent)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    companion object {
        private const val TAG_SPLITTER = "p6Pe!#"

        /**
         * Navigates without a parent action or a prior pop target.
         */
        fun navigate(activity: BaseSessionActivity, screenManager: ScreenManager, actionParams: List<ActionParam>) {
            activity.navigate(screenManager, actionParams, null)
        }

        /**
         * With screens [A, B, C], name "B" gives 1; an unknown name with currentIndex 1 gives 2,
         * the slot after the current one.
         */
        fun indexOfScreen(screens: List<Screen>, currentIndex: Int, name: String) =
                screens.indexOfFirst { it.name == name }.takeIf { it != -1 } ?: currentIndex + 1
    }
}
