package unnamed;

import kotlin.Unit;

/** Opens a screen from the hub by kind: 0 settings, 1 the download-folder picker, 2 playlists. */
public final class ScreenCallback implements rz0 {
    public final StateCell screen;
    public final byte kind;

    public ScreenCallback(StateCell screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object b() {
        screen.setValue(kind == 0 ? Screen.Settings : kind == 1 ? Screen.FolderPicker : Screen.Playlists);
        return Unit.INSTANCE;
    }
}
