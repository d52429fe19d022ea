/*
 * Hosts a message card layout inflated straight into this frame, and setMessageData stores the
 * data and binds this view to the layout. The two lateinit callbacks must be assigned before
 * anything invokes them.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible

class MessageCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = MessageCardBinding.inflate(LayoutInflater.from(context), this)

    var data: MessageData? = null

    /**
     * Reading either callback before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onActionClick: () -> Unit
    lateinit var threeDotsCallback: () -> Unit

    init {
        ViewUtils.setup(binding.title)
        ViewUtils.setup(binding.button)
    }

    fun setThreeDotsButtonVisibility(show: Boolean) {
        binding.button.isVisible = show
    }

    fun setMessageData(value: MessageData) {
        data = value
        binding.bind(this)
    }
}
