package unnamed;

/** Stand-in for a merged renamed helper class: Compose's background(brush) (f) and Canvas (a), and Coil's toImmutableMap (U). */
public final class ep {
    public static java.util.Map U(java.util.Map map) {
        return java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap(map));
    }

    /** background(brush). */
    public static Modifier f(Modifier m, Object brush) {
        return ModifierChain.with(m, "background", brush);
    }

    /** Canvas: a node keeping its draw block (a DrawScope.() -> Unit), which the printed tree runs. */
    public static void a(Modifier m, kotlin.jvm.functions.Function1 draw, UiComposer composer, int changed) {
        composer.emit("Canvas", ModifierChain.with(m, "draw", draw));
    }
}
