package unnamed;

import java.util.Collections;

/** Stand-in for Compose's Modifier companion (the empty chain) under the name EmptyModifier. */
public final class EmptyModifier extends ModifierChain {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(Collections.emptyList());
    }
}
