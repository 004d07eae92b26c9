package unnamed;

/** The lyrics page's rows; an instance is the text draw style EditTextParts' stand-ins pass under this name. */
public final class Dimension {
    public Dimension() {
    }

    /** One lyric line: the current line in the accent colour and larger, the others muted. */
    public static void LyricRow(LyricLine line, boolean isCurrent, Modifier modifier, UiComposer composer, int changed) {
        Texts.text(line.text, Paddings.paddingSymmetric(modifier, 8.0F, 4.0F), isCurrent ? ThemeColors.accent : ThemeColors.muted,
                Units.sp(isCurrent ? 15 : 13), isCurrent ? FontWeights.MEDIUM : null, 0L, null, 0L, 0, false, 2, 0, null, composer, 0, 0, 0);
    }
}
