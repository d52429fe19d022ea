package app

import o.MarkupSource

/** What the review of a scanned document shows (fragment_adaptive_screen_review_id, app.ScanReviewBindingImpl). */
class ReviewDetails(
    /** The action of the button: its text is the button's label. */
    val street: NavigationAction?,
    val country: String?,
    /** The unit row shows only when set. */
    val unit: String?,
    val scannedCard: MarkupSource?
)

/** The model of the scan review screen: its details and the button's action. */
interface ScanReviewViewModel {
    val details: ReviewDetails

    fun onActionClick(street: NavigationAction?)
}
