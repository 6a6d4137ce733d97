/*
 * Waits on each future in the list, in list order, and collects the non-null JSONObject results
 * into a JSONArray. It returns that array serialized inside a JsonPayload.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FutureJsonCollector implements Callable {
   public final List futures;

   public FutureJsonCollector(List list) {
      futures = list;
   }

   @Override
   public Object call() throws InterruptedException, ExecutionException {
      List jsonList = futures;
      JSONArray jsonArray = new JSONArray();
      Iterator it = jsonList.iterator();
      while (it.hasNext()) {
         // get blocks until the future completes, and a failure of any future propagates and ends
         // the whole collection.
         ListenableFuture listenableFuture = (ListenableFuture) it.next();
         if (((JSONObject) listenableFuture.get()) != null) {
            jsonArray.put(listenableFuture.get());
         }
      }
      // An empty list, or one where every future yielded null, gives null instead of a payload.
      if (jsonArray.length() == 0) {
         return null;
      }
      return new JsonPayload(jsonArray.toString());
   }
}
