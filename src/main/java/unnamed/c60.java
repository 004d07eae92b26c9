package unnamed;

public interface c60 extends x50 {
    /**
     * Declared to throw Throwable, so an implementation may rethrow exception.
     */
    void h(z50 context, Throwable exception) throws Throwable;
}
