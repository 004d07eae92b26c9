package unnamed;

/** Stand-in for Compose's Text under the name ContentLambda reruns: the same text node. */
public final class TextComposable {
    public static void text(String text, Modifier modifier, long color, long fontSize, FontSpec fontFamily, long letterSpacing,
            AlignSpec textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style,
            UiComposer composer, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, null, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, defaults);
    }
}
