package unnamed;

import java.util.List;

/** A tap on row index of the MV candidate list (kind 1, the one built): hands that candidate to onSelect. */
public final class PlaylistItemAction implements rz0 {
    public final byte kind;
    public final int index;
    public final tz0 onSelect;
    public final State candidates;

    public PlaylistItemAction(byte kind, int index, tz0 onSelect, State candidates) {
        this.kind = kind;
        this.index = index;
        this.onSelect = onSelect;
        this.candidates = candidates;
    }

    @Override
    public Object b() {
        return onSelect.a(((List) candidates.getValue()).get(index));
    }
}
