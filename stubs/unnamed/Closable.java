package unnamed;

/** Stand-in for AndroidX's ViewModel as its store closes it: close clears it. */
public interface Closable {
    void close();
}
