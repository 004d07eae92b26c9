package unnamed;

/** Stand-in for a renamed Media3 predicate over a float pair. */
public interface FlagProvider {
    boolean accepts(FloatPair pair);
}
