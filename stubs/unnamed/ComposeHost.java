package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Compose's ComposeView: the Android view that holds the app's one composition. It
 * composes its content once attached (or at once if it already is), with the configuration,
 * context and lifecycle owner provided as composition locals; it prints the node tree and takes
 * taps and typed text by a node's text, and drags on the node that takes pointer input.
 */
public final class ComposeHost extends FrameLayout {
    private ComposableBlock content;
    public final Composer composer = new Composer();

    public ComposeHost(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(ComposableBlock content) {
        this.content = content;
        if (isAttachedToWindow()) compose();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        compose();
    }

    @Override
    protected void onDetachedFromWindow() {
        composer.dispose();
        super.onDetachedFromWindow();
    }

    private void compose() {
        LocalsMap locals = new LocalsMap(null, AndroidLocals.CONFIGURATION, getResources().getConfiguration());
        locals = new LocalsMap(locals, AndroidLocals.CONTEXT, getContext());
        Object owner = LifecycleLookup.findOwner(this);
        locals = new LocalsMap(locals, Locals.LIFECYCLE, owner instanceof LifecycleHost ? owner : null);
        composer.setContent(content, locals);
    }

    /** The screen as indented text. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        if (composer.root != null) composer.root.print(out, "", getResources());
        return out.toString();
    }

    /** Runs the click handler nearest above (or on) the first node showing exactly the text, else containing it. */
    public boolean tap(String text) {
        return press(text, ModifierChain.CLICK);
    }

    /** The same for a long press: the long-click handler nearest the text. */
    public boolean longPress(String text) {
        return press(text, "longClick");
    }

    private boolean press(String text, String key) {
        // The last layer drawn that holds the text is on top (a dialog over the screen).
        UiNode exact = null;
        for (int i = composer.root == null ? -1 : composer.root.children.size() - 1; exact == null && i >= 0; i--) {
            exact = exact(composer.root.children.get(i), text);
        }
        for (UiNode n = exact != null ? exact : composer.root == null ? null : composer.root.findText(text); n != null; n = n.parent) {
            Object handler = n.modifier instanceof ModifierChain ? ((ModifierChain) n.modifier).find(key) : null;
            if (handler != null) {
                ((kotlin.jvm.functions.Function0<?>) handler).invoke();
                return true;
            }
        }
        return false;
    }

    /**
     * A drag on the topmost node that takes pointer input, from one point to another given as
     * fractions of its size (0,0 its top left); the node fills the host, as the stand-in measures
     * nothing.
     */
    public boolean drag(float x1, float y1, float x2, float y2) {
        UiNode target = null;
        for (int i = composer.root == null ? -1 : composer.root.children.size() - 1; target == null && i >= 0; i--) {
            target = lastWith(composer.root.children.get(i), "pointerInput");
        }
        if (target == null) return false;
        int w = getWidth() > 0 ? getWidth() : 400, h = getHeight() > 0 ? getHeight() : 400;
        PointerDrag.drag((androidx.compose.ui.input.pointer.PointerInputEventHandler) ((ModifierChain) target.modifier).find("pointerInput"),
                ((long) w << 32) | h, x1 * w, y1 * h, x2 * w, y2 * h);
        return true;
    }

    private static UiNode lastWith(UiNode n, String key) {
        for (int i = n.children.size() - 1; i >= 0; i--) {
            UiNode found = lastWith(n.children.get(i), key);
            if (found != null) return found;
        }
        return n.modifier instanceof ModifierChain && ((ModifierChain) n.modifier).find(key) != null ? n : null;
    }

    /** Hands the text to the first text field on screen. */
    public boolean type(String text) {
        UiNode field = findInput(composer.root);
        if (field == null) return false;
        ((kotlin.jvm.functions.Function1<Object, Object>) ((ModifierChain) field.modifier).find(ModifierChain.INPUT)).invoke(text);
        return true;
    }

    private static UiNode exact(UiNode n, String text) {
        if (n == null || text.equals(n.text)) return n;
        for (UiNode child : n.children) {
            UiNode found = exact(child, text);
            if (found != null) return found;
        }
        return null;
    }

    private static UiNode findInput(UiNode n) {
        if (n == null) return null;
        if (n.modifier instanceof ModifierChain && ((ModifierChain) n.modifier).find(ModifierChain.INPUT) != null) return n;
        for (UiNode child : n.children) {
            UiNode found = findInput(child);
            if (found != null) return found;
        }
        return null;
    }
}
