package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a lazy list's item scope builder: the items in order, each a key and its body. */
public final class ElementBuilder extends vk1 {
    final List<Object[]> items = new ArrayList<>();

    public static void addItem(ElementBuilder builder, Object key, ComposableBlock content) {
        builder.items.add(new Object[] {key, content});
    }
}
