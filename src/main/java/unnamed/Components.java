package unnamed;

import com.raltarex.watchmusic.data.model.WatchSong;

/**
 * Composables under the merged name the screens call: o a box holding content, m a song row (tap
 * runs onClick, "♥" hands the song to onFavorite), g a song with two labels; j0 is spring().
 */
public final class Components {
    private Components() {
    }

    public static void o(Modifier modifier, zp2 state, n00 content, Composer composer, int changed) {
        WrapperTargetsKt.box(modifier, content, composer);
    }

    public static void m(WatchSong song, ContentSource2 onClick, tz0 onFavorite, Composer composer, int changed) {
        composer.startReusableNode();
        composer.createNode(NodeConstructor.INSTANCE);
        composer.node.modifier = ComposeHelpers.clickable(ModifierCompanion.INSTANCE, onClick, false, 0.0F, null, null, composer, 62);
        Texts.text(song.getTitle(), null, WatchColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 1, 0, WatchTypography.body, composer, 0, 0, 0);
        Texts.text(song.getDisplayArtist(), null, WatchColors.textTertiary, 0L, null, 0L, null, 0L, 0, false, 1, 0, WatchTypography.body, composer, 0, 0, 0);
        composer.emit("Icon", ComposeHelpers.clickable(ModifierCompanion.INSTANCE, (ContentSource2) () -> onFavorite.a(song), false, 0.0F, null, null, composer, 62)).text = "♥";
        composer.endGroup(true);
    }

    public static void g(WatchSong song, String first, String second, Composer composer, int changed) {
        Texts.text(song.getTitle(), null, WatchColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 1, 0, WatchTypography.body, composer, 0, 0, 0);
        Texts.text(first, null, WatchColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 1, 0, WatchTypography.body, composer, 0, 0, 0);
        Texts.text(second, null, WatchColors.textTertiary, 0L, null, 0L, null, 0L, 0, false, 1, 0, WatchTypography.body, composer, 0, 0, 0);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with its defaults mask. */
    public static AmplitudeEffect j0(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return Specs.springSpec(dampingRatio, stiffness, visibilityThreshold, mask);
    }
}
