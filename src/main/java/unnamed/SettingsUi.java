package unnamed;

import kotlin.Unit;

/** The settings and dialog composables: the message dialog, a labelled option row, a settings row, a chip and a progress bar. */
public final class SettingsUi {
    /** The runtime singleton DeleteSongsContinuation reads (into an unused local). */
    public static final SettingsStateHolder pendingSongState = SettingsStateHolder.INSTANCE;

    /**
     * A message dialog: title, message, progress when given, and a confirm chip. With a timeout it
     * dismisses itself after that many milliseconds; extra, when given, runs once it is shown.
     */
    public static void MessageDialog(String title, String message, long timeoutMs, Float progress, String tag, ContentSource2 onConfirm,
            String confirmText, ContentSource2 onDismiss, ContentSource2 extra, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1405232531);
        composer.startReusableNode();
        composer.createNode(NodeConstructor.INSTANCE);
        ComposeHelpers.set(NodeSetter.POLICY, composer, Columns.columnPolicy(new Spacing(6.0F, true, null), Alignments.COLUMN_CENTER, composer, 0));
        ComposeHelpers.set(NodeSetter.MODIFIER, composer, Paddings.paddingSymmetric(ModifierCompanion.INSTANCE, Dimens.horizontalPadding(), 12.0F));
        Texts.text(title, null, ThemeColors.primary, Units.sp(16), FontWeights.BOLD, 0L, new TextAlignment(3), 0L, 0, false, 2, 0, null, composer, 0, 0, 0);
        Texts.text(message, null, ThemeColors.secondary, Units.sp(13), null, 0L, new TextAlignment(3), Units.sp(17), 0, false, 0, 0, null, composer, 0, 0, 0);
        if (progress != null) SliderKt.Slider(progress, false, 1.0F, composer, 0);
        if (confirmText != null && onConfirm != null) {
            UiNode chip = composer.emit("Chip", ComposeHelpers.clickable(ModifierCompanion.INSTANCE, onConfirm, false, 0.0F, null, null, composer, 62));
            chip.text = confirmText;
        }
        composer.endGroup(true);
        Effects.disposableEffect(tag, scope -> {
            if (extra != null) extra.invoke();
            if (timeoutMs <= 0 || onDismiss == null) return null;
            android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
            Runnable dismiss = onDismiss::invoke;
            handler.postDelayed(dismiss, timeoutMs);
            return (kotlin.jvm.functions.Function0<Object>) () -> {
                handler.removeCallbacks(dismiss);
                return Unit.INSTANCE;
            };
        }, composer);
        RestartScope scope = composer.endRestartGroup();
        scope.updateBlock = new MessageDialogContent(title, message, timeoutMs, progress, tag, onConfirm, confirmText, onDismiss, extra, changed, defaults);
    }

    /** A row: label, value and end label; selected rows in the accent colour; tappable when enabled. */
    public static void LabeledOption(String label, String value, String endLabel, boolean selected, boolean enabled, ContentSource2 onClick,
            UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-2036563101);
        Modifier row = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 12.0F, 8.0F);
        if (enabled && onClick != null) row = ComposeHelpers.clickable(row, onClick, false, 0.0F, null, null, composer, 62);
        composer.startReusableNode();
        composer.createNode(NodeConstructor.INSTANCE);
        ComposeHelpers.set(NodeSetter.POLICY, composer, Rows.measurePolicy(Layouts.arrangementStart, Alignments.centerVertically, composer, 0));
        ComposeHelpers.set(NodeSetter.MODIFIER, composer, row);
        long color = selected ? ThemeColors.accent : enabled ? ThemeColors.primary : ThemeColors.muted;
        Texts.text(label, new WeightModifier(1.0F, true), color, Units.sp(14), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        if (value != null) Texts.text(value, null, ThemeColors.secondary, Units.sp(12), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        if (endLabel != null) Texts.text(endLabel, null, ThemeColors.muted, Units.sp(12), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        composer.endGroup(true);
        RestartScope scope = composer.endRestartGroup();
        scope.updateBlock = new ShaderCallFunction(label, value, endLabel, selected, enabled, onClick, changed, defaults);
    }

    /** A list of options under the merged name (ComposeLambdaWrapper kind 11): a tap hands the list state to onSelect, then runs onDismiss. */
    public static void b(ListState state, tz0 onSelect, ContentSource2 onDismiss, Composer composer, int changed) {
        ContentSource2 tap = () -> {
            onSelect.a(state);
            return onDismiss.invoke();
        };
        composer.emit("Chip", ComposeHelpers.clickable(ModifierCompanion.INSTANCE, tap, false, 0.0F, null, null, composer, 62)).text = "确定";
    }

    /** A settings row: title, status and description; tappable only when clickable. */
    public static void c(String title, String status, String description, Modifier modifier, boolean clickable, ContentSource2 onClick,
            Composer composer, int changed, int defaults) {
        // Bit 16 of defaults leaves clickable at its default, true (the download-folder row passes a placeholder false).
        SettingItems.settingItem(title, status, description, modifier, false, (defaults & 16) != 0 || clickable ? onClick : null, composer, changed, defaults);
    }

    /** A row: title and subtitle, a tap runs onClick (ComposeLambdaWrapper kind 12). */
    public static void d(String title, String subtitle, ContentSource2 onClick, Composer composer, int changed) {
        c(title, subtitle, null, null, true, onClick, composer, 0, 0);
    }

    /** mutableStateOf under the name the settings rows call. */
    /** A full-width chip with its label (the primary one in the accent colour); a tap runs onClick. */
    public static void ToggleChip(String label, ContentSource2 onClick, boolean primary, Modifier modifier, UiComposer composer, int changed, int defaults) {
        UiNode chip = composer.emit(primary ? "Chip(primary)" : "Chip", ComposeHelpers.clickable(modifier, onClick, false, 0.0F, null, null, composer, 62));
        chip.text = label;
    }

    /** A progress bar filled to progress (0..1). */
    public static void ProgressBar(float progress, long color, UiComposer composer, int changed) {
        composer.emit("ProgressBar", null).text = Math.round(progress * 100) + "%";
    }

    public static StateCell L(Object value) {
        return new SnapshotState(value);
    }
}
