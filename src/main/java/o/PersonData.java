package o;

import android.app.Person;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Display data of a person: name, icon, uri, key and the bot and important flags.
 */
public final class PersonData {
    /**
     * Package-private fields, set directly by code in this package.
     */
    CharSequence name;
    IconCompat icon;
    String uri;
    String key;
    boolean important;
    boolean bot;

    /**
     * Builds framework Person objects from the data; the icon is not passed on.
     */
    static class PersonConverter {
        /**
         * android.app.Person exists only from API 28, so this may only be called on that level or
         * above.
         */
        static Person toPerson(PersonData data) {
            return new Person.Builder()
                    .setName(data.name)
                    .setIcon(null)
                    .setUri(data.uri)
                    .setKey(data.key)
                    .setBot(data.bot)
                    .setImportant(data.important)
                    .build();
        }
    }
}
