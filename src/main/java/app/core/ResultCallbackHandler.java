package app.core;

public final class ResultCallbackHandler implements Callback3 {
 public final CodeInputListener listener;

 @Override
 public final void onSuccess(Object o) {
  String str = (String) o;
  CodeInputListener owner = this.listener;
  // Delivers the expanded template with orientation code 2 in landscape and 1 otherwise.
  owner.instance.deliver(
   owner.templateExpander.expand(owner.signalParams, owner.adContext, false, "", str, owner.adContext.templates),
   true == 
   AppComponents.instance.cache.isLandscape(this.listener.applicationContext) ? 2 : 1);
 }

 @Override
 public final void onFailure(Throwable th) {
 }

 public ResultCallbackHandler(CodeInputListener listener) {
  this.listener = listener;
 }

}
