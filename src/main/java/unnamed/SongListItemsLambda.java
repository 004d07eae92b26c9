/*
 * Composes one row of a song list from a scope and an index, invoked with Compose change flags. It
 * skips the row when neither input changed. Otherwise it looks up the song, works out whether it
 * is selected, current and highlighted, and builds the row modifier. It then remembers click and
 * state handlers keyed on the values they capture and hands all of it to LogSink.songItem.
 * Selection is read twice: live from selectedIdsState and as a snapshot from selectedIds.
 */
package unnamed;

import com.raltarex.watchmusic.data.model.WatchSong;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SongListItemsLambda implements ItemContentLambda {

    public final List songs;
    public final WatchSong currentSong;
    public final boolean highlightEnabled;
    public final NavState playlistId;
    public final Set selectedIds;
    public final boolean isLoading;
    public final tz0 onSelect;
    public final tz0 onRemove;
    public final StateCell selectedIdsState;
    public final StateCell likedIdsState;

    public SongListItemsLambda(List songs, WatchSong currentSong, boolean highlightEnabled, NavState playlistId, Set selectedIds, boolean isLoading, tz0 onSelect, tz0 onRemove, StateCell selectedIdsState, StateCell likedIdsState) {
        this.songs = songs;
        this.currentSong = currentSong;
        this.highlightEnabled = highlightEnabled;
        this.playlistId = playlistId;
        this.selectedIds = selectedIds;
        this.isLoading = isLoading;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.selectedIdsState = selectedIdsState;
        this.likedIdsState = likedIdsState;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        ItemScope itemScope = (ItemScope) scope;
        int itemIndex = ((Number) index).intValue();
        UiComposer uiComposer = (UiComposer) composer;
        int changedFlags = ((Number) changed).intValue();
        int dirty;
        // Scope change bits: when unknown, compare now, with 4 for changed and 2 for unchanged;
        // the index uses 32 and 16 the same way.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (uiComposer.changed(itemScope) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= uiComposer.changedInt(itemIndex) ? 32 : 16;
        }
        // Mask 147 keeps bits 0, 1, 4 and 7. A result equal to 146 means scope and index are
        // unchanged, bit 0 is clear and bit 7 is set, so the row is skipped. For example, flags
        // 2|16|128 skip, while 4|16|128 recomposes.
        if (uiComposer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The index must be within songs, or List.get throws.
            WatchSong song = (WatchSong) this.songs.get(itemIndex);
            uiComposer.startReplaceGroup(-904353623);
            StateCell mutableState = this.selectedIdsState;
            boolean isSelected = ((Set) mutableState.getValue()).contains(song.getId());
            WatchSong watchSong = this.currentSong;
            // With no current song the left side is null, so a song with a non-null id is not
            // current.
            boolean isCurrent = Intrinsics.areEqual(watchSong != null ? watchSong.getId() : null, song.getId());
            boolean isHighlighted = this.highlightEnabled && isCurrent;
            Modifier modifier = ModifierExtensions.padding(StateModifiers.bindState(ModifierExtensions.withSpec(ItemScope.itemModifier(itemScope), AnimationDefaults.defaultSpec(), 0.0f, 2), this.playlistId, song.getId()), 0.0f, 6.0f, 0.0f, 0.0f, 13);
            boolean contains = this.selectedIds.contains(song.getId());
            EmptyMarker compositionComputationContext = ComposerValues.EMPTY;
            boolean isLoading = this.isLoading;
            ContentSource2 selectAction = null;
            // While loading, the row gets no select action; the two branch keys keep their
            // remembered slots apart.
            if (isLoading) {
                uiComposer.startReplaceGroup(-903263324);
            } else {
                uiComposer.startReplaceGroup(-903251729);
                tz0 onSelect = this.onSelect;
                boolean selectInvalid = uiComposer.changed(onSelect) | uiComposer.changedInstance(song);
                Object rememberedSelect = uiComposer.rememberedValue();
                // The EMPTY marker means nothing was remembered yet, so the handler is also built
                // on first composition.
                if (selectInvalid || rememberedSelect == compositionComputationContext) {
                    rememberedSelect = new SongClickHandler(onSelect, song, (byte) 0);
                    uiComposer.updateRememberedValue(rememberedSelect);
                }
                selectAction = (ContentSource2) rememberedSelect;
            }
            uiComposer.endGroup(false);
            boolean removeInvalid = uiComposer.changedBoolean(isLoading) | uiComposer.changedBoolean(isSelected) | uiComposer.changedInstance(song) | uiComposer.changed(this.onRemove);
            // Remembered values are read in slot order, so these calls must keep the same order on
            // every pass.
            Object rememberedRemove = uiComposer.rememberedValue();
            if (removeInvalid || rememberedRemove == compositionComputationContext) {
                SongStateLambda removeLambda = new SongStateLambda(this.isLoading, isSelected, song, this.onRemove, this.selectedIdsState);
                uiComposer.updateRememberedValue(removeLambda);
                rememberedRemove = removeLambda;
            }
            ContentSource2 removeAction = (ContentSource2) rememberedRemove;
            // Unlike the remove handler, this one is keyed without any callback and captures both
            // state cells.
            boolean stateInvalid = uiComposer.changedBoolean(isLoading) | uiComposer.changedBoolean(isSelected) | uiComposer.changedInstance(song);
            Object rememberedState = uiComposer.rememberedValue();
            if (stateInvalid || rememberedState == compositionComputationContext) {
                rememberedState = new SongStateLambda(this.isLoading, isSelected, song, this.selectedIdsState, this.likedIdsState);
                uiComposer.updateRememberedValue(rememberedState);
            }
            LogSink.songItem(song, isCurrent, isHighlighted, modifier, false, isSelected, removeAction, (ContentSource2) rememberedState, null, contains, selectAction, false, null, uiComposer, WatchSong.$stable, 6416);
            uiComposer.endGroup(false);
        } else {
            uiComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
