package unnamed;

import java.util.ArrayList;

/** Stand-in for Guava's ImmutableList.Builder under its renamed name. */
public final class ListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ImmutableTrackList build() {
        return new ImmutableTrackList(items.toArray());
    }
}
