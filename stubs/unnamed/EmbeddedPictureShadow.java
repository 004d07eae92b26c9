package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's MediaMetadataRetriever under Robolectric (whose own reads no file):
 * the embedded picture is the attached picture that Debian's ffmpeg extracts from the file, null
 * when there is none. A content:// uri is read through the content resolver (the MediaStore
 * stand-in's file) into a temporary copy. The launcher and the tests register it (robolectric.properties).
 */
@Implements(MediaMetadataRetriever.class)
public final class EmbeddedPictureShadow {
    private File file;
    private boolean copy;

    @Implementation
    protected void setDataSource(String path) {
        file = new File(path);
    }

    @Implementation
    protected void setDataSource(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            setDataSource(uri.getPath());
            return;
        }
        file = File.createTempFile("retriever", null);
        copy = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    @Implementation
    protected byte[] getEmbeddedPicture() throws IOException, InterruptedException {
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-i", file.getPath(),
                "-an", "-c:v", "copy", "-frames:v", "1", "-f", "image2pipe", "-")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        byte[] picture = ffmpeg.getInputStream().readAllBytes();
        return ffmpeg.waitFor() == 0 && picture.length > 0 ? picture : null;
    }

    @Implementation
    protected void release() {
        if (copy) file.delete();
    }
}
