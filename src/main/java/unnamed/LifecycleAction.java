/*
 * Packs many unrelated one-argument callbacks into one Lambda subclass. Each shared constant
 * carries a byte, and a(obj) switches on that byte, casts obj to the type its branch expects and
 * runs a short action. Most branches return Unit.INSTANCE; ids 13, 14, 19 and 20 return computed
 * values instead. A branch that casts fails with ClassCastException if it gets the wrong argument
 * type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

// Groups several single-argument callbacks; classId selects the behaviour.
public final class LifecycleAction extends Lambda<Object> implements tz0 {
    /**
     * The constants cover ids 0 through 18, all with arity 1; a() also has cases for 19 and 20 and
     * a default for any other byte.
     */
    public static final LifecycleAction RELEASE_RESOURCES = new LifecycleAction(1, (byte) 0);
    public static final LifecycleAction STOP_ANIMATION = new LifecycleAction(1, (byte) 1);
    public static final LifecycleAction CLOSE_SESSION = new LifecycleAction(1, (byte) 2);
    public static final LifecycleAction DETACH_VIEW = new LifecycleAction(1, (byte) 3);
    public static final LifecycleAction CANCEL_TASKS = new LifecycleAction(1, (byte) 4);
    public static final LifecycleAction CLEAR_CACHE = new LifecycleAction(1, (byte) 5);
    public static final LifecycleAction PAUSE_PLAYBACK = new LifecycleAction(1, (byte) 6);
    public static final LifecycleAction RESUME_PLAYBACK = new LifecycleAction(1, (byte) 7);
    public static final LifecycleAction STOP_PLAYBACK = new LifecycleAction(1, (byte) 8);
    public static final LifecycleAction FLUSH_BUFFERS = new LifecycleAction(1, (byte) 9);
    public static final LifecycleAction ATTACH_LISTENER = new LifecycleAction(1, (byte) 10);
    public static final LifecycleAction DETACH_LISTENER = new LifecycleAction(1, (byte) 11);
    public static final LifecycleAction SYNC_STATE = new LifecycleAction(1, (byte) 12);
    public static final LifecycleAction NOTIFY_CHANGE = new LifecycleAction(1, (byte) 13);
    public static final LifecycleAction UPDATE_LAYOUT = new LifecycleAction(1, (byte) 14);
    public static final LifecycleAction MEASURE_VIEW = new LifecycleAction(1, (byte) 15);
    public static final LifecycleAction LAYOUT_VIEW = new LifecycleAction(1, (byte) 16);
    public static final LifecycleAction DRAW_VIEW = new LifecycleAction(1, (byte) 17);
    public static final LifecycleAction DISPOSE_VIEW = new LifecycleAction(1, (byte) 18);
    /**
     * Read only by a() and fixed at construction, so an instance always runs the same branch.
     */
    public final byte classId;

    /**
     * receiver is ignored, and the arity passed to Lambda is always 1.
     */
    public LifecycleAction(Object receiver, byte classId) {
        super(1);
        this.classId = classId;
    }

    /**
     * Every constant in this class is built through this constructor with arity 1.
     */
    public LifecycleAction(int arity, byte classId) {
        super(arity);
        this.classId = classId;
    }

    @Override
    public final Object a(java.lang.Object obj) {
        switch (this.classId) {
            case 0: {
                f62 node = (f62) obj;
                // U may be null; it is cast to p21 and c() is called on it only when set, and Unit
                // comes back either way.
                mc2 handle = node.U;
                if (handle != null) {
                    ((p21) handle).c();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                f62 helper = (f62) obj;
                yh1 lifecycleOwner = helper.x;
                try {
                    // C1(true) is called only when r() reports true; otherwise the branch returns
                    // Unit without acting.
                    if (helper.r()) {
                        helper.C1(true);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    lifecycleOwner.Y(th);
                    throw null;
                }
            }
            case 2: {
                v82 scope = (v82) obj;
                // The call on field j is skipped whenever r() is false.
                if (!scope.r()) {
                    return Unit.INSTANCE;
                }
                scope.j.o0();
                return Unit.INSTANCE;
            }
            case 3: {
                // Cases 3 through 9 share a guard: nothing happens unless H() is true. Ids 3 and 4
                // both call U(false), and ids 5 and 6 both call S(false).
                yh1 target = (yh1) obj;
                if (!target.H()) {
                    return Unit.INSTANCE;
                }
                target.U(false);
                return Unit.INSTANCE;
            }
            case 4: {
                yh1 target = (yh1) obj;
                if (!target.H()) {
                    return Unit.INSTANCE;
                }
                target.U(false);
                return Unit.INSTANCE;
            }
            case 5: {
                yh1 target = (yh1) obj;
                if (!target.H()) {
                    return Unit.INSTANCE;
                }
                target.S(false);
                return Unit.INSTANCE;
            }
            case 6: {
                yh1 target = (yh1) obj;
                if (!target.H()) {
                    return Unit.INSTANCE;
                }
                target.S(false);
                return Unit.INSTANCE;
            }
            case 7: {
                yh1 target = (yh1) obj;
                if (!target.H()) {
                    return Unit.INSTANCE;
                }
                // Ids 7 and 8 pass the target to static helpers on yh1 with false and 7, instead
                // of calling an instance method.
                yh1.T(target, false, 7);
                return Unit.INSTANCE;
            }
            case 8: {
                yh1 target = (yh1) obj;
                if (!target.H()) {
                    return Unit.INSTANCE;
                }
                yh1.V(target, false, 7);
                return Unit.INSTANCE;
            }
            case 9: {
                yh1 target = (yh1) obj;
                if (!target.H()) {
                    return Unit.INSTANCE;
                }
                target.F();
                return Unit.INSTANCE;
            }
            // Ids 10, 12 and 15 to 18 ignore the argument and return Unit; id 20 returns
            // Boolean.TRUE without reading it.
            case 10:
                return Unit.INSTANCE;
            case 11: {
                qm2 view = (qm2) obj;
                // p() runs only while isAttachedToWindow() reports true.
                if (!view.isAttachedToWindow()) {
                    return Unit.INSTANCE;
                }
                view.p();
                return Unit.INSTANCE;
            }
            case 12:
                return Unit.INSTANCE;
            case 13:
                // Boxes the int field b of the zz2 argument.
                return Integer.valueOf(((zz2) obj).b);
            case 14: {
                ec1 range = ((zz2) obj).c;
                // Plain int subtraction d minus b, so d = 10 and b = 4 give 6, d < b gives a
                // negative value, and overflow wraps; the boxing round trips leave the numbers
                // unchanged.
                return Integer.valueOf(Integer.valueOf(range.d).intValue() - Integer.valueOf(range.b).intValue());
            }
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                // Keeps the upper 32 bits of a and zeroes the lower 32. For example a =
                // 0x0000000500000003 gives (int)(a >> 32) = 5, which is widened and shifted back
                // to 0x0000000500000000; a negative upper half survives because the shift drops
                // the sign-extended bits.
                return new ac1((long) Integer.valueOf((int) (((ic1) obj).a >> 32)).intValue() << 32);
            case 20:
                return Boolean.TRUE;
            // Any other byte, including negatives and values above 20, casts obj to z23 and passes
            // it to x23.b.
            default:
                x23.b((z23) obj);
                return Unit.INSTANCE;
        }
    }
}
