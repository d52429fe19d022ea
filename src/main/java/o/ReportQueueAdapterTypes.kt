package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import hr.telleza.android.jimba.mUCI.sk.R

// The names of o.ReportQueueAdapter, the searchable list of payment recipients.

/** A row of the recipient list: a header, an entry, or a system message; [searchKey] is what a query matches. */
sealed class QueueItem {
    abstract fun searchKey(): String?

    open fun isSearchable(): Boolean = true

    data class Header(val title: String?) : QueueItem() {
        override fun searchKey(): String? = title

        override fun isSearchable(): Boolean = false
    }

    data class Entry(val details: QueueDetails) : QueueItem() {
        override fun searchKey(): String? = details.recipient?.name
    }

    data class SystemMessage(val text: String?) : QueueItem() {
        override fun searchKey(): String? = text

        override fun isSearchable(): Boolean = false
    }
}

/** An entry's recipient and the address of its picture, if it has one. */
data class QueueDetails(val recipient: Recipient?, val recipientPicture: String?, val pattern: String = "")

/** A payment recipient; [isMe] marks the user's own account. */
data class Recipient(val name: String?, val initials: String?, val isMe: Boolean?)

/** The colours of the generated avatars. */
class PicturePalette(val colors: IntArray, val textColor: Int)

/** The generated avatar: a circle in the palette colour the text picks, with the text in its middle. */
object AvatarDrawableFactory {
    fun createDrawable(context: Context, palette: PicturePalette, text: String): Drawable =
        AvatarDrawable(palette.colors[Math.floorMod(text.hashCode(), palette.colors.size)], palette.textColor,
            text.take(2), 14f * context.resources.displayMetrics.density)

    private class AvatarDrawable(color: Int, textColor: Int, private val text: String, textSize: Float) : Drawable() {
        private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        private val label = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = textColor
            this.textSize = textSize
            textAlign = Paint.Align.CENTER
        }

        override fun draw(canvas: Canvas) {
            val b = bounds
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), minOf(b.width(), b.height()) / 2f, fill)
            canvas.drawText(text, b.exactCenterX(), b.exactCenterY() - (label.descent() + label.ascent()) / 2, label)
        }

        override fun setAlpha(alpha: Int) {
            fill.alpha = alpha
            label.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            fill.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}

/** The options of a recipient's picture. */
object ImageOptions {
    @JvmField
    val DEFAULT: RequestOptions = RequestOptions().circleCrop()
}

fun ImageView.setDescription(description: CharSequence?) {
    contentDescription = description
}

/** The header row (view_report_queue_header): its title. */
class ReportQueueHeaderBinding(val root: View) {
    private val titleView: TextView = root.findViewById(R.id.titleView)

    fun setHeader(header: QueueItem.Header) {
        titleView.text = header.title
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
            ReportQueueHeaderBinding(inflater.inflate(R.layout.view_report_queue_header, parent, false))
    }
}

/** The entry row (view_report_queue_entry): the recipient's name, picture, avatar and initials; a click picks it. */
class ReportQueueEntryBinding(val root: View) {
    val pictureView: ImageView = root.findViewById(R.id.pictureView)
    val avatarView: ImageView = root.findViewById(R.id.avatarView)
    val initialsView: ImageView = root.findViewById(R.id.initialsView)
    private val nameView: TextView = root.findViewById(R.id.titleView)
    private var entry: QueueItem.Entry? = null
    private var listener: ReportQueueAdapter.Listener? = null

    fun setEntry(entry: QueueItem.Entry) {
        this.entry = entry
        nameView.text = entry.details.recipient?.name
    }

    fun setListener(listener: ReportQueueAdapter.Listener) {
        this.listener = listener
        root.setOnClickListener {
            val details = entry?.details ?: return@setOnClickListener
            details.recipient?.let { this.listener?.onRecipientClick(it, details.pattern) }
        }
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
            ReportQueueEntryBinding(inflater.inflate(R.layout.view_report_queue_entry, parent, false))
    }
}
