/*
 * Acts on the kind byte given at construction. Kind 0 draws one item of a list held in valueState,
 * with a remembered PlaylistItemAction as its handler. Every other kind receives two booleans and
 * two strings; when the dialog state is DownloadingState, it resets the view model's download
 * state and either posts a toast or hands a DownloadAction to eu1.N.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class PlaylistActionHandler implements Function4<Object, Object, Object, Object, Object> {
    public final byte kind;
    public final Object captured;
    public final StateCell valueState;

    /**
     * Parameter order differs from field order: the captured object comes first, then the state
     * cell, then the kind.
     */
    public PlaylistActionHandler(Object obj, StateCell mutableState, byte b) {
        this.kind = b;
        this.captured = obj;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        State mutableState = this.valueState;
        Object obj5 = this.captured;
        // Only 0 has its own case; every other byte takes the download path.
        switch (b) {
            case 0:
                ColumnScope lazyItemScope = (ColumnScope) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                // getClass() makes a null scope throw NullPointerException; the scope is not
                // otherwise used.
                lazyItemScope.getClass();
                if ((intValue2 & 0x30) == 0) {
                    intValue2 |= composer.d(intValue) ? 32 : 16;
                }
                if (composer.O(intValue2 & 1, (intValue2 & 0x91) != 144)) {
                    // The index comes straight from the caller, so a value outside the list throws
                    // IndexOutOfBoundsException.
                    MvCandidate mvCandidate = (MvCandidate) ((List) mutableState.getValue()).get(intValue);
                    tz0 contentSource2 = (tz0) obj5;
                    // == binds tighter than |, so the masked bits are compared with 32 first. For
                    // example, flags 0x20 gives true, while flags 0x10 relies on f alone.
                    boolean changed = (intValue2 & 0x70) == 32 | (composer.f(contentSource2) | composer.f(mutableState));
                    Object rememberedValue = composer.L();
                    if (changed || rememberedValue == ComposerConstants.EMPTY) {
                        // The item action captures the index, the kind 0 handler and the list
                        // state, under kind 1.
                        rememberedValue = new PlaylistItemAction((byte) 1, intValue, contentSource2, mutableState);
                        composer.h0(rememberedValue);
                    }
                    ComposeUtils.MvCandidateItem(mvCandidate, (rz0) rememberedValue, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            default:
                PlayerViewModel playerViewModel = (PlayerViewModel) obj5;
                // Unboxing makes a null flag throw NullPointerException before any state is read.
                boolean booleanValue = (Boolean) obj;
                boolean booleanValue2 = (Boolean) obj2;
                String str2 = (String) obj3;
                String str3 = (String) obj4;
                // Null strings throw here, before the dialog state is consulted.
                str2.getClass();
                str3.getClass();
                DownloadDialogState value = (DownloadDialogState) mutableState.getValue();
                gc3 mutableStateFlow = playerViewModel.downloadState;
                value.getClass();
                // Any other dialog state leaves both flows untouched.
                if (value instanceof DownloadingState) {
                    // Settings are read once, at the time of the call.
                    DownloadSettings downloadSettings = (DownloadSettings) playerViewModel.settingsState.state.getValue();
                    String str = downloadSettings.downloadTreeUri;
                    DownloadIdle downloadIdle = DownloadIdle.INSTANCE;
                    // With a null directory, or one StringsKt.isBlank accepts, only the toast is posted and
                    // nothing is launched.
                    if (str == null || StringsKt.isBlank(str)) {
                        gc3 mutableStateFlow2 = playerViewModel.toastMessage;
                        mutableStateFlow2.getClass();
                        // The fixed text is posted to toastMessage, then downloadState is reset to
                        // DownloadIdle.
                        mutableStateFlow2.h(null, "\u8bf7\u5148\u5230\u8bbe\u7f6e\u91cc\u9009\u62e9\u4e0b\u8f7d\u6587\u4ef6\u5939");
                        mutableStateFlow.getClass();
                        mutableStateFlow.h(null, downloadIdle);
                    } else {
                        mutableStateFlow.getClass();
                        // downloadState is reset to idle before eu1.N receives the DownloadAction
                        // with playerViewModel.scope. The action captures the DownloadingState
                        // value, the settings, the directory, both flags and both strings.
                        mutableStateFlow.h(null, downloadIdle);
                        eu1.N(playerViewModel.scope, null, new DownloadAction((DownloadingState) value, playerViewModel, downloadSettings, str, booleanValue, booleanValue2, str2, str3, null), 3);
                    }
                }
                return unit;
        }
    }
}
