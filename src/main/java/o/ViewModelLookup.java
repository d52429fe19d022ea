/*
 * Finds a LookupModel instance by its Kotlin class.
 */
package o;

import kotlin.reflect.KClass;

public interface ViewModelLookup {
    <T extends LookupModel> T get(KClass<T> modelClass);
}
