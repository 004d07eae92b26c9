/*
 * Draws one settings row as a column node on a rounded card: the title always, then the value and
 * the description only when they are non-null and not blank. The caller's modifier, padding and
 * optional click handler are combined into one modifier chain, and the card surface is applied
 * around it.
 */
package unnamed;

/** A settings row: title, its current value when set, a description, the whole row tappable when onClick is given. */
public final class SettingItems {
    public static void settingItem(String title, String value, String description, Modifier modifier, boolean highlighted,
            ContentSource2 onClick, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1207439131);
        // A null modifier falls back to the empty ModifierCompanion, then takes full width with 12
        // horizontal and 9 vertical padding.
        Modifier row = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier == null ? ModifierCompanion.INSTANCE : modifier, 1.0F), 12.0F, 9.0F);
        // The click wraps the padded row before the card surface is added at the node, so the
        // whole card is the tap target; with a null onClick the row stays inert.
        if (onClick != null) row = ComposeHelpers.clickable(row, onClick, false, 0.0F, null, null, composer, 62);
        // Opens the column node whose policy and modifier are set next; endGroup(true) below must
        // close it before the restart group ends.
        composer.startReusableNode();
        composer.createNode(NodeConstructor.INSTANCE);
        ComposeHelpers.set(NodeSetter.POLICY, composer, Columns.measurePolicy(Layouts.arrangementTop, Alignments.start, composer, 0));
        ComposeHelpers.set(NodeSetter.MODIFIER, composer, Backgrounds.cardSurface(row, ShapeFactory.rounded(16.0F), 62));
        Texts.text(title, null, highlighted ? ThemeColors.accent : ThemeColors.primary, Units.sp(14), FontWeights.MEDIUM, 0L, null, 0L,
                0, false, 1, 0, null, composer, 0, 0, 0);
        // Value and description lines are skipped entirely for null or blank text, so an empty
        // value leaves no gap.
        if (value != null && !TextChecks.isBlank(value)) {
            Texts.text(value, null, ThemeColors.accent, Units.sp(12), null, 0L, null, 0L, 0, false, 2, 0, null, composer, 0, 0, 0);
        }
        if (description != null && !TextChecks.isBlank(description)) {
            Texts.text(description, null, ThemeColors.muted, Units.sp(11), null, 0L, null, Units.sp(14), 0, false, 0, 0, null, composer, 0, 0, 0);
        }
        composer.endGroup(true);
        composer.endRestartGroup();
    }
}
