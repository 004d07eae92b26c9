package unnamed;

import kotlin.Unit;

/**
 * A screen's back action in the hub, by kind (1 about, 2 donate, 9 local, 10 online, 11 MV feed,
 * 12 playlists, 13 playlist detail, 14 settings): the detail goes back to playlists, the others to
 * home. navigation is the hub's navigation state, kept for the screens that read it.
 */
public final class ScreenNavigationCallback implements rz0 {
    public final StateCell screen;
    public final StateCell navigation;
    public final byte kind;

    public ScreenNavigationCallback(StateCell screen, StateCell navigation, byte kind) {
        this.screen = screen;
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public Object b() {
        screen.setValue(kind == 13 ? Screen.Playlists : Screen.Home);
        return Unit.INSTANCE;
    }
}
