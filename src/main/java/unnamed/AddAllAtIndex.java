/*
 * Inserts a fixed collection into a list at a fixed position each time it is applied, and returns
 * the boolean from List.addAll boxed as an Object.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class AddAllAtIndex implements ObjectFunction {
    public final int index;
    public final Collection elements;

    public AddAllAtIndex(int index, Collection elements) {
        this.index = index;
        this.elements = elements;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Collection collection = this.elements;
        // The index must lie within 0 to the list's size, or List.addAll throws.
        return list.addAll(this.index, collection);
    }
}
