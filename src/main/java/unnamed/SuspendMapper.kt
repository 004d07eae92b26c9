/*
 * Adapts an upstream flow collector: every emitted value is cast to the input type that matches
 * the fixed case selector, converted, and passed to the downstream collector. Cases 0 and 1 read
 * single flags from download settings, case 2 gathers song ids, cases 3 and 4 turn sizes into
 * dimension pairs, case 5 unwraps a stored result, case 6 builds download settings from
 * preferences, and any other selector reads search history. A value of the wrong type fails with a
 * ClassCastException. Cases 3 and 4 can drop a value instead of forwarding it.
 */
package unnamed

import android.os.Environment
import com.raltarex.watchmusic.data.model.AudioFormat
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

/**
 * Maps each value it receives to another value chosen by [caseIndex] and forwards it to [next].
 */
class SuspendMapper<T>(
    @JvmField val next: FlowCollector<T>,
    @JvmField val caseIndex: Byte,
) : FlowCollector<Any?> {
    /**
     * Fixes the selector to 6, so this collector turns each preference snapshot into download
     * settings; the repository argument is not stored.
     */
    constructor(next: FlowCollector<T>, @Suppress("UNUSED_PARAMETER") helper: LibraryRepository) : this(next, 6) {
    }

    /**
     * Runs once per upstream value, so the conversion chosen by caseIndex is applied to every
     * emission in order.
     */
    override suspend fun emit(value: Any?) {
        val nextElement: Any?
        @Suppress("UNCHECKED_CAST")
        when (caseIndex.toInt()) {
            0 -> {
                nextElement = (value as DownloadSettings).repeatOne
            }
            1 -> {
                nextElement = (value as DownloadSettings).guideSeen
            }
            2 -> {
                val groups = value as List<SongGroup>
                val ids = mutableListOf<String>()
                for (group in groups) {
                    ids.addAll(group.songs.map { it.id })
                }
                // Ids found in several groups collapse to one entry, and the order of first
                // appearance is kept; no groups gives an empty set.
                nextElement = ids.toSet()
            }
            3 -> {
                val offset = value as Offset
                // 9205357640488583168L is the packed marker of an unspecified size
                val pair = if (offset.packedValue == 9205357640488583168L) {
                    FloatPair.ORIGINAL
                } else if (offset.x >= 0.5f && offset.y >= 0.5f) {
                    // Both coordinates must be at least 0.5 to get here, and NaN fails that test.
                    // For an offset of (10.4, 3.6) the pair is (10, 4); an infinite coordinate
                    // becomes the undefined dimension.
                    val width = if (offset.x.isFinite()) FixedDimension(offset.x.roundToInt()) else Constants.undefinedDimension
                    val height = if (offset.y.isFinite()) FixedDimension(offset.y.roundToInt()) else Constants.undefinedDimension
                    FloatPair(width, height)
                } else {
                    null
                }
                // Nothing is forwarded when no size can be derived
                nextElement = pair ?: return
            }
            4 -> {
                val size = value as PackedSize
                val packed = size.packedValue
                // The low two bits select how many bits the width and height fields take;
                // the max fields hold value + 1, so a field equal to 1 means a max of zero.
                val focus = (packed and 3L).toInt()
                // Selector values 0, 1, 2 and 3 give shifts of 0, 2, 3 and 5, so the height field
                // is 18, 16, 15 or 13 bits wide and the width field is 13, 15, 16 or 18 bits wide.
                val shift = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
                // The height field starts at bit shift + 46, and the width field below starts at
                // bit 33.
                val maxHeightIsZero = (((1 shl (18 - shift)) - 1) and (packed shr (shift + 46)).toInt()) - 1 == 0
                val maxWidthIsZero = ((packed shr 33).toInt() and ((1 shl (shift + 13)) - 1)) - 1 == 0
                val pair = if (!maxHeightIsZero && !maxWidthIsZero) {
                    val width = if (size.hasWidth()) FixedDimension(size.width()) else Constants.undefinedDimension
                    val height = if (size.hasHeight()) FixedDimension(size.height()) else Constants.undefinedDimension
                    FloatPair(width, height)
                } else {
                    null
                }
                nextElement = pair ?: return
            }
            5 -> {
                // Only a success forwards a value; a stored exception is rethrown to the collector
                // of this flow, and the remaining states raise an IllegalStateException.
                val result = value as DataStoreResult
                when (result) {
                    is SuccessHolder -> {
                        nextElement = result.rawValue
                    }
                    is ThrowableHolder -> {
                        throw result.exception
                    }
                    is UninitializedResult, is ReadErrorResult, is PendingResult -> {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            6 -> {
                val prefs = value as PreferenceReader
                // When no tree is saved, the download location falls back to the absolute path of
                // the public Music directory.
                val pref = prefs.get(LibraryRepository.downloadTreeUriKey) as String?
                    ?: Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).absolutePath
                val docs = prefs.get(LibraryRepository.downloadTreeLabelKey) as String?
                    ?: "Music"
                val fnt = prefs.get(LibraryRepository.fileNameTemplateKey) as String? ?: "{歌手} - {歌名}"
                // The format and gesture mode are stored as enum names; a missing or unknown name
                // falls back to MP3 and OFF rather than failing.
                val fmt = prefs.get(LibraryRepository.outputFormatKey) as String?
                val sl = prefs.get(LibraryRepository.saveLyricKey) as Boolean? ?: true
                val sc = prefs.get(LibraryRepository.saveCoverKey) as Boolean? ?: true
                val sa = prefs.get(LibraryRepository.autoNextKey) as Boolean? ?: true
                val sh = prefs.get(LibraryRepository.shuffleKey) as Boolean? ?: false
                val ro = prefs.get(LibraryRepository.repeatOneKey) as Boolean? ?: false
                val vl = prefs.get(LibraryRepository.volumeLevelingKey) as Boolean? ?: true
                val gs = prefs.get(LibraryRepository.guideSeenKey) as Boolean? ?: false
                val ds = prefs.get(LibraryRepository.donateThanksSeenKey) as Boolean? ?: false
                val pg = prefs.get(LibraryRepository.pinchGestureKey) as String?
                nextElement = DownloadSettings(
                    downloadTreeUri = pref,
                    downloadTreeLabel = docs,
                    fileNameTemplate = fnt,
                    outputFormat = fmt?.let { runCatching { AudioFormat.valueOf(it) }.getOrNull() } ?: AudioFormat.MP3,
                    saveLyricFiles = sl,
                    saveCoverFiles = sc,
                    autoPlayNext = sa,
                    shuffleEnabled = sh,
                    repeatOne = ro,
                    volumeLevelingEnabled = vl,
                    guideSeen = gs,
                    donateThanksSeen = ds,
                    pinchGestureMode = pg?.let { runCatching { DisplayMode.valueOf(it) }.getOrNull() } ?: DisplayMode.OFF,
                )
            }
            else -> {
                // Any selector outside 0 to 6 ends up here. The history is one newline-separated
                // string; entries are trimmed, blank lines are dropped, and a missing key gives an
                // empty list.
                val prefs = value as PreferenceReader
                val raw = prefs.get(LibraryRepository.searchHistoryKey) as String?
                nextElement = raw?.split('\n')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList<String>()
            }
        }
        // The cast is unchecked, so a mismatch between the converted value and T only shows up
        // downstream.
        @Suppress("UNCHECKED_CAST")
        next.emit(nextElement as T)
    }
}
