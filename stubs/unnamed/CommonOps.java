package unnamed;

import java.util.ArrayList;

/** Stand-in for CoroutineContext.Element's default plus, get and minusKey, and for Compose's materializeModifier. */
public final class CommonOps {
    public static final ElementSet EMPTY = new Elements(new ArrayList());

    private CommonOps() {
    }

    public static Combinable find(Combinable element, ElementKey key) {
        return Equality.areEqual(element.getKey(), key) ? element : null;
    }

    public static ElementSet without(Combinable element, ElementKey key) {
        return Equality.areEqual(element.getKey(), key) ? EMPTY : element;
    }

    /** Elements of other replace those with the same key; the result keeps both sets' others. */
    public static ElementSet combine(Combinable element, ElementSet other) {
        ArrayList list = new ArrayList();
        list.add(element);
        for (Object item : other instanceof Elements ? ((Elements) other).items : java.util.List.of(other)) {
            Combinable added = (Combinable) item;
            list.removeIf(e -> Equality.areEqual(((Combinable) e).getKey(), added.getKey()));
            list.add(added);
        }
        return list.size() == 1 ? (ElementSet) list.get(0) : new Elements(list);
    }

    /** Compose's materializeModifier: the modifier as the node takes it. */
    public static Modifier materialize(UiComposer composer, Modifier modifier) {
        return modifier;
    }

    /** Several elements together. */
    public static final class Elements implements ElementSet {
        public final ArrayList items;

        Elements(ArrayList items) {
            this.items = items;
        }
    }
}
