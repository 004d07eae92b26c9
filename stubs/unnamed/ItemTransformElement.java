package unnamed;

import java.util.Collections;

/**
 * Stand-in for Wear Compose's scaling-list item element: scale and alpha of a row by its key in the
 * list state; nothing is drawn, so it is kept as one element of the chain.
 */
public final class ItemTransformElement extends ModifierChain {
    public ItemTransformElement(NavState state, float scale, float alpha, Object key, Object spec) {
        super(Collections.singletonList(new Object[] {"item", key}));
    }
}
