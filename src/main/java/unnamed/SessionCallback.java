package unnamed;

import android.os.Bundle;

import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.raltarex.watchmusic.player.PlaybackService;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lets controllers send the SET_HEADERS command and stores the headers it carries in the
 * service, where the data source reads them for each request opened afterwards.
 */
public final class SessionCallback implements MediaSession.Callback {
    public final PlaybackService service;

    public SessionCallback(PlaybackService service) {
        this.service = service;
    }

    @Override
    public MediaSession.ConnectionResult onConnect(MediaSession session, MediaSession.ControllerInfo controller) {
        return MediaSession.ConnectionResult.accept(MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS.buildUpon()
                .add(new SessionCommand(PlaybackService.CMD_SET_HEADERS, Bundle.EMPTY)).build());
    }

    @Override
    public ListenableFuture<SessionResult> onCustomCommand(MediaSession session, MediaSession.ControllerInfo controller,
                                                           SessionCommand customCommand, Bundle args) {
        if (!PlaybackService.CMD_SET_HEADERS.equals(customCommand.customAction)) {
            return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
        }
        String[] names = args.getStringArray("header_names");
        String[] values = args.getStringArray("header_values");
        Map<String, String> headers = new LinkedHashMap<>();
        // Names and values pair up by position; a missing array means no headers.
        if (names != null && values != null) {
            for (int i = 0; i < Math.min(names.length, values.length); i++) headers.put(names[i], values[i]);
        }
        service.setRequestHeaders(headers);
        return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_SUCCESS));
    }

    /** The same name's text-input callback (ViewLoaderCoroutine kind 0): nothing to do for a media session. */
    public void onStarted(InputSession session) {
    }
}
