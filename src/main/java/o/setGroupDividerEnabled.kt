package o

/** The text view that o.WrapWidthTextView (a text view as wide as its longest line) extends: appcompat's AppCompatTextView. */
typealias setGroupDividerEnabled = androidx.appcompat.widget.AppCompatTextView
