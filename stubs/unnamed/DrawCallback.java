package unnamed;

/** Stand-in for Kotlin's Function1 as a Compose draw block (DrawScope.() -> Unit): draw is invoke. */
public interface DrawCallback {
    Object draw(Object scope);
}
