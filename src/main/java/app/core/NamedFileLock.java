/*
 * Pairs a lock file in a directory with an in-process ReentrantLock. Every instance whose lock
 * file has the same absolute path shares that lock. release closes any channel held in the channel
 * field and then unlocks the lock, so the calling thread must already hold it.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Manages a file lock associated with a given name, {@code directory} and {@code exclusive} setting.
 */
public class NamedFileLock {

  public static final Map<String, Lock> LOCKS = new HashMap<>();

  public final File lockFile;
  public final Lock lock;
  public final boolean exclusive;

  public FileChannel channel;

  public NamedFileLock(String name, File directory, boolean exclusive) {
    // The lock file's name is the given name with the .lck suffix appended.
    this.lockFile = new File(directory, LogStrings.concat2(name, ".lck"));
    this.lock = getLock(this.lockFile.getAbsolutePath());
    this.exclusive = exclusive;
  }

  public void release() {
    FileChannel channel = this.channel;
    if (channel != null) {
      try {
        channel.close();
      } catch (IOException ignored) {
        // Ignored.
      }
    }
    lock.unlock();
  }

  private static Lock getLock(String lockFilePath) {
    // Synchronizing on the map makes the look-up and insert one atomic step, so two threads asking
    // for the same path always get the same lock.
    synchronized (LOCKS) {
      Lock lock = LOCKS.get(lockFilePath);
      if (lock == null) {
        lock = new ReentrantLock();
        LOCKS.put(lockFilePath, lock);
      }
      return lock;
    }
  }
}
