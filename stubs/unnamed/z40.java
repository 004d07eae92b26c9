package unnamed;

/** Stand-in for Kotlin's Continuation (renamed): f resumes with a result. */
public interface z40 {
    void f(Object result);

    z50 getContext();
}
