/*
 * Picks, by the ordinal of a Screen value, which of eleven screen functions to call, and feeds it
 * current values and callbacks taken from state holders stored at construction. The constructor
 * keeps twenty-five State or StateCell holders plus a plain title string. invoke casts its four
 * arguments, adjusts the int flag word and, when composer.O returns true, switches on the ordinal.
 * Each branch reads the holder values it needs and obtains its callbacks through the composer.L /
 * composer.h0 pattern described inside case 0. Most callbacks share the viewModel and the screen
 * and navigation cells, and each branch begins with composer.W and ends with composer.p(false).
 */
package unnamed;

import com.raltarex.watchmusic.data.favorites.Playlist;
import com.raltarex.watchmusic.data.model.SourceId;
import com.raltarex.watchmusic.data.model.WatchSong;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Instances are used as plain four-argument functions, so every argument arrives as Object and is
 * cast inside invoke. Everything a screen shows comes from the fields below. The per-call
 * arguments only choose the screen and supply the composer and the flag word.
 */
public final class PlaylistScreenContent implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Its value is cast to PlaybackState2 and read for song and isPlaying in cases 1, 2 and 5, and
     * for positionMs in case 3. In cases 1, 2 and 5 it is also part of a change flag through
     * composer.f, so a different cell rebuilds the callbacks that capture it.
     */
    public final StateCell songState;
    /**
     * composer.h(viewModel) is the change flag for most callbacks, so a different viewModel
     * instance rebuilds nearly every callback in the active branch. Case 3 reads its
     * songRepository field directly, and case 6 reads getVolume().
     */
    public final PlayerViewModel viewModel;
    /**
     * Read as a List: case 0 uses only its size, so an empty list gives 0, and case 1 passes the
     * whole list. In case 1 it is also checked with composer.f.
     */
    public final State playlists;
    /**
     * A Map read only in case 2. The cell itself is captured by PlaylistDetailCallback and is part
     * of that callback's change flag.
     */
    public final State songsByPlaylist;
    /**
     * Case 2 uses it in two ways: its value, cast to SourceId, goes to SearchContent, and the cell
     * itself is captured by PlaylistDetailCallback.
     */
    public final State sourceId;
    /**
     * The only field that is not a state holder. The value fixed at construction is passed
     * unchanged to showDownloadSettings in case 7.
     */
    public final String title;
    /**
     * Converted with Number.longValue in cases 0 and 1, so any Number subtype is accepted. A null
     * value throws NullPointerException at that call.
     */
    public final State durationMillis;
    /**
     * Unboxed to boolean in cases 0 and 1. A null value throws NullPointerException there.
     */
    public final State isEditable;
    /**
     * Captured by most callbacks, usually without any change flag. A callback built from one cell
     * therefore keeps that cell for as long as composer.L returns it. Case 3 also compares its
     * current value with Screen.Feed.
     */
    public final StateCell screen;
    /**
     * A List of SongGroup. Case 0 counts its groups and sums their songs, case 4 passes it
     * through, and case 5 searches it for the selected id.
     */
    public final State playlistGroups;
    /**
     * A List passed only to songListScreen in case 1.
     */
    public final State songs;
    /**
     * Always captured together with screen: by ScreenNavigationCallback in several cases, by
     * PlaylistActionCallback, by PlaylistDetailCallback and by PlayerPanelContent.
     */
    public final StateCell navigation;
    /**
     * Cast to Set and passed in cases 1, 2 and 3. Case 6 hands the cell itself to
     * PlayerPanelContent.
     */
    public final State selectedIds;
    /**
     * Case 2 passes its String value and builds a QueryCallback over the cell. Case 3 passes the
     * cell to EditActionContinuation.
     */
    public final StateCell query;
    /**
     * Read only in case 2 and unboxed to boolean, so a null value throws NullPointerException
     * there. extras, subtitleText, isRefreshing and items below are also read only in case 2.
     */
    public final State showHeader;
    public final State extras;
    public final State subtitleText;
    public final State isRefreshing;
    public final State items;
    /**
     * Converted with Number.intValue in case 3. Case 6 passes the cell to PlayerPanelContent.
     */
    public final State pageIndex;
    /**
     * hint and label are not read directly in this class; both cells are only handed to
     * PlayerPanelContent in case 6.
     */
    public final State hint;
    public final State label;
    /**
     * In case 6 its value is cast to Boolean for volumeOverlay. The cell is also captured by
     * ActionDispatcher (byte 23) and by PlayerPanelContent.
     */
    public final StateCell onSelect;
    /**
     * Case 5 compares each group's getId() with its value. In case 4 the cell is captured by
     * ItemCallback, built once together with screen.
     */
    public final StateCell selectedPlaylistId;
    /**
     * Its value is cast to DownloadSettings in case 7, where the whole object is passed, and in
     * case 8, where only downloadTreeLabel is read. A null value makes the field access in case 8
     * throw NullPointerException.
     */
    public final StateCell detailState;
    /**
     * Unboxed to boolean only in case 7.
     */
    public final State isPremium;

    /**
     * Stores every argument as given, with no checks. A null holder is only noticed later, when a
     * branch calls getValue on it or hands it to the composer.
     */
    public PlaylistScreenContent(StateCell songState, PlayerViewModel viewModel, State playlists,
                                 State songsByPlaylist, State sourceId, String title,
                                 State durationMillis, State isEditable, StateCell screen,
                                 State playlistGroups, State songs, StateCell navigation,
                                 State selectedIds, StateCell query, State showHeader,
                                 State extras, State subtitleText, State isRefreshing,
                                 State items, State pageIndex, State hint, State label,
                                 StateCell onSelect, StateCell selectedPlaylistId,
                                 StateCell detailState, State isPremium) {
        this.songState = songState;
        this.viewModel = viewModel;
        this.playlists = playlists;
        this.songsByPlaylist = songsByPlaylist;
        this.sourceId = sourceId;
        this.title = title;
        this.durationMillis = durationMillis;
        this.isEditable = isEditable;
        this.screen = screen;
        this.playlistGroups = playlistGroups;
        this.songs = songs;
        this.navigation = navigation;
        this.selectedIds = selectedIds;
        this.query = query;
        this.showHeader = showHeader;
        this.extras = extras;
        this.subtitleText = subtitleText;
        this.isRefreshing = isRefreshing;
        this.items = items;
        this.pageIndex = pageIndex;
        this.hint = hint;
        this.label = label;
        this.onSelect = onSelect;
        this.selectedPlaylistId = selectedPlaylistId;
        this.detailState = detailState;
        this.isPremium = isPremium;
    }

    /**
     * The four arguments are, in order, the content scope, the ScreenType to show, the composer
     * and an int flag word. It returns Unit.INSTANCE on every path except the default branch, which
     * returns null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // These casts throw ClassCastException when an argument has a different type. Unboxing
        // obj4 throws NullPointerException when it is null.
        AnimatedContentScope contentScope = (AnimatedContentScope) obj;
        Screen screenType = (Screen) obj2;
        Composer composer = (Composer) obj3;
        int i = (Integer) obj4;
        // Calling getClass() on both arguments throws NullPointerException right away when either
        // is null, before any composer call runs.
        contentScope.getClass();
        screenType.getClass();
        // Runs only when neither bit 16 nor bit 32 is set in the flag word. It then sets 32 when
        // composer.d(ordinal) returns true and 16 otherwise. Example: i = 0 with d true gives i =
        // 32; i = 16 skips the check and stays 16.
        if ((i & 48) == 0) {
            i |= composer.d(screenType.ordinal()) ? 32 : 16;
        }
        // The second argument is false only when i & 145 equals 144, that is, bits 128 and 16 set
        // and bit 1 clear. Examples: i = 144 gives false; i = 145 gives 145, which is not 144, so
        // true; i = 32 gives 0, so true. The first argument is bit 1 alone, either 0 or 1.
        if (composer.O(i & 1, (i & 145) != 144)) {
            // Branch choice depends only on the enum position, not on the constant's name.
            // Reordering Screen's constants changes which branch runs for each value. Ordinals
            // above 10 fall through to default.
            int ordinal = screenType.ordinal();
            // Read once into a local and compared with ==, so only this exact sentinel object
            // causes a callback to be built. A stored null or any other object is reused as is.
            EmptyMarker empty = ComposerConstants.EMPTY;
            switch (ordinal) {
                case 0:
                    composer.W(1147429962);
                    // Each value is read once here and then passed by value to showStats. A later
                    // change in the holders only takes effect on the next pass.
                    int size = ((List) playlists.getValue()).size();
                    long longValue = ((Number) durationMillis.getValue()).longValue();
                    boolean booleanValue = (Boolean) isEditable.getValue();
                    // This shape repeats throughout. L() is compared with the ComposerConstants.EMPTY sentinel, and
                    // a new object is built and handed to h0 only on that match, or when the
                    // preceding change flag is true. Otherwise the object from L() is reused.
                    // Objects with no flag check, like these, are not rebuilt when screen changes.
                    Object rememberedValue = composer.L();
                    if (rememberedValue == empty) {
                        rememberedValue = new ActionDispatcher(screen, (byte) 26);
                        composer.h0(rememberedValue);
                    }
                    rz0 contentSource2 = (rz0) rememberedValue;
                    Object rememberedValue2 = composer.L();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new ActionDispatcher(screen, (byte) 27);
                        composer.h0(rememberedValue2);
                    }
                    rz0 contentSource22 = (rz0) rememberedValue2;
                    Object rememberedValue3 = composer.L();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new ActionDispatcher(screen, (byte) 29);
                        composer.h0(rememberedValue3);
                    }
                    rz0 contentSource23 = (rz0) rememberedValue3;
                    Object rememberedValue4 = composer.L();
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = new ScreenCallback(screen, (byte) 0);
                        composer.h0(rememberedValue4);
                    }
                    rz0 contentSource24 = (rz0) rememberedValue4;
                    String summary;
                    // Example: two groups holding 3 and 5 songs give "2 个 · 8 首". An empty list
                    // gives the fixed text instead. playlistGroups.getValue() is called separately
                    // for the emptiness check, the count and the iterator.
                    if (((List) playlistGroups.getValue()).isEmpty()) {
                        summary = "收藏 · 自建";
                    } else {
                        int groupCount = ((List) playlistGroups.getValue()).size();
                        Iterator iterator = ((List) playlistGroups.getValue()).iterator();
                        int songCount = 0;
                        while (iterator.hasNext()) {
                            // Each element is cast to SongGroup before getSongs() is called, so an
                            // element of another type throws ClassCastException and stops the sum.
                            songCount += ((SongGroup) iterator.next()).getSongs().size();
                        }
                        summary = groupCount + " 个 · " + songCount + " 首";
                    }
                    Object rememberedValue5 = composer.L();
                    if (rememberedValue5 == empty) {
                        rememberedValue5 = new ScreenCallback(screen, (byte) 2);
                        composer.h0(rememberedValue5);
                    }
                    rz0 contentSource25 = (rz0) rememberedValue5;
                    Object rememberedValue6 = composer.L();
                    if (rememberedValue6 == empty) {
                        rememberedValue6 = new ActionDispatcher(screen, (byte) 19);
                        composer.h0(rememberedValue6);
                    }
                    rz0 contentSource26 = (rz0) rememberedValue6;
                    Object rememberedValue7 = composer.L();
                    if (rememberedValue7 == empty) {
                        rememberedValue7 = new ActionDispatcher(screen, (byte) 21);
                        composer.h0(rememberedValue7);
                    }
                    // Takes eleven values in a fixed order. Seven of them are the rz0 callbacks
                    // built above, all capturing screen and none with a change flag. Because they
                    // share one type, swapping two of them compiles and silently swaps their
                    // actions.
                    LogSink.showStats(size, longValue, booleanValue, contentSource2, contentSource22, contentSource23, contentSource24, summary, contentSource25, contentSource26, (rz0) rememberedValue7, composer, 819686400);
                    // Every case ends with composer.p(false) after its screen call. This pairs
                    // with the composer.W call at the start of the case; case 6 additionally calls
                    // composer.p(true) before it.
                    composer.p(false);
                    break;
                case 1:
                    composer.W(1147463270);
                    List list = (List) playlists.getValue();
                    List list2 = (List) songs.getValue();
                    boolean booleanValue2 = (Boolean) isEditable.getValue();
                    long longValue2 = ((Number) durationMillis.getValue()).longValue();
                    // songState.getValue() is called twice, once for song and once for isPlaying.
                    // Each call casts its result to PlaybackState2.
                    WatchSong watchSong = ((PlaybackState2) songState.getValue()).song;
                    boolean z = ((PlaybackState2) songState.getValue()).isPlaying;
                    // The non-short-circuit | makes all three composer.f / composer.h calls run on
                    // every pass. The sequence of composer calls is therefore the same whichever
                    // flag is true, whereas || would skip the later calls once one returned true.
                    boolean changed = composer.f(songState) | composer.h(viewModel) | composer.f(playlists);
                    Object rememberedValue8 = composer.L();
                    if (changed || rememberedValue8 == empty) {
                        // Captures viewModel, songState, playlists, screen and navigation, but
                        // only the first three are in the change flag. A new screen or navigation
                        // cell on its own does not rebuild it.
                        rememberedValue8 = new PlaylistActionCallback(viewModel, songState, playlists, screen, navigation);
                        composer.h0(rememberedValue8);
                    }
                    tz0 function1 = (tz0) rememberedValue8;
                    boolean changed2 = composer.h(viewModel);
                    Object rememberedValue9 = composer.L();
                    if (changed2 || rememberedValue9 == empty) {
                        // The ViewModelCallback instances in this case differ only in their byte
                        // (1, 2, 8 and 9). Each is bound to a fixed parameter position of
                        // songListScreen.
                        rememberedValue9 = new ViewModelCallback(viewModel, (byte) 1);
                        composer.h0(rememberedValue9);
                    }
                    tz0 function12 = (tz0) rememberedValue9;
                    boolean changed3 = composer.h(viewModel);
                    Object rememberedValue10 = composer.L();
                    if (changed3 || rememberedValue10 == empty) {
                        rememberedValue10 = new ViewModelCallback(viewModel, (byte) 2);
                        composer.h0(rememberedValue10);
                    }
                    tz0 function13 = (tz0) rememberedValue10;
                    boolean changed4 = composer.h(viewModel);
                    Object rememberedValue11 = composer.L();
                    if (changed4 || rememberedValue11 == empty) {
                        rememberedValue11 = new ViewModelCallback(viewModel, (byte) 8);
                        composer.h0(rememberedValue11);
                    }
                    tz0 function14 = (tz0) rememberedValue11;
                    // Read between callback constructions but not used by them. It goes to
                    // songListScreen just before the fifth ViewModelCallback.
                    Set set = (Set) selectedIds.getValue();
                    boolean changed5 = composer.h(viewModel);
                    Object rememberedValue12 = composer.L();
                    if (changed5 || rememberedValue12 == empty) {
                        rememberedValue12 = new ViewModelCallback(viewModel, (byte) 9);
                        composer.h0(rememberedValue12);
                    }
                    tz0 function15 = (tz0) rememberedValue12;
                    Object rememberedValue13 = composer.L();
                    if (rememberedValue13 == empty) {
                        // Built without a change flag, since it captures only the screen and
                        // navigation cells and not viewModel.
                        rememberedValue13 = new ScreenNavigationCallback(screen, navigation, (byte) 9);
                        composer.h0(rememberedValue13);
                    }
                    rz0 contentSource27 = (rz0) rememberedValue13;
                    boolean changed6 = composer.h(viewModel);
                    Object rememberedValue14 = composer.L();
                    if (changed6 || rememberedValue14 == empty) {
                        rememberedValue14 = new PlaybackActionHandler(viewModel, (byte) 19);
                        composer.h0(rememberedValue14);
                    }
                    // The final int word is WatchSong.$stable shifted left by 12 bits. It is
                    // computed on every pass from that static field.
                    SongListUtils.songListScreen(list, list2, booleanValue2, longValue2, watchSong, z, function1, function12, function13, function14, set, function15, contentSource27, (rz0) rememberedValue14, composer, WatchSong.$stable << 12);
                    composer.p(false);
                    break;
                case 2:
                    composer.W(1212857145);
                    // Case 2 first sets up an EffectBlock, then builds the search screen's inputs
                    // in the same order as SearchContent's parameters.
                    boolean changed7 = composer.h(viewModel);
                    Object rememberedValue15 = composer.L();
                    if (changed7 || rememberedValue15 == empty) {
                        rememberedValue15 = new EffectBlock(viewModel, null, (byte) 2);
                        composer.h0(rememberedValue15);
                    }
                    // The EffectBlock is passed to j90.f together with Unit.INSTANCE as its third
                    // argument. It is rebuilt only when viewModel changes, and it runs before the
                    // list section below.
                    j90.f((h01) rememberedValue15, composer, Unit.INSTANCE);
                    String str = (String) query.getValue();
                    Object rememberedValue16 = composer.L();
                    if (rememberedValue16 == empty) {
                        // QueryCallback captures only the query cell, so it is built once. Passing
                        // the current query String separately lets SearchContent show the value
                        // while the callback refers to the cell.
                        rememberedValue16 = new QueryCallback(query, (byte) 12);
                        composer.h0(rememberedValue16);
                    }
                    tz0 function16 = (tz0) rememberedValue16;
                    boolean changed8 = composer.h(viewModel);
                    Object rememberedValue17 = composer.L();
                    if (changed8 || rememberedValue17 == empty) {
                        rememberedValue17 = new ViewModelCallback(viewModel, (byte) 10);
                        composer.h0(rememberedValue17);
                    }
                    tz0 function17 = (tz0) rememberedValue17;
                    boolean booleanValue3 = (Boolean) showHeader.getValue();
                    Map map = (Map) extras.getValue();
                    String str2 = (String) subtitleText.getValue();
                    // The value read here goes straight to SearchContent. The sourceId cell is
                    // also captured by PlaylistDetailCallback below, so that callback is not tied
                    // to this snapshot.
                    SourceId sourceId2 = (SourceId) sourceId.getValue();
                    boolean changed9 = composer.h(viewModel);
                    Object rememberedValue18 = composer.L();
                    if (changed9 || rememberedValue18 == empty) {
                        rememberedValue18 = new ViewModelCallback(viewModel, (byte) 11);
                        composer.h0(rememberedValue18);
                    }
                    tz0 function18 = (tz0) rememberedValue18;
                    Map map2 = (Map) songsByPlaylist.getValue();
                    boolean booleanValue4 = (Boolean) isRefreshing.getValue();
                    List list3 = (List) items.getValue();
                    boolean changed10 = composer.h(viewModel);
                    Object rememberedValue19 = composer.L();
                    if (changed10 || rememberedValue19 == empty) {
                        rememberedValue19 = new PlaybackActionHandler(viewModel, (byte) 20);
                        composer.h0(rememberedValue19);
                    }
                    rz0 contentSource28 = (rz0) rememberedValue19;
                    WatchSong watchSong2 = ((PlaybackState2) songState.getValue()).song;
                    boolean z2 = ((PlaybackState2) songState.getValue()).isPlaying;
                    // Four checks joined with |, so each runs on every pass. A change in any of
                    // songState, viewModel, songsByPlaylist or sourceId rebuilds
                    // PlaylistDetailCallback.
                    boolean changed11 = composer.f(songState) | composer.h(viewModel) | composer.f(songsByPlaylist) | composer.f(sourceId);
                    Object rememberedValue20 = composer.L();
                    if (changed11 || rememberedValue20 == empty) {
                        // Captures six values plus byte 1. screen and navigation are not in the
                        // change flag above, so changing only those cells keeps the old instance.
                        rememberedValue20 = new PlaylistDetailCallback(viewModel, songState, songsByPlaylist, sourceId, screen, navigation, (byte) 1);
                        composer.h0(rememberedValue20);
                    }
                    tz0 function19 = (tz0) rememberedValue20;
                    boolean changed12 = composer.h(viewModel);
                    Object rememberedValue21 = composer.L();
                    if (changed12 || rememberedValue21 == empty) {
                        rememberedValue21 = new ViewModelCallback(viewModel, (byte) 12);
                        composer.h0(rememberedValue21);
                    }
                    tz0 function110 = (tz0) rememberedValue21;
                    Set set2 = (Set) selectedIds.getValue();
                    boolean changed13 = composer.h(viewModel);
                    Object rememberedValue22 = composer.L();
                    if (changed13 || rememberedValue22 == empty) {
                        rememberedValue22 = new ViewModelCallback(viewModel, (byte) 13);
                        composer.h0(rememberedValue22);
                    }
                    tz0 function111 = (tz0) rememberedValue22;
                    Object rememberedValue23 = composer.L();
                    if (rememberedValue23 == empty) {
                        rememberedValue23 = new ActionDispatcher(screen, (byte) 28);
                        composer.h0(rememberedValue23);
                    }
                    rz0 contentSource29 = (rz0) rememberedValue23;
                    Object rememberedValue24 = composer.L();
                    if (rememberedValue24 == empty) {
                        rememberedValue24 = new ScreenNavigationCallback(screen, navigation, (byte) 10);
                        composer.h0(rememberedValue24);
                    }
                    // Receives twenty values, then the composer and two int words. The second word
                    // ORs WatchSong.$stable shifted left by 6 bits with a constant. The argument
                    // order must match SearchContent's parameter order, since several adjacent
                    // callbacks share the tz0 type.
                    SongListComposables.SearchContent(str, function16, function17, booleanValue3, map, str2, sourceId2, function18, map2, booleanValue4, list3, contentSource28, watchSong2, z2, function19, function110, set2, function111, contentSource29, (rz0) rememberedValue24, composer, 48, WatchSong.$stable << 6 | 905969664);
                    composer.p(false);
                    break;
                case 3:
                    composer.W(1214703412);
                    WatchSong watchSong3 = ((PlaybackState2) songState.getValue()).song;
                    // The position is a long snapshot taken at composition time. It changes only
                    // when this branch runs again with a new songState value.
                    long position = ((PlaybackState2) songState.getValue()).positionMs;
                    // Read straight from the viewModel field rather than from a State holder, and
                    // passed on unchanged.
                    SongRepository songRepository = viewModel.songRepository;
                    Set set3 = (Set) selectedIds.getValue();
                    int intValue = ((Number) pageIndex.getValue()).intValue();
                    // Compared with == against the enum constant. It is true only when the screen
                    // cell currently holds Screen.Feed, whichever ordinal selected this branch.
                    boolean z3 = (Screen) screen.getValue() == Screen.Feed;
                    Object rememberedValue25 = composer.L();
                    if (rememberedValue25 == empty) {
                        rememberedValue25 = new ScreenNavigationCallback(screen, navigation, (byte) 11);
                        composer.h0(rememberedValue25);
                    }
                    rz0 contentSource210 = (rz0) rememberedValue25;
                    boolean changed14 = composer.h(viewModel);
                    Object rememberedValue26 = composer.L();
                    if (changed14 || rememberedValue26 == empty) {
                        rememberedValue26 = new ViewModelCallback(viewModel, (byte) 14);
                        composer.h0(rememberedValue26);
                    }
                    tz0 function112 = (tz0) rememberedValue26;
                    boolean changed15 = composer.h(viewModel);
                    Object rememberedValue27 = composer.L();
                    if (changed15 || rememberedValue27 == empty) {
                        // Given viewModel, query and screen (the latter cast to Object) plus byte
                        // 9, but only viewModel is checked. A new query or screen cell alone
                        // leaves the old instance in use.
                        rememberedValue27 = new EditActionContinuation(viewModel, query, (Object) screen, (byte) 9);
                        composer.h0(rememberedValue27);
                    }
                    tz0 function113 = (tz0) rememberedValue27;
                    boolean changed16 = composer.h(viewModel);
                    Object rememberedValue28 = composer.L();
                    if (changed16 || rememberedValue28 == empty) {
                        rememberedValue28 = new PlaybackActionHandler(viewModel, (byte) 22);
                        composer.h0(rememberedValue28);
                    }
                    rz0 contentSource211 = (rz0) rememberedValue28;
                    boolean changed17 = composer.h(viewModel);
                    Object rememberedValue29 = composer.L();
                    if (changed17 || rememberedValue29 == empty) {
                        rememberedValue29 = new ViewModelFunction(viewModel, (byte) 4);
                        composer.h0(rememberedValue29);
                    }
                    // ViewModelFunction is used here through the Function3 interface, unlike the
                    // tz0 and rz0 callbacks around it.
                    Function3 function3 = (Function3) rememberedValue29;
                    boolean changed18 = composer.h(viewModel);
                    Object rememberedValue30 = composer.L();
                    if (changed18 || rememberedValue30 == empty) {
                        rememberedValue30 = new PlaybackActionHandler(viewModel, (byte) 23);
                        composer.h0(rememberedValue30);
                    }
                    rz0 contentSource212 = (rz0) rememberedValue30;
                    boolean changed19 = composer.h(viewModel);
                    Object rememberedValue31 = composer.L();
                    if (changed19 || rememberedValue31 == empty) {
                        rememberedValue31 = new ViewModelCallback(viewModel, (byte) 16);
                        composer.h0(rememberedValue31);
                    }
                    tz0 function114 = (tz0) rememberedValue31;
                    boolean changed20 = composer.h(viewModel);
                    Object rememberedValue32 = composer.L();
                    if (changed20 || rememberedValue32 == empty) {
                        rememberedValue32 = new ViewModelCallback(viewModel, (byte) 17);
                        composer.h0(rememberedValue32);
                    }
                    // Takes fourteen values in a fixed order. The final int ORs WatchSong.$stable
                    // shifted left by 18 bits with a constant.
                    PlayerControls.show(contentSource210, function112, function113, contentSource211, function3, contentSource212, watchSong3, position, songRepository, set3, function114, intValue, (tz0) rememberedValue32, z3, composer, (WatchSong.$stable << 18) | 134217734);
                    composer.p(false);
                    break;
                case 4:
                    composer.W(1147718760);
                    List list4 = (List) playlistGroups.getValue();
                    Object rememberedValue33 = composer.L();
                    if (rememberedValue33 == empty) {
                        // Built once, capturing the selectedPlaylistId cell that case 5 later
                        // reads to choose its group, together with screen.
                        rememberedValue33 = new ItemCallback(selectedPlaylistId, screen, (byte) 18);
                        composer.h0(rememberedValue33);
                    }
                    tz0 function115 = (tz0) rememberedValue33;
                    boolean changed21 = composer.h(viewModel);
                    Object rememberedValue34 = composer.L();
                    if (changed21 || rememberedValue34 == empty) {
                        rememberedValue34 = new ViewModelCallback(viewModel, (byte) 18);
                        composer.h0(rememberedValue34);
                    }
                    tz0 function116 = (tz0) rememberedValue34;
                    boolean changed22 = composer.h(viewModel);
                    Object rememberedValue35 = composer.L();
                    if (changed22 || rememberedValue35 == empty) {
                        rememberedValue35 = new ViewModelCallback(viewModel, (byte) 19);
                        composer.h0(rememberedValue35);
                    }
                    tz0 function117 = (tz0) rememberedValue35;
                    boolean changed23 = composer.h(viewModel);
                    Object rememberedValue36 = composer.L();
                    if (changed23 || rememberedValue36 == empty) {
                        rememberedValue36 = new ViewModelHandler(viewModel, (byte) 3);
                        composer.h0(rememberedValue36);
                    }
                    // ViewModelHandler is typed h01, not tz0 or rz0, and is passed in its own slot
                    // of playlistGroupList.
                    h01 function22 = (h01) rememberedValue36;
                    boolean changed24 = composer.h(viewModel);
                    Object rememberedValue37 = composer.L();
                    if (changed24 || rememberedValue37 == empty) {
                        rememberedValue37 = new ViewModelCallback(viewModel, (byte) 20);
                        composer.h0(rememberedValue37);
                    }
                    tz0 function118 = (tz0) rememberedValue37;
                    Object rememberedValue38 = composer.L();
                    if (rememberedValue38 == empty) {
                        rememberedValue38 = new ScreenNavigationCallback(screen, navigation, (byte) 12);
                        composer.h0(rememberedValue38);
                    }
                    // Gets seven values, then the composer and a constant int. The last callback
                    // captures screen and navigation without a change flag.
                    HubScreens.playlistGroupList(list4, function115, function116, function117, function22, function118, (rz0) rememberedValue38, composer, 1572912);
                    composer.p(false);
                    break;
                case 5:
                    composer.W(1220222993);
                    // Find the playlist group matching the selected playlist
                    Iterator it = ((List) playlistGroups.getValue()).iterator();
                    // A linear scan stops at the first group for which Intrinsics.areEqual(title,
                    // selectedPlaylistId value) is true. An empty list, or no match, leaves found
                    // as null.
                    Object found;
                    // The do-while assigns found before each test, and
                    // selectedPlaylistId.getValue() is read again on every step.
                    // Intrinsics.areEqual treats two nulls as equal, so a null selection matches a
                    // group whose id is null. Example: ids "a", "b" with selection "b" stop at the
                    // second group.
                    do {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                    } while (!Intrinsics.areEqual(((SongGroup) found).getId(), (String) selectedPlaylistId.getValue()));
                    // Casting null to SongGroup is allowed, so an empty or unmatched list reaches
                    // the null check below without an exception.
                    SongGroup songGroup = (SongGroup) found;
                    // No matching group: nothing is drawn. Instead a ResetScreenEffect over screen
                    // is passed to j90.f, keyed on Unit.INSTANCE.
                    if (songGroup == null) {
                        // The inner composer.W / composer.p(false) pair sits inside the case's
                        // outer pair, using a different constant from the found-group path below.
                        composer.W(1220311250);
                        Object rememberedValue63 = composer.L();
                        if (rememberedValue63 == empty) {
                            // Built once with a null second argument and byte 0, capturing only
                            // screen. It is not rebuilt even if viewModel changes.
                            rememberedValue63 = new FlagSetterCoroutine(screen, null, (byte) 0);
                            composer.h0(rememberedValue63);
                        }
                        j90.f((h01) rememberedValue63, composer, Unit.INSTANCE);
                        composer.p(false);
                    } else {
                        composer.W(1220548090);
                        WatchSong watchSong4 = ((PlaybackState2) songState.getValue()).song;
                        boolean z4 = ((PlaybackState2) songState.getValue()).isPlaying;
                        // Including composer.h(songGroup) means a different group found on a later
                        // pass rebuilds this callback, so it never keeps a stale group.
                        boolean changed25 = composer.f(songState) | composer.h(viewModel) | composer.h(songGroup);
                        Object rememberedValue39 = composer.L();
                        if (changed25 || rememberedValue39 == empty) {
                            // This constructor takes the found songGroup in second place, instead
                            // of the playlists holder passed in case 1.
                            rememberedValue39 = new PlaylistActionCallback(viewModel, songGroup, songState, screen, navigation);
                            composer.h0(rememberedValue39);
                        }
                        tz0 function119 = (tz0) rememberedValue39;
                        boolean changed26 = composer.h(viewModel) | composer.h(songGroup);
                        Object rememberedValue40 = composer.L();
                        if (changed26 || rememberedValue40 == empty) {
                            // The GroupCallback instances (bytes 0 and 1) both capture viewModel
                            // and the found songGroup, and both are rebuilt when either changes.
                            rememberedValue40 = new GroupCallback(viewModel, songGroup, (byte) 0);
                            composer.h0(rememberedValue40);
                        }
                        tz0 function120 = (tz0) rememberedValue40;
                        boolean changed27 = composer.h(viewModel);
                        Object rememberedValue41 = composer.L();
                        if (changed27 || rememberedValue41 == empty) {
                            rememberedValue41 = new ViewModelCallback(viewModel, (byte) 21);
                            composer.h0(rememberedValue41);
                        }
                        tz0 function121 = (tz0) rememberedValue41;
                        boolean changed28 = composer.h(viewModel) | composer.h(songGroup);
                        Object rememberedValue42 = composer.L();
                        if (changed28 || rememberedValue42 == empty) {
                            rememberedValue42 = new GroupCallback(viewModel, songGroup, (byte) 1);
                            composer.h0(rememberedValue42);
                        }
                        tz0 function122 = (tz0) rememberedValue42;
                        Object rememberedValue43 = composer.L();
                        if (rememberedValue43 == empty) {
                            rememberedValue43 = new ScreenNavigationCallback(screen, navigation, (byte) 13);
                            composer.h0(rememberedValue43);
                        }
                        rz0 contentSource219 = (rz0) rememberedValue43;
                        Playlist.Companion playlist$Companion = SongGroup.Companion;
                        // Receives the found group, the current song and its playing flag, four
                        // tz0 callbacks and one rz0, then the composer and an int that ORs
                        // WatchSong.$stable shifted left by 3 bits with a constant.
                        HubScreens.songListForPlaylist(songGroup, watchSong4, z4, function119, function120, function121, function122, contentSource219, composer, WatchSong.$stable << 3 | 0xc00008);
                        composer.p(false);
                    }
                    // Both inner paths close with their own composer.p(false) first. This call
                    // pairs with the composer.W at the start of case 5.
                    composer.p(false);
                    break;
                case 6:
                    composer.W(1216477573);
                    Object rememberedValue44 = composer.L();
                    if (rememberedValue44 == empty) {
                        // Built once with byte 8 and no change flag. It is the only input to the
                        // pager state below apart from the composer and the constant.
                        rememberedValue44 = new StyleSpec((byte) 8);
                        composer.h0(rememberedValue44);
                    }
                    // The StyleSpec is built once and passed to PagerStateKt.b with 384; the result is
                    // handed to tt1.a and also captured by PlayerPanelContent below.
                    DefaultPagerState pagerState = PagerStateKt.rememberPagerState((rz0) rememberedValue44, composer, 384);
                    Object rememberedValue45 = composer.L();
                    if (rememberedValue45 == empty) {
                        // Created only when composer.L returns the EMPTY sentinel, so every later
                        // pass reuses the same CoroutineScope. PlayerPanelContent captures that
                        // scope.
                        rememberedValue45 = j90.A(composer);
                        composer.h0(rememberedValue45);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) rememberedValue45;
                    // The same modifier is used twice: materialized for the surrounding node and
                    // passed again to tt1.a.
                    eu0 modifier = jl.FILL_MAX_SIZE;
                    MeasurePolicy measurePolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
                    // The hash is Long.hashCode of composer.T, taken before the node is emitted,
                    // and is written into the node as a boxed Integer through NodeSetter.KEY_HASH.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    // Read before composer.a0 and the node emission, so the map and the key hash
                    // describe the position where the node is inserted.
                    CompositionLocalMap localMap = composer.l();
                    Modifier materializedModifier = RuntimeHelpers.materializeModifier(composer, modifier);
                    NodeCompanionHolder.COMPANION.getClass();
                    NodeFactory nodeFactory = NodeConstructor.INSTANCE;
                    // Emit the layout node, creating it when inserting
                    composer.a0();
                    // S selects the branch: when it is true the node is created through the NodeConstructor.INSTANCE
                    // factory with k; otherwise k0 is called instead.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    // The measure policy, local map, key hash and modifier are each written under
                    // a distinct i10 key. The hash is written and NodeAction.INSTANCE is applied before the
                    // modifier is set.
                    Updater.set(NodeSetter.POLICY, composer, measurePolicy);
                    Updater.set(NodeSetter.LOCALS, composer, localMap);
                    // Autoboxing turns the int hash into an Integer, because Updater.set takes the
                    // value as an object.
                    Integer hashValue = compositeKeyHash;
                    Updater.set(NodeSetter.KEY_HASH, composer, hashValue);
                    Updater.check(composer, NodeAction.INSTANCE);
                    Updater.set(NodeSetter.MODIFIER, composer, materializedModifier);
                    // PlayerPanelContent captures eleven values, including the pager state and the
                    // scope made above, and is wrapped by ComposableLambdas.create under a fixed key. The surrounding
                    // node must be open when tt1.a runs.
                    tt1.a(pagerState, modifier, null, null, null, null, false, null, null, null, ComposableLambdas.create(-1456052417, new PlayerPanelContent(viewModel, coroutineScope, pagerState, songState, hint, label, selectedIds, pageIndex, screen, onSelect, navigation), composer), composer, 48);
                    // The volume overlay over the pager while onSelect holds true (the panel's
                    // volume button, ActionDispatcher 22): its drag sets the volume (ViewModelAction
                    // 5) and dismisses it (23).
                    Object rememberedOnVolume = composer.L();
                    if (rememberedOnVolume == empty) {
                        rememberedOnVolume = new ViewModelAction(viewModel, (byte) 5);
                        composer.h0(rememberedOnVolume);
                    }
                    Object rememberedOnDismiss = composer.L();
                    if (rememberedOnDismiss == empty) {
                        rememberedOnDismiss = new ActionDispatcher(onSelect, (byte) 23);
                        composer.h0(rememberedOnDismiss);
                    }
                    // The volume flow and its current value are passed to AppContent.collected,
                    // and the result is unboxed to int. A null result throws NullPointerException
                    // here, before volumeOverlay is called.
                    int volume = (Integer) AppContent.collected(composer, viewModel.getVolume(), viewModel.getVolume().getValue());
                    // onSelect's value is cast to Boolean and passed boxed. The fourth argument is
                    // null, and the last int is 0.
                    SongListUtils.volumeOverlay(volume, (Boolean) onSelect.getValue(), (tz0) rememberedOnVolume, null, (rz0) rememberedOnDismiss, composer, 0);
                    // composer.p(true) follows the node opened with composer.a0 above, and comes
                    // before the case's own closing composer.p(false).
                    composer.p(true);
                    composer.p(false);
                    break;
                case 7:
                    composer.W(1147789037);
                    // The DownloadSettings object is passed whole here. Case 8 reads only its
                    // downloadTreeLabel from the same holder.
                    DownloadSettings downloadSettings = (DownloadSettings) detailState.getValue();
                    boolean changed29 = composer.h(viewModel);
                    Object rememberedValue46 = composer.L();
                    if (changed29 || rememberedValue46 == empty) {
                        rememberedValue46 = new ViewModelCallback(viewModel, (byte) 22);
                        composer.h0(rememberedValue46);
                    }
                    tz0 function123 = (tz0) rememberedValue46;
                    boolean changed30 = composer.h(viewModel);
                    Object rememberedValue47 = composer.L();
                    if (changed30 || rememberedValue47 == empty) {
                        rememberedValue47 = new ViewModelCallback(viewModel, (byte) 23);
                        composer.h0(rememberedValue47);
                    }
                    tz0 function124 = (tz0) rememberedValue47;
                    boolean changed31 = composer.h(viewModel);
                    Object rememberedValue48 = composer.L();
                    if (changed31 || rememberedValue48 == empty) {
                        rememberedValue48 = new ViewModelCallback(viewModel, (byte) 24);
                        composer.h0(rememberedValue48);
                    }
                    tz0 function125 = (tz0) rememberedValue48;
                    boolean changed32 = composer.h(viewModel);
                    Object rememberedValue49 = composer.L();
                    if (changed32 || rememberedValue49 == empty) {
                        rememberedValue49 = new ViewModelCallback(viewModel, (byte) 25);
                        composer.h0(rememberedValue49);
                    }
                    tz0 function126 = (tz0) rememberedValue49;
                    boolean changed33 = composer.h(viewModel);
                    Object rememberedValue50 = composer.L();
                    if (changed33 || rememberedValue50 == empty) {
                        rememberedValue50 = new ViewModelCallback(viewModel, (byte) 26);
                        composer.h0(rememberedValue50);
                    }
                    tz0 function127 = (tz0) rememberedValue50;
                    Object rememberedValue51 = composer.L();
                    if (rememberedValue51 == empty) {
                        // ScreenCallback with byte 1; case 0 uses bytes 0 and 2 of the same class.
                        // All of them capture only screen and are built once.
                        rememberedValue51 = new ScreenCallback(screen, (byte) 1);
                        composer.h0(rememberedValue51);
                    }
                    rz0 contentSource213 = (rz0) rememberedValue51;
                    boolean changed34 = composer.h(viewModel);
                    Object rememberedValue52 = composer.L();
                    if (changed34 || rememberedValue52 == empty) {
                        rememberedValue52 = new ViewModelHandler(viewModel, (byte) 4);
                        composer.h0(rememberedValue52);
                    }
                    // ViewModelHandler byte 4 fills the h01 slot of showDownloadSettings, just as
                    // byte 3 does for playlistGroupList in case 4.
                    h01 function23 = (h01) rememberedValue52;
                    boolean booleanValue5 = (Boolean) isPremium.getValue();
                    boolean changed35 = composer.h(viewModel);
                    Object rememberedValue53 = composer.L();
                    if (changed35 || rememberedValue53 == empty) {
                        rememberedValue53 = new PlaybackActionHandler(viewModel, (byte) 26);
                        composer.h0(rememberedValue53);
                    }
                    rz0 contentSource214 = (rz0) rememberedValue53;
                    boolean changed36 = composer.h(viewModel);
                    Object rememberedValue54 = composer.L();
                    if (changed36 || rememberedValue54 == empty) {
                        rememberedValue54 = new PlaybackActionHandler(viewModel, (byte) 27);
                        composer.h0(rememberedValue54);
                    }
                    rz0 contentSource215 = (rz0) rememberedValue54;
                    Object rememberedValue55 = composer.L();
                    if (rememberedValue55 == empty) {
                        rememberedValue55 = new ScreenNavigationCallback(screen, navigation, (byte) 14);
                        composer.h0(rememberedValue55);
                    }
                    // The only place title is used: this.title is passed between the h01 handler
                    // and the isPremium flag.
                    SettingsScreens.showDownloadSettings(downloadSettings, function123, function124, function125, function126, function127, contentSource213, function23, this.title, booleanValue5, contentSource214, contentSource215, (rz0) rememberedValue55, composer, 1572864);
                    composer.p(false);
                    break;
                case 8:
                    composer.W(1147835955);
                    // Only the label string is read; the rest of DownloadSettings is ignored in
                    // this case.
                    String str3 = ((DownloadSettings) detailState.getValue()).downloadTreeLabel;
                    boolean changed37 = composer.h(viewModel);
                    Object rememberedValue56 = composer.L();
                    if (changed37 || rememberedValue56 == empty) {
                        // PlaybackCallback captures viewModel and screen with byte 10 but is
                        // rebuilt only when viewModel changes.
                        rememberedValue56 = new PlaybackCallback(viewModel, screen, (byte) 10);
                        composer.h0(rememberedValue56);
                    }
                    h01 function24 = (h01) rememberedValue56;
                    Object rememberedValue57 = composer.L();
                    if (rememberedValue57 == empty) {
                        rememberedValue57 = new ActionDispatcher(screen, (byte) 20);
                        composer.h0(rememberedValue57);
                    }
                    // Takes the label, the h01 handler, a screen-only ActionDispatcher (byte 20),
                    // the composer and a constant int.
                    LogSink.showTitle(str3, function24, (rz0) rememberedValue57, composer, 384);
                    composer.p(false);
                    break;
                case 9:
                    composer.W(1147822278);
                    Object rememberedValue58 = composer.L();
                    if (rememberedValue58 == empty) {
                        rememberedValue58 = new ScreenNavigationCallback(screen, navigation, (byte) 1);
                        composer.h0(rememberedValue58);
                    }
                    // The only input is one callback built once over screen and navigation.
                    PathNumberReader.showContent((rz0) rememberedValue58, composer, 6);
                    composer.p(false);
                    break;
                case 10:
                    composer.W(1147824849);
                    Object rememberedValue59 = composer.L();
                    if (rememberedValue59 == empty) {
                        rememberedValue59 = new ScreenNavigationCallback(screen, navigation, (byte) 2);
                        composer.h0(rememberedValue59);
                    }
                    rz0 contentSource216 = (rz0) rememberedValue59;
                    boolean changed38 = composer.h(viewModel);
                    Object rememberedValue60 = composer.L();
                    if (changed38 || rememberedValue60 == empty) {
                        // The three PlaybackActionHandler instances (bytes 4, 5 and 6) each depend
                        // on viewModel alone and fill DonateSection's last three callback slots.
                        rememberedValue60 = new PlaybackActionHandler(viewModel, (byte) 4);
                        composer.h0(rememberedValue60);
                    }
                    rz0 contentSource217 = (rz0) rememberedValue60;
                    boolean changed39 = composer.h(viewModel);
                    Object rememberedValue61 = composer.L();
                    if (changed39 || rememberedValue61 == empty) {
                        rememberedValue61 = new PlaybackActionHandler(viewModel, (byte) 5);
                        composer.h0(rememberedValue61);
                    }
                    rz0 contentSource218 = (rz0) rememberedValue61;
                    boolean changed40 = composer.h(viewModel);
                    Object rememberedValue62 = composer.L();
                    if (changed40 || rememberedValue62 == empty) {
                        rememberedValue62 = new PlaybackActionHandler(viewModel, (byte) 6);
                        composer.h0(rememberedValue62);
                    }
                    // Takes the navigation callback first, then the three viewModel callbacks, the
                    // composer and a constant int.
                    DonateScreen.DonateSection(contentSource216, contentSource217, contentSource218, (rz0) rememberedValue62, composer, 6);
                    composer.p(false);
                    break;
                // Ordinals with no case close their group and then call os.d. This branch returns
                // null instead of Unit.INSTANCE, and skips the shared return.
                default:
                    composer.W(1147440479);
                    composer.p(false);
                    // os.d() is called after composer.p(false), so the group opened by composer.W
                    // above is already closed when it runs.
                    os.d();
                    return null;
            }
        } else {
            // The switch is skipped entirely when O returns false; R is called instead, and the
            // method still returns Unit.INSTANCE.
            composer.R();
        }
        // Reached by cases 0 to 10, including both paths of case 5, and by the skipped-switch
        // path. Only the default branch returns earlier.
        return Unit.INSTANCE;
    }
}
