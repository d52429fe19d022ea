package o

/** A card row as o.ItemCardBinding shows it: title, description, logo and background colour ("#RRGGBB"). */
class CardItem(
    val title: TextValue? = null,
    val description: TextValue? = null,
    val logoUrl: app.ImageSource? = null,
    val color: String? = null,
)
