package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * A preference key under the name the code calls. DataStore's keys compare by name only, so the
 * key handed on is typed by the caller's value type and stores whatever value it is given.
 */
class PreferenceKey<T>(@JvmField val name: String) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val key: Preferences.Key<T> = stringPreferencesKey(name) as Preferences.Key<T>

    override fun equals(other: Any?): Boolean = other is PreferenceKey<*> && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}
