package unnamed;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Stand-in for Compose's SnapshotMutableState, one class under every state name the code uses: a
 * read during a composition pass is recorded, and a write of a different value schedules a new
 * pass for each composer that read it.
 */
public final class SnapshotState implements StateCell, MutableValue, MutableValueState {
    private Object value;
    private final WeakHashMap<UiComposer, Boolean> readers = new WeakHashMap<>();

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        UiComposer composer = UiComposer.composing;
        if (composer != null) readers.put(composer, Boolean.TRUE);
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (Objects.equals(value, newValue)) return;
        value = newValue;
        for (UiComposer composer : readers.keySet()) composer.invalidate();
        readers.clear();
    }
}
