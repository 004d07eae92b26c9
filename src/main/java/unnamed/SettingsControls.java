package unnamed;

/** The settings page's controls: option chips, the file-name template field and a switch row. */
public final class SettingsControls {
    /** A chip showing its label; the selected one in the accent colour; a tap runs onClick. */
    public static void OptionChip(String label, boolean selected, rz0 onClick, UiComposer composer, int changed) {
        UiNode chip = composer.emit("Chip", Backgrounds.cardSurface(ComposeHelpers.clickable(
                Paddings.paddingSymmetric(ModifierCompanion.INSTANCE, 10.0F, 5.0F), onClick, false, 0.0F, null, null, composer, 62),
                ShapeFactory.rounded(12.0F), 62));
        chip.text = label;
        if (selected) chip.kind = "Chip(selected)";
    }

    /** A one-line text field holding the template; typed text replaces it through onChange. */
    public static void TemplateInput(String template, tz0 onChange, UiComposer composer, int changed) {
        UiNode field = composer.emit("TextField", ModifierChain.with(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F),
                ModifierChain.INPUT, (kotlin.jvm.functions.Function1<Object, Object>) onChange::a));
        field.text = template;
    }

    /** A row with a title, a subtitle and a switch; a tap hands the flipped state to onToggle. */
    public static void SwitchRow(String title, String subtitle, boolean checked, tz0 onToggle, UiComposer composer, int changed) {
        composer.startReusableNode();
        composer.createNode(NodeConstructor.INSTANCE);
        ComposeHelpers.set(NodeSetter.POLICY, composer, Rows.measurePolicy(Layouts.arrangementStart, Alignments.centerVertically, composer, 0));
        ComposeHelpers.set(NodeSetter.MODIFIER, composer, ComposeHelpers.clickable(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F),
                (kotlin.jvm.functions.Function0<Object>) () -> onToggle.a(!checked), false, 0.0F, null, null, composer, 62));
        Texts.text(title, new WeightModifier(1.0F, true), ThemeColors.primary, Units.sp(14), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        composer.emit(checked ? "Switch(on)" : "Switch(off)", null);
        composer.endGroup(true);
        Texts.text(subtitle, null, ThemeColors.muted, Units.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
