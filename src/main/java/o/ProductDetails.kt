/*
 * Immutable value holding a product's title and details, plus an optional action and start icon.
 */
package o

data class ProductDetails(
    val title: String,
    val details: String,
    val action: ProductAction?,
    val startIcon: ProductIcon?,
)
