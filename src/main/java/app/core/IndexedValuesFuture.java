/*
 * Gathers the results of a set of futures into one unmodifiable list in input order. The
 * constructor gives pending one null slot per input. handleOneResult fills the slot at its index,
 * and runCompletion turns the slots into values and sets that list as this future's result.
 * releaseFutures drops both the inputs and the slots, after which both methods do nothing.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.CheckForNull;

public abstract class IndexedValuesFuture<Value, Collection> 
  extends AbstractFuture<Value, Collection> {
	@CheckForNull
  public List<ValueHolder2<Value>> pending;

	public IndexedValuesFuture(ImmutableCollection<? extends ListenableFuture<? extends Value>> futures, boolean allMustSucceed) {
		super(futures, allMustSucceed, true);
		List<ValueHolder2<Value>> list;
		// With no inputs an immutable empty list is used; the loop below adds nothing to it.
		if (futures.isEmpty()) {
			list = Collections.<ValueHolder2<Value>>emptyList();
		} else {
			int size = futures.size();
			AppUtils.checkNonNegative(size, "initialArraySize");
			list = new ArrayList<>(size);
		}
    for (int i = 0; i < futures.size(); i++) {
      // Pre-filling with null lets set(index) store results that arrive in any order.
      list.add(null);
    }
		this.pending = list;
	}
  @Override
  public final void handleOneResult(int index, Value newValue) {
    List<ValueHolder2<Value>> localList = this.pending;
    if (localList != null) {
      localList.set(index, new ValueHolder2<>(newValue));
    }
  }

	@Override
	public final void runCompletion() {
    List<ValueHolder2<Value>> localList = this.pending;
    if (localList != null) {
      int size = localList.size();
      AppUtils.checkNonNegative(size, "initialArraySize");
      List<Value> newValue = new ArrayList<>(size);
      for (ValueHolder2<Value> optional : localList) {
        // A holder tells a null result apart from a slot never filled, but both become null here;
        // with three inputs where only index 1 finished with "b", the result is [null, "b", null].
        newValue.add(optional != null ? optional.value : null);
      }
      setValue((Collection) Collections.unmodifiableList(newValue));
		}
	}

	@Override
	public final void releaseFutures(int reason) {
    this.futures = null;
		this.pending = null;
	}
}
