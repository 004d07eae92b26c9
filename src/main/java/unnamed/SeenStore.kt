package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** A read of a preferences store, looked up by PreferenceKey. */
class PreferenceSnapshot(val preferences: Preferences) {
    operator fun <T> get(key: PreferenceKey<T>): T? = preferences[key.key]
}

/** A preferences DataStore's inner store, read as a flow of snapshots. */
class FlowStore(val dataStore: DataStore<Preferences>) {
    fun data(): Flow<PreferenceSnapshot> = dataStore.data.map { PreferenceSnapshot(it) }
}

/** A preferences DataStore (as the singleton delegate hands it out) with its inner [store]. */
class PreferenceStore(@JvmField val store: FlowStore) : DataStore<Preferences> by store.dataStore

/** `by preferencesDataStore(name)`: one store per file name, in the app's files/datastore folder. */
class StoreDelegate(val name: String) {
    @Volatile private var instance: PreferenceStore? = null

    @Synchronized
    fun getValue(context: Context, property: Any?): PreferenceStore = instance ?: PreferenceStore(FlowStore(
        PreferenceDataStoreFactory.create { File(context.applicationContext.filesDir, "datastore/$name.preferences_pb") }
    )).also { instance = it }
}

/** Today's seen feed song ids (the story feed's DataStore). */
object SeenStore {
    @JvmField val properties = arrayOf<Any?>("seenStore")
    @JvmField val delegate = StoreDelegate("seen_songs")
}

/** The seen-id store under the name the feed calls it by. */
typealias SeenSongStore = BiliPlaybackHelper

object FlowOps {
    suspend fun first(flow: Flow<*>): Any? = flow.first()
}

suspend fun editStore(store: DataStore<Preferences>, block: suspend (MutablePreferences) -> Unit): Preferences = store.edit(block)

/** Kind 6: adds [ids] to today's seen ids (yesterday's are dropped) and stamps today's date. */
@Suppress("UNUSED_PARAMETER")
fun StoreEditBlock(owner: Any?, ids: List<*>, completion: Any?, kind: Byte): suspend (MutablePreferences) -> Unit = { prefs ->
    val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    val dateKey = BiliPlaybackHelper.DATE_KEY.key
    val idsKey = BiliPlaybackHelper.SEEN_IDS_KEY.key
    val kept = if (prefs[dateKey] == today) prefs[idsKey].orEmpty().split('\n') else emptyList()
    prefs[dateKey] = today
    prefs[idsKey] = (kept + ids.map { it.toString() }).filter { it.isNotBlank() }.distinct().joinToString("\n")
}

/** Marks the ids seen today (BiliPlaybackHelper's saveSeenIds under the feed's name). */
suspend fun BiliPlaybackHelper.Companion.markSeen(context: Context, ids: List<String>) = KIND_1.saveSeenIds(context, ArrayList(ids))

suspend fun BiliPlaybackHelper.Companion.loadSeenIds(context: Context): Collection<String> = KIND_1.loadSeenIds(context)
