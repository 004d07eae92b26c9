/*
 * Returns a value derived from a list, with kind choosing which one.
 */
package unnamed;

import java.util.List;

public final class ListCountSupplier implements ContentSource2 {
    public final byte kind;
    public final List items;

    public ListCountSupplier(List list, byte b) {
        this.kind = b;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        Object result = items;
        // Kind 0 returns element 2 as an Integer. Kind 1 returns the size but at least 1, so an
        // empty list gives 1. Kind 2 returns the list itself. Kind 3 and any other kind return the
        // value of element 0, read as a StoredValueSource.
        switch (kind) {
            case 0:
                return (Integer) items.get(2);
            case 1:
                int size = items.size();
                return size < 1 ? 1 : size;
            case 2:
                break;
            case 3:
                result = ((StoredValueSource) items.get(0)).getValue();
                break;
            default:
                return ((StoredValueSource) items.get(0)).getValue();
        }
        return result;
    }
}
