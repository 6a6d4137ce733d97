/*
 * On success, treats the result as a signal string and fills it into the ad config's click URLs
 * through the owner's macro processor. It then queues all the resulting URLs with the owner's
 * listener, at priority 2 when ActivityInsets.isEnabled is true for the owner's context and 1
 * otherwise. Failures are ignored.
 */
package app.core;

public final class ResultCallbackHandler implements Callback3 {
 public final AdUrlReporter listener;

 @Override
 public final void onSuccess(Object o) {
  String str = (String) o;
  AdUrlReporter owner = this.listener;
  owner.listener.enqueueAllWithPriority(
   owner.macroProcessor.processUrlsWithSignals(owner.request, owner.adConfig, false, "", str, owner.adConfig.clickUrls),
   true == 
   ActivityInsets.isEnabled(this.listener.context) ? 2 : 1);
 }

 @Override
 public final void onFailure(Throwable th) {
 }

 public ResultCallbackHandler(AdUrlReporter listener) {
  this.listener = listener;
 }

}
