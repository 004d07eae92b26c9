/*
 * Function2 that calls SettingsUi.MessageDialog again with the dialog arguments captured at
 * construction and the Composer it is handed, and returns Unit; the second argument is not read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MessageDialogContent implements Function2 {

    public final short mask;
    public final int changed;
    public final long timeoutMs;
    public final String tag;
    public final ContentSource2 onConfirm;
    public final String label;
    public final ContentSource2 onDismiss;
    public final ContentSource2 content;
    public final Float progress;
    public final String title;
    public final String message;

    /**
     * Parameter names differ from the fields: confirmText lands in label, extra in content, and
     * orientation in mask.
     */
    public MessageDialogContent(String title, String message, long timeout, Float progress, String tag, ContentSource2 onConfirm, String confirmText, ContentSource2 onDismiss, ContentSource2 extra, int changed, int orientation) {
        this.title = title;
        this.message = message;
        this.timeoutMs = timeout;
        this.progress = progress;
        this.tag = tag;
        this.onConfirm = onConfirm;
        this.label = confirmText;
        this.onDismiss = onDismiss;
        this.content = extra;
        this.changed = changed;
        // The cast to short keeps only the low 16 bits, so 65537 becomes 1.
        this.mask = (short) orientation;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The lowest bit of the saved changed value is forced on before updateChangedFlags.
        int changed = RecomposeFlags.updateChangedFlags(this.changed | 1);
        SettingsUi.MessageDialog(this.title, this.message, this.timeoutMs, this.progress, this.tag, this.onConfirm, this.label, this.onDismiss, this.content, composer, changed, this.mask);
        return Unit.INSTANCE;
    }

}
