package unnamed;

/** Stand-in for the two actions CancelAction runs by kind: run or cancel. */
public interface CancelHandler {
    void onRun();

    void onCancel();
}
