/*
 * Draws one song row of a list through a composer, in two variants chosen by the variant byte. The
 * variants differ only in the group key, the first-row label text, the tags given to the handlers,
 * and the trailing arguments to LogSink.songItem. Each call reads the song at the index and
 * decides whether it is current and playing. It styles the row by position and remembers click,
 * add and menu handlers keyed on their callback and the song. When shouldRender says no, the group
 * is skipped.
 */
package unnamed;

import com.raltarex.watchmusic.data.model.WatchSong;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SongItemLambda implements ComposableContent2 {
    /**
     * A value of 0 selects the first branch; any other value selects the second.
     */
    public final byte variant;
    public final List songs;
    /**
     * May be null, in which case the row's id is compared with null.
     */
    public final WatchSong currentSong;
    public final boolean isPlaying;
    public final NavState scope;
    public final Set favoriteIds;
    public final tz0 onSongClick;
    public final tz0 onSongAdd;
    public final tz0 onSongMenu;

    public SongItemLambda(List songs, WatchSong currentSong, boolean isPlaying, NavState scope, Set favoriteIds, tz0 onSongClick, tz0 onSongAdd, tz0 onSongMenu, byte variant) {
        this.variant = variant;
        this.songs = songs;
        this.currentSong = currentSong;
        this.isPlaying = isPlaying;
        this.scope = scope;
        this.favoriteIds = favoriteIds;
        this.onSongClick = onSongClick;
        this.onSongAdd = onSongAdd;
        this.onSongMenu = onSongMenu;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                ItemScope itemScope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags = changed;
                // Bits the caller has not set are filled from the composer: 4 or 2 for whether the
                // item scope changed, then 32 or 16 for the index.
                if ((changed & 6) == 0) {
                    flags |= composer.changedValue(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                // The second argument is false only when flags & 147 equals 146, that is, both
                // inputs came out unchanged (2 and 16) and changed carries bit 128. shouldRender's
                // answer then chooses between drawing and skipToGroupEnd.
                if (composer.shouldRender(flags & 1, (flags & 147) != 146)) {
                    // The index must lie within songs, or List.get throws.
                    WatchSong song = (WatchSong) this.songs.get(index);
                    composer.startGroup(-1163435920);
                    // Rows are matched by id, not by object identity.
                    boolean isCurrent = Intrinsics.areEqual(this.currentSong != null ? this.currentSong.getId() : null, song.getId());
                    boolean playing = this.isPlaying && isCurrent;
                    boolean isFirst = index == 0;
                    // Label rule: index 0 that is current gets this text, index 0 otherwise gets
                    // the branch's first-row text, and later rows get null.
                    String label = "\u6b63\u5728\u64ad\u653e";
                    if (index != 0 || !isCurrent) {
                        label = index == 0 ? "\u699c\u9996" : null;
                    }
                    Modifier base = ModifierOps.decorate(ItemScope.modifierOf(itemScope), ItemDefaults.style(), 0.0f, 2);
                    String id = song.getId();
                    // The first row uses full scale and alpha; later rows use 0.88 and 0.6. These
                    // go with the scope and the song id into ItemTransformElement.
                    float scale = index == 0 ? 1.0f : 0.88f;
                    float alpha = index == 0 ? 1.0f : 0.6f;
                    TransformSpec transformDefaults = ItemTransforms.DEFAULT;
                    Modifier modifier = ModifierOps.padding(ModifierChain.then(base, new ItemTransformElement(this.scope, scale, alpha, id, null)), 0.0f, 6.0f, 0.0f, 0.0f, 13);
                    boolean contains = this.favoriteIds.contains(song.getId());
                    // Using | instead of || runs both change checks on every call, so the composer
                    // sees the same sequence of checks each time.
                    boolean clickChanged = composer.changedValue(this.onSongClick) | composer.changedInstance(song);
                    Object onClick = composer.rememberedValue();
                    // A new handler is stored when the callback or song changed, or when the slot
                    // holds Sentinels.EMPTY, meaning nothing has been stored yet; otherwise the
                    // remembered one is reused.
                    if (clickChanged || onClick == Sentinels.EMPTY) {
                        // This branch tags its handlers 4, 5 and 6 for click, add and menu; the
                        // other branch uses 1, 2 and 3.
                        onClick = new SongClickHandler(this.onSongClick, song, (byte) 4);
                        composer.updateRememberedValue(onClick);
                    }
                    ContentSource2 clickAction = (ContentSource2) onClick;
                    // The add callback follows the same remember pattern.
                    boolean addChanged = composer.changedValue(this.onSongAdd) | composer.changedInstance(song);
                    Object onAdd = composer.rememberedValue();
                    if (addChanged || onAdd == Sentinels.EMPTY) {
                        onAdd = new SongClickHandler(this.onSongAdd, song, (byte) 5);
                        composer.updateRememberedValue(onAdd);
                    }
                    ContentSource2 addAction = (ContentSource2) onAdd;
                    // The menu callback follows the same remember pattern.
                    boolean menuChanged = composer.changedValue(this.onSongMenu) | composer.changedInstance(song);
                    Object onMenu = composer.rememberedValue();
                    if (menuChanged || onMenu == Sentinels.EMPTY) {
                        onMenu = new SongClickHandler(this.onSongMenu, song, (byte) 6);
                        composer.updateRememberedValue(onMenu);
                    }
                    // This branch adds 24576 to WatchSong.$stable and passes 160 last; the other
                    // branch passes $stable alone and 176.
                    LogSink.songItem(song, isCurrent, playing, modifier, false, false, clickAction, null, addAction, contains, (ContentSource2) onMenu, isFirst, label, composer, WatchSong.$stable | 24576, 160);
                    // Closes the group opened by startGroup on the drawing path.
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                // Both paths return the shared no-result value.
                return NoResult.INSTANCE;
            }
            // Runs the same steps as variant 0, with its own group key, first-row label, handler
            // tags and trailing arguments.
            default: {
                ItemScope itemScope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags = changed;
                if ((changed & 6) == 0) {
                    flags |= composer.changedValue(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldRender(flags & 1, (flags & 147) != 146)) {
                    WatchSong song = (WatchSong) this.songs.get(index);
                    composer.startGroup(-220620054);
                    boolean isCurrent = Intrinsics.areEqual(this.currentSong != null ? this.currentSong.getId() : null, song.getId());
                    boolean playing = this.isPlaying && isCurrent;
                    boolean isFirst = index == 0;
                    String label = "\u6b63\u5728\u64ad\u653e";
                    if (index != 0 || !isCurrent) {
                        // Here, index 0 that is not current gets this branch's own first-row text.
                        label = index == 0 ? "\u6700\u4f73\u5339\u914d" : null;
                    }
                    Modifier base = ModifierOps.decorate(ItemScope.modifierOf(itemScope), ItemDefaults.style(), 0.0f, 2);
                    String id = song.getId();
                    float scale = index == 0 ? 1.0f : 0.88f;
                    float alpha = index == 0 ? 1.0f : 0.6f;
                    TransformSpec transformDefaults = ItemTransforms.DEFAULT;
                    Modifier modifier = ModifierOps.padding(ModifierChain.then(base, new ItemTransformElement(this.scope, scale, alpha, id, null)), 0.0f, 6.0f, 0.0f, 0.0f, 13);
                    boolean contains = this.favoriteIds.contains(song.getId());
                    boolean clickChanged = composer.changedValue(this.onSongClick) | composer.changedInstance(song);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == Sentinels.EMPTY) {
                        onClick = new SongClickHandler(this.onSongClick, song, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }
                    ContentSource2 clickAction = (ContentSource2) onClick;
                    boolean addChanged = composer.changedValue(this.onSongAdd) | composer.changedInstance(song);
                    Object onAdd = composer.rememberedValue();
                    if (addChanged || onAdd == Sentinels.EMPTY) {
                        onAdd = new SongClickHandler(this.onSongAdd, song, (byte) 2);
                        composer.updateRememberedValue(onAdd);
                    }
                    ContentSource2 addAction = (ContentSource2) onAdd;
                    boolean menuChanged = composer.changedValue(this.onSongMenu) | composer.changedInstance(song);
                    Object onMenu = composer.rememberedValue();
                    if (menuChanged || onMenu == Sentinels.EMPTY) {
                        onMenu = new SongClickHandler(this.onSongMenu, song, (byte) 3);
                        composer.updateRememberedValue(onMenu);
                    }
                    LogSink.songItem(song, isCurrent, playing, modifier, false, false, clickAction, null, addAction, contains, (ContentSource2) onMenu, isFirst, label, composer, WatchSong.$stable, 176);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
        }
    }
}
