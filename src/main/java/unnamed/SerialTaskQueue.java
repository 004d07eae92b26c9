/*
 * Holds a task list, a running flag and a lock object; the constructor null-checks executor
 * through getClass and creates the empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialTaskQueue {
    public boolean running;
    public final ArrayList tasks;
    public final Object lock = new Object();

    public SerialTaskQueue(Executor executor, TaskListener taskListener) {
        executor.getClass();
        this.tasks = new ArrayList();
    }
}
