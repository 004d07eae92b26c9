package unnamed

import android.content.Context
import android.provider.Settings
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * DataStore preferences under the name the code calls: reads go to [prefs]; writes need the
 * mutable form that an edit block gets. [preferencesMap] removes through the preferences too.
 * [read] gives the system's animator duration scale (1 when unset), which SettingObserver feeds.
 */
class PreferenceReader(@JvmField val prefs: Preferences) {
    @JvmField
    val preferencesMap: MutableMap<Any?, Any?> = object : AbstractMutableMap<Any?, Any?>() {
        override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
            get() = prefs.asMap().entries.associateTo(LinkedHashMap<Any?, Any?>()) {
                PreferenceKey<Any?>(it.key.name) to it.value
            }.entries

        override fun put(key: Any?, value: Any?): Any? = get(key as PreferenceKey<*>).also { set(key, value) }

        override fun remove(key: Any?): Any? = mutable().remove((key as PreferenceKey<*>).key)
    }

    fun get(key: PreferenceKey<*>): Any? = prefs[key.key]

    @Suppress("UNCHECKED_CAST")
    fun set(key: PreferenceKey<*>, value: Any?) {
        mutable()[key.key as Preferences.Key<Any?>] = value
    }

    /** Fails outside an edit block, where the preferences are read-only. */
    fun ensureMutable() {
        mutable()
    }

    private fun mutable(): MutablePreferences =
        prefs as? MutablePreferences ?: throw IllegalStateException("Do mutate preferences once returned to DataStore.")

    companion object {
        @JvmStatic
        fun read(context: Context): Float =
            Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    }
}
