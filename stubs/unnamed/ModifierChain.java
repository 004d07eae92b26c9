package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Compose's CombinedModifier and modifier elements: the elements in order, each a
 * name and a value. Only the click, toggle and text-input elements are acted on (by taps and
 * typed text); the others are kept for the tree.
 */
public class ModifierChain implements Modifier {
    public static final String CLICK = "click", INPUT = "input";
    final List<Object[]> elements;

    public ModifierChain(List<Object[]> elements) {
        this.elements = elements;
    }

    static List<Object[]> of(Modifier m) {
        return m instanceof ModifierChain ? ((ModifierChain) m).elements : Collections.emptyList();
    }

    static Modifier join(Modifier first, Modifier second) {
        List<Object[]> all = new ArrayList<>(of(first));
        all.addAll(of(second));
        return new ModifierChain(all);
    }

    /** This chain with one more element. */
    public static Modifier with(Modifier m, String name, Object value) {
        List<Object[]> all = new ArrayList<>(of(m));
        all.add(new Object[] {name, value});
        return new ModifierChain(all);
    }

    /** The first chain followed by the second (Compose's Modifier.then, as a static call). */
    public static Modifier then(Modifier first, Modifier second) {
        return join(first, second);
    }

    public Object find(String name) {
        Object found = null;
        for (Object[] e : elements) {
            if (e[0].equals(name)) found = e[1];
        }
        return found;
    }
}
