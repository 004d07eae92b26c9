/*
 * Keeps one SnapshotModel as a JSON string under a single DataStore preferences key; load and save
 * catch every error, so a failed load returns null and a failed save does nothing.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

object SnapshotStore {
    /**
     * Ignoring unknown keys lets stored JSON with extra fields still decode.
     */
    private val jsonFormat = Json { ignoreUnknownKeys = true }
    private val snapshotKey = stringPreferencesKey("snapshot_json")

    suspend fun loadSnapshot(context: Context): SnapshotModel? {
        val json = try {
            DataStoreHolder.getDataStore(context).data.first()[snapshotKey]
        } catch (_: Throwable) { null }
        // A missing or blank value, or a failed read, returns null before decoding.
        if (json.isNullOrBlank()) return null
        return try {
            jsonFormat.decodeFromString(SnapshotModel.serializer(), json)
        } catch (_: Throwable) { null }
    }

    suspend fun saveSnapshot(context: Context, snapshot: SnapshotModel) {
        try {
            val json = jsonFormat.encodeToString(SnapshotModel.serializer(), snapshot)
            DataStoreHolder.getDataStore(context).edit { it[snapshotKey] = json }
        } catch (_: Throwable) {
            // Soft-fail: snapshot save is best-effort.
        }
    }
}
