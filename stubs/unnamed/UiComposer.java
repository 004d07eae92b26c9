package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Jetpack Compose's Composer (Composer extends it with the member names the callers
 * use). Groups never skip: each pass runs the whole content again. Remembered values are kept by position (the path of group keys and the slot
 * index inside the group), so state survives a recomposition. Nodes are built afresh each pass into
 * a tree of UiNode; a state read during a pass schedules a new pass on the main looper when it
 * changes. Effects queued during a pass run after it.
 */
public class UiComposer {
    /** The composer running a pass, so states know who read them. */
    static UiComposer composing;

    // The same facts under each name the callers read.
    public boolean inserting = true, S = true;
    public long compoundKeyHash, compositeKeyHash, T;

    private Map<String, Object> slots = new HashMap<>();
    private Map<String, Object> kept = new HashMap<>();
    private String lastSlot;
    private Frame frame;
    UiNode node;
    public UiNode root;
    final Set<Object> reads = new HashSet<>();
    final List<Runnable> afterPass = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    private ComposableBlock content;
    private LocalsMap baseLocals = new LocalsMap(null, null, null);

    private static final class Frame {
        final Frame parent;
        final String path;
        final long hash;
        final Map<Integer, Integer> counts = new HashMap<>();
        int slot;
        UiNode savedNode;
        LocalsMap locals;

        Frame(Frame parent, String path, long hash, LocalsMap locals) {
            this.parent = parent;
            this.path = path;
            this.hash = hash;
            this.locals = locals;
        }
    }

    public final void setContent(ComposableBlock content, LocalsMap locals) {
        this.content = content;
        this.baseLocals = locals;
        recompose();
    }

    /** One whole pass over the content; remembered values no longer reached are forgotten. */
    public final void recompose() {
        scheduled = false;
        if (content == null) return;
        UiComposer outer = composing;
        composing = this;
        reads.clear();
        kept = new HashMap<>();
        frame = new Frame(null, "", 0, baseLocals);
        setHash(0);
        root = new UiNode(null);
        root.kind = "Root";
        node = root;
        try {
            content.invoke(this, 0);
        } finally {
            composing = outer;
        }
        for (Map.Entry<String, Object> e : slots.entrySet()) {
            if (!kept.containsKey(e.getKey()) && e.getValue() instanceof Effects.Holder) {
                ((Effects.Holder) e.getValue()).forget();
            }
            if (kept.get(e.getKey()) != e.getValue() && e.getValue() instanceof RememberObserver) {
                ((RememberObserver) e.getValue()).onForgotten();
            }
        }
        slots = kept;
        List<Runnable> effects = new ArrayList<>(afterPass);
        afterPass.clear();
        for (Runnable r : effects) r.run();
    }

    /** The composition leaves (its view is detached): every effect's dispose runs, remembered values go. */
    public final void dispose() {
        for (Object value : slots.values()) {
            if (value instanceof Effects.Holder) ((Effects.Holder) value).forget();
            if (value instanceof RememberObserver) ((RememberObserver) value).onForgotten();
        }
        slots = new HashMap<>();
    }

    /** A state this composer read has changed: one more pass, on the main looper. */
    final void invalidate() {
        if (scheduled) return;
        scheduled = true;
        handler.post(this::recompose);
    }

    private void setHash(long hash) {
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        T = hash;
    }

    // ---- groups ----
    public final void startGroup(int key) {
        int n = frame.counts.merge(key, 1, Integer::sum);
        long hash = Long.rotateLeft(frame.hash, 3) ^ key ^ ((long) n << 40);
        frame = new Frame(frame, frame.path + "/" + key + "." + n, hash, frame.locals);
        setHash(hash);
    }

    public final RestartScope endGroup() {
        frame = frame.parent;
        setHash(frame.hash);
        return new RestartScope();
    }

    public final void endGroup(boolean isNode) {
        if (frame.savedNode != null) node = frame.savedNode;
        endGroup();
    }

    public final void startRestartGroup(int key) { startGroup(key); }
    public final void beginRestartGroup(int key) { startGroup(key); }
    public final void beginReplaceGroup(int key) { startGroup(key); }
    public final RestartScope endRestartGroup() { return endGroup(); }
    public final void startDefaults() { startGroup(-127); }
    public final void endDefaults() { endGroup(); }
    public final boolean defaultsInvalid() { return false; }
    /** Never skips: the body always runs. */
    public final boolean shouldExecute(int parametersChanged, boolean flags) { return true; }
    public final void skipToGroupEnd() { }
    public final void end(boolean isNode) { endGroup(isNode); }

    // ---- nodes ----
    public final void startReusableNode() { startGroup(125); }
    public final void startNode() { startGroup(125); }
    public final void beginReusableNode() { startGroup(125); }

    public final void createNode(Object factory) {
        UiNode child = new UiNode(node);
        node.children.add(child);
        frame.savedNode = node;
        node = child;
    }

    /** Not reached while every pass inserts; kept for the callers' else branch. */
    public final void useNode() { createNode(null); }

    /** A leaf emitted by Text, Image, Spacer and the like into the current node. */
    final UiNode emit(String kind, Object modifier) {
        UiNode leaf = new UiNode(node);
        leaf.kind = kind;
        leaf.modifier = modifier;
        node.children.add(leaf);
        return leaf;
    }

    // ---- remembered values and changed checks ----
    public final Object rememberedValue() {
        String id = frame.path + "#" + frame.slot++;
        lastSlot = id;
        if (slots.containsKey(id)) {
            Object value = slots.get(id);
            kept.put(id, value);
            return value;
        }
        return ComposerConstants.EMPTY;
    }

    public final void updateRememberedValue(Object value) {
        Object old = kept.put(lastSlot, value);
        // A remembered value that observes remembering hears it once the pass is done.
        if (value instanceof RememberObserver && old != value) afterPass.add(((RememberObserver) value)::onRemembered);
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == ComposerConstants.EMPTY || !java.util.Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changed(int value) { return changed((Object) value); }
    public final boolean changed(boolean value) { return changed((Object) value); }
    public final boolean changedValue(Object value) { return changed(value); }
    public final boolean changedInt(int value) { return changed(value); }
    public final boolean changedBoolean(boolean value) { return changed(value); }
    public final boolean shouldRender(int parametersChanged, boolean flags) { return shouldExecute(parametersChanged, flags); }
    public final void startReplaceGroup(int key) { startGroup(key); }

    // ---- composition locals ----
    public final LocalsMap currentLocals() { return frame.locals; }
    public final LocalsMap currentLocalMap() { return frame.locals; }

    public final Object consume(LocalKey key) { return frame.locals.get(key); }

    /** Provides values for the groups opened inside, until endProviders. */
    public final void startProviders(LocalKey[] keys, Object[] values) {
        startGroup(201);
        LocalsMap map = frame.locals;
        for (int i = 0; i < keys.length; i++) map = new LocalsMap(map, keys[i], values[i]);
        frame.locals = map;
    }

    public final void endProviders() { endGroup(); }

    // The same calls under the names ThemeResolver uses.
    public final Object readLocal(LocalKey key) { return consume(key); }
    public final boolean hasChanged(Object value) { return changed(value); }
    public final void storeRememberedValue(Object value) { updateRememberedValue(value); }

    // The group and state checks under the names the animation helpers use.
    public final void startReplaceableGroup(int key) { startGroup(key); }
    public final void endReplaceableGroup(boolean isNode) { endGroup(isNode); }
    public final boolean changedState(Object state) { return changedInstance(state); }
}
