package unnamed;

import com.raltarex.watchmusic.data.model.SourceId;

import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * A row of source chips over the map's sources, the current one selected; a tap hands the source
 * to onSelect. Kind 0 (search results) shows each source's result count, kind 1 (hot chart) only
 * its short name.
 */
public final class SourceChips implements ComposableContent {
    public final Map sources;
    public final SourceId current;
    public final tz0 onSelect;
    public final byte kind;

    public SourceChips(Map sources, SourceId current, tz0 onSelect, byte kind) {
        this.sources = sources;
        this.current = current;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startReusableNode();
        composer.createNode(NodeConstructor.INSTANCE);
        ComposeHelpers.set(NodeSetter.POLICY, composer, Rows.measurePolicy(Layouts.arrangementStart, Alignments.centerVertically, composer, 0));
        ComposeHelpers.set(NodeSetter.MODIFIER, composer, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F));
        for (Object key : sources.keySet()) {
            SourceId source = (SourceId) key;
            Object value = sources.get(key);
            String label = kind == 0 && value instanceof List ? source.getShort() + " " + ((List) value).size() : source.getShort();
            SongListComposables.SourceChip(label, source == current, new SearchHeaderAction(source, onSelect, (byte) 2), composer, 0);
        }
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
