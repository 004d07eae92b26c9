/*
 * Fills a lazy list with keyed composable items, choosing the about page for kind 1 and the donate
 * page for any other kind. Each item wraps a MusicPageContent or InfoPageRenderer that shares
 * navState and picks its content by a kind byte. The back and copy-group callbacks are adapted
 * into actions, and a missing callback stays a missing action.
 */
package unnamed;

import kotlin.Unit;

/**
 * The item lists of the about page (kind 1: header and the five sections) and the donate page
 * (kind 2: header, the ask card, the QR card and the group card, whose tap copies the group number).
 */
public final class ListContentLambda implements ValueCallback {
    public final NavState navState;
    public final Callback onBack;
    public final Callback onCopyGroup;
    public final Callback onDonated;
    public final byte kind;

    public ListContentLambda(NavState navState, Callback onBack, Callback onCopyGroup, Callback onDonated, byte kind) {
        this.navState = navState;
        this.onBack = onBack;
        this.onCopyGroup = onCopyGroup;
        this.onDonated = onDonated;
        this.kind = kind;
    }

    /**
     * A null callback gives a null action rather than a no-op lambda, so the renderer can tell
     * that no action was given.
     */
    private static ContentSource2 action(Callback callback) {
        return callback == null ? null : callback::invoke;
    }

    @Override
    public Object invoke(Object builderArg) {
        ElementBuilder builder = (ElementBuilder) builderArg;
        // Any kind other than 1 builds the donate page.
        if (kind == 1) {
            ElementBuilder.addItem(builder, "header", new ComposableBlock(-1911946215, true, new MusicPageContent(navState, action(onBack), (byte) 0)));
            // Keys section_0 through section_4 stay unique in the list. Group ids step by i, so i
            // = 2 gives -1560393425, and InfoPageRenderer kinds 0 to 4 pick the sections.
            for (int i = 0; i < 5; i++) {
                ElementBuilder.addItem(builder, "section_" + i, new ComposableBlock(-1560393427 + i, true, new InfoPageRenderer(navState, (byte) i)));
            }
        } else {
            ElementBuilder.addItem(builder, "header", new ComposableBlock(1371606214, true, new MusicPageContent(navState, action(onBack), (byte) 1)));
            // InfoPageRenderer kinds 5 and 6 follow the about sections' 0 to 4 and render the ask
            // and QR cards.
            ElementBuilder.addItem(builder, "ask", new ComposableBlock(-1054624921, true, new InfoPageRenderer(navState, (byte) 5)));
            ElementBuilder.addItem(builder, "qr", new ComposableBlock(-1054624920, true, new InfoPageRenderer(navState, (byte) 6)));
            // The group card is the only item that gets the copy-group action, through
            // MusicPageContent kind 2.
            ElementBuilder.addItem(builder, "group", new ComposableBlock(1529573452, true, new MusicPageContent(navState, action(onCopyGroup), (byte) 2)));
        }
        return Unit.INSTANCE;
    }
}
