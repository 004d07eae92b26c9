/*
 * Runs one of eleven unrelated coroutine bodies in a single class, selected by the state index
 * fixed at construction (0–9, with 10 reaching the default branch). Covered: song deletion with
 * sidecar cleanup, sidecar lyric lookup, track and playlist preference updates, embedded cover
 * reading, daily lyric line storage, HTTP GET, child launches, permission checks and
 * download-folder settings. A constructor stores the captured arguments in argObj0 and argObj1, or
 * in all three slots for states 7 and 9. create copies them into a fresh instance with the same
 * index and, for most states, puts the coroutine receiver into argObj2. invoke always calls create
 * and then invokeSuspend on the copy, which switches on the index and reads the slots back with
 * the types its branch expects.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import com.raltarex.watchmusic.data.model.WatchSong;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;

public final class SongTask extends SuspendLambda implements Function2 {
  /**
   * Chooses the branch in invoke, create and invokeSuspend; create passes it unchanged to the
   * copy, so an instance never switches branches.
   */
  public final byte __stateIndex;
  public final Object argObj0;
  public final Object argObj1;
  /**
   * Not final because create fills it after construction with the receiver (a CoroutineScope or
   * PreferenceReader); states 7 and 9 instead keep a captured value here.
   */
  public Object argObj2;

  /**
   * State 9 constructor; the context goes to argObj0 and the view model to argObj1, matching the
   * casts in create and invokeSuspend.
   */
  public SongTask(
          PlayerViewModel vf0,
          ActivityHost ff1,
          Context context2,
          Continuation continuation
  ) {
    super(2, continuation);
    this.__stateIndex = 9;
    this.argObj1 = vf0;
    this.argObj2 = ff1;
    this.argObj0 = context2;
  }

  // Looks up the first matching MediaStore entry and returns its text if it reads as lyrics.
  public static String readTextFromUri(
          ContentResolver resolver0,
          Uri uri1,
          String selection,
          String[] args3
  ) {
    Object found;
    try {
      // Only the _id column is needed, because the content itself is read through a per-row URI
      // built from it.
      Cursor cursor = resolver0.query(uri1, new String[]{"_id"}, selection, args3, null);
      if (cursor == null) {
        found = null;
      } else {
        String text = null;
        try {
          if (cursor.moveToFirst()) {
            // Only the first matching row is used, even if the selection matches several files.
            Uri mediaUri = ContentUris.withAppendedId(uri1, cursor.getLong(0));
            InputStream stream = resolver0.openInputStream(mediaUri);
            if (stream != null) {
              try {
                text = new String(StreamUtils.readBytes(stream), Charsets.UTF_8);
              } catch (Throwable e) {
                Closeables.closeSuppressed(stream, e);
                throw e;
              }
              stream.close();
              // Text that PlayerViewModel.isValidLyricText rejects is discarded, so the caller
              // gets null rather than arbitrary file contents.
              if (!PlayerViewModel.isValidLyricText(text)) {
                text = null;
              }
            }
          }
        } catch (Throwable e) {
          Closeables.closeSuppressed(cursor, e);
          throw e;
        }
        cursor.close();
        found = text;
      }
    } catch (Throwable e) {
      // Any exception, including a failed query or read, becomes a ResultFailure marker, which the
      // return below turns into null.
      found = new ResultFailure(e);
    }
    return (String) (!(found instanceof ResultFailure) ? found : null);
  }

  @Override
  public final Object invoke(Object selection, Object args) {
    Unit unit = Unit.INSTANCE;
    // States 1, 4, 7 and 8 return the body's result to the caller; the other states run the body
    // and return Unit.
    switch (this.__stateIndex) {
      case 0: {
        ((SongTask) this.create((Continuation) args, (CoroutineScope) selection)).invokeSuspend(unit);
        return unit;
      }
      case 1: {
        return ((SongTask) this.create((Continuation) args, (CoroutineScope) selection)).invokeSuspend(unit);
      }
      case 2: {
        ((SongTask) this.create((Continuation) args, (PreferenceReader) selection)).invokeSuspend(unit);
        return unit;
      }
      case 3: {
        ((SongTask) this.create((Continuation) args, (PreferenceReader) selection)).invokeSuspend(unit);
        return unit;
      }
      case 4: {
        return ((SongTask) this.create((Continuation) args, (CoroutineScope) selection)).invokeSuspend(unit);
      }
      case 5: {
        ((SongTask) this.create((Continuation) args, (PreferenceReader) selection)).invokeSuspend(unit);
        return unit;
      }
      case 6: {
        ((SongTask) this.create((Continuation) args, (PreferenceReader) selection)).invokeSuspend(unit);
        return unit;
      }
      case 7: {
        return ((SongTask) this.create((Continuation) args, (CoroutineScope) selection)).invokeSuspend(unit);
      }
      case 8: {
        return ((SongTask) this.create((Continuation) args, (CoroutineScope) selection)).invokeSuspend(unit);
      }
      case 9: {
        ((SongTask) this.create((Continuation) args, (CoroutineScope) selection)).invokeSuspend(unit);
        return unit;
      }
      default: {
        ((SongTask) this.create((Continuation) args, (PreferenceReader) selection)).invokeSuspend(unit);
        return unit;
      }
    }
  }

  @Override
  public final Continuation create(Continuation completion, Object second) {
    // The cast of each captured value must match the constructor overload that puts it back into
    // the same slot, e.g. states 5 and 6 use the (Object, List) overload so the list stays in
    // argObj0.
    switch (this.__stateIndex) {
      case 0: {
        SongTask inst = new SongTask((List) this.argObj0, (PlayerViewModel) this.argObj1, completion, (byte) 0);
        inst.argObj2 = second;
        return inst;
      }
      case 1: {
        SongTask inst = new SongTask((WatchSong) this.argObj0, (PlayerViewModel) this.argObj1, completion, (byte) 1);
        inst.argObj2 = second;
        return inst;
      }
      case 2: {
        SongTask inst = new SongTask((LibraryRepository) this.argObj0, (TrackRef) this.argObj1, completion, (byte) 2);
        inst.argObj2 = second;
        return inst;
      }
      case 3: {
        SongTask inst = new SongTask((LibraryRepository) this.argObj0, (String) this.argObj1, completion, (byte) 3);
        inst.argObj2 = second;
        return inst;
      }
      case 4: {
        SongTask inst = new SongTask((String) this.argObj0, (Context) this.argObj1, completion, (byte) 4);
        inst.argObj2 = second;
        return inst;
      }
      case 5: {
        SongTask inst = new SongTask((LibraryRepository) this.argObj1, (List) this.argObj0, completion, (byte) 5);
        inst.argObj2 = second;
        return inst;
      }
      case 6: {
        SongTask inst = new SongTask((Palette) this.argObj1, (List) this.argObj0, completion, (byte) 6);
        inst.argObj2 = second;
        return inst;
      }
      case 7: {
        // States 7 and 9 build a copy through their dedicated constructors, so the receiver passed
        // as second is not stored.
        return new SongTask((String) this.argObj2, (Map) this.argObj0, (Long) this.argObj1, completion);
      }
      case 8: {
        SongTask inst = new SongTask((TaskSource) this.argObj0, (TaskTarget) this.argObj1, completion, (byte) 8);
        inst.argObj2 = second;
        return inst;
      }
      case 9: {
        return new SongTask((PlayerViewModel) this.argObj1, (ActivityHost) this.argObj2, (Context) this.argObj0, completion);
      }
      default: {
        SongTask inst = new SongTask((String) this.argObj0, (String) this.argObj1, completion, (byte) 10);
        inst.argObj2 = second;
        return inst;
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      Object value = null;
      Unit unit = Unit.INSTANCE;
      switch (this.__stateIndex) {
        case 0: {
          CoroutineScope scope = (CoroutineScope) this.argObj2;
          ResultKt.throwOnFailure(result);
          // Songs whose deletion returned false or threw end up here; songs without a local path
          // are neither deleted nor collected.
          ArrayList skipped = new ArrayList<>();
          Iterable songs = (List) this.argObj0;
          PlayerViewModel viewModel = (PlayerViewModel) this.argObj1;
          int removed = 0;
          for (WatchSong watchSong : (Iterable<WatchSong>) songs) {
            String path = watchSong.getLocalPath();
            if (path == null) {
              continue;
            }
            Context context = viewModel.context;
            MediaRef target;
            // The name and relative path are resolved before the delete, because for a content URI
            // they are queried from the same row that the delete removes.
            if (!StringsKt.startsWith(path, "content://", false)) {
              String name = new File(path).getName();
              // The extension is cut at the last dot, e.g. "/music/a.b.mp3" gives base name "a.b";
              // a name without a dot stays whole. Plain files keep a null relative path.
              target = new MediaRef(StringsKt.substringBeforeLast(name, '.', name), null);
            } else {
              Uri uri = Uri.parse(path);
              String name = viewModel.queryContentColumn(uri, "_display_name");
              String rel = viewModel.queryContentColumn(uri, "relative_path");
              if (name != null) {
                target = new MediaRef(StringsKt.substringBeforeLast(name, '.', name), rel);
              } else {
                target = null;
              }
            }
            Object deleted;
            try {
              // Content URIs count as deleted when the resolver removed at least one row; other
              // paths go through File.delete.
              deleted = StringsKt.startsWith(path, "content://", false)
                      ? context.getContentResolver().delete(Uri.parse(path), null, null) > 0
                      : new File(path).delete();
            } catch (Throwable e) {
              deleted = new ResultFailure(e);
            }
            if (deleted instanceof ResultFailure) {
              deleted = Boolean.FALSE;
            }
            if ((Boolean) deleted) {
              removed++;
              if (target == null) {
                continue;
              }
              // For a base name "a.b" the candidates are "a.b.lrc", "a.b.jpg", "a.b.jpeg" and
              // "a.b.png".
              String baseName = target.baseName;
              // Sidecar files that share the song's base name
              Iterable siblings = CollectionsKt.listOf(new String[]{"lrc", "jpg", "jpeg", "png"});
              if (!StringsKt.startsWith(path, "content://", false)) {
                File dir = new File(path).getParentFile();
                if (dir == null) {
                  continue;
                }
                // Failures deleting a sidecar file are ignored, so one bad file does not stop the
                // remaining extensions.
                for (String ext : (Iterable<String>) siblings) {
                  try {
                    File file = new File(dir, baseName + "." + ext);
                    if (!file.exists()) {
                      file = null;
                    }
                    if (file != null) {
                      file.delete();
                    }
                  } catch (Throwable e) {}
                }
                continue;
              }
              // MediaStore sidecars are matched by display name within the same relative path, so
              // without a relative path no cleanup is attempted.
              String rp = target.relativePath;
              if (rp == null) {
                continue;
              }
              Uri uri = MediaStore.Files.getContentUri("external");
              for (String ext : (Iterable<String>) siblings) {
                Object outcome;
                try {
                  int n = context.getContentResolver()
                          .delete(uri, "_display_name = ? AND relative_path = ?",
                          new String[]{baseName + "." + ext, rp});
                  if (n > 0) {
                    Log.i("PlayerLog", "清理侧车 " + baseName + "." + ext + " → 删除 " + n + " 条");
                  }
                  outcome = unit;
                } catch (Throwable e) {
                  outcome = new ResultFailure(e);
                }
                // A failed sidecar delete is only logged, and the loop continues with the next
                // extension.
                Throwable error = Result.exceptionOrNull(outcome);
                if (error != null) {
                  Log.w("PlayerLog", "清理侧车 " + baseName + "." + ext + " 失败", error);
                }
              }
              continue;
            }
            skipped.add(watchSong);
          }
          // The toast and library reload happen once for the whole batch, and only if at least one
          // song was removed.
          if (removed > 0) {
            viewModel.showToast("已删除 " + removed + " 首");
            viewModel.reloadLocalSongs();
          }
          if (!skipped.isEmpty()) {
            // The selection is replaced only when some deletions failed, leaving those songs
            // selected; otherwise selectedSongs is left untouched here.
            viewModel.selectedSongs.setValue(skipped);
          }
          return unit;
        }
        case 1: {
          Context appCtx = ((PlayerViewModel) this.argObj1).context;
          CoroutineScope scope = (CoroutineScope) this.argObj2;
          ResultKt.throwOnFailure(result);
          WatchSong song = (WatchSong) this.argObj0;
          // A missing or blank "displayName" extra falls back to the title plus ".wav", e.g. title
          // "Song" gives "Song.wav" and then sidecar name "Song.lrc".
          String displayName = (String) song.getExtra().get("displayName");
          if (displayName != null && StringsKt.isBlank(displayName)) {
            displayName = null;
          }
          if (displayName == null) {
            displayName = song.getTitle() + ".wav";
          }
          String sideCarName = StringsKt.substringBeforeLast(displayName, '.', displayName).concat(".lrc");
          String localPath = song.getLocalPath();
          Uri songUri = localPath != null ? Uri.parse(localPath) : null;
          String dir;
          if (songUri != null) {
            Object found;
            try {
              ContentResolver cr = appCtx.getContentResolver();
              // API 29 and above return the MediaStore relative_path; older versions derive the
              // absolute parent directory from _data, e.g. "/sdcard/Music/Song.wav" gives
              // "/sdcard/Music".
              if (Build.VERSION.SDK_INT >= 29) {
                Cursor cursor = cr.query(songUri, new String[]{"relative_path"}, null, null, null);
                if (cursor == null) {
                  found = null;
                } else {
                  try {
                    found = cursor.moveToFirst() ? cursor.getString(0) : null;
                  } catch (Throwable e) {
                    Closeables.closeSuppressed(cursor, e);
                    throw e;
                  }
                  cursor.close();
                }
              } else {
                Cursor cursor = cr.query(songUri, new String[]{"_data"}, null, null, null);
                if (cursor == null) {
                  found = null;
                } else {
                  try {
                    if (cursor.moveToFirst()) {
                      String data = cursor.getString(0);
                      found = data != null ? new File(data).getParent() : null;
                    } else {
                      found = null;
                    }
                  } catch (Throwable e) {
                    Closeables.closeSuppressed(cursor, e);
                    throw e;
                  }
                  cursor.close();
                }
              }
            } catch (Throwable e) {
              found = new ResultFailure(e);
            }
            // A failed query is treated the same as a missing directory.
            dir = (String) (found instanceof ResultFailure ? null : found);
          } else {
            dir = null;
          }
          String dirName = dir == null ? "未知" : dir;
          Log.i("PlayerLog",
                  StringBuilders.start("侧车歌词查找:", displayName, " → ", sideCarName, " 目录=")
                  .append(dirName).toString());
          ContentResolver cr = appCtx.getContentResolver();
          Uri filesUri = MediaStore.Files.getContentUri("external");
          if (dir != null && !StringsKt.isBlank(dir)) {
            // Below API 29 the directory is an absolute path and there is no relative_path
            // column, so the sidecar is matched by its full _data path.
            String lyrics = Build.VERSION.SDK_INT >= 29
                    ? readTextFromUri(cr, filesUri, "_display_name = ? AND relative_path = ?",
                            new String[]{sideCarName, dir})
                    : readTextFromUri(cr, filesUri, "_data = ?",
                            new String[]{new File(dir, sideCarName).getPath()});
            if (lyrics != null) {
              return lyrics;
            }
          }
          // The name-only search over all external files runs only when no directory is known; if
          // a directory is known but holds no valid sidecar, the result is null.
          if (dir == null || StringsKt.isBlank(dir)) {
            value = readTextFromUri(cr, filesUri, "_display_name = ?", new String[]{sideCarName});
          }
          return value;
        }
        case 2: {
          PreferenceReader prefs = (PreferenceReader) this.argObj2;
          ResultKt.throwOnFailure(result);
          // Upserts a track reference: stored entries with the same id are dropped, and the given
          // track is combined with the rest by CollectionUtils.plusElement before being saved as
          // JSON.
          LibraryRepository lib = (LibraryRepository) this.argObj0;
          PreferenceKey key = LibraryRepository.trackRefsKey;
          Iterable stored = lib.parseTrackRefs((String) prefs.get(key));
          TrackRef track = (TrackRef) this.argObj1;
          ArrayList others = new ArrayList<>();
          for (Object item : stored) {
            if (!Intrinsics.areEqual(((TrackRef) item).id, track.id)) {
              others.add(item);
            }
          }
          ArrayList updated = CollectionUtils.plusElement(track, others);
          Json json = (JsonInstance) lib.json;
          KSerializer serializer = TrackRef.Companion.serializer();
          prefs.set(key, json.encode(new CollectionSerializer(serializer, (byte) 0), updated));
          return unit;
        }
        case 3: {
          PreferenceReader prefs = (PreferenceReader) this.argObj2;
          ResultKt.throwOnFailure(result);
          LibraryRepository lib = (LibraryRepository) this.argObj0;
          PreferenceKey key = LibraryRepository.trackRefsKey;
          // Removes every stored track reference whose id equals the given id.
          Iterable stored = lib.parseTrackRefs((String) prefs.get(key));
          String trackId = (String) this.argObj1;
          ArrayList remaining = new ArrayList<>();
          for (Object item : stored) {
            if (!Intrinsics.areEqual(((TrackRef) item).id, trackId)) {
              remaining.add(item);
            }
          }
          // When nothing remains, the key is removed rather than storing an empty JSON list.
          if (remaining.isEmpty()) {
            prefs.ensureMutable();
            prefs.preferencesMap.remove(key);
          } else {
            Json json = (JsonInstance) lib.json;
            KSerializer serializer = TrackRef.Companion.serializer();
            prefs.set(key, json.encode(new CollectionSerializer(serializer, (byte) 0), remaining));
          }
          return unit;
        }
        case 4: {
          CoroutineScope scope = (CoroutineScope) this.argObj2;
          ResultKt.throwOnFailure(result);
          String localPath = (String) this.argObj0;
          // A null or blank path returns null without creating a retriever.
          if (localPath != null && !StringsKt.isBlank(localPath)) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
              if (StringsKt.startsWith(localPath, "content://", false)) {
                retriever.setDataSource((Context) this.argObj1, Uri.parse(localPath));
              } else {
                retriever.setDataSource(localPath);
              }
              value = retriever.getEmbeddedPicture();
            } catch (Throwable e) {
              // A read failure is logged and the result stays null; if the logging itself throws,
              // the retriever is released before that error propagates.
              try {
                Log.w("CoverResolver", "读取内嵌封面失败: ".concat(localPath), e);
              } catch (Throwable logError) {
                try {
                  retriever.release();
                } catch (Throwable ignored) {}
                throw logError;
              }
            }
            // The retriever is released on both the success and the logged-failure paths, and a
            // failing release is ignored.
            try {
              retriever.release();
            } catch (Throwable e) {}
          }
          return value;
        }
        case 5: {
          PreferenceReader prefs = (PreferenceReader) this.argObj2;
          ResultKt.throwOnFailure(result);
          PreferenceKey key = LibraryRepository.playlistsKey;
          // Overwrites the whole playlist list under playlistsKey with the given groups; nothing
          // is merged with stored data.
          Json json = (JsonInstance) ((LibraryRepository) this.argObj1).json;
          List groups = (List) this.argObj0;
          KSerializer serializer = SongGroup.Companion.serializer();
          prefs.set(key, json.encode(new CollectionSerializer(serializer, (byte) 0), groups));
          return unit;
        }
        case 6: {
          PreferenceKey lyricsKey = Palette.lyricsKey;
          PreferenceReader prefs = (PreferenceReader) this.argObj2;
          ResultKt.throwOnFailure(result);
          Locale locale = Locale.US;
          // The day is formatted with Locale.US so the stored date string does not depend on the
          // device locale.
          String today = new SimpleDateFormat("yyyy-MM-dd", locale).format(new Date());
          PreferenceKey dateKey = Palette.dateKey;
          Collection existing;
          // Lines stored for an earlier day are dropped
          if (Intrinsics.areEqual(prefs.get(dateKey), today)) {
            String stored = (String) prefs.get(lyricsKey);
            Iterable parts = StringsKt.split(stored == null ? "" : stored, new char[]{'\n'}, false, 0);
            ArrayList kept = new ArrayList<>();
            existing = kept;
            for (Object part : parts) {
              if (!StringsKt.isBlank((String) part)) {
                kept.add(part);
              }
            }
          } else {
            existing = EmptyList.INSTANCE;
          }
          // Existing lines come first, so on an overflow the newest lines are the ones cut: e.g.
          // 590 stored plus 20 new distinct lines keep only 10 of the new ones.
          List merged = CollectionsKt.take(
                  CollectionsKt.distinct(CollectionsKt.plus(existing, (List) this.argObj0)), 600);
          prefs.set(dateKey, today);
          // A limit of -1 means joinToString never truncates, so the "..." marker is never added.
          prefs.set(lyricsKey, CollectionsKt.joinToString(merged, "\n", "", "", -1, "...", null));
          return unit;
        }
        case 7: {
          // A non-null ratio is applied as the call timeout in milliseconds on a client derived
          // from the shared one; a null value uses the shared client unchanged.
          Long ratio = (Long) this.argObj1;
          ResultKt.throwOnFailure(result);
          RequestBuilder builder = new RequestBuilder((byte) 7);
          builder.url((String) this.argObj2);
          builder.get();
          builder.header("User-Agent",
                  "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36");
          // Caller headers are added after the fixed User-Agent.
          for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.argObj0).entrySet()) {
            builder.header((String) entry.getKey(), (String) entry.getValue());
          }
          HttpClient client;
          if (ratio != null) {
            ClientUtils clients = ClientUtils.INSTANCE;
            HttpClientBuilder clientBuilder = ClientUtils.getClient().newBuilder();
            long timeoutMillis = ratio;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            clientBuilder.callTimeout = Durations.toMillis(timeoutMillis, timeUnit);
            client = new HttpClient(clientBuilder);
          } else {
            ClientUtils clients = ClientUtils.INSTANCE;
            client = ClientUtils.getClient();
          }
          HttpRequest request = new HttpRequest(builder);
          HttpResponse response = new HttpCall(client, request).execute();
          String text;
          try {
            // A non-success status or a missing body raises IOException; on success the body text
            // is returned.
            if (!response.successful) {
              String message = "HTTP " + response.code + " " + ((HttpUrl) request.url).url;
              throw new IOException(message);
            }
            ResponseBody body = response.body;
            if (body == null || (text = body.string()) == null) {
              throw new IOException("空响应体");
            }
          } catch (Throwable e) {
            // On any failure the response goes to Closeables.closeSuppressed with the error before
            // rethrowing; the success path closes it below.
            Closeables.closeSuppressed(response, e);
            throw e;
          }
          response.close();
          return text;
        }
        case 8: {
          ResultKt.throwOnFailure(result);
          CoroutineScope scope = (CoroutineScope) this.argObj2;
          TaskSource source = (TaskSource) this.argObj0;
          TaskTarget target = (TaskTarget) this.argObj1;
          // Launches two CoroutineTask children with modes 1 and 2 on the same scope and returns
          // the result of the second launch.
          MathUtils.launch(scope, null, new CoroutineTask(source, target, null, (byte) 1), 1);
          return MathUtils.launch(scope, null, new CoroutineTask(source, target, null, (byte) 2), 1);
        }
        case 9: {
          ResultKt.throwOnFailure(result);
          PlayerViewModel viewModel = (PlayerViewModel) this.argObj1;
          // The RandomTask launch happens before the permission check and does not wait for it.
          MathUtils.launch(viewModel.scope, null, new RandomTask(viewModel, null), 3);
          String[] perms;
          // API 33 and above use the media-audio permission; earlier versions use the storage
          // permission.
          if (Build.VERSION.SDK_INT >= 33) {
            perms = new String[]{"android.permission.READ_MEDIA_AUDIO"};
          } else {
            perms = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
          }
          Context ctx = (Context) this.argObj0;
          ArrayList<String> missing = new ArrayList<>();
          int length = perms.length;
          for (int i = 0; i < length; i++) {
            String perm = perms[i];
            // A non-zero result means the permission is not granted, since PERMISSION_GRANTED is
            // 0.
            if (Permissions.checkSelfPermission(ctx, perm) != 0) {
              missing.add(perm);
            }
          }
          // The local library reloads right away only if nothing is missing; otherwise only the
          // missing permissions are requested and no reload happens here.
          if (missing.isEmpty()) {
            viewModel.reloadLocalSongs();
          } else {
            ((ActivityHost) this.argObj2).requestPermissions(missing.toArray(new String[0]));
          }
          return unit;
        }
        default: {
          PreferenceKey labelKey = LibraryRepository.downloadTreeLabelKey;
          PreferenceKey uriKey = LibraryRepository.downloadTreeUriKey;
          PreferenceReader prefs = (PreferenceReader) this.argObj2;
          ResultKt.throwOnFailure(result);
          // A null URI clears the stored download folder and resets the label to a fixed
          // placeholder; otherwise both URI and label are written.
          String uri = (String) this.argObj0;
          if (uri == null) {
            prefs.ensureMutable();
            prefs.preferencesMap.remove(uriKey);
            prefs.set(labelKey, "未设置");
          } else {
            prefs.set(uriKey, uri);
            prefs.set(labelKey, (String) this.argObj1);
          }
          return unit;
        }
      }
    } catch (Throwable thrown) {
      // Checked exceptions from the branches propagate without being wrapped.
      throw rethrowUnchecked(thrown);
    }
  }

  public SongTask(Object first, Object second, Continuation continuation, byte state) {
    // argObj1 receives first and argObj0 receives the list, so states 5 and 6 keep the list in
    // argObj0.
    super(2, continuation);
    this.__stateIndex = state;
    this.argObj0 = first;
    this.argObj1 = second;
  }

  public SongTask(Object first, List list, Continuation continuation, byte state) {
    super(2, continuation);
    this.__stateIndex = state;
    this.argObj1 = first;
    this.argObj0 = list;
  }

  public SongTask(String url, Map headers, Long timeoutMillis, Continuation continuation) {
    super(2, continuation);
    this.__stateIndex = 7;
    // The URL sits in argObj2, which state 7's create copies back without using the receiver.
    this.argObj2 = url;
    this.argObj0 = headers;
    this.argObj1 = timeoutMillis;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The return type only lets callers write "throw rethrowUnchecked(...)"; the method itself
    // never returns.
    throw (T) thrown;
  }
}
