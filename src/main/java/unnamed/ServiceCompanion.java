package unnamed;

import android.os.Bundle;

import com.raltarex.watchmusic.player.PlaybackService;

import java.util.Map;

/** The type of PlaybackService's companion as the holder names it; headersBundle hands on to it. */
public interface ServiceCompanion {
    static Bundle headersBundle(Map<String, String> headers) {
        return PlaybackService.headersBundle(headers);
    }
}
