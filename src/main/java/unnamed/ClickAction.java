/*
 * Reads object argument 0 as an f11 and passes it first to context.e.b, then to context.d.a.
 * DEFAULT is the shared instance.
 */
package unnamed;

public final class ClickAction extends sb2 {

    public static final ClickAction DEFAULT = new ClickAction(0, 1, 1);

    public ClickAction(int intArgs, int objectArgs, int slots) {
        super(intArgs, objectArgs, slots);
    }

    @Override
    public final void a(tx arguments, ag frame, a83 holder, nu2 context, tb2 listener) {
        f11 uid = (f11) arguments.g(0);

        context.e.b(uid);

        context.d.a(uid);
    }
}
