package unnamed;

import kotlin.Unit;

/**
 * The player's back action (kind 3): the hub returns to the screen the player was opened from,
 * which the hub's navigation state holds (home when none is held).
 */
public final class QueueActionHandler implements rz0 {
    public final StateCell screen;
    public final StateCell navigation;
    public final byte kind;

    public QueueActionHandler(StateCell screen, StateCell navigation, byte kind) {
        this.screen = screen;
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public Object b() {
        Object previous = navigation.getValue();
        screen.setValue(previous instanceof Screen && previous != Screen.Player ? previous : Screen.Home);
        return Unit.INSTANCE;
    }
}
