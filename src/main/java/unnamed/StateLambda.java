package unnamed;

/** The QR card's tap: ActionDispatcher's step on the selected index (kind 3 moves it to the next channel). */
public final class StateLambda implements Callback {
    final ActionDispatcher action;

    public StateLambda(MutableValue state, byte kind) {
        this.action = new ActionDispatcher(state, kind);
    }

    @Override
    public Object invoke() {
        return action.b();
    }
}
