package unnamed;

import java.util.List;

/** An item's key by its index: the key of the list's entry there (kinds 7, 8, 9: hot chart, history, results). */
public final class IndexedKey implements tz0 {
    public final tz0 key;
    public final List list;
    public final byte kind;

    public IndexedKey(tz0 key, List list, byte kind) {
        this.key = key;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object a(Object index) {
        return key.a(list.get(((Number) index).intValue()));
    }
}
