package unnamed;

/**
 * Stand-in for a renamed merged class: Compose's TwoWayConverter (k converts a value to its
 * animation vector, l back), and, made by MediaUtil, a flow sharing's upstream and context.
 */
public final class b63 {
    public final Object k, l;

    public b63(Object k, Object l, byte kind) {
        this.k = k;
        this.l = l;
    }
}
