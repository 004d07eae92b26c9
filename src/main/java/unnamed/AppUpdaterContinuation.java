/*
 * Carries the resume state of a fetchRemoteVersion call: the owner to re-enter, the latest result
 * and a label.
 */
package unnamed;

/**
 * AppUpdater.fetchRemoteVersion 挂起调用的延续对象
 */
public final class AppUpdaterContinuation extends BaseContinuation {

    public final AppUpdater owner;
    public Object result;
    public int label;

    public AppUpdaterContinuation(AppUpdater appUpdater, BaseContinuation completion) {
        super(completion);
        this.owner = appUpdater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs the sign bit into label while keeping its lower bits, so a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRemoteVersion(this);
    }

}
