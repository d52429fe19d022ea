/*
 * Decides whether an auth token should count as expired, using the shared Clock from getInstance.
 * A token counts as expired one hour before its lifetime actually ends. Static helpers check a
 * string for a colon or for the 39-character token format, and give a random delay in
 * milliseconds-sized units.
 */
package o;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator
{
    // "A" followed by 38 word characters or dashes
    private static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    private static long expirationWindowSeconds = TimeUnit.HOURS.toSeconds(1);

    public final Clock clock;

    private static TokenValidator instance;

    private TokenValidator(Clock clock)
    {
        this.clock = clock;
    }

    public boolean isExpired(AuthToken token)
    {
        if (TextUtils.isEmpty(token.value()))
        {
            return true;
        }

        long currentTimestampSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.nowMillis());

        // Timestamps are compared in seconds. Take issuedAt 1000 and lifetime 3600, so the token
        // ends at 4600. At now 1500 the limit is 1500 + 3600 = 5100, and 4600 < 5100 marks the
        // token expired.
        return (token.issuedAt() + token.lifetime()) <
                (currentTimestampSeconds + expirationWindowSeconds);
    }

    static boolean hasColon(String value) {
        return value.contains(":");
    }

    static boolean matchesPattern(String value) {
        return TOKEN_PATTERN.matcher(value).matches();
    }

    public static long randomJitter()
    {
        // Random value in [0, 1000)
        return ((long) (Math.random() * 1000));
    }

    /**
     * @return a TokenValidator
     */
    public static TokenValidator getInstance()
    {
        // Both the ClockProvider and the validator are created lazily. The first call fixes the
        // clock that every later call shares.
        if (ClockProvider.INSTANCE == null)
        {
            ClockProvider.INSTANCE = new ClockProvider();
        }

        ClockProvider clockProvider = ClockProvider.INSTANCE;

        if (instance == null)
        {
            instance = new TokenValidator(clockProvider);
        }

        return instance;
    }
}
