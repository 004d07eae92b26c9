package unnamed;

/** Stand-in for Compose's Text: emits a text node with its string and modifier; style arguments are not drawn. */
public final class Texts {
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            UiComposer composer, int changed, int changed1, int defaults) {
        composer.emit("Text", modifier).text = text;
    }
}
