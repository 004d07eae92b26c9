package unnamed;

/** Stand-in for Kotlin's string-template builder: a StringBuilder of text, a number, text. */
public final class BuilderParts {
    private BuilderParts() {
    }

    public static StringBuilder start(String head, int value, String tail) {
        return new StringBuilder(head).append(value).append(tail);
    }
}
