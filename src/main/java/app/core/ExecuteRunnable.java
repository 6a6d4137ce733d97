/*
 * When run, creates a PostConnectorTask for the stored PostConnector and hands it to the executor
 * of that connector's owner.
 */
package app.core;

public final class ExecuteRunnable implements Runnable {

    public final PostConnector owner;

    public ExecuteRunnable(PostConnector owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PostConnector postConnector = this.owner;
        postConnector.owner.getExecutor().execute(new PostConnectorTask(postConnector));
    }
}
