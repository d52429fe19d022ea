/*
 * Groups four settings stores that are all built on the application context and one shared
 * StoreConfig. Any default store can be replaced by passing one explicitly.
 */
package o

import android.content.Context

class SettingsStores(
    context: Context,
    shared: StoreConfig,
    val writeFlag: ValueStore<Boolean> = WriteFlagStore(context.applicationContext, shared),
    val inclusion: InclusionStore = InclusionStore(context.applicationContext, shared),
    val recordStore: ValueStore<StoredRecord> = RecordStores.create(context.applicationContext, shared),
    val readFlag: ValueStore<Boolean> = ReadFlagStore(context.applicationContext, shared),
)
