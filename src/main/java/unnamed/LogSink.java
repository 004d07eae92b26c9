package unnamed;

import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * Stand-in for OkHttp's CertificateChainCleaner (renamed, merged class): it is one. Also the app's
 * card composable, log: a box in the card's colours around its content; disabled cards dimmed,
 * selected ones in the accent container colour.
 */
public abstract class LogSink extends CertificateChainCleaner {
    public static void log(ContentFn content, boolean enabled, ItemSpec spec, boolean selected, long id, float elevation, Style style,
            UiComposer composer, int changed) {
        composer.startRestartGroup((int) id);
        long background = selected ? ThemeColors.primaryContainer : style != null ? style.background : ThemeColors.surfaceHigh;
        Modifier m = ColorModifiers.background(enabled ? background : ThemeColors.surfaceVariant, ModifierCompanion.INSTANCE);
        if (spec != null) m = Paddings.paddingAll(SizeModifiers.clip(m, spec.shape), spec.padding);
        composer.startReusableNode();
        composer.createNode(NodeConstructor.INSTANCE);
        ComposeHelpers.set(NodeSetter.POLICY, composer, Boxes.measurePolicy(Alignments.BOX_CONTENT, false));
        ComposeHelpers.set(NodeSetter.MODIFIER, composer, m);
        content.invoke(composer, 0);
        composer.endGroup(true);
        RestartScope scope = composer.endRestartGroup();
        scope.updateBlock = new ContentItemLambda(content, enabled, spec, selected, id, elevation, style, changed);
    }
}
