package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A DisposableEffect's result that holds what the effect started; kind 11 stops the pinch listener. */
public final class ListenerHandle implements Function0<Object> {
    public final Object target;
    public final byte kind;

    public ListenerHandle(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Unregisters the sensors, drops a posted pinch and shuts the worker down.
        ((PinchSensorListener) target).close();
        return Unit.INSTANCE;
    }
}
