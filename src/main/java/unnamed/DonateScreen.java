/*
 * Builds the donation screen through direct composer calls. DonateSection lays out a lazy column
 * and ties a lifecycle effect to a remembered boolean. DonateQrCard shows one payment channel's QR
 * image and switches channel on tap. DonateOptionsList draws a card of text lines with an optional
 * title and click. Each function opens a restart group and folds change checks of its inputs into
 * a dirty bitmask. It skips to the group end when nothing tracked changed, otherwise emits layout
 * nodes, and then stores a restart lambda carrying its arguments. Groups, nodes and remembered
 * slots must be opened, read and closed in the same order on every pass.
 */
package unnamed;

import com.raltarex.watchmusic.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public abstract class DonateScreen {
    // Payment channels with their QR code drawables
    public static final List DONATE_OPTIONS = ListFactory.listOf(new Pair[] {
            new Pair("微信", Integer.valueOf(R.drawable.donate_qr_wechat)),
            new Pair("支付宝", Integer.valueOf(R.drawable.donate_qr_alipay)) });

    /**
     * Draws a full-width rounded card keyed into the list by navState and key, optionally
     * clickable, with a muted title and one text per element of lines. The changed and defaults
     * masks come from the caller; the restart lambda passes them back unchanged.
     */
    public static final void DonateOptionsList(String key, NavState navState, boolean compact, String title,
            List lines, boolean highlightFirst, Callback onClick, UiComposer composer, int changed, int defaults) {
        composer.beginRestartGroup(533266511);
        // Each tracked parameter owns a three-bit slot in dirty. For navState, 32 marks it as
        // changed since the last pass and 16 marks it as the same.
        int dirty = (composer.changed(navState) ? 32 : 16) | changed;
        // The lines slot is checked only when the caller left bits 0x6000 clear; 16384 means
        // changed, 8192 means the same.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(lines) ? 16384 : 8192;
        }
        // Bit 0x40 of defaults means onClick was omitted. Its slot then gets fixed bits without a
        // change check, and click is set to null once the body runs.
        int clickDefault = defaults & 0x40;
        int dirtyFlags;
        Callback click;
        if (clickDefault != 0) {
            dirtyFlags = dirty | 0x180000;
            click = onClick;
        } else {
            click = onClick;
            dirtyFlags = dirty | (composer.changedInstance(onClick) ? 1048576 : 524288);
        }
        // The body runs when the slots under mask 0x92493 differ from the all-unchanged pattern
        // 0x92492, with bit 0 of dirty passed separately. Otherwise the else branch keeps the
        // previous output.
        if (composer.shouldExecute(dirtyFlags & 1, (0x92493 & dirtyFlags) != 599186)) {
            if (clickDefault != 0) {
                click = null;
            }
            // One 16-radius shape is shared by the clip and the card background, so both curves
            // match.
            RoundedShape shape = ShapeFactory.rounded(16.0F);
            float sidePadding = Dimens.sidePadding();
            Modifier modifier = ModifierCompanion.INSTANCE;
            // Outer modifier: horizontal side padding, keyed list item, then top padding of 4 when
            // compact and 8 otherwise.
            Modifier outer = Paddings.paddingEdgesMasked(
                    ListUi.keyedItem(Paddings.paddingSymmetricMasked(modifier, sidePadding, 0.0F, 2), navState, key),
                    0.0F, compact ? 4.0F : 8.0F, 0.0F, 0.0F, 13);
            LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.BOX_CONTENT, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier boxModifier = RuntimeHelpers.materializeModifier(composer, outer);
            NodeHost.COMPANION.getClass();
            NodeConstructor constructor = NodeOps.CONSTRUCTOR;
            // Node emission: create a node while inserting, otherwise reuse the existing one, then
            // set measure policy, locals, key hash and modifier. The column and QR boxes repeat
            // the same order.
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            ComposeHelpers.setNode(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            ComposeHelpers.setNode(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            ComposeHelpers.setNode(setKeyHash, composer, keyHashValue);
            NodeAction onApply = NodeOps.ON_APPLY;
            ComposeHelpers.applyNode(composer, onApply);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            ComposeHelpers.setNode(setModifier, composer, boxModifier);
            // modifier still holds the empty companion here, so the card chain and the click chain
            // are built separately and joined below.
            Modifier card = Backgrounds.cardSurface(
                    SizeModifiers.clip(SizeModifiers.fillMaxWidth(modifier, 1.0F), shape), shape, 62);
            // The two replace groups have distinct keys, so switching between clickable and not
            // clickable replaces the slot content instead of misreading it. The click handling is
            // appended after the card's clip and background.
            if (click != null) {
                composer.beginReplaceGroup(351464985);
                modifier = ComposeHelpers.pressable(modifier, click, false, 0.0F, null, null, composer, 62);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(351466941);
                composer.endGroup(false);
            }
            Modifier content = Paddings.paddingSymmetric(card.then(modifier), 12.0F, 9.0F);
            // The column places children 3 apart.
            ColumnPolicy columnPolicy = Columns.columnPolicy(
                    new Spacing(3.0F, true, new AlignmentFunction((byte) 6)), Alignments.COLUMN_CONTENT, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            Modifier columnModifier = RuntimeHelpers.materializeModifier(composer, content);
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNode(setPolicy, composer, columnPolicy);
            ComposeHelpers.setNode(setLocals, composer, columnLocals);
            // Sets the column's key hash and runs the apply action, as the box did with two
            // separate calls.
            CursorUtils.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, onApply);
            ComposeHelpers.setNode(setModifier, composer, columnModifier);
            // A blank title emits only an empty group, so no text line and no spacing is added for
            // it.
            if (!TextChecks.isBlank(title)) {
                composer.beginReplaceGroup(1808991232);
                Texts.text(title, null, ThemeColors.muted, Units.sp(12), null, 0L, null, 0L, 0, false, 1, 0, null,
                        composer, 24582, 24576, 245738);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(1809197847);
                composer.endGroup(false);
            }
            composer.beginReplaceGroup(-1881300071);
            // Manual index tracking: position goes negative only if the int count overflows, which
            // throws through ListFactory.throwIndexOverflow.
            Iterator iterator = lines.iterator();
            int position = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextPosition = position + 1;
                if (position < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                // Every element must be a String, or the cast throws ClassCastException.
                String line = (String) item;
                long color = highlightFirst && position == 0 ? ThemeColors.accent
                        : position == 0 ? ThemeColors.primary : ThemeColors.secondary;
                long fontSize = Units.sp(highlightFirst && position == 0 ? 15 : 14);
                long lineHeight = Units.sp(highlightFirst && position == 0 ? 20 : 19);
                Texts.text(line, null, color, fontSize,
                        highlightFirst && position == 0 ? FontWeights.BOLD
                                : position == 0 ? FontWeights.MEDIUM : FontWeights.NORMAL,
                        0L, null, lineHeight, 0, false, 0, 0, null, composer, 0, 0, 260010);
                position = nextPosition;
            }
            // Closes in reverse order of opening: the loop's replace group, then the column node,
            // then the box node.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can recompose. The lambda stores the current
        // arguments, including click already nulled when defaulted, so the function can rerun
        // alone.
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DonateOptionsListRestart(key, navState, compact, title, lines, highlightFirst,
                    click, changed, defaults);
        }
    }

    /**
     * Lays out a lazy column with list paddings and content built from the callbacks. A disposable
     * effect bound to the composition's lifecycle owner runs with lifecycleAction and a remembered
     * boolean state.
     */
    public static final void DonateSection(Callback firstAction, Callback secondAction, Callback lifecycleAction,
            Callback lastAction, UiComposer composer, int changed) {
        // getClass makes any null callback throw NullPointerException before a group is opened.
        firstAction.getClass();
        secondAction.getClass();
        lifecycleAction.getClass();
        lastAction.getClass();
        composer.beginRestartGroup(-1877453988);
        // Slots: secondAction 32/16, lifecycleAction 256/128, lastAction 2048/1024; in each pair
        // the higher value means changed.
        int dirty = changed | (composer.changedInstance(secondAction) ? 32 : 16)
                | (composer.changedInstance(lifecycleAction) ? 256 : 128)
                | (composer.changedInstance(lastAction) ? 2048 : 1024);
        // The body runs when the masked slots differ from the all-unchanged pattern 0x492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            NavState navState = NavStates.remember(composer);
            LifecycleHost lifecycle = (LifecycleHost) composer.consume(Locals.LIFECYCLE);
            // Remembered slots are read in sequence: boolean state, then effect, then list
            // content. Reordering these reads would hand each one another's stored value.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The empty marker appears only the first time, so the boolean starts false once and
            // then survives recomposition.
            if (remembered == empty) {
                remembered = States.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue state = (MutableValue) remembered;
            // The effect lambda is rebuilt when the lifecycleAction slot reads changed (0x380 bits
            // equal 256) or a different lifecycle owner is supplied.
            boolean effectChanged = (dirty & 0x380) == 256 | composer.changedInstance(lifecycle);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new EffectLambda(lifecycle, lifecycleAction, state, (byte) 5);
                composer.updateRememberedValue(effect);
            }
            Effects.disposableEffect(lifecycle, (ValueCallback) effect, composer);
            float top = Dimens.listTopPadding();
            float bottom = Dimens.listBottomPadding();
            ListPadding padding = new ListPadding(top, bottom);
            // List content is rebuilt when navState, lastAction (0x1c00 bits equal 2048) or
            // secondAction (0x70 bits equal 32) changed. Note the lambda's argument order:
            // navState, first, last, second.
            boolean contentChanged = composer.changed(navState) | (dirty & 0x1c00) == 2048 | (dirty & 0x70) == 32;
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                ListContentLambda listContent = new ListContentLambda(navState, firstAction, lastAction, secondAction,
                        (byte) 2);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            ListUi.lazyColumn(null, navState, padding, null, (ValueCallback) content, composer, 0, 9);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DonateSectionRestart(firstAction, secondAction, lifecycleAction, lastAction,
                    changed);
        }
    }

    /**
     * Shows a tappable card with a caption, the current channel name, its QR drawable and a hint
     * naming the next channel. The selected index is kept in remembered state.
     */
    public static final void DonateQrCard(NavState navState, UiComposer composer, int changed) {
        composer.beginRestartGroup(1482808245);
        // navState's slot: 4 means changed, 2 means the same; the body is skipped when the low two
        // bits read exactly 2.
        int dirty = changed | (composer.changed(navState) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            RoundedShape shape = ShapeFactory.rounded(16.0F);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                // The index starts at 0 and persists across recompositions.
                remembered = States.mutableOf(0);
                composer.updateRememberedValue(remembered);
            }
            MutableValue selected = (MutableValue) remembered;
            // current reads the list directly, so the index must stay between 0 and size minus 1.
            // next wraps: with two options, index 1 gives (1+1)%2 = 0.
            int selectedIndex = ((Number) selected.getValue()).intValue();
            List options = DonateScreen.DONATE_OPTIONS;
            Pair current = (Pair) options.get(selectedIndex);
            Pair next = (Pair) options.get((((Number) selected.getValue()).intValue() + 1) % options.size());
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Full width, side padding, keyed "qr" in the list, top padding 8.
            Modifier outer = Paddings.paddingEdgesMasked(ListUi.keyedItem(Paddings.paddingSymmetricMasked(
                    SizeModifiers.fillMaxWidth(modifier, 1.0F), Dimens.sidePadding(), 0.0F, 2), navState, "qr"),
                    0.0F, 8.0F, 0.0F, 0.0F, 13);
            LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.BOX_CONTENT, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier boxModifier = RuntimeHelpers.materializeModifier(composer, outer);
            NodeHost.COMPANION.getClass();
            NodeConstructor constructor = NodeOps.CONSTRUCTOR;
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            ComposeHelpers.setNode(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            ComposeHelpers.setNode(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            ComposeHelpers.setNode(setKeyHash, composer, keyHashValue);
            NodeAction onApply = NodeOps.ON_APPLY;
            ComposeHelpers.applyNode(composer, onApply);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            ComposeHelpers.setNode(setModifier, composer, boxModifier);
            Modifier card = Backgrounds.cardSurface(
                    SizeModifiers.clip(SizeModifiers.fillMaxWidth(modifier, 1.0F), shape), shape, 62);
            // The toggle callback is remembered once with no keys, which is valid because it
            // captures only the remembered state object.
            Object toggle = composer.rememberedValue();
            if (toggle == empty) {
                toggle = new StateLambda(selected, (byte) 3);
                composer.updateRememberedValue(toggle);
            }
            Callback onToggle = (Callback) toggle;
            ReadableValue selectedState = selected;
            Modifier content = Paddings.paddingSymmetric(
                    ComposeHelpers.pressable(card, onToggle, false, 0.97F, null, null, composer, 58), 12.0F, 9.0F);
            // The column centres its children horizontally, 6 apart.
            HorizontalAlign center = Alignments.COLUMN_CENTER;
            ColumnPolicy columnPolicy = Columns.columnPolicy(
                    new Spacing(6.0F, true, new AlignmentFunction((byte) 6)), center, composer, 54);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            Modifier columnModifier = RuntimeHelpers.materializeModifier(composer, content);
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNode(setPolicy, composer, columnPolicy);
            ComposeHelpers.setNode(setLocals, composer, columnLocals);
            CursorUtils.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, onApply);
            ComposeHelpers.setNode(setModifier, composer, columnModifier);
            long muted = ThemeColors.muted;
            // Fixed caption in muted 12sp, then the current channel name in accent bold 13sp.
            Texts.text("扫码打赏", null, muted, Units.sp(12), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24582,
                    24576, 245738);
            Texts.text((String) current.getFirst(), null, ThemeColors.accent, Units.sp(13), FontWeights.BOLD, 0L, null,
                    0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245674);
            // QR frame: rounded 10 clip, surface background, 5 padding, with the image centred in
            // its own box node.
            Modifier qrClip = SizeModifiers.clip(modifier, ShapeFactory.rounded(10.0F));
            Modifier qrFrame = Paddings.paddingAll(ColorModifiers.background(Colors.SURFACE, qrClip), 5.0F);
            LayoutPolicy qrPolicy = Boxes.measurePolicy(Alignments.BOX_CENTER, false);
            int qrKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap qrLocals = composer.currentLocals();
            Modifier qrModifier = RuntimeHelpers.materializeModifier(composer, qrFrame);
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNode(setPolicy, composer, qrPolicy);
            ComposeHelpers.setNode(setLocals, composer, qrLocals);
            CursorUtils.applyKeyHash(qrKeyHash, composer, setKeyHash, composer, onApply);
            ComposeHelpers.setNode(setModifier, composer, qrModifier);
            Images.drawable(((Number) current.getSecond()).intValue(), null, null, null, composer, 24576);
            // Closes the QR box before the hint text, so the hint becomes a sibling in the column.
            composer.endGroup(true);
            Texts.text("点一下换" + next.getFirst(), null, muted, Units.sp(11), null, 0L, new TextAlignment(3), 0L, 0,
                    false, 1, 0, null, composer, 24576, 24576, 244714);
            // Closes the column, then the outer box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RecomposeLambda(navState, changed, (byte) 4);
        }
    }
}
