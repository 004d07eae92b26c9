package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** Stand-in for DataStore's update entry under the name StoreContinuation calls: hands on to updateData. */
class PaletteOverridesRepo(@JvmField val store: StoreHandle) {
    suspend fun update(transform: (suspend (Preferences) -> Preferences)?): Preferences = store.data.updateData(transform!!)
}

/** The store a PaletteOverridesRepo updates. */
class StoreHandle(@JvmField val data: DataStore<Preferences>)
