/*
 * Runs as a coroutine body: invoke builds a fresh copy through create and calls invokeSuspend.
 * invokeSuspend queries every external MediaStore audio row, drops rows through a chain of checks,
 * turns the rest into WatchSong entries, sorts them and returns the list. Any exception from the
 * query or the row loop is logged, and the songs gathered up to that point are still sorted and
 * returned. $excluded holds audio keys of the form name|duration|size, which are matched against
 * each row.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import com.raltarex.watchmusic.data.model.AudioFormat;
import com.raltarex.watchmusic.data.model.WatchSong;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * 扫描 MediaStore 中的本地音频，跳过非音乐、过短、已屏蔽、扩展名不支持以及像录音的文件，
 * 排序后返回歌曲列表
 */
public final class FileTask extends SuspendLambda implements Function2 {
    /**
     * Used both for the content resolver and for reading each kept track's format through
     * LocalScanner.readTrackInfo.
     */
    public final Context $context;
    public final Set<String> $excluded;

    public FileTask(Context context, Set<String> set, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$excluded = set;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FileTask(this.$context, this.$excluded, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((FileTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Context context = this.$context;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        long startMs = System.currentTimeMillis();
        Uri collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        ArrayList projection = CollectionsKt.arrayListOf(new String[]{"_id", "title", "artist", "album", "album_id",
                "duration", "_display_name", "is_music", "_size"});
        int sdk = Build.VERSION.SDK_INT;
        // API 29 and later reads relative_path and owner_package_name, while older versions read
        // _data instead; both end up in location below.
        if (sdk >= 29) {
            projection.add("relative_path");
            projection.add("owner_package_name");
        } else {
            projection.add("_data");
        }
        // 256 is only the starting capacity; the list grows as needed.
        ArrayList tracks = new ArrayList<>(256);
        try {
            ContentResolver resolver = context.getContentResolver();
            String[] columns = (String[]) projection.toArray(new String[0]);
            // No selection or sort order is passed, so every audio row comes back and all
            // filtering happens in the loop below.
            Cursor cursor = resolver.query(collection, columns, null, null, null);
            // A null cursor only logs a warning; the empty list is still sorted and returned.
            if (cursor == null) {
                Boxing.boxInt(Log.w("LocalScanner", "contentResolver.query \u8fd4\u56de null"));
            } else {
                Set<String> excluded = this.$excluded;
                try {
                    // A missing base column throws here, and the outer catch logs it, so the scan
                    // ends with no songs.
                    int idColumn = cursor.getColumnIndexOrThrow("_id");
                    int titleColumn = cursor.getColumnIndexOrThrow("title");
                    int artistColumn = cursor.getColumnIndexOrThrow("artist");
                    int albumColumn = cursor.getColumnIndexOrThrow("album");
                    int albumIdColumn = cursor.getColumnIndexOrThrow("album_id");
                    int durationColumn = cursor.getColumnIndexOrThrow("duration");
                    int displayNameColumn = cursor.getColumnIndexOrThrow("_display_name");
                    int isMusicColumn = cursor.getColumnIndexOrThrow("is_music");
                    int sizeColumn = cursor.getColumnIndexOrThrow("_size");
                    int locationColumn;
                    if (sdk >= 29) {
                        // getColumnIndex returns -1 for an absent column, and the checks before
                        // reading location and owner turn that into an empty string.
                        locationColumn = cursor.getColumnIndex("relative_path");
                    } else {
                        locationColumn = cursor.getColumnIndex("_data");
                    }
                    int ownerColumn = sdk >= 29 ? cursor.getColumnIndex("owner_package_name") : -1;
                    Log.i("LocalScanner", "cursor opened, rows=" + cursor.getCount());
                    while (cursor.moveToNext()) {
                        // 明确标记为非音乐的条目跳过
                        if (!cursor.isNull(isMusicColumn) && cursor.getInt(isMusicColumn) == 0) {
                            continue;
                        }
                        // 时长已知且短于 20 秒的跳过
                        long duration = cursor.getLong(durationColumn);
                        // A zero duration counts as unknown and is kept; 15000 ms is dropped and
                        // 20000 ms passes.
                        if (1L <= duration && duration < 20000L) {
                            continue;
                        }
                        long id = cursor.getLong(idColumn);
                        String displayName = cursor.getString(displayNameColumn);
                        if (displayName == null) {
                            displayName = "";
                        }
                        // For example, song.mp3 lasting 215000 ms with 4200000 bytes gives
                        // song.mp3|215000|4200000; the same key is stored in the song's extras.
                        String audioKey = displayName + "|" + duration + "|" + cursor.getLong(sizeColumn);
                        if (excluded.contains(audioKey)) {
                            Log.i("LocalScanner", "\u8df3\u8fc7\u5df2\u5c4f\u853d\u97f3\u9891:" + displayName);
                            continue;
                        }
                        String location = locationColumn >= 0 ? cursor.getString(locationColumn) : null;
                        if (location == null) {
                            location = "";
                        }
                        String owner = ownerColumn >= 0 ? cursor.getString(ownerColumn) : null;
                        if (owner == null) {
                            owner = "";
                        }
                        // This is the text after the last dot, or empty when there is no dot. An
                        // empty extension passes, while song.FLAC is checked as flac against
                        // AUDIO_EXTENSIONS.
                        String ext = StringsKt.substringAfterLast(displayName, '.', "");
                        if (!StringsKt.isBlank(ext)
                                && !LocalScanner.AUDIO_EXTENSIONS.contains(ext.toLowerCase(Locale.ROOT))) {
                            continue;
                        }
                        // Rows that LocalScanner.isRecording flags from the name, location and
                        // owner are logged and dropped; only the else branch adds a song.
                        if (LocalScanner.isRecording(displayName, location, owner)) {
                            Log.i("LocalScanner",
                                    "\u8df3\u8fc7\u5f55\u97f3:" + displayName + " location=" + location + " owner="
                                    + owner);
                        } else {
                            Uri contentUri = ContentUris.withAppendedId(collection, id);
                            String rawArtist = cursor.getString(artistColumn);
                            String artist;
                            if (rawArtist != null) {
                                // The artist is trimmed; null, blank or the literal <unknown>
                                // becomes the fallback placeholder, which the score below checks.
                                artist = StringsKt.trim(rawArtist).toString();
                            } else {
                                artist = null;
                            }
                            if (artist == null) {
                                artist = "";
                            }
                            if (StringsKt.isBlank(artist) || artist.equals("<unknown>")) {
                                artist = "\u672a\u77e5\u827a\u672f\u5bb6";
                            }
                            String album = cursor.getString(albumColumn);
                            if (album == null) {
                                album = "";
                            }
                            // A null result skips scoring, so the track is kept.
                            TrackInfo info = LocalScanner.readTrackInfo(context, contentUri);
                            if (info != null) {
                                int sampleRate = info.sampleRate;
                                int bitrate = info.bitrate;
                                int channels = info.channelCount;
                                // 按单声道、低采样率、低码率、无艺术家、无专辑、文件名多数字打分，达到 3 分视为录音
                                int score;
                                // Mono alone adds nothing: it scores 2 only with a sample rate up
                                // to 24000 or a bitrate up to 64000. Zero rates mean unknown and
                                // miss every range, since all of them start at 1.
                                if (channels == 1 && (1 <= sampleRate && sampleRate < 24001
                                        || 1 <= bitrate && bitrate < 64001)) {
                                    score = 2;
                                } else {
                                    score = 0;
                                }
                                if (1 <= sampleRate && sampleRate < 16001) {
                                    score += 2;
                                }
                                if (1 <= bitrate && bitrate < 48001) {
                                    score++;
                                }
                                if (artist.equals("\u672a\u77e5\u827a\u672f\u5bb6")) {
                                    score++;
                                }
                                if (StringsKt.isBlank(album)) {
                                    score++;
                                }
                                int digits = 0;
                                for (int index = 0; index < displayName.length(); index++) {
                                    if (Character.isDigit(displayName.charAt(index))) {
                                        digits++;
                                    }
                                }
                                // Six or more digits add one point, but only inside this test. For
                                // example, a stereo track at 44100 Hz and 40000 bps with the
                                // placeholder artist and a blank album scores 1+1+1 = 3 and is
                                // dropped.
                                if ((digits >= 6 ? score + 1 : score) >= 3) {
                                    Log.i("LocalScanner",
                                            "\u8df3\u8fc7\u5f55\u97f3(\u8f68\u9053\u7279\u5f81):" + displayName
                                            + " ch=" + channels + " sr=" + sampleRate + " br=" + bitrate);
                                    continue;
                                }
                            }
                            // album_id 只读取，结果未使用
                            cursor.getLong(albumIdColumn);
                            String title = cursor.getString(titleColumn);
                            if (title == null) {
                                title = "";
                            }
                            // A blank title falls back to the display name without its last
                            // extension: My Song.mp3 gives My Song, and a name without a dot stays
                            // whole.
                            if (StringsKt.isBlank(title)) {
                                title = StringsKt.substringBeforeLast(displayName, '.', displayName);
                            }
                            // Any extension that fromExt does not map falls back to MP3.
                            AudioFormat format = AudioFormat.Companion.fromExt(ext);
                            if (format == null) {
                                format = AudioFormat.MP3;
                            }
                            // The id is local: followed by the MediaStore row id, the URI is the
                            // row's content URI, and the extras carry displayName and audioKey.
                            tracks.add(new WatchSong("local:" + id, null, title, artist, album, duration, null,
                                    format, contentUri.toString(), "",
                                    MapUtils.mapOf(new Pair<>("displayName", displayName),
                                            new Pair<>("audioKey", audioKey))));
                        }
                    }
                } catch (Throwable e) {
                    // 关闭游标后重新抛出原异常
                    try {
                        throw e;
                    } finally {
                        Closeables.closeFinally(cursor, e);
                    }
                }
                // Reached only when the loop finishes without throwing; the failure path closes
                // the cursor through Closeables.closeFinally above.
                cursor.close();
            }
        } catch (Throwable e) {
            Boxing.boxInt(Log.e("LocalScanner", "\u626b\u63cf\u672c\u5730\u97f3\u4e50\u5931\u8d25", e));
        }
        // Sorting runs on every path, including after a null cursor or a caught failure.
        ListSorting.sortWith(tracks, new LambdaComparator((byte) 13));
        Log.i("LocalScanner",
                "\u626b\u63cf\u5b8c\u6210:" + tracks.size() + " \u9996,\u8017\u65f6 "
                + (System.currentTimeMillis() - startMs) + "ms");
        return tracks;
    }
}
