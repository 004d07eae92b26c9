package unnamed;

import java.util.List;

/** An item's content type by its index: kinds 3 and 5 are songs, kind 4 history entries. */
public final class IndexedContentType implements tz0 {
    public final List list;
    public final byte kind;

    public IndexedContentType(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object a(Object index) {
        return kind == 4 ? "history" : "song";
    }
}
