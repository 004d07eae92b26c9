package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's MediaMetadataRetriever under Robolectric (whose own reads no file):
 * the embedded picture is the attached picture that Debian's ffmpeg extracts from the file, null
 * when there is none; a content:// uri is the file its MediaStore row names. The launcher and the
 * tests register it (robolectric.properties).
 */
@Implements(MediaMetadataRetriever.class)
public final class EmbeddedPictureShadow {
    private String path;

    @Implementation
    protected void setDataSource(String path) {
        this.path = path;
    }

    @Implementation
    protected void setDataSource(Context context, Uri uri) {
        try (Cursor row = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (row == null || !row.moveToFirst()) throw new IllegalArgumentException(uri.toString());
            path = row.getString(0);
        }
    }

    @Implementation
    protected byte[] getEmbeddedPicture() throws Exception {
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-i", path, "-an", "-c:v", "copy",
                "-frames:v", "1", "-f", "image2pipe", "-").redirectError(ProcessBuilder.Redirect.DISCARD).start();
        byte[] picture = ffmpeg.getInputStream().readAllBytes();
        return ffmpeg.waitFor() == 0 && picture.length > 0 ? picture : null;
    }
}
