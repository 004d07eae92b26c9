/*
 * Supplies layout helpers for Compose screens. SongListItem emits a single layout node that takes
 * the shared default measure policy and the given modifier, and skips work when the modifier is
 * unchanged. Two static maps, filled once at class load, hold one alignment measure policy per
 * standard alignment for each value of the boolean flag. resolveOverride reads those maps, and
 * placeWithOverride places a child by its own box alignment or a fallback. The remaining methods
 * forward to setters or attach an onClick handler to a modifier.
 */
package unnamed;

public abstract class ComposeHelpers {
    /**
     * Cached policies for flag true; falseSpecs below holds the same nine alignments for false.
     */
    public static final KeyedMap trueSpecs;
    public static final KeyedMap falseSpecs;
    public static final LayoutPolicy defaultValue;

    public static final void SongListItem(Modifier modifier, UiComposer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-211209833);
        // When the caller has not settled the modifier's change state, compare it now: 4 marks
        // changed, 2 marks unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Work runs unless the low two bits equal exactly 2, meaning the modifier is unchanged and
        // bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            Modifier resolvedModifier = RuntimeHelpers.materializeModifier(composer, modifier);
            CompositionLocalMap density = composer.currentLocalMap();
            NodeCompanionHolder.COMPANION.getClass();
            NodeFactory constructor = NodeCompanion.constructor;
            // Reuses the node slot when recomposing and creates the node only while inserting;
            // endGroup(true) below closes this node group.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setValue(NodeCompanion.setMeasurePolicy, composer, defaultValue);
            NodeUpdater.setValue(NodeCompanion.setLocals, composer, density);
            NodeUpdater.applyBlock(composer, NodeCompanion.initBlock);
            NodeUpdater.setValue(NodeCompanion.setModifier, composer, resolvedModifier);
            NodeUpdater.setValue(NodeCompanion.setKeyHash, composer, Integer.valueOf(compositeKeyHash));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // A non-null scope means the group can restart, so it gets a lambda holding the same
            // modifier and flags to rerun this function.
            scopeUpdate.updateBlock = new LayoutRestartLambda(modifier, changed);
        }
    }

    public static final KeyedMap createTypeMap(boolean z) {
        // Capacity 9 fits the nine alignments put below, one policy per alignment for flag z.
        KeyedMap map = new KeyedMap(9);
        map.put(Alignments.TOP_START, new AlignmentMeasurePolicy(Alignments.TOP_START, z));
        map.put(Alignments.TOP_CENTER, new AlignmentMeasurePolicy(Alignments.TOP_CENTER, z));
        map.put(Alignments.TOP_END, new AlignmentMeasurePolicy(Alignments.TOP_END, z));
        map.put(Alignments.CENTER_START, new AlignmentMeasurePolicy(Alignments.CENTER_START, z));
        map.put(Alignments.CENTER, new AlignmentMeasurePolicy(Alignments.CENTER, z));
        map.put(Alignments.CENTER_END, new AlignmentMeasurePolicy(Alignments.CENTER_END, z));
        map.put(Alignments.BOTTOM_START, new AlignmentMeasurePolicy(Alignments.BOTTOM_START, z));
        map.put(Alignments.BOTTOM_CENTER, new AlignmentMeasurePolicy(Alignments.BOTTOM_CENTER, z));
        map.put(Alignments.BOTTOM_END, new AlignmentMeasurePolicy(Alignments.BOTTOM_END, z));
        return map;
    }

    public static final LayoutMeasurePolicy resolveOverride(PlacementAlignment key, boolean z) {
        // An alignment not in the maps gets a fresh policy on each call rather than a cached one.
        LayoutMeasurePolicy result = (LayoutMeasurePolicy) (z ? trueSpecs : falseSpecs).get(key);
        return result == null ? new AlignmentMeasurePolicy(key, z) : result;
    }

    /**
     * A child's BoxChildData alignment wins over fallbackSpec, and non-box or null alignment data
     * uses the fallback. Height is masked to 32 bits before packing so a negative value cannot
     * overwrite the width half; for example, width 30 and height 20 pack as (30 << 32) | 20.
     */
    public static final void placeWithOverride(
            PlacementContext placementScope,
            MeasuredNode placeable,
            MeasurableNode measurable,
            LayoutDir layoutDirection,
            int containerWidth,
            int containerHeight,
            PlacementAlignment fallbackSpec) {
        PlacementAlignment spec;
        Object parentData = measurable.getParentData();
        BoxChildData matParentData;
        if (parentData instanceof BoxChildData) {
            matParentData = (BoxChildData) parentData;
        } else {
            matParentData = null;
        }
        if (matParentData == null || (spec = matParentData.alignment) == null) {
            spec = fallbackSpec;
        }
        // sizes are packed into one long: width in the high half, height in the low half
        long pos = spec.align(
                (((long) placeable.width) << 32) | (4294967295L & placeable.height),
                (((long) containerWidth) << 32) | (4294967295L & containerHeight),
                layoutDirection);
        PlacementContext.placeAt(placementScope, placeable, pos);
    }

    // Compose's Updater and clickable helpers under the names the screens call.
    public static final void set(NodeSetter setter, UiComposer composer, Object value) {
        setter.apply(composer, value);
    }

    public static final void setNode(NodeSetter setter, UiComposer composer, Object value) {
        setter.apply(composer, value);
    }

    public static final void check(UiComposer composer, NodeCheck check) {
    }

    public static final void applyNode(UiComposer composer, NodeAction action) {
    }

    /** The modifier with a click element running onClick. */
    public static final Modifier clickable(Modifier modifier, Object onClick, boolean disabled, float pressScale, Object interaction,
            Object indication, UiComposer composer, int defaults) {
        return ModifierChain.with(modifier, ModifierChain.CLICK, onClick);
    }

    /**
     * Builds the same click element as clickable from onClick.
     */
    public static final Modifier pressable(Modifier modifier, Object onClick, boolean disabled, float pressScale, Object interaction,
            Object indication, UiComposer composer, int defaults) {
        return ModifierChain.with(modifier, ModifierChain.CLICK, onClick);
    }

    static {
        // The maps are built once when the class loads, before any caller can resolve an
        // alignment.
        KeyedMap specs = createTypeMap(true);
        trueSpecs = specs;
        falseSpecs = createTypeMap(false);
        defaultValue = LayoutPolicy.DEFAULT;
    }
}
