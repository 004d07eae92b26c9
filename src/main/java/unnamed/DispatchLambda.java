/*
 * A single Function2 whose behaviour is chosen by the kind byte: cases 0 to 17 plus a default,
 * each reading its captured first and second values and its two call arguments. Many branches
 * re-invoke a composable with the captured values, a Composer from p1 and a flags value. Others
 * turn byte counts into progress updates, route events into a target, start a settings coroutine,
 * apply scroll deltas, or build text-classification menu entries. The kind fixes how first,
 * second, p1 and p2 are cast, so a lambda built with a mismatched kind fails with a
 * ClassCastException when invoked.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.List;

import kotlin.Unit;
import kotlin.ranges.RangesKt;
import unnamed.DownloadEvent.Progress;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchLambda implements Function2 {
    /**
     * Values 0 to 17 select a case; any other value runs the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The flags argument is not stored; this constructor sets the same three fields as the one
     * below.
     */
    public DispatchLambda(byte kind, int flags, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        // Compared with composer.rememberedValue() to detect a slot that has never been filled.
        EmptyValue empty = ComposerSentinels.empty;
        // Only case 16 uses this, as the index of its loop over classification actions.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // p2 is only null-checked; the composable is called again with the captured renderer
            // and props.
            case 0: {
                TextRenderer textRenderer = (TextRenderer) first;
                RenderProps renderProps = (RenderProps) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                textRenderer.render(renderProps, composer, ModifierNodeUtilsKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                TextContextMenu textContextMenu = (TextContextMenu) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // (intValue & 3) != 2 is false only when the low two bits are exactly 2 (for
                // example 2 or 6); together with bit 0 it lets the composer decide whether to run
                // the body or skip the whole group.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.changed(textContextMenu);
                    Object remembered = composer.rememberedValue();
                    // The derived state is created on first composition or when the menu object
                    // changes, so later recompositions reuse the same State.
                    if (changed || remembered == empty) {
                        // The bound reference reads textContextMenu.data(), so the derived state
                        // recomputes when what data() reads changes.
                        remembered = SnapshotStates.derivedStateOf(new BoundFunctionReference(0, textContextMenu, TextContextMenu.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 1));
                        composer.updateRememberedValue(remembered);
                    }
                    TextContextMenuUi.content(modifier, (TextContextMenuData) ((State) remembered).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Modifier modifier = (Modifier) first;
                TextContextMenuData data = (TextContextMenuData) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                TextContextMenuUi.content(modifier, data, composer, ModifierNodeUtilsKt.updateChangedFlags(1));
                return unit;
            }
            // p1 is bytes done and p2 the total; a total of zero or less means unknown, and then
            // nothing is published, so there is no division by zero. The ratio is clamped, e.g.
            // 300 of 1200 gives 0.25 and 1500 of 1200 gives 1.0.
            case 3: {
                Promise promise = (Promise) first;
                String str = (String) second;
                long longValue = (Long) p1;
                long longValue2 = (Long) p2;
                if (longValue2 > 0) {
                    float coerceIn = RangesKt.coerceIn(((float) longValue) / ((float) longValue2), 0.0f, 1.0f);
                    promise.publish(new Progress(str, coerceIn));
                }
                return unit;
            }
            case 4: {
                MvCandidate candidate = (MvCandidate) first;
                ContentSource2 content = (ContentSource2) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ContextMenuSurface.candidateRow(candidate, content, composer, ModifierNodeUtilsKt.updateChangedFlags(1));
                return unit;
            }
            // p1 is a slot index and p2 an event. Event is appended to target.events, ExtraEvent
            // is ignored, ActionEvent is stored in the slot and then handled, and Releasable is
            // stored and then released. Because ActionEvent is tested first, an object of both
            // types is handled, not released, and any other type is dropped.
            case 5: {
                Target target = (Target) first;
                Slot slot = (Slot) second;
                int intValue2 = (Integer) p1;
                if (p2 instanceof Event) {
                    target.events.add((Event) p2);
                } else if (!(p2 instanceof ExtraEvent)) {
                    if (p2 instanceof ActionEvent) {
                        MapUtils.set(slot, intValue2, p2);
                        target.handle((ActionEvent) p2);
                    } else if (p2 instanceof Releasable) {
                        MapUtils.set(slot, intValue2, p2);
                        ((Releasable) p2).release();
                    }
                }
                return unit;
            }
            case 6: {
                DialogSpec dialogSpec = (DialogSpec) first;
                ContentSource2 content = (ContentSource2) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                LogSink.dialogContent(dialogSpec, content, composer, ModifierNodeUtilsKt.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                Clock clock = (Clock) first;
                SavedSelection savedSelection = (SavedSelection) second;
                Composer composer = (Composer) p1;
                int intValue3 = (Integer) p2;
                if (composer.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    ItemsSource itemsSource = (ItemsSource) clock.itemsProvider.get();
                    int index = savedSelection.index;
                    Object key = savedSelection.key;
                    // The cached index is stale when it is out of range or points at another key
                    if (index >= itemsSource.size() || !itemsSource.keyAt(index).equals(key)) {
                        // Falls back to a search by key; if the key is gone, index becomes -1 and
                        // the saved index keeps its old value. For example, with saved index 5 and
                        // the key now at 3, keyAt(5) differs, indexOf returns 3, and 3 is saved
                        // for the next pass.
                        index = itemsSource.indexOf(key);
                        if (index != -1) {
                            savedSelection.index = index;
                        }
                    }
                    // The present and absent cases open replace groups with different keys, so the
                    // composer does not reuse one's slots for the other; the absent group is
                    // empty.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271);
                        ItemRenderer.itemContent(itemsSource, clock.stateHolder, index, savedSelection.key, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1664505826);
                        composer.end(false);
                    }
                    boolean changed = composer.changedInstance(savedSelection);
                    Object remembered = composer.rememberedValue();
                    // One Closure is remembered per savedSelection instance, and the disposable
                    // effect is keyed on the item key, so it is disposed and restarted when the
                    // key changes.
                    if (changed || remembered == empty) {
                        remembered = new Closure(savedSelection, (byte) 14);
                        composer.updateRememberedValue(remembered);
                    }
                    Effects.disposableEffect(key, (Function1) remembered, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                // Measure policy: wraps the captured first value and the subcompose scope from p1,
                // then passes the packed constraints from p2 to the container.
                return ((Container) second).measure(new LazyMeasureScope((Clock) first, (SubcomposeScope) p1), ((PackedSize) p2).value);
            }
            case 9: {
                ComposableBlock composableBlock = (ComposableBlock) first;
                Scope scope = (Scope) second;
                Composer composer = (Composer) p1;
                int intValue4 = (Integer) p2;
                // Same execute-or-skip bit test as case 1, guarding the captured composable block.
                if (composer.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composableBlock.content(scope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                PlayerViewModel playerViewModel = (PlayerViewModel) first;
                StateCell mutableState = (StateCell) second;
                String str2 = (String) p1;
                String str3 = (String) p2;
                str2.getClass();
                str3.getClass();
                // Both strings are null-checked first; the settings coroutine is handed to the
                // view model's scope, and the screen state switches to Settings right away rather
                // than after the coroutine.
                MathUtils.launch(playerViewModel.scope, null, new SettingsCoroutine(playerViewModel, str2, str3, null, (byte) 2), 3);
                mutableState.setValue(Screen.Settings);
                return unit;
            }
            case 11: {
                ScrollTracker scrollTracker = (ScrollTracker) first;
                Decay decay = (Decay) second;
                float floatValue = (Float) p1;
                ((Float) p2).getClass();
                // p1 is the new absolute value and previousValue advances only by what scrollBy
                // consumed, so any remainder is carried into the next delta. For example, previous
                // 10 and new 25 give delta 15; if 12 is consumed, previous becomes 22, and a next
                // value of 30 gives delta 8 (5 new plus 3 left over).
                float delta = floatValue - scrollTracker.previousValue;
                float consumed = decay.scrollScope.scrollBy(delta);
                scrollTracker.previousValue += consumed;
                return unit;
            }
            case 12: {
                PlayerViewModel playerViewModel = (PlayerViewModel) first;
                DisplayMode displayMode = (DisplayMode) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ModeSelector.modeSelector(playerViewModel, displayMode, composer, ModifierNodeUtilsKt.updateChangedFlags(9));
                return unit;
            }
            case 13: {
                String label = (String) first;
                Function1 onClick = (Function1) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                GestureState.textAction(label, onClick, composer, ModifierNodeUtilsKt.updateChangedFlags(1));
                return unit;
            }
            case 14: {
                ContentHolder contentHolder = (ContentHolder) first;
                ComposableBlock composableBlock = (ComposableBlock) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ModifierNodeUtilsKt.attachContent(contentHolder, composableBlock, composer, ModifierNodeUtilsKt.updateChangedFlags(49));
                return unit;
            }
            case 15: {
                DrawableHolder drawableHolder = (DrawableHolder) first;
                Drawable drawable = (Drawable) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                drawableHolder.draw(drawable, composer, ModifierNodeUtilsKt.updateChangedFlags(49));
                return unit;
            }
            // Fills the menu holder in p1 with text-classification entries for the current
            // selection, using the Context from p2.
            case 16: {
                ClassificationState classificationState = (ClassificationState) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                ResourcePair resourcePair = (ResourcePair) p1;
                Context context = (Context) p2;
                boolean editable = classificationState.isEditable();
                AnnotatedText currentText = classificationState.currentText();
                TextClassification classification = null;
                String text = currentText != null ? currentText.text : null;
                TextRange selection = classificationState.selection;
                TextRange textRange;
                if (selection != null) {
                    long packed = selection.packedValue;
                    OffsetMapper offsetMapper = classificationState.offsetMapper;
                    // The selection packs start in the high 32 bits and end in the low 32 bits;
                    // both are mapped through offsetMapper and repacked. For example, (3 << 32) |
                    // 7 gives start 3 and end 7 before mapping.
                    int start = (int) (packed >> 32);
                    start = offsetMapper.map(start);
                    int end = (int) (packed & 4294967295L);
                    end = offsetMapper.map(end);
                    long d = ItemRenderer.packInts(start, end);
                    textRange = new TextRange(d);
                } else {
                    textRange = null;
                }
                Classifier classifier = classificationState.classifier;
                EditActionContinuation editActionContinuation = new EditActionContinuation(classificationState, coroutineScope, context, (byte) 18);
                ColorPreset colorPreset = Colors.defaultPreset;
                // Uses only the standard items when below API 28, without text or selection, or
                // without the internal classifier; that path still updates classification whenever
                // text and a range exist.
                if (Build.VERSION.SDK_INT < 28 || text == null || textRange == null || classifier == null || !(classifier instanceof ClassifierInternal)) {
                    editActionContinuation.a(resourcePair);
                    if (text != null && textRange != null) {
                        ClassificationUtils.updateClassification(resourcePair, context, editable, text, textRange.packedValue);
                    }
                } else {
                    ClassifierInternal classifierInternal = (ClassifierInternal) classifier;
                    long range = textRange.packedValue;
                    Object uiScope = classifierInternal.scope;
                    Cache cache = classifierInternal.pending;
                    // A pending result is reused only when both its range and its text match the
                    // current ones; after the check the pending slot is set to null whether or not
                    // the result was used.
                    if (cache.hasValue()) {
                        ClassificationResult classificationResult = (ClassificationResult) classifierInternal.result.getValue();
                        // A cached result is only reused for the same text and range
                        classification = (classificationResult == null || !TextRange.rangesEqual(range, classificationResult.range) || !Equality.areEqual(text, classificationResult.text)) ? null : classificationResult.classification;
                        cache.store(null);
                    }
                    if (classification == null) {
                        editActionContinuation.a(resourcePair);
                    } else {
                        // With actions, a Highlight for action 0 is added before the standard
                        // items. Without actions, a Highlight with index -1 is added only when
                        // there is an icon or label and also an intent or click listener.
                        if (!classification.getActions().isEmpty()) {
                            Highlight highlight = new Highlight(uiScope, classification, 0);
                            resourcePair.first.add(highlight);
                        } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                            Highlight highlight2 = new Highlight(uiScope, classification, -1);
                            resourcePair.first.add(highlight2);
                        }
                        editActionContinuation.a(resourcePair);
                        List<RemoteAction> actions = classification.getActions();
                        int size = actions.size();
                        // Adds a Highlight for each action from index 1 after the standard items;
                        // action 0 was placed first. With three actions, 0 comes before the
                        // standard items and 1 and 2 come after.
                        for (; i < size; i++) {
                            RemoteAction remoteAction = actions.get(i);
                            if (i > 0) {
                                Highlight highlight3 = new Highlight(uiScope, classification, i);
                                resourcePair.first.add(highlight3);
                            }
                        }
                    }
                    // Reached only when text and textRange are non-null, as checked by the branch
                    // condition.
                    ClassificationUtils.updateClassification(resourcePair, context, editable, text, textRange.packedValue);
                }
                return unit;
            }
            case 17: {
                ResolvedStyle resolvedStyle = (ResolvedStyle) first;
                ComposableBlock composableBlock = (ComposableBlock) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                TextStyles.provideStyle(resolvedStyle, composableBlock, composer, ModifierNodeUtilsKt.updateChangedFlags(1));
                return unit;
            }
            // Forwards progress only when the threshold filter lets it through. With a known
            // total, the fraction goes to update(), and the callback gets the original boxed
            // values when update returns non-null. With an unknown total, the callback gets -1 as
            // the total, but only while the last emitted level, with negatives treated as zero, is
            // zero.
            default: {
                ThresholdFilter thresholdFilter = (ThresholdFilter) first;
                Function2 function2 = (Function2) second;
                Long downloaded = (Long) p1;
                long longValue3 = downloaded;
                Long total = (Long) p2;
                long longValue4 = total;
                if (longValue4 > 0) {
                    float fraction = ((float) longValue3) / ((float) longValue4);
                    if (thresholdFilter.update(fraction) != null && function2 != null) {
                        function2.invoke(downloaded, total);
                    }
                } else {
                    float threshold = thresholdFilter.lastEmittedWatchLevel;
                    if (threshold < 0.0f) {
                        threshold = 0.0f;
                    }
                    if (threshold == 0.0f && function2 != null) {
                        function2.invoke(downloaded, -1L);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Same fields as the other constructor, taking the kind last.
     */
    public DispatchLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
