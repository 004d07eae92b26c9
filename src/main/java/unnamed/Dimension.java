package unnamed;

/** The lyrics page's rows; an instance is the text draw style EditTextParts' stand-ins pass under this name. */
public final class Dimension {
    public Dimension() {
    }

    /** One lyric line, the current one marked as such (restarted through ComposableAdapter kind 0). */
    public static void LyricRow(LyricLine line, boolean isCurrent, Modifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1050870862);
        UiNode row = composer.emit(isCurrent ? "Lyric(current)" : "Lyric", Paddings.paddingSymmetric(modifier, 8.0F, 4.0F));
        row.text = line.text;
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateBlock = new ComposableAdapter((byte) 0, changed, line, modifier, isCurrent);
    }
}
