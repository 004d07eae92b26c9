package unnamed;

import kotlin.Unit;

/** Submits the text (kind 21: the search query) to the action. */
public final class ActionRow implements ContentSource2 {
    public final tz0 action;
    public final String text;
    public final byte kind;

    public ActionRow(tz0 action, String text, byte kind) {
        this.action = action;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.a(text);
        return Unit.INSTANCE;
    }
}
