/*
 * Callback that sets the target TaskContext's status to 1 when the received TaskConfig reports
 * ready. Otherwise it leaves the status unchanged.
 */
package app.core;

public final class ValueSetterListener implements ResultCallback3 {
   public final TaskContext target;

   public ValueSetterListener(TaskContext target) {
      this.target = target;
   }

   @Override
   public final void onResult(Object data) {
      TaskConfig config = (TaskConfig) data;
      if (config.isReady()) {
         target.status = 1;
      }
   }
}
