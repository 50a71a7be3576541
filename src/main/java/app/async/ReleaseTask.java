/*
 * Runs as a Callable that works on a ResourceManager while holding that manager's monitor: it
 * calls trim when getOutput is non-null, then rebuilds when a rebuild is flagged.
 */
package app.async;

import java.io.IOException;
import java.util.concurrent.Callable;

public class ReleaseTask implements Callable {

    public final ResourceManager owner;
    public ReleaseTask(ResourceManager manager) {
        owner = manager;
    }

    @Override
    public Object call()
            throws IOException {
        return callVoid();
    }

    public Void callVoid() throws IOException {
        synchronized (owner) {
            // With no output there is nothing to trim, so the task ends and returns null.
            if (ResourceManager.getOutput(owner) == null)return null;
            ResourceManager.trim(owner);
            if (ResourceManager.isRebuildRequired(owner)) {
                ResourceManager.rebuild(owner);
                // Resetting the count after each rebuild starts the next tally from zero.
                ResourceManager.setOperationCount(owner, 0);
            }
        }
        return null;
    }
}
