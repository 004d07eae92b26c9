package unnamed;

import kotlin.Unit;

/** A dialog's action chip under the merged name: the label's text, a tap runs the action, then onDismiss. */
public final class Dialogs {
    private Dialogs() {
    }

    public static void c(Action action, Label label, ContentSource2 onDismiss, Composer composer, int changed) {
        ContentSource2 tap = () -> {
            if (action.onClick != null) action.onClick.invoke();
            return onDismiss == null ? Unit.INSTANCE : onDismiss.invoke();
        };
        composer.emit("Chip", ComposeHelpers.clickable(ModifierCompanion.INSTANCE, tap, false, 0.0F, null, null, composer, 62)).text = label.text;
    }
}
