/*
 * A mutable pair of direct and indirect OutcomeBody values, whose toString prints both under
 * labels.
 */
package app.core;

public final class OutcomeSource {

  public OutcomeBody directBody;

  public OutcomeBody indirectBody;

  public OutcomeSource(OutcomeBody directBody, OutcomeBody indirectBody) {
    this.directBody = directBody;
    this.indirectBody = indirectBody;
  }

  @Override
  public String toString() {
    return "OSOutcomeSource{directBody=" + this.directBody + ", indirectBody=" + this.indirectBody + '}';
  }
}
