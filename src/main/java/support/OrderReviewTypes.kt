package support

import android.os.Parcelable
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * The review of the orders a QR code brings (support.OrderReviewFragment): its analytics page name and
 * type, whether it shows its toolbar or its buttons, and its buttons' clicks (support.SignalBinding).
 */
interface SignalView {
    fun getSessionToken(): String?

    fun getPlaybackState(): String

    fun isShowToolbar(): Boolean

    fun isShowButtons(): Boolean

    fun onRejectClicked()

    fun onConfirmClicked()
}

/** Told of an order tapped in the review's list. */
interface SignalListener {
    fun onOrderClicked(order: Parcelable) {}
}

/** The review's orders, one row each (its text), a tap told to the [listener]. */
class OrdersAdapter(private val orders: List<Parcelable>, private val listener: SignalListener?) :
    RecyclerView.Adapter<OrdersAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding(0, 16, 0, 16)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val order = orders[position]
        holder.text.text = order.toString()
        holder.text.setOnClickListener { listener?.onOrderClicked(order) }
    }

    override fun getItemCount() = orders.size
}

/** The screen's listener of type [T]: the screen, its parent, its target or its activity (app.ListenerLookup). */
inline fun <reified T> Fragment.find(): T? = app.ListenerLookup.find(this, null, T::class.java)

fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)
