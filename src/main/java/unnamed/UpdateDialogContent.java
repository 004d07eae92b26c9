/*
 * Builds the body of an update prompt. It shows the new version name, the current version and any
 * release notes, then one of two sections. While downloading, that section is a progress label, an
 * optional bar and a cancel chip. Otherwise it is a row with install and later chips. Every
 * conditional branch opens a composer group with its own fixed key and closes it, so each outcome
 * leaves a matching group structure. The stored callbacks are handed on unchanged to the chips.
 */
package unnamed;

import com.raltarex.watchmusic.data.update.UpdateManifest;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class UpdateDialogContent implements ComposableContent {
    public final boolean $downloading;
    public final UpdateInfo $info;
    public final Integer $progress;
    public final ContentSource2 $onCancel;
    public final ContentSource2 $onInstall;
    public final ContentSource2 $onLater;

    public UpdateDialogContent(UpdateInfo updateInfo, boolean downloading, Integer progress, ContentSource2 onCancel, ContentSource2 onInstall, ContentSource2 onLater) {
        this.$info = updateInfo;
        this.$downloading = downloading;
        this.$progress = progress;
        this.$onCancel = onCancel;
        this.$onInstall = onInstall;
        this.$onLater = onLater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope scope = (LayoutScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        // Uses the flags argument, bit 0 and the 0x11 mask, to ask whether work is needed. If not,
        // the rest of this group is skipped and nothing is emitted.
        if (!composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UpdateInfo updateInfo = this.$info;
        UpdateManifest updateManifest = updateInfo.manifest;
        TextLabel.show("有新版本 " + updateManifest.versionName, null, AppColors.TITLE, Units.sp(15), RoundedShape.PRIMARY, 0L, null, 0L, 0, false, 2, 0, null, composer, 1597440, 24576, 245674);
        TextLabel.show("当前 " + updateInfo.currentVersionName, null, AppColors.SUBTITLE, Units.sp(12), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245738);
        // Release notes appear only when they are not blank. The else branch still opens and
        // closes an empty group under a different key.
        if (!StringsKt.isBlank(updateManifest.notes)) {
            composer.startGroup(1763338428);
            Spacers.space(composer, SizeModifiers.paddingVertical(ModifierCompanion.INSTANCE, 4.0f));
            TextLabel.show(updateManifest.notes, null, AppColors.BODY, Units.sp(13), null, 0L, null, Units.sp(17), 2, false, 4, 0, null, composer, 24576, 25008, 239594);
            composer.endGroup(false);
        } else {
            composer.startGroup(1763657480);
            composer.endGroup(false);
        }
        Spacers.space(composer, SizeModifiers.paddingVertical(ModifierCompanion.INSTANCE, 8.0f));
        if (this.$downloading) {
            composer.startGroup(1763745737);
            Integer num = this.$progress;
            // A null progress counts as 0. A negative value means the percentage is unknown.
            int intValue2 = num != null ? num.intValue() : 0;
            // A known value shows a percentage, for example 42 becomes "正在下载 42%". A negative
            // value shows only the plain downloading text.
            TextLabel.show(intValue2 >= 0 ? TextJoin.join("正在下载 ", intValue2, "%") : "正在下载…", null, AppColors.TITLE, Units.sp(13), RoundedShape.SECONDARY, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245674);
            // Only a known percentage draws the bar, for example 42 gives a fraction of 0.42.
            // Otherwise only spacing is added.
            if (intValue2 >= 0) {
                composer.startGroup(1764274535);
                Spacers.space(composer, SizeModifiers.paddingVertical(ModifierCompanion.INSTANCE, 5.0f));
                SettingsUi.ProgressBar(intValue2 / 100.0f, AppColors.PROGRESS, composer, 0);
                Spacers.space(composer, SizeModifiers.paddingVertical(ModifierCompanion.INSTANCE, 8.0f));
                composer.endGroup(false);
            } else {
                composer.startGroup(1764467851);
                Spacers.space(composer, SizeModifiers.paddingVertical(ModifierCompanion.INSTANCE, 8.0f));
                composer.endGroup(false);
            }
            // The cancel chip fills the full width and calls onCancel.
            SettingsUi.ToggleChip("取消下载", this.$onCancel, false, SizeModifiers.fillFraction(ModifierCompanion.INSTANCE, 1.0f), composer, 3462, 0);
            composer.endGroup(false);
        } else {
            composer.startGroup(1764946739);
            Modifier fillFraction = SizeModifiers.fillFraction(ModifierCompanion.INSTANCE, 1.0f);
            // The row's measure policy spaces its children 6 units apart and aligns them with the
            // default row alignment.
            LayoutPolicy measurePolicy = RowLayouts.policy(new SpacedArrangement(6.0f, true, new PlaybackDispatcher((byte) 6)), LayoutDefaults.ROW_ALIGNMENT, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionContext = composer.currentLocals();
            Modifier composed = CommonOps.materialize(composer, fillFraction);
            NodeSupport.INSTANCE.getClass();
            NodeFactory factory = NodeOps.FACTORY;
            // Emits the row as a layout node. A new node is created while inserting, and an
            // existing one is reused otherwise. The updates that follow must come after createNode
            // or useNode so they apply to that node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Sets the measure policy, the current locals and the compound key hash on the node
            // before its modifier.
            NodeUpdater.set(NodeOps.SET_POLICY, composer, measurePolicy);
            NodeUpdater.set(NodeOps.SET_LOCALS, composer, compositionContext);
            NodeUpdater.set(NodeOps.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
            NodeUpdater.apply(composer, NodeOps.APPLY_ON_KEY);
            NodeUpdater.set(NodeOps.SET_MODIFIER, composer, composed);
            // The install chip is passed true, and the later chip is passed false.
            SettingsUi.ToggleChip("下载并安装", this.$onInstall, true, SizeModifiers.fillFraction(ModifierCompanion.INSTANCE, 1.0f), composer, 3462, 0);
            SettingsUi.ToggleChip("以后再说", this.$onLater, false, SizeModifiers.fillFraction(ModifierCompanion.INSTANCE, 1.0f), composer, 3462, 0);
            // The true argument closes the node opened by startNode. The false call then closes
            // the branch group.
            composer.endGroup(true);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
