/*
 * Captures a RequestSignature, an index and a long value, then applies them by casting the given
 * signals model to AdSignal and calling its update.
 */
package app.core;

public final class ValueConsumer implements Applier {
  public final RequestSignature target;
  public final int index;
  public final long value;

  public ValueConsumer(RequestSignature target, int index, long value) {
    this.target = target;
    this.index = index;
    this.value = value;
  }

  @Override
  public final void apply(Object signalsModel) {
    RequestSignature target = this.target;
    int index = this.index;
    long value = this.value;
    ((AdSignal) signalsModel).update(target, index, value);
  }
}
