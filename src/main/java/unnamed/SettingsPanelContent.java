/*
 * Supplies the body of one settings card as a Function3 that takes a column scope, a composer and
 * change flags. Each branch builds its nodes by hand: it opens a column, sets its measure policy,
 * locals, key hash and modifier, emits text, spacers and rows of chips, then closes every opened
 * group and node in reverse order. Callbacks around onAction are cached in the composer and
 * rebuilt only when their keys change. formatState is only read here.
 */
package unnamed;

import com.raltarex.watchmusic.data.model.AudioFormat;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

// Renders one settings section: download format (0), file-name template (1) or gestures (any other id).
public final class SettingsPanelContent implements Function3<Object, Object, Object, Object> {

    /**
     * Selects the branch in invoke: 0 and 1 have explicit cases, and every other byte falls
     * through to the gesture branch.
     */
    public final byte classId;
    /**
     * Its only use is being passed, with the header modifier, to l70.c at the start of each
     * branch.
     */
    public final NavState fileNameDialog;
    /**
     * Supplies outputFormat to branch 0, fileNameTemplate and the template cache key to branch 1,
     * and pinchGestureMode to the rest.
     */
    public final DownloadSettings formatState;
    /**
     * Captured by every cached callback, passed directly to TemplateInput, and checked with
     * composer.f as part of each cache key.
     */
    public final tz0 onAction;

    public SettingsPanelContent(NavState navState, DownloadSettings downloadSettings, tz0 action, byte classId) {
        this.classId = classId;
        this.fileNameDialog = navState;
        this.formatState = downloadSettings;
        this.onAction = action;
    }

    /**
     * The untyped arguments are cast per branch: receiver to ColumnScope, composerArg to Composer
     * and flagsArg to Integer. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        byte classId = this.classId;
        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        EmptyMarker emptyMarker = ComposerConstants.EMPTY;
        tz0 onAction = this.onAction;
        DownloadSettings state = this.formatState;
        NavState config = this.fileNameDialog;
        switch (classId) {
            case 0: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // getClass() throws NullPointerException on a null receiver; the scope is not used
                // after this.
                scope.getClass();
                // O gets flags & 1 and whether flags & 0x11 differs from 16. flags = 16 makes that
                // second value false, while 0, 1 and 17 make it true. When O returns false, the
                // branch calls R() instead of building anything.
                if (composer.O(flags & 1, (flags & 0x11) != 16)) {
                    // The header modifier gets padding with 20.0f, goes through l70.c together
                    // with fileNameDialog, and then gets a second padding call carrying 8.0f;
                    // l70.c's return value is not used.
                    Modifier header = Paddings.paddingSymmetricMasked(baseModifier, 20.0f, 0.0f, 2);
                    l70.c(header, config);
                    header = Paddings.paddingEdgesMasked(header, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    fg alignment = jl.START;
                    tm arrangement = Alignments.ARRANGEMENT_TOP;
                    ColumnPolicy columnPolicy = Columns.measurePolicy(alignment, arrangement, composer, 0);
                    // The hash of the composer's long field T and the current locals are captured
                    // before the node opens and written into it below; nested nodes capture their
                    // own at their turn.
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.l();
                    Modifier modifier = RuntimeHelpers.materializeModifier(composer, header);
                    NodeCompanionHolder.COMPANION.getClass();
                    NodeFactory factory = NodeConstructor.INSTANCE;
                    // a0() opens the node. When S is true, a node is made from the factory;
                    // otherwise k0() is called instead. Each node opened this way is closed later
                    // by p(true).
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    Setter setMeasurePolicy = NodeSetter.POLICY;
                    // Setter order: measure policy, locals, key hash followed by the check action,
                    // then the modifier. The nested nodes repeat this order.
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Setter setLocals = NodeSetter.LOCALS;
                    Updater.set(setLocals, composer, localMap);
                    Setter setKeyHash = NodeSetter.KEY_HASH;
                    Updater.set(setKeyHash, composer, Integer.valueOf(hashCode));
                    o6 keyHashCheck = NodeAction.INSTANCE;
                    Updater.check(composer, keyHashCheck);
                    Setter setModifier = NodeSetter.MODIFIER;
                    Updater.set(setModifier, composer, modifier);
                    Texts.text("下载成品格式", null, AppColors.titleText, TextUnits.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    Spacers.spacer(composer, jl.height(baseModifier, 5.0f));
                    // The inner column holds the chip rows and uses a SpacedAligned arrangement of
                    // 6.0f, where the outer column used ARRANGEMENT_TOP.
                    ColumnPolicy rowBody = Columns.measurePolicy(new SpacedAligned(6.0f, true, new os((byte) 6)), arrangement, composer, 6);
                    int hashCode2 = Long.hashCode(composer.T);
                    CompositionLocalMap localMap2 = composer.l();
                    Modifier rowModifier = RuntimeHelpers.materializeModifier(composer, baseModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    Updater.set(setMeasurePolicy, composer, rowBody);
                    Updater.set(setLocals, composer, localMap2);
                    // pw1.s receives the hash, the key-hash setter and the check action that the
                    // other nodes pass to Updater.set and Updater.check separately.
                    pw1.s(hashCode2, composer, setKeyHash, composer, keyHashCheck);
                    Updater.set(setModifier, composer, rowModifier);
                    // W opens a group under this constant key, and p(false) after the loop closes
                    // it. Every group key in this class is a different constant.
                    composer.W(363750475);
                    // Formats go three to a row, so seven entries would give rows of 3, 3 and 1.
                    // An empty list gives no rows, but the group still opens and closes.
                    for (Object chunk : CollectionsKt.chunked(AudioFormat.getEntries(), 3)) {
                        List row = (List) chunk;
                        RowPolicy flow = Rows.measurePolicy(new SpacedAligned(5.0f, true, new os((byte) 6)), Alignments.TOP, composer, 6);
                        int hashCode3 = Long.hashCode(composer.T);
                        CompositionLocalMap localMap3 = composer.l();
                        // Each row node is opened and configured the same way as the columns, with
                        // its own hash and locals read at that moment.
                        Modifier cardModifier = RuntimeHelpers.materializeModifier(composer, baseModifier);
                        composer.a0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.k0();
                        }
                        Updater.set(setMeasurePolicy, composer, flow);
                        Updater.set(setLocals, composer, localMap3);
                        Updater.set(setKeyHash, composer, Integer.valueOf(hashCode3));
                        Updater.check(composer, keyHashCheck);
                        Updater.set(setModifier, composer, cardModifier);
                        composer.W(18893745);
                        for (AudioFormat format : (Iterable<AudioFormat>) row) {
                            String label = format.getLabel();
                            // Chip text is the label up to its first space, or the whole label if
                            // it has none, so "ab cd" shows "ab".
                            String result = StringsKt.substringBefore(label, ' ', label);
                            // Enum identity decides the highlight, and each format appears once in
                            // the entries, so at most one chip is selected.
                            boolean selected = state.outputFormat == format;
                            // Using | instead of || makes both change checks, on onAction and on
                            // the format's ordinal, run on every pass, whatever the first one
                            // returns.
                            boolean changed = composer.f(onAction) | composer.d(format.ordinal());
                            // L() reads the cached slot. A new ArgumentCallback is built and
                            // stored with h0 only when a key changed or the slot still holds the
                            // EMPTY marker, so the other passes reuse the same callback object.
                            java.lang.Object mutableState = composer.L();
                            if (changed || mutableState == emptyMarker) {
                                mutableState = new ArgumentCallback(onAction, format, (byte) 28);
                                composer.h0(mutableState);
                            }
                            SettingsControls.OptionChip(result, selected, (rz0) mutableState, composer, 0);
                        }
                        // p(false) closes the row's W group first and p(true) then closes the row
                        // node, mirroring the order in which they were opened.
                        composer.p(false);
                        composer.p(true);
                    }
                    // Closes the format group and then the inner column; the final p(true) after
                    // the hint text closes the outer column.
                    composer.p(false);
                    composer.p(true);
                    Spacers.spacer(composer, jl.height(baseModifier, 3.0f));
                    Texts.text("格式不一致会先提示确认", null, AppColors.hintText, TextUnits.sp(13), null, 0L, null, TextUnits.sp(15), 0, false, 0, 0, null, composer, 24582, 48, 260074);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                scope.getClass();
                if (composer.O(flags & 1, (flags & 0x11) != 16)) {
                    // Same layout as branch 0, but the horizontal padding comes from
                    // Dimens.horizontalPadding() and the second padding call carries 9.0f.
                    Modifier header = Paddings.paddingSymmetricMasked(baseModifier, Dimens.horizontalPadding(), 0.0f, 2);
                    l70.c(header, config);
                    header = Paddings.paddingEdgesMasked(header, 0.0f, 9.0f, 0.0f, 0.0f, 13);
                    ColumnPolicy columnPolicy = Columns.measurePolicy(jl.START, Alignments.ARRANGEMENT_TOP, composer, 0);
                    int hashCode4 = Long.hashCode(composer.T);
                    CompositionLocalMap localMap4 = composer.l();
                    Modifier modifier2 = RuntimeHelpers.materializeModifier(composer, header);
                    NodeCompanionHolder.COMPANION.getClass();
                    NodeFactory factory2 = NodeConstructor.INSTANCE;
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory2);
                    } else {
                        composer.k0();
                    }
                    Setter setMeasurePolicy = NodeSetter.POLICY;
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Setter setLocals = NodeSetter.LOCALS;
                    Updater.set(setLocals, composer, localMap4);
                    Setter setKeyHash = NodeSetter.KEY_HASH;
                    Updater.set(setKeyHash, composer, Integer.valueOf(hashCode4));
                    o6 keyHashCheck = NodeAction.INSTANCE;
                    Updater.check(composer, keyHashCheck);
                    Setter setModifier = NodeSetter.MODIFIER;
                    Updater.set(setModifier, composer, modifier2);
                    Texts.text("文件名模板", null, AppColors.titleText, TextUnits.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    Spacers.spacer(composer, jl.height(baseModifier, 5.0f));
                    // The template field gets the current fileNameTemplate and the bare onAction,
                    // not a cached wrapper.
                    SettingsControls.TemplateInput(state.fileNameTemplate, onAction, composer, 0);
                    Spacers.spacer(composer, jl.height(baseModifier, 5.0f));
                    ColumnPolicy rowBody = Columns.measurePolicy(new SpacedAligned(6.0f, true, new os((byte) 6)), Alignments.ARRANGEMENT_TOP, composer, 6);
                    int hashCode5 = Long.hashCode(composer.T);
                    CompositionLocalMap localMap5 = composer.l();
                    Modifier rowModifier = RuntimeHelpers.materializeModifier(composer, baseModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory2);
                    } else {
                        composer.k0();
                    }
                    Updater.set(setMeasurePolicy, composer, rowBody);
                    Updater.set(setLocals, composer, localMap5);
                    pw1.s(hashCode5, composer, setKeyHash, composer, keyHashCheck);
                    Updater.set(setModifier, composer, rowModifier);
                    composer.W(-685621202);
                    // Three placeholder tokens laid out two to a row give rows of 2 and 1.
                    for (Object chunk : CollectionsKt.chunked(CollectionsKt.listOf(new String[]{"{歌名}", "{歌手}", "{专辑}"}), 2)) {
                        List row = (List) chunk;
                        RowPolicy flow2 = Rows.measurePolicy(new SpacedAligned(5.0f, true, new os((byte) 6)), Alignments.TOP, composer, 6);
                        int hashCode6 = Long.hashCode(composer.T);
                        CompositionLocalMap localMap6 = composer.l();
                        Modifier cardModifier2 = RuntimeHelpers.materializeModifier(composer, baseModifier);
                        composer.a0();
                        if (composer.S) {
                            composer.k(factory2);
                        } else {
                            composer.k0();
                        }
                        Updater.set(setMeasurePolicy, composer, flow2);
                        Updater.set(setLocals, composer, localMap6);
                        Updater.set(setKeyHash, composer, Integer.valueOf(hashCode6));
                        Updater.check(composer, keyHashCheck);
                        Updater.set(setModifier, composer, cardModifier2);
                        composer.W(-1030478314);
                        for (String placeholder : (Iterable<String>) row) {
                            // This cache key also covers formatState, checked with h, and the
                            // placeholder, because the callback captures both.
                            boolean changed2 = composer.f(onAction) | composer.h(state) | composer.f(placeholder);
                            java.lang.Object mutableState2 = composer.L();
                            if (changed2 || mutableState2 == emptyMarker) {
                                mutableState2 = new SettingsArgumentCallback(onAction, state, placeholder, (byte) 12);
                                composer.h0(mutableState2);
                            }
                            // Placeholder chips are never marked selected, and they pass 48 where
                            // the other chips pass 0.
                            SettingsControls.OptionChip(placeholder, false, (rz0) mutableState2, composer, 48);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    // Closes the placeholder group, the inner column and the outer column; this
                    // branch has no trailing hint line.
                    composer.p(false);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                scope.getClass();
                if (composer.O(flags & 1, (flags & 0x11) != 16)) {
                    Modifier header = Paddings.paddingSymmetricMasked(baseModifier, Dimens.horizontalPadding(), 0.0f, 2);
                    l70.c(header, config);
                    header = Paddings.paddingEdgesMasked(header, 0.0f, 9.0f, 0.0f, 0.0f, 13);
                    ColumnPolicy columnPolicy = Columns.measurePolicy(jl.START, Alignments.ARRANGEMENT_TOP, composer, 0);
                    int hashCode7 = Long.hashCode(composer.T);
                    CompositionLocalMap localMap7 = composer.l();
                    Modifier modifier3 = RuntimeHelpers.materializeModifier(composer, header);
                    NodeCompanionHolder.COMPANION.getClass();
                    NodeFactory factory3 = NodeConstructor.INSTANCE;
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory3);
                    } else {
                        composer.k0();
                    }
                    Setter setMeasurePolicy = NodeSetter.POLICY;
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Setter setLocals = NodeSetter.LOCALS;
                    Updater.set(setLocals, composer, localMap7);
                    Setter setKeyHash = NodeSetter.KEY_HASH;
                    Updater.set(setKeyHash, composer, Integer.valueOf(hashCode7));
                    o6 keyHashCheck = NodeAction.INSTANCE;
                    Updater.check(composer, keyHashCheck);
                    Setter setModifier = NodeSetter.MODIFIER;
                    Updater.set(setModifier, composer, modifier3);
                    Texts.text("手势", null, AppColors.titleText, TextUnits.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    // The second line uses a copy of AppColors.warning made with 0.82f, at 11 sp
                    // with a 14 sp value in the later slot.
                    Texts.text("实验性功能，谨慎开始", null, ColorValue.copy(0.82f, AppColors.warning), TextUnits.sp(11), null, 0L, null, TextUnits.sp(14), 0, false, 0, 0, null, composer, 24582, 48, 260074);
                    Spacers.spacer(composer, jl.height(baseModifier, 5.0f));
                    // This one value drives the subtitle, the switch state and whether the action
                    // list is emitted.
                    DisplayMode current = state.pinchGestureMode;
                    DisplayMode off = DisplayMode.OFF;
                    // OFF shows a fixed subtitle; any other mode shows a fixed prefix followed by
                    // its label.
                    String subtitle = current == off ? "关闭时不读取运动传感器" : "当前：".concat(current.label);
                    boolean enabled = current != off;
                    // The toggle callback is keyed only on onAction, so it is rebuilt only when
                    // onAction changes.
                    boolean changedToggle = composer.f(onAction);
                    java.lang.Object toggleState = composer.L();
                    if (changedToggle || toggleState == emptyMarker) {
                        toggleState = new SimpleCallback(onAction, (byte) 1);
                        composer.h0(toggleState);
                    }
                    // enabled is true for every mode except OFF.
                    SettingsControls.SwitchRow("手表捏指", subtitle, enabled, (tz0) toggleState, composer, 6);
                    // Each side of this if opens its own keyed group and closes it with p(false),
                    // so the on and off states leave differently keyed groups at this position.
                    if (current != off) {
                        composer.W(-782773180);
                        Spacers.spacer(composer, jl.height(baseModifier, 3.0f));
                        Texts.text("开启后前台、后台和任意页面都生效；进程被系统回收后停止。", null, AppColors.hintText, TextUnits.sp(11), null, 0L, null, TextUnits.sp(14), 0, false, 0, 0, null, composer, 24582, 48, 260074);
                        Spacers.spacer(composer, jl.height(baseModifier, 6.0f));
                        Texts.text("捏指动作", null, AppColors.hintText, TextUnits.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        Spacers.spacer(composer, jl.height(baseModifier, 4.0f));
                        // The action choices are every DisplayMode except OFF, in entry order, two
                        // to a row; three such modes would give rows of 2 and 1.
                        ArrayList filtered = new ArrayList();
                        for (Object entry : DisplayMode.getEntries()) {
                            if ((DisplayMode) entry != off) {
                                filtered.add(entry);
                            }
                        }
                        for (Object chunk : CollectionsKt.chunked(filtered, 2)) {
                            List row = (List) chunk;
                            SpacedAligned spacing = new SpacedAligned(5.0f, true, new os((byte) 6));
                            // Each row here gets its own padding modifier carrying 5.0f in its
                            // fourth edge slot, used in place of the plain base modifier that the
                            // other branches give their rows.
                            Modifier cardModifier3 = Paddings.paddingEdgesMasked(baseModifier, 0.0f, 0.0f, 0.0f, 5.0f, 7);
                            RowPolicy flow3 = Rows.measurePolicy(spacing, Alignments.TOP, composer, 6);
                            int hashCode8 = Long.hashCode(composer.T);
                            CompositionLocalMap localMap8 = composer.l();
                            Modifier rowModifier2 = RuntimeHelpers.materializeModifier(composer, cardModifier3);
                            composer.a0();
                            if (composer.S) {
                                composer.k(factory3);
                            } else {
                                composer.k0();
                            }
                            Updater.set(setMeasurePolicy, composer, flow3);
                            Updater.set(setLocals, composer, localMap8);
                            Updater.set(setKeyHash, composer, Integer.valueOf(hashCode8));
                            Updater.check(composer, keyHashCheck);
                            Updater.set(setModifier, composer, rowModifier2);
                            composer.W(846323627);
                            for (DisplayMode action : (Iterable<DisplayMode>) row) {
                                String result2 = action.label;
                                // The chip matching the current mode is the selected one.
                                boolean selected2 = current == action;
                                boolean changed3 = composer.f(onAction) | composer.d(action.ordinal());
                                java.lang.Object mutableState3 = composer.L();
                                if (changed3 || mutableState3 == emptyMarker) {
                                    mutableState3 = new ArgumentCallback(onAction, action, (byte) 27);
                                    composer.h0(mutableState3);
                                }
                                SettingsControls.OptionChip(result2, selected2, (rz0) mutableState3, composer, 0);
                            }
                            composer.p(false);
                            composer.p(true);
                        }
                        // Closes the -782773180 group. The rows sit directly inside it, with no
                        // inner column or loop group, unlike the other branches.
                        composer.p(false);
                    } else {
                        // For OFF, an empty group under a different key is opened and closed at
                        // once.
                        composer.W(-781350900);
                        composer.p(false);
                    }
                    // Closes the outer column whether or not the gesture list was shown.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
