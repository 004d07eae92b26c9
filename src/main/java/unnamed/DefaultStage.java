/*
 * A Stage whose run does nothing but call complete() on the editor. One shared INSTANCE is built
 * with the arguments 0, 0 and 3.
 */
package unnamed;

public final class DefaultStage extends Stage {
    public static final DefaultStage INSTANCE = new DefaultStage(0, 0, 3);

    @Override
    public final void run(final StageArgs args, final StageTarget target, final SlotEditor editor, final StageObserver observer, final StageContext context) {
        editor.complete();
    }

    public DefaultStage(final int first, final int second, final int third) {
        super(first, second, third);
    }
}
