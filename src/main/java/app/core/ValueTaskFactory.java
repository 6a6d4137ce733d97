/*
 * Each create returns TaskUtils.immediateFuture wrapping a new RequestIdBundleFiller built from
 * the stored id and name.
 */
package app.core;

public final class ValueTaskFactory implements AsyncSource<RequestIdBundleFiller> {
    public final String id;
    public final String name;

    public ValueTaskFactory(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final ListenableFuture<RequestIdBundleFiller> create() {
        return TaskUtils.immediateFuture(new RequestIdBundleFiller(this.id, this.name));
    }
}
