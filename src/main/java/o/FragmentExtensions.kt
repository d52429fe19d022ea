/*
 * Fragment transaction helpers for an activity's fragment manager or a fragment's child fragment
 * manager. Each helper builds a transaction with fade animations for enter, exit, pop enter and
 * pop exit, then uses the same commit path. If the manager has not saved state and is not
 * destroyed, it commits and runs pending transactions at once. If that throws
 * IllegalStateException, it logs the error through an ErrorLogger from the root scope of the
 * default Koin context and tries again 100 ms later on the main looper. Otherwise it commits
 * allowing state loss. findParent finds a host by type.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package o

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.microblink.library.R
import org.koin.mp.KoinPlatformTools as PlatformTools

/**
 * Looks up the fragment whose tag equals the name of the top back stack entry, so it finds only
 * fragments added with the same string as tag and entry name, as the helpers below do. Returns
 * null on an empty back stack or when no fragment has that tag.
 */
fun FragmentManager.getLastBackStackFragment(): Fragment? =
    if (this.backStackEntryCount > 0)
        this.findFragmentByTag(this.getBackStackEntryAt((this.backStackEntryCount) - 1).name)
    else null

fun FragmentActivity.replaceFragment(
    containerViewId: Int,
    fragment: Fragment,
    addToBackStack: Boolean,
    tag: String? = null
) {
    val fm = this.supportFragmentManager
    val ft = fm.beginTransaction().apply {
        setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
    }
    // In both branches the tag falls back to the fragment's class name, so a call with no tag for
    // a fragment of class X uses "X" as both entry name and tag.
    var backStackId = tag
    if (addToBackStack) {
        if (backStackId == null) {
            backStackId = fragment.javaClass.name
        }
        ft.addToBackStack(backStackId).replace(containerViewId, fragment, backStackId)
    } else {
        if (backStackId == null) {
            backStackId = fragment.javaClass.name
        }
        ft.replace(containerViewId, fragment, backStackId)
    }

    // A commit after the manager saved its state would throw, so that case goes to
    // commitAllowingStateLoss, whose change can be lost if the activity is later restored from
    // saved state.
    if (!fm.isStateSaved && !fm.isDestroyed) {
        ft.commit()

        try {
            // Running the transaction here means the fragment is attached by the time the method
            // returns.
            fm.executePendingTransactions()
        } catch (ex: IllegalStateException) {
            PlatformTools.defaultContext().get().scopeRegistry.rootScope.get<ErrorLogger>(ErrorLogger::class, null, null).logException(ex)
            // The transaction is committed already, so the delayed block only runs it, while the
            // manager can still run transactions.
            Handler(Looper.getMainLooper()).postDelayed({
                // The state is checked again because the manager may have saved state or been
                // destroyed during the 100 ms wait.
                if (!fm.isStateSaved && !fm.isDestroyed) {
                    fm.executePendingTransactions()
                }
            }, 100)
        }
    } else {
        ft.commitAllowingStateLoss()
    }
}


fun FragmentActivity.initFragment(
    containerViewId: Int,
    fragment: Fragment,
    addToBackStack: Boolean,
    tag: String? = null
) {
    val fm = this.supportFragmentManager
    val ft = fm.beginTransaction().apply {
        setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
    }
    // Always added to the back stack and placed in the content container
    ft.addToBackStack(fragment.javaClass.name)
    // add keeps any fragments already in the container underneath. The class name serves as both
    // entry name and tag, so getLastBackStackFragment can find this fragment.
    ft.add(R.id.content, fragment, fragment.javaClass.name)

    if (!fm.isStateSaved && !fm.isDestroyed) {
        ft.commit()

        try {
            fm.executePendingTransactions()
        } catch (ex: java.lang.IllegalStateException) {
            PlatformTools.defaultContext().get().scopeRegistry.rootScope.get<ErrorLogger>(ErrorLogger::class, null, null).logException(ex)
            Handler(Looper.getMainLooper()).postDelayed({
                if (!fm.isStateSaved && !fm.isDestroyed) {
                    fm.executePendingTransactions()
                }
            }, 100)
        }
    } else {
        ft.commitAllowingStateLoss()
    }
}

fun Fragment.showFragment(
    containerViewId: Int,
    fragment: Fragment,
    tag: String? = null
) {
    val fm = this.childFragmentManager
    val ft = fm.beginTransaction().apply {
        setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
    }
    // A fragment that is already added is shown again with its existing state rather than being
    // added a second time, which would throw.
    if (fragment.isAdded) {
        ft.show(fragment)
    } else {
        // New child fragments always go into the navigation container
        ft.add(hr.telleza.android.jimba.mUCI.sk.R.id.navigationContainer, fragment, if (tag != null) tag else fragment.javaClass.name)
    }

    if (!fm.isStateSaved && !fm.isDestroyed) {
        ft.commit()

        try {
            fm.executePendingTransactions()
        } catch (ex: java.lang.IllegalStateException) {
            PlatformTools.defaultContext().get().scopeRegistry.rootScope.get<ErrorLogger>(ErrorLogger::class, null, null).logException(ex)
            Handler(Looper.getMainLooper()).postDelayed({
                if (!fm.isStateSaved && !fm.isDestroyed) {
                    fm.executePendingTransactions()
                }
            }, 100)
        }
    } else {
        ft.commitAllowingStateLoss()
    }
}


fun Fragment.hideFragment(fragment: Fragment) {
    val fm = this.childFragmentManager
    val ft = fm.beginTransaction().apply {
        setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
    }
    // If the fragment is not added, the transaction has no operation but still goes through the
    // commit path.
    if (fragment.isAdded) {
        ft.hide(fragment)
    }

    if (!fm.isStateSaved && !fm.isDestroyed) {
        ft.commit()

        try {
            fm.executePendingTransactions()
        } catch (ex: IllegalStateException) {
            PlatformTools.defaultContext().get().scopeRegistry.rootScope.get<ErrorLogger>(ErrorLogger::class, null, null).logException(ex)
            Handler(Looper.getMainLooper()).postDelayed({
                if (!fm.isStateSaved && !fm.isDestroyed) {
                    fm.executePendingTransactions()
                }
            }, 100)
        }
    } else {
        ft.commitAllowingStateLoss()
    }
}

fun Fragment.removeFragment(fragment: Fragment?) {
    val fm = this.childFragmentManager
    val ft = fm.beginTransaction().apply {
        setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
    }
    // A null fragment leaves the transaction empty, but it is still committed.
    if (fragment != null) {
        ft.remove(fragment)
    }

    if (!fm.isStateSaved && !fm.isDestroyed) {
        ft.commit()

        try {
            fm.executePendingTransactions()
        } catch (ex: IllegalStateException) {
            PlatformTools.defaultContext().get().scopeRegistry.rootScope.get<ErrorLogger>(ErrorLogger::class, null, null).logException(ex)
            Handler(Looper.getMainLooper()).postDelayed({
                if (!fm.isStateSaved && !fm.isDestroyed) {
                    fm.executePendingTransactions()
                }
            }, 100)
        }
    } else {
        ft.commitAllowingStateLoss()
    }
}

/**
 * Checks four candidates in order: this fragment, its parent fragment, its target fragment, then
 * its activity. It casts and returns the first one that is a findee. isInstance is false for null,
 * so a missing parent or target is skipped. For example, a fragment whose parent is not a findee
 * but whose activity is one returns the activity.
 */
internal fun <T> Fragment.findParent(tag: String?, findee: Class<T>): T? = when {
    findee.isInstance(this) -> findee.cast(this)
    findee.isInstance(this.parentFragment) -> findee.cast(this.parentFragment)
    findee.isInstance(this.targetFragment) -> findee.cast(this.targetFragment)
    findee.isInstance(this.activity) -> findee.cast(this.activity)
    else -> null
}
