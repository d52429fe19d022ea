/*
 * Looks up session components by class and string key, and session records by string key.
 */
package o;

import kotlin.reflect.KClass;

public interface SessionDataProvider {
    <T extends SessionComponent> T getComponent(KClass<T> kClass, String str);

    SessionRecord getRecord(String str);
}
