package unnamed;

/** Stand-in for Compose's Composer: the class a composition runs with, so every name the code uses for it holds. */
public class Composer extends ComposerHandle {
    public final LocalsMap getCurrentCompositionLocalMap() { return currentLocals(); }
    /** shouldExecute under the name the context-menu lambdas call: true runs the group. */
    public final boolean shouldSkip(int parametersChanged, boolean flags) { return shouldExecute(parametersChanged, flags); }
}
