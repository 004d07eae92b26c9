/*
 * Renders one of six page fragments chosen by variant; each is a composable lambda taking a row
 * scope, a composer and a changed-flags int, and returns Unit. Variants 0, 1 and the default build
 * a header row holding a back icon wired to onAction, an 8-wide spacer and a column with a title
 * and a subtitle. Variant 2 shows a donation option list, 3 a clickable empty-library message, and
 * 4 a single clear-cache setting. Every layout node follows the same emit sequence: start a
 * reusable node, create or reuse it, set measure policy, local map, key hash and modifier, and
 * close it with end(true).
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class MusicPageContent implements ComposableContent {
    /**
     * Selects the fragment; any value other than 0 to 4 falls into the settings header.
     */
    public final byte variant;
    /**
     * Passed into each fragment's outer modifier or, for variant 2, straight into the option list.
     */
    public final NavState navState;
    /**
     * Given to the back icon, the option list, the clickable message or the setting item,
     * depending on variant.
     */
    public final ContentSource2 onAction;

    public MusicPageContent(NavState navState, ContentSource2 onAction, byte variant) {
        this.variant = variant;
        this.navState = navState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0:
                {
                    NavState navState = this.navState;
                    ContentSource2 onAction = this.onAction;
                    // These casts fix the lambda contract: p1 must be a RowScope, p2 a Composer
                    // and p3 an Integer, otherwise a ClassCastException follows, and a null p3
                    // fails on unboxing.
                    RowScope rowScope = (RowScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    // Throws NullPointerException when no row scope is passed; the scope is not
                    // used afterwards.
                    rowScope.getClass();
                    // Skip test on the changed flags: p3 = 16 gives (16 & 0x11) == 16, so the
                    // second argument is false and the composer may skip; p3 = 17 makes it true
                    // and the body runs.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // Header modifier: symmetric padding from the screen's horizontal padding
                        // with 0 on the other axis, then tagged with navState under the "header"
                        // key.
                        Modifier headerModifier = NavModifiers.tag(
                                Dimens.paddingSymmetric(modifier, ScreenDimens.horizontalPadding(), 0.0F, 2), navState,
                                "header");
                        VerticalAlignment verticalAlignment = Alignments.centerVertically;
                        // Row measuring with start arrangement and vertically centred children.
                        RowPolicy rowPolicy = Rows.measurePolicy(Layouts.arrangementStart, verticalAlignment, composer, 48);
                        // Folds the 64-bit composite key into an int by XORing the high half into
                        // the low half, e.g. 0x0000000100000002 becomes 1 ^ 2 = 3, before it is
                        // stored on the node.
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = MathUtils.materialize(composer, headerModifier);
                        // Only evaluates the companion, failing fast if it is null; nothing is
                        // read from it.
                        ComposeUiNode.Companion.getClass();
                        NodeFactory factory = NodeSetters.factory;
                        // While inserting, a new node comes from the factory; on recomposition the
                        // existing node is reused. Either way, the setters below then apply the
                        // policy, locals, key hash and modifier to it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        ComposeHelpers.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocalMap = NodeSetters.setLocalMap;
                        ComposeHelpers.set(setLocalMap, composer, localMap);
                        // Boxed because the node setter takes an object value.
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        ComposeHelpers.set(setKeyHash, composer, keyHash);
                        NodeCheck keyHashCheck = NodeSetters.keyHashCheck;
                        ComposeHelpers.check(composer, keyHashCheck);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        ComposeHelpers.set(setModifier, composer, materialized);
                        // Emitted first, so the back icon sits at the row's start; it receives
                        // onAction.
                        HeaderIcons.back(onAction, composer, 0);
                        Spacers.spacer(composer, Layouts.width(modifier, 8.0F));
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy = Columns.measurePolicy(Layouts.arrangementTop, Alignments.start, composer, 0);
                        int columnHashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = MathUtils.materialize(composer, weight);
                        // This second node nests inside the row because the row has not been ended
                        // yet; the same factory and setters are reused for it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(setMeasurePolicy, composer, columnPolicy);
                        ComposeHelpers.set(setLocalMap, composer, columnLocalMap);
                        // The column stores its key hash through KeyHashes.update, given the same
                        // setter and check that the row applied directly.
                        KeyHashes.update(columnHashCode, composer, setKeyHash, composer, keyHashCheck);
                        ComposeHelpers.set(setModifier, composer, columnModifier);
                        // Title "About" in bold at 20 sp, above a 13 sp subtitle in the accent
                        // colour.
                        Texts.text("关于", null, Palette.titleColor, TextUnits.sp(20), FontWeights.bold, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 1597446, 0, 262058);
                        Texts.text("tunebox", null, Palette.accentColor, TextUnits.sp(13), null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 24582, 0, 262122);
                        // Closes the column first, then the row; each end(true) matches one
                        // startReusableNode, so removing either leaves a node open.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        // Nothing is emitted; the composer jumps past this group's recorded
                        // content.
                        composer.skipToGroupEnd();
                    }
                    // Unit is the lambda's only result, whichever branch ran.
                    return Unit.INSTANCE;
                }
            // Donate header: the same row-and-column build as the About header, with different
            // texts.
            case 1:
                {
                    NavState navState = this.navState;
                    ContentSource2 onAction = this.onAction;
                    RowScope rowScope = (RowScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    rowScope.getClass();
                    // Same changed-flag skip test as the other fragments.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        Modifier headerModifier = NavModifiers.tag(
                                Dimens.paddingSymmetric(modifier, ScreenDimens.horizontalPadding(), 0.0F, 2), navState,
                                "header");
                        VerticalAlignment verticalAlignment = Alignments.centerVertically;
                        RowPolicy rowPolicy = Rows.measurePolicy(Layouts.arrangementStart, verticalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = MathUtils.materialize(composer, headerModifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory factory = NodeSetters.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        ComposeHelpers.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocalMap = NodeSetters.setLocalMap;
                        ComposeHelpers.set(setLocalMap, composer, localMap);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        ComposeHelpers.set(setKeyHash, composer, keyHash);
                        NodeCheck keyHashCheck = NodeSetters.keyHashCheck;
                        ComposeHelpers.check(composer, keyHashCheck);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        ComposeHelpers.set(setModifier, composer, materialized);
                        HeaderIcons.back(onAction, composer, 0);
                        Spacers.spacer(composer, Layouts.width(modifier, 8.0F));
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy = Columns.measurePolicy(Layouts.arrangementTop, Alignments.start, composer, 0);
                        int columnHashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = MathUtils.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(setMeasurePolicy, composer, columnPolicy);
                        ComposeHelpers.set(setLocalMap, composer, columnLocalMap);
                        KeyHashes.update(columnHashCode, composer, setKeyHash, composer, keyHashCheck);
                        ComposeHelpers.set(setModifier, composer, columnModifier);
                        // Title "Donate" in bold at 20 sp; the subtitle is a 12 sp
                        // secondary-coloured line saying the app works fully without a tip, and it
                        // is passed different trailing ints than the About subtitle.
                        Texts.text("捐赠", null, Palette.titleColor, TextUnits.sp(20), FontWeights.bold, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 1597446, 0, 262058);
                        Texts.text("不打赏也能用,功能一个不少", null, Palette.secondaryColor, TextUnits.sp(12), null, 0L,
                                null, 0L, 0, false, 1, 0, null, composer, 24582, 24576, 245738);
                        // Column closed, then row, in the same order as the About header.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    NavState navState = this.navState;
                    ContentSource2 onAction = this.onAction;
                    RowScope rowScope = (RowScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    rowScope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // Emits no layout of its own. The option list gets the key "fallback",
                        // navState, a heading inviting the user to join the group, three strings
                        // (a number, a description line and a tap-to-copy hint), and onAction.
                        DonateScreen.DonateOptionsList("fallback", navState, false, "有问题就进群",
                                CollectionsKt.listOf(new String[]{"1234567890", "反馈问题、提需求都走这里。୮₍◜ෆ◝.₎ა",
                                "点一下把群号复制走"}), true, onAction, composer, 200070, 0);
                    } else {
                        // Skips the whole option list when the flags allow it.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Empty-library message: one centred box holding clickable text.
            case 3:
                {
                    NavState navState = this.navState;
                    ContentSource2 onAction = this.onAction;
                    RowScope rowScope = (RowScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    rowScope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        ScreenMetrics metrics = ScreenDimens.metrics;
                        // Symmetric padding is 52 on round devices and 24 otherwise, with 0 on the
                        // other axis.
                        Modifier padded = Dimens.paddingSymmetric(modifier, DeviceProfile.isRound ? 52.0F : 24.0F, 0.0F, 2);
                        NavModifiers.attach(padded, navState);
                        // Adds a further 14 of padding on top of the symmetric padding; the box's
                        // modifier is materialized from this result.
                        Modifier boxModifier = Dimens.padding(padded, 0.0F, 14.0F, 0.0F, 0.0F, 13);
                        // Box policy that centres its content.
                        MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = MathUtils.materialize(composer, boxModifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory factory = NodeSetters.factory;
                        // Only one node is opened in this fragment, and the text goes directly
                        // inside it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
                        ComposeHelpers.set(NodeSetters.setLocalMap, composer, localMap);
                        Integer keyHash = hashCode;
                        ComposeHelpers.set(NodeSetters.setKeyHash, composer, keyHash);
                        ComposeHelpers.check(composer, NodeSetters.keyHashCheck);
                        ComposeHelpers.set(NodeSetters.setModifier, composer, materialized);
                        long color = Palette.secondaryColor;
                        long fontSize = TextUnits.sp(14);
                        long lineHeight = TextUnits.sp(17);
                        // Three-line message saying no local music was found and asking the user
                        // to put songs in the watch's Music folder or tap to rescan. Tapping runs
                        // onAction through clickable; the text is 14 sp with a 17 sp line height.
                        Texts.text("没有找到本地音乐\n把歌曲放到手表的 Music 文件夹,\n或点这里重新扫描",
                                ComposeHelpers.clickable(modifier, onAction, false, 0.0F, null, null, composer, 62), color,
                                fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 24582, 48, 260072);
                        // A single end(true) here, because only the box was started.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Cache section: one column holding a single setting item.
            case 4:
                {
                    NavState navState = this.navState;
                    ContentSource2 onAction = this.onAction;
                    RowScope rowScope = (RowScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    rowScope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // List-based symmetric padding first, then paddings of 9 and 28 layered on
                        // top to form the column's modifier.
                        Modifier padded = Dimens.paddingSymmetric(ModifierCompanion.INSTANCE, ScreenDimens.listPadding(),
                                0.0F, 2);
                        NavModifiers.attach(padded, navState);
                        Modifier columnModifier = Dimens.padding(padded, 0.0F, 9.0F, 0.0F, 28.0F, 5);
                        ColumnPolicy columnPolicy = Columns.measurePolicy(Layouts.arrangementTop, Alignments.start, composer, 0);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = MathUtils.materialize(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory factory = NodeSetters.factory;
                        // Same create-or-reuse emission as the other fragments, for the single
                        // column node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                        ComposeHelpers.set(NodeSetters.setLocalMap, composer, localMap);
                        Integer keyHash = hashCode;
                        ComposeHelpers.set(NodeSetters.setKeyHash, composer, keyHash);
                        ComposeHelpers.check(composer, NodeSetters.keyHashCheck);
                        ComposeHelpers.set(NodeSetters.setModifier, composer, materialized);
                        // One setting row titled "Clear cache", with an empty second text and a
                        // description about deleting leftover update packages and transcoding temp
                        // files; onAction is handed to it.
                        SettingItems.settingItem("清理缓存", "", "删除更新包残留、转码临时文件等", null, false, onAction,
                                composer, 438, 24);
                        // One node opened, one node ended.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Settings header: a row built like the About header, but the row's modifier is only
            // padded and the column carries no weight.
            default:
                {
                    NavState navState = this.navState;
                    ContentSource2 onAction = this.onAction;
                    RowScope rowScope = (RowScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    rowScope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        Modifier padded = Dimens.paddingSymmetric(modifier, ScreenDimens.horizontalPadding(), 0.0F, 2);
                        NavModifiers.attach(padded, navState);
                        VerticalAlignment verticalAlignment = Alignments.centerVertically;
                        RowPolicy rowPolicy = Rows.measurePolicy(Layouts.arrangementStart, verticalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // The row materializes the padded modifier directly, with no "header" tag
                        // applied in this branch.
                        Modifier materialized = MathUtils.materialize(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory factory = NodeSetters.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        ComposeHelpers.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocalMap = NodeSetters.setLocalMap;
                        ComposeHelpers.set(setLocalMap, composer, localMap);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        ComposeHelpers.set(setKeyHash, composer, keyHash);
                        NodeCheck keyHashCheck = NodeSetters.keyHashCheck;
                        ComposeHelpers.check(composer, keyHashCheck);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        ComposeHelpers.set(setModifier, composer, materialized);
                        HeaderIcons.back(onAction, composer, 0);
                        Spacers.spacer(composer, Layouts.width(modifier, 8.0F));
                        ColumnPolicy columnPolicy = Columns.measurePolicy(Layouts.arrangementTop, Alignments.start, composer, 0);
                        int columnHashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        // The column modifier is the bare companion, unlike the weighted column in
                        // the About and Donate headers.
                        Modifier columnModifier = MathUtils.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(setMeasurePolicy, composer, columnPolicy);
                        ComposeHelpers.set(setLocalMap, composer, columnLocalMap);
                        KeyHashes.update(columnHashCode, composer, setKeyHash, composer, keyHashCheck);
                        ComposeHelpers.set(setModifier, composer, columnModifier);
                        // Title "Settings" in bold at 20 sp, above a 14 sp secondary-coloured
                        // subtitle "Downloads and files".
                        Texts.text("设置", null, Palette.titleColor, TextUnits.sp(20), FontWeights.bold, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 1597446, 0, 262058);
                        Texts.text("下载与文件", null, Palette.secondaryColor, TextUnits.sp(14), null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24582, 0, 262122);
                        // Ends the column, then the row, matching the two startReusableNode calls
                        // above.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
