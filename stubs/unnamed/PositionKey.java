package unnamed;

/** Stand-in for Compose's SemanticsPropertyKey: a named key. */
public final class PositionKey {
    public final String name;

    public PositionKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
