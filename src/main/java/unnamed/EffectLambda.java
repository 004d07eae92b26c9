package unnamed;

import kotlin.Unit;

/**
 * Effect bodies by kind. Kind 5 (the donate page): while the page is shown it watches the
 * lifecycle; after the app was paused (the user left to pay), the next resume runs the action once.
 */
public final class EffectLambda implements ValueCallback {
    final LifecycleHost lifecycle;
    final Callback action;
    final MutableValue paused;
    final byte kind;

    public EffectLambda(LifecycleHost lifecycle, Callback action, MutableValue paused, byte kind) {
        this.lifecycle = lifecycle;
        this.action = action;
        this.paused = paused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (lifecycle == null) return null;
        LifecycleObserver observer = (owner, event) -> {
            if (event == Event.ON_PAUSE) {
                paused.setValue(Boolean.TRUE);
            } else if (event == Event.ON_RESUME && (Boolean) paused.getValue()) {
                paused.setValue(Boolean.FALSE);
                action.invoke();
            }
        };
        lifecycle.getLifecycle().addObserver(observer);
        return (kotlin.jvm.functions.Function0<Object>) () -> {
            lifecycle.getLifecycle().removeObserver(observer);
            return Unit.INSTANCE;
        };
    }
}
