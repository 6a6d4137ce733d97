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
      case 0:
         player.pendingAcks--;
         return;
      case 1:
         player.mode = message.arg1;
         Iterator modeIterator = player.listeners.iterator();

         while(modeIterator.hasNext()) {
            PlayerListener listener = (PlayerListener) modeIterator.next();
            listener.onModeChanged(player.currentState, player.mode);
         }

         return;
      case 2:
         player.enabled = message.arg1 != 0;
         Iterator enabledIterator = player.listeners.iterator();

         while(enabledIterator.hasNext()) {
            PlayerListener listener = (PlayerListener) enabledIterator.next();
            listener.onEnabledChanged(player.enabled);
         }

         return;
      case 3:
         if (player.pendingAcks == 0) {
            SelectionResult selectionResult = (SelectionResult) message.obj;
            player.prepared = true;
            player.groups = selectionResult.groups;
            player.selections = selectionResult.selections;
            Selector selector = player.selector;
            Object selectionData = selectionResult.info;
            Objects.requireNonNull(selector);
            SelectionInfo info = (SelectionInfo) selectionData;
            Iterator selectionIterator = player.listeners.iterator();

            while(selectionIterator.hasNext()) {
               PlayerListener listener = (PlayerListener) selectionIterator.next();
               listener.onSelectionChanged(player.groups, player.selections);
            }
         }

         return;
      case 4:
         --player.pendingUpdates;
         if (player.pendingUpdates == 0) {
            player.latestValue = (TimestampedValue2) message.obj;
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
         if (player.pendingUpdates == 0) {
            player.latestValue = (TimestampedValue2) message.obj;
            Iterator readyIterator = player.listeners.iterator();

            while(readyIterator.hasNext()) {
               PlayerListener listener = (PlayerListener) readyIterator.next();
               listener.onStateChanged();
            }
         }

         return;
      case 6:
         StateUpdate update = (StateUpdate) message.obj;
         player.pendingUpdates -= update.ackCount;
         if (player.pendingAcks == 0) {
            player.source = update.source;
            player.extra = update.extra;
            player.latestValue = update.value;
            Iterator sourceIterator = player.listeners.iterator();

            while(sourceIterator.hasNext()) {
               PlayerListener listener = (PlayerListener) sourceIterator.next();
               listener.onSourceChanged(player.source, player.extra);
            }
         }

         return;
      case 7:
         PlaybackSettings settings = (PlaybackSettings) message.obj;
         if (player.params.equals(settings)) {
            return;
         }

         player.params = settings;
         Iterator paramsIterator = player.listeners.iterator();

         while(paramsIterator.hasNext()) {
            PlayerListener listener = (PlayerListener) paramsIterator.next();
            listener.onParamsChanged(settings);
         }

         return;
      case 8:
         WrappedException2 error = (WrappedException2) message.obj;
         Iterator errorIterator = player.listeners.iterator();

         while(errorIterator.hasNext()) {
            PlayerListener listener = (PlayerListener) errorIterator.next();
            listener.onError(error);
         }

         return;
      default:
         throw new IllegalStateException();
      }
   }
}
