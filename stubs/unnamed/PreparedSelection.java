package unnamed;

import java.util.List;

/**
 * Stand-in for Compose's TextFieldPreparedSelection: c layout, e column cache, f selection, g text,
 * h the value, i layout proxy; the movement methods are its own.
 */
public abstract class PreparedSelection {
    public LayoutPair c;
    public final ColumnCache e = new ColumnCache();
    public long f;
    public TextContent g;
    public EditorSnapshot h;
    public LineLayout i;

    /** The edit commands a deletion step gives, or null. */
    public abstract List a(TaggedLambda step);
    public abstract Integer d();
    public abstract Integer e();
    /** Whether the text runs right to left at the selection. */
    public abstract boolean f();
    public abstract int g(LayoutPair layout, int lines);
    public abstract int h(LineLayout layout, int pages);
    public abstract void i();
    public abstract void j();
    public abstract void l();
    public abstract void m();
    public abstract void n();
    public abstract void o();
    /** Keeps the selection's anchor (a select move). */
    public abstract void p();
    public abstract void q(int start, int end);
}
