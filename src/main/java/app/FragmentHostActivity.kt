/*
 * Shows a single fragment chosen by the caller. createIntent packs a fragment class and an
 * argument bundle into an intent. initViews reads both back, instantiates the class by reflection,
 * attaches the bundle and shows the fragment in the container of the activity_single_fragment
 * layout.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.FrameContainerBinding as FragmentHostState
import hr.telleza.android.jimba.mUCI.sk.R

class FragmentHostActivity : BaseBindingActivity<FragmentHostState>(){

    override fun initViews(savedInstanceState: Bundle?) {
        // Expects an intent built by createIntent, because this cast runs before the try and needs
        // the class extra to be present.
        val fragmentClass = intent.getSerializableExtra(FRAGMENT_CLASS_KEY) as Class<*>
        val arguments = intent.getParcelableExtra<Bundle>(FRAGMENT_ARGUMENTS_KEY)
        // Any failure, such as a class without a no-argument constructor or one that is not a
        // BaseFragment, is swallowed and leaves the container empty.
        try {
            val fragment = fragmentClass.newInstance() as BaseFragment
            fragment.arguments = arguments
            FragmentNavigation.showFragment(this, R.id.container, fragment, false, null)
        } catch (ex: Exception) { }
    }

    override fun layoutId(): Int {
        return R.layout.activity_single_fragment
    }

    companion object {
        private const val FRAGMENT_CLASS_KEY = "fragmentClass"
        private const val FRAGMENT_ARGUMENTS_KEY = "fragmentArguments"

        /** The host showing a screen of [fragmentClass] with its [arguments]. */
        @JvmStatic
        fun createIntent(context: Context, fragmentClass: Class<out BaseFragment>, arguments: Bundle?): Intent =
            Intent(context, FragmentHostActivity::class.java)
                .putExtra(FRAGMENT_CLASS_KEY, fragmentClass)
                .putExtra(FRAGMENT_ARGUMENTS_KEY, arguments)
    }
}
