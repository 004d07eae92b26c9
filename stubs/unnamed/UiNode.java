package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's LayoutNode: one node of the emitted tree with its modifier, its measure
 * policy (which tells Row, Column, Box or a lazy list apart), and for leaves their text or image.
 */
public final class UiNode {
    public final UiNode parent;
    public final List<UiNode> children = new ArrayList<>();
    public String kind;
    public Object policy;
    public Object modifier;
    public String text;
    public int image;

    UiNode(UiNode parent) {
        this.parent = parent;
    }

    public String label() {
        if (kind != null) return kind;
        return policy instanceof LayoutPolicy ? ((LayoutPolicy) policy).name : "Layout";
    }

    /** The handler a tap on this node runs, from its modifier chain. */
    public Object clickHandler() {
        return modifier instanceof ModifierChain ? ((ModifierChain) modifier).find(ModifierChain.CLICK) : null;
    }

    /** Indented text: each node's kind, a Text's string, an Image's resource, clickable ones marked, a Canvas's draw calls. */
    public void print(StringBuilder out, String indent, android.content.res.Resources res) {
        out.append(indent).append(label());
        if (text != null) out.append(" \"").append(text.replace("\n", "\\n")).append('"');
        if (image != 0) {
            String name;
            try {
                name = res.getResourceEntryName(image);
            } catch (RuntimeException e) {
                name = "#" + image;
            }
            out.append(' ').append(name);
        }
        if (clickHandler() != null) out.append(" [click]");
        if (modifier instanceof ModifierChain && ((ModifierChain) modifier).find("longClick") != null) out.append(" [long-click]");
        if (modifier instanceof ModifierChain && ((ModifierChain) modifier).find(ModifierChain.INPUT) != null) {
            out.append(" [input]");
        }
        out.append('\n');
        Object draw = modifier instanceof ModifierChain ? ((ModifierChain) modifier).find("draw") : null;
        if (draw != null) {
            // A Canvas's block runs on a DrawScope of the screen's size (nothing is measured, so a
            // node fills the screen), each call it makes printed on a line of its own.
            android.util.DisplayMetrics screen = res.getDisplayMetrics();
            DrawScope scope = new DrawScope(screen.density, ((long) Float.floatToRawIntBits(screen.widthPixels) << 32)
                    | (Float.floatToRawIntBits(screen.heightPixels) & 4294967295L));
            ((kotlin.jvm.functions.Function1<Object, Object>) draw).invoke(scope);
            for (String op : scope.ops) out.append(indent).append("  ").append(op).append('\n');
        }
        for (UiNode child : children) child.print(out, indent + "  ", res);
    }

    /** The first node, depth first, whose text contains the wanted text. */
    public UiNode findText(String wanted) {
        if (text != null && text.contains(wanted)) return this;
        for (UiNode child : children) {
            UiNode found = child.findText(wanted);
            if (found != null) return found;
        }
        return null;
    }
}
