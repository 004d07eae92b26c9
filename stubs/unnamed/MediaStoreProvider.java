/*
 * Imitates Android's MediaStore provider over a folder of plain files instead of a database, so
 * rows appear, change and vanish only as the files on disk do.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;

/**
 * Stand-in for the device's MediaStore provider (authority "media") under Robolectric: the files
 * under one folder (system property watchmusic.media.dir, default target/media) are its rows.
 * external/audio/media lists the audio files, external/file every file; a row's id is fixed by
 * its path. Audio metadata comes from a WAV file's header and INFO tags, else from ffprobe.
 * Queries answer "col = ?" selections joined by AND; delete removes the files; openFile reads one;
 * call create_delete_request answers the system's delete request as a PendingIntent carrying the uris.
 */
public final class MediaStoreProvider extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "_display_name", "relative_path", "_data", "_size", "mime_type",
            "title", "artist", "album", "album_id", "duration", "is_music", "owner_package_name"};
    private static final Set<String> AUDIO = Set.of("mp3", "wav", "flac", "ogg", "m4a", "aac", "opus", "amr", "wma",
            "ape", "aiff", "aif", "mid", "3gp", "awb");
    private static final Set<String> NOT_MUSIC = Set.of("ringtones", "notifications", "alarms", "podcasts");
    private File root;

    @Override
    public boolean onCreate() {
        root = new File(System.getProperty("watchmusic.media.dir", "target/media")).getAbsoluteFile();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (File file : matching(uri, selection, args)) {
            Map<String, Object> row = row(file);
            Object[] values = new Object[columns.length];
            // A projected column the row lacks reads as null here, where Android's MediaStore
            // rejects an unknown column; sortOrder is ignored, so rows come in the order collect
            // walks the folders.
            for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method)) return null;
        Intent request = new Intent("android.provider.action.DELETE_REQUEST");
        request.setClipData(extras.getParcelable("clip_data"));
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, request, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int count = 0;
        for (File file : matching(uri, selection, args)) {
            if (file.delete()) count++;
        }
        return count;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<File> files = matching(uri, null, null);
        // mode is ignored and the file always opens read-only, unlike Android's MediaStore, which
        // can open a row for writing.
        if (files.size() != 1 || !uri.getLastPathSegment().matches("\\d+")) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(files.get(0), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        List<File> files = matching(uri, null, null);
        return files.size() == 1 ? (String) row(files.get(0)).get("mime_type") : null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserting and updating are unsupported here, unlike Android's MediaStore.
        throw new UnsupportedOperationException("insert");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException("update");
    }

    // The files a URI names: the audio or file collection, or one row of it by id.
    private List<File> matching(Uri uri, String selection, String[] args) {
        List<String> segments = uri.getPathSegments();
        boolean audioOnly = segments.contains("audio");
        String last = uri.getLastPathSegment();
        Long id = last != null && last.matches("\\d+") ? Long.valueOf(last) : null;
        List<File> all = new ArrayList<>();
        collect(root, all);
        List<File> out = new ArrayList<>();
        for (File file : all) {
            if (audioOnly && !AUDIO.contains(extension(file.getName()))) continue;
            if (id != null && id != idOf(file)) continue;
            if (selection != null && !selected(file, selection, args)) continue;
            out.add(file);
        }
        return out;
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) return;
        java.util.Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) collect(child, out);
            else out.add(child);
        }
    }

    private boolean selected(File file, String selection, String[] args) {
        // Only equality terms joined by AND are understood, each compared as text with the
        // argument at its position; Android's MediaStore takes any SQL WHERE clause.
        String[] terms = selection.split("(?i)\\s+AND\\s+");
        for (int i = 0; i < terms.length; i++) {
            String column = terms[i].replace("= ?", "").replace("=?", "").trim();
            Object value = column.equals("_display_name") ? file.getName()
                    : column.equals("relative_path") ? relativePath(file) : row(file).get(column);
            if (args == null || i >= args.length || !String.valueOf(value).equals(args[i])) return false;
        }
        return true;
    }

    private String relativePath(File file) {
        String rel = root.toPath().relativize(file.getParentFile().toPath()).toString().replace('\\', '/');
        return rel.isEmpty() ? "" : rel + "/";
    }

    private static long idOf(File file) {
        CRC32 crc = new CRC32();
        crc.update(file.getAbsolutePath().getBytes(StandardCharsets.UTF_8));
        // An id is a checksum of the absolute path plus one, so it holds while the file stays put,
        // unlike Android's MediaStore, which assigns database row ids.
        return crc.getValue() + 1;
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private Map<String, Object> row(File file) {
        Map<String, Object> row = new HashMap<>();
        String name = file.getName();
        String ext = extension(name);
        String rel = relativePath(file);
        row.put("_id", idOf(file));
        row.put("_display_name", name);
        row.put("relative_path", rel);
        row.put("_data", file.getAbsolutePath());
        row.put("_size", file.length());
        boolean audio = AUDIO.contains(ext);
        row.put("mime_type", audio ? "audio/" + (ext.equals("mp3") ? "mpeg" : ext) : ext.equals("lrc") ? "text/plain" : "application/octet-stream");
        if (!audio) return row;
        // Metadata is read from the file on every query, not from a stored scan.
        Map<String, String> tags = ext.equals("wav") ? readWav(file) : probe(file);
        String title = tags.get("title");
        row.put("title", title != null ? title : name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        row.put("artist", tags.getOrDefault("artist", "<unknown>"));
        row.put("album", tags.get("album"));
        // album_id comes from the album name's hash, not from an album table row.
        row.put("album_id", (long) String.valueOf(tags.get("album")).hashCode() & 0x7fffffffL);
        row.put("duration", Long.parseLong(tags.getOrDefault("duration", "0")));
        boolean notMusic = false;
        for (String folder : rel.toLowerCase(Locale.ROOT).split("/")) notMusic |= NOT_MUSIC.contains(folder);
        row.put("is_music", notMusic ? 0 : 1);
        return row;
    }

    // RIFF/WAVE: duration from the byte rate and the data chunk, tags from the LIST/INFO chunk.
    private static Map<String, String> readWav(File file) {
        Map<String, String> tags = new HashMap<>();
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            byte[] id = new byte[4];
            in.readFully(id);
            in.skipBytes(8);
            long byteRate = 0;
            while (in.read(id) == 4) {
                int size = Integer.reverseBytes(in.readInt());
                String chunk = new String(id, StandardCharsets.US_ASCII);
                byte[] body = new byte[size];
                in.readFully(body);
                if ((size & 1) == 1) in.skipBytes(1);
                if (chunk.equals("fmt ")) {
                    byteRate = (body[8] & 0xff) | (body[9] & 0xff) << 8 | (body[10] & 0xff) << 16 | (long) (body[11] & 0xff) << 24;
                } else if (chunk.equals("data") && byteRate > 0) {
                    tags.put("duration", String.valueOf(size * 1000L / byteRate));
                } else if (chunk.equals("LIST") && new String(body, 0, 4, StandardCharsets.US_ASCII).equals("INFO")) {
                    for (int p = 4; p + 8 <= body.length; ) {
                        String key = new String(body, p, 4, StandardCharsets.US_ASCII);
                        int len = (body[p + 4] & 0xff) | (body[p + 5] & 0xff) << 8 | (body[p + 6] & 0xff) << 16 | (body[p + 7] & 0xff) << 24;
                        String value = new String(body, p + 8, len, StandardCharsets.UTF_8).replace("\0", "").trim();
                        String tag = key.equals("INAM") ? "title" : key.equals("IART") ? "artist" : key.equals("IPRD") ? "album" : null;
                        if (tag != null && !value.isEmpty()) tags.put(tag, value);
                        p += 8 + len + (len & 1);
                    }
                }
            }
        } catch (Exception ignored) {
            // A short or broken header leaves what was read.
        }
        return tags;
    }

    private static Map<String, String> probe(File file) {
        Map<String, String> tags = new HashMap<>();
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "quiet", "-show_entries",
                    "format=duration:format_tags=title,artist,album", "-of", "default=nw=1", file.getAbsolutePath())
                    .redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    int eq = line.indexOf('=');
                    if (eq < 0) continue;
                    String key = line.substring(0, eq).replace("TAG:", "").toLowerCase(Locale.ROOT);
                    String value = line.substring(eq + 1).trim();
                    if (key.equals("duration")) value = String.valueOf((long) (Double.parseDouble(value) * 1000));
                    if (!value.isEmpty() && !value.equals("N/A")) tags.put(key, value);
                }
            }
            process.waitFor();
        } catch (Exception ignored) {
            // Without ffprobe the file has no tags and an unknown duration.
        }
        return tags;
    }
}
