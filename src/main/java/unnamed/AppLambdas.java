package unnamed;

import kotlin.Unit;

/**
 * Lambdas of the app's root by kind. Kind 9 is the content AppTheme wraps: the app's screen on the
 * theme's background. The screen itself is the hub (AppContent.hub over PlaylistScreenContent).
 */
public final class AppLambdas implements h01 {
    public final byte kind;

    public AppLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        composer.startReusableNode();
        composer.createNode(NodeConstructor.INSTANCE);
        ComposeHelpers.set(NodeSetter.POLICY, composer, Boxes.measurePolicy(Alignments.BOX_CENTER, false));
        ComposeHelpers.set(NodeSetter.MODIFIER, composer, ColorModifiers.background(ThemeColors.surface, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F)));
        AppContent.hub(composer);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
