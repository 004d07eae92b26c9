package unnamed;

import java.util.Collections;

/** Stand-in for Compose's Modifier companion (the empty chain) under the name yy1. */
public final class yy1 extends ModifierChain {
    public static final yy1 a = new yy1();

    private yy1() {
        super(Collections.emptyList());
    }
}
