/*
 * Listens for an animator's end, then calls HostView.removeMessage with its owner and only
 * afterwards runs the dismiss callback, which may be null.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndListener2 extends AnimatorListenerAdapter {
   public final MessageLayout.DismissCallback listener;
   public final HostView owner;

   public AnimationEndListener2(HostView owner, MessageLayout.DismissCallback listener) {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      HostView.removeMessage(this.owner);
      if (this.listener != null) {
         this.listener.onComplete();
      }

   }
}
