/*
 * Runs one of many small actions on a single StateCell, chosen by a byte code fixed at
 * construction. Each call to b() reads actionId and does one of three things: it returns the
 * cell's value, returns something built from that value, or writes a fixed value into the cell and
 * returns Unit.INSTANCE. A dispatcher can be called repeatedly in any order. Case 3 is the only
 * one that writes a value derived from the cell's current contents.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.collections.SetsKt;

public final class ActionDispatcher implements rz0 {

    /**
     * Selects the branch in b(). Codes 0 through 28 have explicit cases, and any other value falls
     * to default.
     */
    public final byte actionId;
    public final StateCell state;

    public ActionDispatcher(StateCell state, byte actionId) {
        this.actionId = actionId;
        
        this.state = state;
    }

    @Override
    public final Object b() {
        StateCell state;
        byte actionId;
        actionId = this.actionId;
        state = this.state;
        Screen feed = Screen.Feed;
        FocusRequester result = null;
        Unit unit = Unit.INSTANCE;
        switch (actionId) {
            case 0:
                // Cases 0 and 1 throw on a null state.
                FocusRequester heldValue = (FocusRequester) state.getValue();
                if (heldValue != null) {
                    result = heldValue;
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
                return result;
            case 1:
                FocusRequester storedValue = (FocusRequester) state.getValue();
                if (storedValue != null) {
                    result = storedValue;
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
                return result;
            case 2:
                // Cases 2, 10 and 11 return their own value; the setter cases return Unit.INSTANCE.
                return (Boolean) state.getValue();
            case 3:
                // Advances a wrapping index. With 3 items, 0 becomes 1, 1 becomes 2, and 2 becomes
                // 0. An empty CycleOptions.items makes the modulo divide by zero, which throws
                // ArithmeticException before anything is stored.
                state.setValue(Integer.valueOf((((Number) state.getValue()).intValue() + 1) % CycleOptions.items.size()));
                break;
            case 4:
                state.setValue(Boolean.TRUE);
                break;
            case 5:
                state.setValue((Object) null);
                break;
            case 6:
                state.setValue(null);
                break;
            case 7:
                state.setValue(Boolean.TRUE);
                break;
            case 8:
                // Starts playback on the player held in the cell without writing the cell. A null
                // player does nothing and the call still returns Unit.
                ExoPlayer exoPlayer = (ExoPlayer) state.getValue();
                if (exoPlayer != null) {
                    exoPlayer.setPlayWhenReady(true);
                    break;
                }
                break;
            case 9:
                state.setValue(Boolean.TRUE);
                break;
            case 10:
                // Delegates to the rz0 stored in the cell and returns its result cast to
                // LazyLayoutItemProvider. A null cell value throws NullPointerException on the
                // call.
                return (LazyLayoutItemProvider) ((rz0) state.getValue()).b();
            case 11:
                // Builds a new vk1 around the stored tz0 on every call, so each caller gets a
                // fresh object.
                return new vk1((tz0) state.getValue());
            case 12:
                state.setValue(Boolean.FALSE);
                break;
            case 13:
                state.setValue((Object) null);
                break;
            case 14:
                state.setValue(Boolean.FALSE);
                break;
            case 15:
                state.setValue(SetsKt.emptySet());
                break;
            case 16:
                state.setValue(Boolean.TRUE);
                break;
            case 17:
                state.setValue(Boolean.FALSE);
                break;
            case 18:
                state.setValue(Boolean.TRUE);
                break;
            case 19:
                state.setValue(Screen.About);
                break;
            case 20:
                state.setValue(Screen.Settings);
                break;
            case 21:
                state.setValue(Screen.Donate);
                break;
            case 22:
                state.setValue(Boolean.TRUE);
                break;
            case 23:
                state.setValue(Boolean.FALSE);
                break;
            case 24:
                state.setValue(Boolean.TRUE);
                break;
            case 25:
                state.setValue(Boolean.FALSE);
                break;
            case 26:
                state.setValue(Screen.Local);
                break;
            case 27:
                state.setValue(Screen.Online);
                break;
            case 28:
                state.setValue(feed);
                break;
            // Unknown codes write Screen.Feed, the same as code 28, instead of failing.
            default:
                state.setValue(feed);
                break;
        }
        return unit;
    }
}
