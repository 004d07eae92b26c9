package unnamed;

import kotlin.Unit;

/**
 * Stand-in for a renamed Media3 audio-sink event wrapper: the session it concerns. Also the fixed
 * items of a PageBuilder list: kind 1 the header (a back button), kind 2 the call to action (runs
 * the source).
 */
public final class Wrapper implements ComposableContent {
    public final InstancePlayer session;
    final ContentSource2 source;
    final byte kind;

    public Wrapper(InstancePlayer session) {
        this.session = session;
        this.source = null;
        this.kind = 0;
    }

    public Wrapper(ContentSource2 source, byte kind) {
        this.session = null;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        if (kind == 1) {
            HeaderIcons.back(source, composer, 0);
        } else {
            composer.emit("Button", ComposeHelpers.clickable(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), source, false, 0.0F, null, null, composer, 62));
        }
        return Unit.INSTANCE;
    }
}
