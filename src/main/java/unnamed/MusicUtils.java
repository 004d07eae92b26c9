package unnamed;

/** The page header's back button under the name the download pages call. */
public final class MusicUtils {
    public static void F(ContentSource2 onBack, UiComposer composer, int changed) {
        HeaderIcons.back(onBack, composer, changed);
    }
}
