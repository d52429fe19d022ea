/*
 * Turns a URL image model into a request whose headers come from the model, then delivers the
 * model's placeholder drawable. currentSpec() is cast to UrlImageSpec outright, so any other model
 * type throws there.
 */
package support

import android.content.Context
import android.graphics.drawable.Drawable

class UrlImageFetcher(
    context: Context,
    private val resolver: ResourceResolver
) : ImageFetcher(context, "ImageURL") {

    override fun fetch(callback: ImageCallback, context: Context) {
        val urlSpec = currentSpec() as UrlImageSpec
        // A blank URL sends no request, but the placeholder below is still delivered.
        if (urlSpec.url.isNotBlank()) {
            val builder = HeaderMap.Builder()
            (currentSpec() as? UrlImageSpec)?.headers?.forEach { header ->
                val name = header.name
                // A header with a null value is sent with an empty string.
                val value = HeaderMap.StringValue(header.value ?: "")
                // A custom User-Agent replaces the default one instead of being added to it
                if (builder.isUserAgentDefault && "User-Agent".equals(name, ignoreCase = true)) {
                    builder.copyIfNecessary()
                    val values = builder.valuesFor(name)
                    // Clearing first leaves only this value. A second User-Agent header in the
                    // same list then takes the else branch and is appended, since the default flag
                    // is now false.
                    values.clear()
                    values.add(value)
                    if (builder.isUserAgentDefault && "User-Agent".equals(name, ignoreCase = true)) {
                        builder.isUserAgentDefault = false
                    }
                } else {
                    builder.copyIfNecessary()
                    builder.valuesFor(name).add(value)
                }
            }
            builder.copyOnModify = true
            callback.onRequest(ImageRequest(urlSpec.url, HeaderMap(builder.headers)))
        }
        // Runs after the request is issued; when the placeholder model gives no drawable,
        // onDrawable is not called.
        DrawableFactory.createDrawable(
            context,
            resolver,
            urlSpec.placeholder
        )?.let(callback::onDrawable)
    }

    override fun applyRequestKey(request: RequestBuilder) {
        // The request key comes from the same UrlImageSpec cast, so it throws for other model
        // types too.
        request.setKey((currentSpec() as UrlImageSpec).requestKey)
    }

    override fun getPlaceholder(spec: ImageSpec, context: Context): Drawable? {
        return null
    }
}
