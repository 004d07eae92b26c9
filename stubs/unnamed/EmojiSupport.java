package unnamed;

/**
 * Stand-in for emoji2's EmojiCompat: one configured instance; load does nothing (no emoji font
 * ships here).
 */
public final class EmojiSupport {
    public static volatile EmojiSupport instance;

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiSupport get() {
        EmojiSupport current = instance;
        if (current == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return current;
    }

    public void load() {
    }
}
