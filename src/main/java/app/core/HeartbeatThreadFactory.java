/*
 * A single shared factory that creates threads with a fixed heartbeat name, which makes them easy
 * to pick out in thread dumps.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class HeartbeatThreadFactory implements ThreadFactory {
  public static final HeartbeatThreadFactory INSTANCE = new HeartbeatThreadFactory();

  @Override
  public final Thread newThread(Runnable runnable) {
    int i = HeartbeatController.state;
    return new Thread(runnable, "heartbeat-information-executor");
  }
}
