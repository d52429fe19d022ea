package o

import android.view.View

// The names that the notification-badge image filter (o.BadgeImageFilter, "ImgFilterNotificationBadge") gives
// the image filter's parts.

/** An image filter (o.ImageFilter on any filter's parameters) whose effect [read] makes. */
abstract class access800(name: String) : ImageFilter<FilterParams>(name) {
    abstract fun read(params: FilterParams, view: View?): ImageEffect

    final override fun createEffect(params: FilterParams, view: View?): ImageEffect = read(params, view)
}

/** An image filter's effect on a bitmap or drawable. */
typealias createDeviceData = ImageEffect

/** An image filter's parameters. */
typealias getFullDocumentImageExtensionFactors = FilterParams

/** The badge that the filter draws (its colour). */
typealias nationalityNativeGet = app.BadgeLabel

/** The notification-badge filter's parameters: its badge. */
class shouldExtractPrincipalResidence(@JvmField val read: nationalityNativeGet) : FilterParams

/** The drawn badge (app.SessionDataLayoutListener draws the same). */
typealias CzechiaAccountParserResult1 = app.NotificationBadgeDrawable
