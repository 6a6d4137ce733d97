// Stand-in for androidx.work.impl.WorkDatabase (WorkManager's Room database), which no served jar holds.
package androidx.work.impl;

/**
 * WorkManager's database of work specs; only its type is used by the classes in the build.
 */
public abstract class WorkDatabase {
}
