/*
 * Composable content called with a scope, a composer and a change mask; it emits a single-line
 * heading in the secondary colour and, only when hasHistory is true, an action chip wired to
 * onClear.
 */
package unnamed;

import kotlin.Unit;

/** The history section's title; with real history (not the suggested titles) a chip that clears it. */
public final class HistoryHeader implements ComposableContent {
    public final boolean hasHistory;
    public final rz0 onClear;

    public HistoryHeader(boolean hasHistory, rz0 onClear) {
        this.hasHistory = hasHistory;
        this.onClear = onClear;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Texts.text(hasHistory ? "搜索历史" : "试试搜索", Paddings.paddingSymmetric(ModifierCompanion.INSTANCE, 12.0F, 6.0F), ThemeColors.secondary,
                Units.sp(12), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        // Without history the heading reads 试试搜索 and no chip is drawn.
        if (hasHistory) {
            SongListComposables.ActionChip("清空历史", onClear, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
