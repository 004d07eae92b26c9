/*
 * Composes the header column of the online search list from one boolean state cell. That cell
 * chooses the title text and the chip label. The field's submit is wrapped so that it sets the
 * cell true before onSubmit runs. The chip flips the cell's value.
 */
package unnamed;

import com.raltarex.watchmusic.data.model.SourceId;

import java.util.List;
import kotlin.Unit;

/**
 * The online-search list's header item: back, the search field (typing sets the query, → or the
 * IME action submits it and opens the search side) and the chip that switches between the hot
 * chart and the search side (headerState true).
 */
public final class SearchHeader implements ComposableContent {
    public final NavState navState;
    public final StateCell headerState;
    public final rz0 onBack;
    public final String query;
    public final tz0 onQueryChange;
    public final tz0 onSubmit;
    public final boolean hotLoading;
    public final List hotItems;
    public final SourceId sourceId;

    public SearchHeader(NavState navState, StateCell headerState, rz0 onBack, String query, tz0 onQueryChange, tz0 onSubmit, boolean hotLoading,
            List hotItems, SourceId sourceId) {
        this.navState = navState;
        this.headerState = headerState;
        this.onBack = onBack;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onSubmit = onSubmit;
        this.hotLoading = hotLoading;
        this.hotItems = hotItems;
        this.sourceId = sourceId;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Read once per composition, and both the title and the chip label use this value. The
        // cell must hold a Boolean, or the unboxing cast fails.
        boolean active = (Boolean) headerState.getValue();
        // This node start is paired with endGroup(true) at the end; everything emitted in between
        // becomes the column's children.
        composer.startReusableNode();
        composer.createNode(NodeConstructor.INSTANCE);
        ComposeHelpers.set(NodeSetter.POLICY, composer, Columns.measurePolicy(Layouts.arrangementTop, Alignments.start, composer, 0));
        // Fills the width, with symmetric padding of 8 and 4.
        ComposeHelpers.set(NodeSetter.MODIFIER, composer, Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 8.0F, 4.0F));
        HeaderIcons.back(onBack, composer, 0);
        // On the hot-chart side the title appends sourceId's label, so sourceId must be non-null
        // there.
        Texts.text(active ? "在线搜索" : "热门榜单 · " + sourceId.getLabel(), null, ThemeColors.primary, Units.sp(15), FontWeights.MEDIUM, 0L, null, 0L,
                0, false, 1, 0, null, composer, 0, 0, 0);
        SongListComposables.SearchField(query, onQueryChange, new SearchSubmitAction(headerState, onSubmit), ModifierCompanion.INSTANCE, composer, 0);
        // With kind 1 and a null action, SearchHeaderAction only toggles the cell and never reads
        // the action.
        SongListComposables.ActionChip(active ? "看热门榜单" : "搜索历史", new SearchHeaderAction(headerState, null, (byte) 1), composer, 0);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
