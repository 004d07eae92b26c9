package unnamed;

/** Stand-in for a renamed Media3 listener-set event holder. */
public final class Holder {

    /** The holder's content composable (ComposeLambdaWrapper's default kind): a node holding it. */
    public void e(Object state, n00 content, Composer composer, int changed) {
        WrapperTargetsKt.box(ModifierCompanion.INSTANCE, content, composer);
    }
}
