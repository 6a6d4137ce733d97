// Stand-in for androidx.work.impl.WorkDatabase (WorkManager's Room database), which no served jar holds.
package androidx.work.impl;

/**
 * WorkManager's database of work specs.
 */
public abstract class WorkDatabase {
}
