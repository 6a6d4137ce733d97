/*
 * Thread that, when run, hands its stored string to execute on a new Scheduler2; the string is not
 * set as the thread's own name.
 */
package app.core;

public final class NamedThread extends Thread {
  public final String threadName;

  public NamedThread(String threadName) {
    this.threadName = threadName;
  }

  @Override
  public final void run() {
    new Scheduler2(null).execute(threadName);
  }
}
