package unnamed;

import kotlin.Unit;

/** A one-line message item of the search list: kind 1 no results for the query, 2 the hot chart loading, 3 a search running. */
public final class QueryMessage implements ComposableContent {
    public final String query;
    public final byte kind;

    public QueryMessage(String query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        String text = kind == 1 ? "没有找到「" + query + "」" : kind == 2 ? "热门榜单加载中…" : "搜索中…";
        Texts.text(text, Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 12.0F, 10.0F),
                ThemeColors.muted, Units.sp(13), null, 0L, null, 0L, 0, false, 2, 0, null, (UiComposer) composerArg, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
