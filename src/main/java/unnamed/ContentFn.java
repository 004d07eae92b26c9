package unnamed;

/** A composable body (composer, changed) a card draws inside itself. */
public interface ContentFn extends Function2 {
}
