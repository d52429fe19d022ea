package o

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * An activity shown through the binding of its layout: the binding class it names, built on the inflated
 * layout as the binding mapper builds it; then the activity sets itself up.
 */
abstract class LayoutBindingActivity<B : ViewDataBinding> : AppCompatActivity() {
    private var binding: B? = null

    protected abstract fun layoutId(): Int

    protected abstract fun initialize(savedInstanceState: Bundle?)

    fun requireBinding(): B = binding ?: throw IllegalStateException("The binding of $this is not created yet")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(layoutId(), null)
        setContentView(root)
        @Suppress("UNCHECKED_CAST")
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<B>
        binding = type.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(null, root)
        initialize(savedInstanceState)
    }
}
