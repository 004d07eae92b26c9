package unnamed;

/** Stand-in for Compose's TextAlign as ContentLambda carries it. */
public interface AlignSpec {
}
