package app.core;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class TaskQueue {
  /**
   * Every access to tasks and nextId in this class goes through this lock.
   */
  public final Object lock = new Object();

  public int nextId;
  /**
   * A list of tasks in the queue.
   */
  public final List<QueuedTask> tasks = new LinkedList<QueuedTask>();

  /**
   * Removes the first other queued task that has the same key as the given task.
   *
   * @param task the task whose duplicate is to be removed
   * @return {@code true} if a task was removed, {@code false} otherwise
   */
  public final boolean removeDuplicate(final QueuedTask task) {
    // At most one task is removed per call. Client flags are read for every item and pick which
    // key is compared; items other than task itself must have non-null keys.
    synchronized (lock) {
      for (final Iterator<QueuedTask> iter = tasks.iterator(); iter.hasNext();) {
        QueuedTask item = iter.next();

        // Unless the content URL is opted out, tasks are told apart by their primary key
        if (!((ComponentHolder) AppComponents.instance.clientInfo.getComponent()).isContentUrlOptedOut()) {
          if (task != item && item.primaryKey.equals(task.primaryKey)) {
            iter.remove();
            return true;
          }
        }
        // else, unless the content vertical is opted out, by their secondary key
        else if (!((ComponentHolder) AppComponents.instance.clientInfo.getComponent()).isContentVerticalOptedOut()) {
          if (task != item && item.secondaryKey.equals(task.secondaryKey)) {
            iter.remove();
            return true;
          }
        }
      }
      return false;
    }
  }

  /**
   * Adds a task to the queue, dropping the oldest one when it holds 10 or more.
   *
   * @param task to be queued
   */
  public final void enqueue(final QueuedTask task) {
    synchronized (lock) {
      // A full queue drops its oldest entry (index 0) before adding, so enqueue alone never grows
      // it past 10.
      if (tasks.size() >= 10) {
        LogUtil.logDebug("Queue is full, current size = " + tasks.size());
        tasks.remove(0);
      }

      // Sequence numbers start at 0 and rise by one per enqueue, never reused after drops; past
      // Integer.MAX_VALUE they wrap negative.
      final int sequence = nextId++;
      task.sequence = sequence;

      // task.monitor is taken while lock is held; code holding the monitor must not then take
      // lock, or the two can deadlock.
      synchronized (task.monitor) {
        final int priority = task.priority;
        // Example: weight 2, sequence 5, priorityWeight 3, priority 4 gives 2*5 + 3*4 = 22;
        // bestScore only ever rises.
        final int score = task.useFixedScore
            ? task.weight : task.weight * sequence + task.priorityWeight * priority;
        if (score > task.bestScore) {
          task.bestScore = score;
        }
      }

      tasks.add(task);
    }
  }
}
