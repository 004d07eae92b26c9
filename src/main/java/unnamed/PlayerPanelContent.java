/*
 * Draws one page of a pager from a scope, a page index, a composer and a flags word: index 0 shows
 * the full player panel, and any other index shows a progress bar. Both branches read from the
 * eleven fields set once by the constructor. Page 0 reads playback, title, favourite, position and
 * mode values from those fields and builds ten handlers, each kept through the composer's L()/h0
 * pair. It then passes all of them to PlayerPanelKt.PlayerPanel. When the composer's O check
 * returns false, nothing is drawn and R() is called instead.
 */
package unnamed;

import com.raltarex.watchmusic.data.model.WatchSong;

import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The constructor only stores references, so every state read inside invoke goes through the cells
 * captured here, not copies of their values.
 */
public final class PlayerPanelContent implements Function4<Object, Object, Object, Object, Object> {
    public final PlayerViewModel viewModel;
    public final CoroutineScope callbacks;
    public final PagerState host;
    public final StateCell songState;
    public final State progress;
    public final State titleState;
    public final State favoriteIds;
    public final State positionState;
    public final StateCell playerModeState;
    public final StateCell scope;
    public final StateCell lyricsState;

    public PlayerPanelContent(PlayerViewModel playerViewModel, CoroutineScope coroutineScope, DefaultPagerState panelHost, StateCell state, State state2, State state3, State state4, State state5, StateCell state6, StateCell state7, StateCell state8) {
        this.viewModel = playerViewModel;
        this.callbacks = coroutineScope;
        this.host = panelHost;
        this.songState = state;
        this.progress = state2;
        this.titleState = state3;
        this.favoriteIds = state4;
        this.positionState = state5;
        this.playerModeState = state6;
        this.scope = state7;
        this.lyricsState = state8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The casts fix the argument order as scope, page index, composer, flags. A wrong type
        // throws ClassCastException, and a null index or flags word throws NullPointerException on
        // unboxing.
        PagerScopeImpl layoutScope = (PagerScopeImpl) obj;
        int intValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Integer) obj4).intValue();
        // The scope is otherwise unused; getClass() makes a null scope throw NullPointerException
        // here.
        layoutScope.getClass();
        // Bits 0x30 are filled in only when the caller left them clear. For example, flags 0
        // becomes 32 if composer.d(index) is true and 16 otherwise.
        if ((intValue2 & 0x30) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // The second argument is false only when bits 0x80 and 0x10 are set and bit 1 is clear.
        // For example, flags 0x80 with d false gives 0x90 = 144, so the check is false; with d
        // true it gives 0xA0, and 0xA0 & 0x91 = 0x80, so the check is true.
        if (composer.O(intValue2 & 1, (intValue2 & 0x91) != 144)) {
            PlayerViewModel playerViewModel = this.viewModel;
            CoroutineScope coroutineScope = this.callbacks;
            PagerState panelHost = this.host;
            StateCell state = this.songState;
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (intValue == 0) {
                // Each branch opens with W and its own integer key and ends with p(false), so the
                // two branches are keyed apart.
                composer.W(1912289538);
                // Song, playing and buffering flags, position, duration and error all come from
                // the PlaybackState2 held in songState. Each field is a separate getValue() call.
                WatchSong song = ((PlaybackState2) state.getValue()).song;
                Object value = this.progress.getValue();
                boolean z = ((PlaybackState2) state.getValue()).isPlaying;
                boolean z2 = ((PlaybackState2) state.getValue()).isBuffering;
                long j = ((PlaybackState2) state.getValue()).positionMs;
                long j2 = ((PlaybackState2) state.getValue()).durationMs;
                String str = (String) this.titleState.getValue();
                // The local named lyrics carries the state's error field, not a lyrics value.
                String lyrics = ((PlaybackState2) state.getValue()).error;
                // When no song is loaded, CollectionsKt.contains receives a null id.
                Iterable iterable = (Iterable) ((Set) this.favoriteIds.getValue());
                WatchSong watchSong = ((PlaybackState2) state.getValue()).song;
                boolean contains = CollectionsKt.contains(iterable, watchSong != null ? watchSong.getId() : null);
                // positionState is read as a Number and narrowed to int.
                int intValue3 = ((Number) this.positionState.getValue()).intValue();
                StateCell state6 = this.playerModeState;
                // This flag is true only when playerModeState holds Screen.Player.
                boolean z3 = ((Screen) state6.getValue()) == Screen.Player;
                // The handlers built with kinds 4, 8, 9, 10, 5 and 6 depend only on
                // playerViewModel. Each is rebuilt when h reports it changed or when L() returns
                // ComposerConstants.EMPTY.
                boolean changed = composer.h(playerViewModel);
                Object rememberedValue = composer.L();
                Object obj5 = rememberedValue;
                if (changed || rememberedValue == empty) {
                    ViewModelAction viewModelAction = new ViewModelAction(playerViewModel, (byte) 4);
                    composer.h0(viewModelAction);
                    obj5 = viewModelAction;
                }
                // ViewModelAction instances are used as tz0 and PlaybackActionHandler instances as
                // rz0. Within one class, only the kind byte tells the instances apart.
                tz0 function1 = (tz0) obj5;
                boolean changed2 = composer.h(playerViewModel);
                Object rememberedValue2 = composer.L();
                Object obj6 = rememberedValue2;
                if (changed2 || rememberedValue2 == empty) {
                    PlaybackActionHandler playbackActionHandler = new PlaybackActionHandler(playerViewModel, (byte) 8);
                    composer.h0(playbackActionHandler);
                    obj6 = playbackActionHandler;
                }
                rz0 contentSource2 = (rz0) obj6;
                boolean changed3 = composer.h(playerViewModel);
                Object rememberedValue3 = composer.L();
                Object obj7 = rememberedValue3;
                if (changed3 || rememberedValue3 == empty) {
                    PlaybackActionHandler playbackActionHandler2 = new PlaybackActionHandler(playerViewModel, (byte) 9);
                    composer.h0(playbackActionHandler2);
                    obj7 = playbackActionHandler2;
                }
                rz0 contentSource22 = (rz0) obj7;
                boolean changed4 = composer.h(playerViewModel);
                Object rememberedValue4 = composer.L();
                Object obj8 = rememberedValue4;
                if (changed4 || rememberedValue4 == empty) {
                    PlaybackActionHandler playbackActionHandler3 = new PlaybackActionHandler(playerViewModel, (byte) 10);
                    composer.h0(playbackActionHandler3);
                    obj8 = playbackActionHandler3;
                }
                rz0 contentSource23 = (rz0) obj8;
                boolean changed5 = composer.h(playerViewModel);
                Object rememberedValue5 = composer.L();
                Object obj9 = rememberedValue5;
                if (changed5 || rememberedValue5 == empty) {
                    ViewModelAction viewModelAction2 = new ViewModelAction(playerViewModel, (byte) 5);
                    composer.h0(viewModelAction2);
                    obj9 = viewModelAction2;
                }
                tz0 function12 = (tz0) obj9;
                boolean changed6 = composer.h(playerViewModel);
                Object rememberedValue6 = composer.L();
                Object obj10 = rememberedValue6;
                if (changed6 || rememberedValue6 == empty) {
                    ViewModelAction viewModelAction3 = new ViewModelAction(playerViewModel, (byte) 6);
                    composer.h0(viewModelAction3);
                    obj10 = viewModelAction3;
                }
                tz0 function13 = (tz0) obj10;
                // No change check guards this one: it is built only when L() returns ComposerConstants.EMPTY. A
                // later change to this.scope is not picked up.
                Object rememberedValue7 = composer.L();
                Object obj11 = rememberedValue7;
                if (rememberedValue7 == empty) {
                    ActionDispatcher actionDispatcher = new ActionDispatcher(this.scope, (byte) 22);
                    composer.h0(actionDispatcher);
                    obj11 = actionDispatcher;
                }
                rz0 contentSource24 = (rz0) obj11;
                // The non-short-circuit | makes both h and f run every time, so neither check is
                // skipped when the other reports a change.
                boolean changed7 = composer.h(coroutineScope) | composer.f(panelHost);
                Object rememberedValue8 = composer.L();
                Object obj12 = rememberedValue8;
                if (changed7 || rememberedValue8 == empty) {
                    ScopedActionHandler scopedActionHandler = new ScopedActionHandler(coroutineScope, panelHost, (byte) 1);
                    composer.h0(scopedActionHandler);
                    obj12 = scopedActionHandler;
                }
                rz0 contentSource25 = (rz0) obj12;
                // This handler is rebuilt when either songState or playerViewModel is reported
                // changed.
                boolean changed8 = composer.f(state) | composer.h(playerViewModel);
                Object rememberedValue9 = composer.L();
                Object obj13 = rememberedValue9;
                if (changed8 || rememberedValue9 == empty) {
                    SongActionHandler songActionHandler = new SongActionHandler(state, playerViewModel);
                    composer.h0(songActionHandler);
                    obj13 = songActionHandler;
                }
                rz0 contentSource26 = (rz0) obj13;
                // Like the kind 22 dispatcher, this handler is built only on EMPTY, with
                // playerModeState and lyricsState captured at that moment.
                Object rememberedValue10 = composer.L();
                Object obj14 = rememberedValue10;
                if (rememberedValue10 == empty) {
                    QueueActionHandler queueActionHandler = new QueueActionHandler(state6, this.lyricsState, (byte) 3);
                    composer.h0(queueActionHandler);
                    obj14 = queueActionHandler;
                }
                // Arguments in order: song, progress, playing, buffering, position, duration,
                // title, error, position index, the ten handlers interleaved with the favourite
                // flag and the Player-mode flag, then the composer and WatchSong.$stable.
                PlayerPanelKt.PlayerPanel(song, value, z, z2, j, j2, str, lyrics, intValue3, function1, contentSource2, contentSource22, contentSource23, function12, function13, contentSource24, contentSource25, contains, contentSource26, z3, (rz0) obj14, composer, WatchSong.$stable);
                composer.p(false);
            } else {
                // Every non-zero page index, negative ones included, takes this branch.
                composer.W(1914220435);
                long j3 = ((PlaybackState2) state.getValue()).positionMs;
                // This uses the same inputs as the kind 1 handler on page 0 but builds kind 0, and
                // it is remembered in this branch's own position.
                boolean changed9 = composer.h(coroutineScope) | composer.f(panelHost);
                Object rememberedValue11 = composer.L();
                Object obj15 = rememberedValue11;
                if (changed9 || rememberedValue11 == empty) {
                    ScopedActionHandler scopedActionHandler2 = new ScopedActionHandler(coroutineScope, panelHost, (byte) 0);
                    composer.h0(scopedActionHandler2);
                    obj15 = scopedActionHandler2;
                }
                // Only the view model, the current position and the kind 0 handler are passed; the
                // fourth argument is null and the flags value is 8.
                PlayerProgressKt.ProgressBar(playerViewModel, j3, (rz0) obj15, null, composer, 8);
                composer.p(false);
            }
        } else {
            // When O returns false, R() is called and no state is read or handler built.
            composer.R();
        }
        // Every path returns Unit.INSTANCE, whichever branch ran.
        return Unit.INSTANCE;
    }
}
