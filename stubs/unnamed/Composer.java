package unnamed;

/** Stand-in for Compose's Composer: the class a composition runs with, so every name the code uses for it holds. */
public class Composer extends ComposerHandle {
    public final LocalsMap getCurrentCompositionLocalMap() { return currentLocals(); }
}
