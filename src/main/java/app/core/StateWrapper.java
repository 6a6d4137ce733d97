package app.core;

/**
 * Grammar element that matches the values of a {@link ValueRange}; without a
 * range it uses one holding 0.
 */
public class StateWrapper extends GrammarElementBase {

  public final ValueRange state;

  public StateWrapper(final ViewNode reference, final ValueRange range) {
    super(reference);
    // Without a range a new one holding only 0 is used; a given range is stored as is, so later
    // changes to it show here.
    if (range == null) {
      final ValueRange any = new ValueRange();
      any.set(0);
      this.state = any;
    } else {
      this.state = range;
    }
  }

  @Override
	public boolean evaluate(final int predicate, final int parent, final int index) {
		// Only predicate is tested; parent and index do not matter.
		return this.state.contains(predicate);
	}

  @Override
  public ValueRange getPredicate() {
    return this.state;
  }

  @Override
	public String toString() {
		return this.state.toString();
	}

	@Override
	public int getType() {
		return 7;
	}
}
