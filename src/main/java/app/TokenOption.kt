package app

import android.content.Context
import common.OtpParameter
import hr.telleza.android.crypto.OtpCalculator

/** The application's token services that the one-time password screen uses ([GenerateTokenFragment]). */
interface AppServices {
    val pageState: PageState?

    fun tokenOptionsProvider(): TokenOptionsProvider

    /** The activated token's generator; null while no token is activated. */
    fun tokenGenerator(): OtpGenerator?

    /** The text of [qrContent] for [generator] (with [prefix]); null when it has none. */
    fun resolveText(generator: OtpGenerator, prefix: String, qrContent: String): String?

    companion object {
        /** Makes the image loader ready (once). */
        fun ensureInitialized() = o.ImageLoaderProvider.initialize()

        val imageService: Lazy<ImageService> = lazy { ImageService }
    }
}

/** The page the analytics report. */
interface PageState {
    fun pageName(): String?
}

fun interface TokenOptionsProvider {
    fun loadOptions(context: Context): List<TokenOption>
}

/**
 * The activated token: its HMAC key and counter. [nextOtp] computes the one-time password (RFC 4226, six
 * digits) with the first commit's OtpCalculator and moves the counter on.
 */
class OtpGenerator(private val key: ByteArray, private var counter: Long) {
    fun nextOtp(): String {
        val otp = OtpCalculator.computeOtp(key, OtpParameter(counter.toString()), OtpParameter("6"),
            OtpParameter("false"), OtpParameter("-1"))
        counter++
        return String(otp.toCharArray())
    }
}

/** One kind of token the screen offers: its title, description, whether it asks a confirmation first. */
class TokenOption(
    val title: Int,
    val descriptionRes: Int,
    val code: String,
    private val confirmation: Boolean,
    private val generator: OtpGenerator,
) {
    val inputValid = ObservableValue<Boolean>().apply { update(true) }

    fun needsConfirmation(): Boolean = confirmation

    fun generate(): String = generator.nextOtp()
}
