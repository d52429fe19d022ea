package app

import o.ParcelableModel

/** The look of an AE notification badge: its colour (#RRGGBB or #AARRGGBB). */
interface BadgeData : ParcelableModel {
    val hexColor: String
}
