package o

/** The text view that o.HungaryPayerIdParserTemplate (a text view as wide as its longest line) extends: appcompat's AppCompatTextView. */
typealias setGroupDividerEnabled = androidx.appcompat.widget.AppCompatTextView
