package unnamed;

/** A list footer under the merged name: a "more" chip whose tap hands the header state to onMore. */
public final class Footer {
    private Footer() {
    }

    public static void c(Header header, HeaderState state, tz0 onMore, Composer composer, int changed) {
        composer.emit("Chip", ComposeHelpers.clickable(ModifierCompanion.INSTANCE, (ContentSource2) () -> onMore.a(state), false, 0.0F, null, null, composer, 62)).text = "更多";
    }
}
