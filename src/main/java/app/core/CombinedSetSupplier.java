/*
 * Builds an unmodifiable set on each get by merging values from single-value providers and
 * collection providers. Every call queries each provider again, duplicates across providers
 * collapse to one entry, and a null value throws NullPointerException.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class CombinedSetSupplier<T> implements Factory<Set<T>> {
   public static final int NONE;
   public final List<Provider2<T>> singleProviders;
   public final List<Provider2<Collection<T>>> collectionProviders;

   static {
      NONE = 0;
      InstanceProvider.of(Collections.emptySet());
   }

   public CombinedSetSupplier(List singles, List collections) {
      this.singleProviders = singles;
      this.collectionProviders = collections;
   }

   /**
    * Returns a ListBuilder sized for the expected number of single and collection providers.
    */
   public static <T> ListBuilder<T> builder(int singleCount, int collectionCount) {
      return new ListBuilder<>(singleCount, collectionCount);
   }

   @Override
   public final Set<T> get() {
      int size = this.singleProviders.size();
      // Collections are fetched first, once each, so their sizes can presize the set and the same
      // instances are iterated below.
      List collections = new ArrayList<>(this.collectionProviders.size());
      int collectionCount = this.collectionProviders.size();

      for(int i = 0; i < collectionCount; ++i) {
         Collection<T> collection = this.collectionProviders.get(i).get();
         size += collection.size();
         collections.add(collection);
      }

      // Size is an upper bound: two singles plus collections of 3 and 0 give 5, though duplicates
      // may leave fewer entries.
      Set result = new HashSet<>(AppUtils.capacityFor(size));
      int singleCount = this.singleProviders.size();

      for(int i = 0; i < singleCount; ++i) {
         T value = this.singleProviders.get(i).get();
         Objects.requireNonNull(value);
         result.add(value);
      }

      int listCount = collections.size();

      for(int i = 0; i < listCount; ++i) {
         for (Object value : (Collection) collections.get(i)) {
            Objects.requireNonNull(value);
            result.add(value);
         }
      }

      return Collections.unmodifiableSet(result);
   }
}
