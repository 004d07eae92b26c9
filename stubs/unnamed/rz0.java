package unnamed;

/** Stand-in for Kotlin's Function0 (renamed, invoked as b): invoke hands on to b. */
public interface rz0 extends ContentSource2 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
