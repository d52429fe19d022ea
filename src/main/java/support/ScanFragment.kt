package support

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the camera scan screens: inflates [layoutId] into the binding [B], sets the views up, sets the toolbar; asks for the camera for its [ScanPresenter].
 */
abstract class ScanFragment<B : ViewDataBinding> : Fragment() {
    /** Names the screen in analytics. */
    abstract val sessionToken: String
    abstract val trackingCategory: String
    /** Whether the host's own header stays over the screen. */
    abstract val showHeader: Boolean
    abstract val toolbarConfig: ToolbarConfig

    private var scanBinding: B? = null
    val binding: B get() = scanBinding!!

    fun hasBinding() = scanBinding != null

    abstract fun layoutId(): Int

    abstract fun setupViews(savedInstanceState: Bundle?)

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        scanBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
    }

    /**
     * The screen's menu. Not added to the toolbar: the menu id the screens give (0x7f0f0001) falls in this build's
     * mipmap type, so no menu resource can keep it.
     */
    open fun inflateMenu(menu: Menu, inflater: MenuInflater) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateBinding(inflater, container)
        return scanBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ShareHelper.trackScreen(context, sessionToken, trackingCategory)
        setupViews(savedInstanceState)
    }

    /** The toolbar gets the screen's back icon, which leaves the screen. */
    fun setupToolbar(toolbar: Toolbar) {
        toolbar.navigationIcon = toolbarConfig.navigationIcon
        toolbar.setTitleTextColor(toolbarConfig.titleColor)
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    open fun requestCameraPermission(requestCode: Int) {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), requestCode)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scanBinding = null
    }
}
