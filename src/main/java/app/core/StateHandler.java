/*
 * Applies player state messages on the looper it is built with, updating fields of the shared
 * StreamRequest and then notifying each registered listener in iteration order. The what code
 * selects the change, while arg1 and obj carry the new value. Two counters on the request gate
 * results: pendingPrepareCount must be zero for selection and source updates to apply, and
 * pendingUpdates must be zero before a position is taken, so messages arriving while work is still
 * counted as pending are ignored.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Iterator;
import java.util.Objects;

public final class StateHandler extends Handler {
   public final StreamRequest state;

   public StateHandler(StreamRequest state, Looper looper) {
      super(looper);
      this.state = state;
   }

   @Override
   public final void handleMessage(Message message) {
      StreamRequest player = state;
      Objects.requireNonNull(player);
      switch(message.what) {
      // Acknowledges one prepare request; selection and source messages apply only once this count
      // is back to zero.
      case 0:
         player.pendingPrepareCount--;
         return;
      case 1:
         // The new mode arrives in arg1 and is reported together with the current playWhenReady
         // flag.
         player.playbackState = message.arg1;
         Iterator modeIterator = player.listeners.iterator();

         while(modeIterator.hasNext()) {
            PlayerListener listener = (PlayerListener) modeIterator.next();
            listener.onModeChanged(player.playWhenReady, player.playbackState);
         }

         return;
      case 2:
         // Any nonzero arg1 means loading.
         player.isLoading = message.arg1 != 0;
         Iterator enabledIterator = player.listeners.iterator();

         while(enabledIterator.hasNext()) {
            PlayerListener listener = (PlayerListener) enabledIterator.next();
            listener.onEnabledChanged(player.isLoading);
         }

         return;
      case 3:
         // A selection result is dropped while prepare requests are still outstanding.
         if (player.pendingPrepareCount == 0) {
            SlotSnapshot selectionResult = (SlotSnapshot) message.obj;
            player.prepared = true;
            player.playbackParameters = selectionResult.key;
            player.playbackInfo = selectionResult.table;
            TrackStateHolder selector = player.trackSelector;
            Object selectionData = selectionResult.tag;
            Objects.requireNonNull(selector);
            // The tag must be a TrackMapping, otherwise the cast throws ClassCastException.
            TrackMapping info = (TrackMapping) selectionData;
            Iterator selectionIterator = player.listeners.iterator();

            while(selectionIterator.hasNext()) {
               PlayerListener listener = (PlayerListener) selectionIterator.next();
               listener.onSelectionChanged(player.playbackParameters, player.playbackInfo);
            }
         }

         return;
      case 4:
         // With pendingUpdates at 2, the first message leaves 1 and is ignored; the second reaches
         // 0, stores the position and notifies only if arg1 is nonzero.
         --player.pendingUpdates;
         if (player.pendingUpdates == 0) {
            player.currentPosition = (TimestampedValue2) message.obj;
            if (message.arg1 != 0) {
               Iterator stateIterator = player.listeners.iterator();

               while(stateIterator.hasNext()) {
                  PlayerListener listener = (PlayerListener) stateIterator.next();
                  listener.onStateChanged();
               }
            }
         }

         return;
      case 5:
         // Unlike case 4 this does not decrement the counter; it applies only when no updates are
         // pending.
         if (player.pendingUpdates == 0) {
            player.currentPosition = (TimestampedValue2) message.obj;
            Iterator readyIterator = player.listeners.iterator();

            while(readyIterator.hasNext()) {
               PlayerListener listener = (PlayerListener) readyIterator.next();
               listener.onStateChanged();
            }
         }

         return;
      case 6:
         StateUpdate update = (StateUpdate) message.obj;
         // The update acknowledges ackCount pending updates at once, but whether it is applied
         // depends on pendingPrepareCount.
         player.pendingUpdates -= update.ackCount;
         if (player.pendingPrepareCount == 0) {
            player.timeline = update.source;
            player.manifest = update.extra;
            player.currentPosition = update.value;
            Iterator sourceIterator = player.listeners.iterator();

            while(sourceIterator.hasNext()) {
               PlayerListener listener = (PlayerListener) sourceIterator.next();
               listener.onSourceChanged(player.timeline, player.manifest);
            }
         }

         return;
      case 7:
         Scale settings = (Scale) message.obj;
         // Equal parameters cause no change and no notification; seekParameters must be non-null
         // for this check.
         if (player.seekParameters.equals(settings)) {
            return;
         }

         player.seekParameters = settings;
         Iterator paramsIterator = player.listeners.iterator();

         while(paramsIterator.hasNext()) {
            PlayerListener listener = (PlayerListener) paramsIterator.next();
            listener.onParamsChanged(settings);
         }

         return;
      case 8:
         // Errors change no state and are only forwarded to listeners.
         WrappedException2 error = (WrappedException2) message.obj;
         Iterator errorIterator = player.listeners.iterator();

         while(errorIterator.hasNext()) {
            PlayerListener listener = (PlayerListener) errorIterator.next();
            listener.onError(error);
         }

         return;
      default:
         // Unknown what codes fail with IllegalStateException.
         throw new IllegalStateException();
      }
   }
}
