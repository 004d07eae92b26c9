package unnamed;

import java.util.Comparator;

/** A text sort key; COMPARATOR orders keys by their text, a missing key first. */
public final class SortKey {
    public static final Comparator<SortKey> COMPARATOR =
            Comparator.nullsFirst(Comparator.comparing((SortKey k) -> k.text));
    public final String text;

    public SortKey(String text) {
        this.text = text;
    }
}
