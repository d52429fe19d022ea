package o

/** An image border's settings (o.BorderFilter): stroke width and corner radius in dp, and its colour ("#rrggbb"). */
class BorderParams(val strokeWidth: Number, val color: String?, val cornerRadius: Number? = null) : FilterParams
