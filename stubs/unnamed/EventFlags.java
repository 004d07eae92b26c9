package unnamed;

import java.util.BitSet;

/** Stand-in for Media3's FlagSet under its renamed name: the events that happened. */
public final class EventFlags {
    public final BitSet flags = new BitSet();

    public boolean contains(int flag) {
        return flags.get(flag);
    }
}
