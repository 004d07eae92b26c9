package unnamed

import com.raltarex.watchmusic.data.playback.PlaybackSnapshot

/** SnapshotStore's name for the playback snapshot. */
typealias SnapshotModel = PlaybackSnapshot
