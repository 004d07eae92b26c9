/*
 * Packs up to three argument objects, an int of flags and a kind byte, so that one class can stand
 * in for many different two-argument h01 callbacks. When l is called, the kind chooses a target.
 * The three stored objects are cast to that target's parameter types, and the composer is passed
 * along. Flags go through RecomposeFlags.updateChangedFlags before the call. Each constructor
 * fixes where its arguments land, so the constructor used must agree with the kind it sets.
 */
package unnamed;

import com.raltarex.watchmusic.data.model.WatchSong;

import java.util.List;
import kotlin.Unit;

public final class ComposeLambdaWrapper implements h01 {
    // kind selects which composable this wrapper invokes
    public final byte kind;
    /**
     * first, second and third hold the objects the chosen branch casts. In most kinds they fill
     * the first three parameters in order. In kind 2, third is the receiver of the call, and in
     * kind 8 and the default branch, first is.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Example: flags = 6 becomes updateChangedFlags(7) in kind 0 and updateChangedFlags(6) | 1 in
     * kind 2. In kind 7 it is passed as a plain argument, unchanged.
     */
    public final int flags;

    /**
     * Builds kind 2. body goes into third because that branch calls n on third, with first and
     * second as its first two arguments.
     */
    public ComposeLambdaWrapper(n00 body, Object ref1, Object nodeData, int flags) {
        this.kind = 2;
        this.third = body;
        this.first = ref1;
        this.second = nodeData;
        this.flags = flags;
    }

    /**
     * The general form: kind picks the branch, and the three objects must match the casts that
     * branch applies, or l throws ClassCastException. A null passes every cast.
     */
    public ComposeLambdaWrapper(byte kind, int flags, Object ref1, Object ref2, Object ref3) {
        this.kind = kind;
        this.first = ref1;
        this.second = ref2;
        this.third = ref3;
        this.flags = flags;
    }

    /**
     * Builds kind 7 with dispatcher in first, matching the Dispatcher cast in that branch. The
     * last int is not stored.
     */
    public ComposeLambdaWrapper(Dispatcher dispatcher, Object ref2, int flags, Object ref3, int ignored) {
        this.kind = 7;
        this.first = dispatcher;
        this.second = ref2;
        this.flags = flags;
        this.third = ref3;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        // Every branch returns Unit.INSTANCE. Any kind outside 0 to 12 falls to the default branch, which
        // casts first to Holder.
        switch (kind) {
            case 0:
                // Most branches force bit 0 on in flags before passing it through RecomposeFlags.updateChangedFlags.
                LogSink.i(
                        (c92) first,
                        (f5) second,
                        (n00) third,
                        (Composer) composer,
                        RecomposeFlags.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 1:
                Components.o(
                        (Modifier) first,
                        (zp2) second,
                        (n00) third,
                        (Composer) composer,
                        RecomposeFlags.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            // Here 1 is ORed onto the result of RecomposeFlags.updateChangedFlags, not onto flags before the call.
            case 2:
                ((n00) third).n(
                        first,
                        second,
                        (Composer) composer,
                        RecomposeFlags.updateChangedFlags(flags) | 1
                );
                return Unit.INSTANCE;
            case 3:
                Toolbar.a(
                        (ToolbarState) first,
                        (Modifier) second,
                        (n00) third,
                        (Composer) composer,
                        RecomposeFlags.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 4:
                Dialogs.c(
                        (Action) first,
                        (Label) second,
                        (ContentSource2) third,
                        (Composer) composer,
                        RecomposeFlags.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 5:
                Components.m(
                        (WatchSong) first,
                        (ContentSource2) second,
                        (tz0) third,
                        (Composer) composer,
                        RecomposeFlags.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 6:
                Components.g(
                        (WatchSong) first,
                        (String) second,
                        (String) third,
                        (Composer) composer,
                        RecomposeFlags.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 7:
                // In case 7, flags goes in as a plain argument, and the last argument comes from
                // RecomposeFlags.updateChangedFlags(1) alone.
                int v = RecomposeFlags.updateChangedFlags(1);
                Dispatch.b(
                        (Dispatcher) first,
                        second,
                        flags,
                        third,
                        (Composer) composer,
                        v
                );
                return Unit.INSTANCE;
            // Kind 8 and the default branch make the same call, e(second, third, composer, flags),
            // but on a Panel or on a Holder taken from first.
            case 8:
                ((Panel) first).e(
                        second,
                        (n00) third,
                        (Composer) composer,
                        RecomposeFlags.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 9:
                Footer.c(
                        (Header) first,
                        (HeaderState) second,
                        (tz0) third,
                        (Composer) composer,
                        RecomposeFlags.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            // first is cast to a raw List, so a list of any element type passes the cast.
            case 10:
                SongListUtils.blockedAudioDialog(
                        (List) first,
                        (tz0) second,
                        (rz0) third,
                        (Composer) composer,
                        RecomposeFlags.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 11:
                SettingsUi.b(
                        (ListState) first,
                        (tz0) second,
                        (ContentSource2) third,
                        (Composer) composer,
                        RecomposeFlags.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 12:
                SettingsUi.d(
                        (String) first,
                        (String) second,
                        (ContentSource2) third,
                        (Composer) composer,
                        RecomposeFlags.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            default:
                ((Holder) first).e(
                        second,
                        (n00) third,
                        (Composer) composer,
                        RecomposeFlags.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
        }
    }
}
