/*
 * Immutable pair of strings whose equality compares both fields by value.
 */
package app.core;

public final class StringPair3 {

  public final String first;
  public final String second;

  public StringPair3(String first, String second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof StringPair3)) {
      return false;
    }
    StringPair3 that = (StringPair3) o;
    return this.first.equals(that.first) && this.second.equals(that.second);
  }

  @Override
  public final int hashCode() {
    String i = String.valueOf(this.first);
    String w = String.valueOf(this.second);
    // Hashes the two strings joined together, so equal pairs hash equally; a null field hashes as
    // the text null.
    return (w.length() != 0 ? i.concat(w) : new String(i)).hashCode();
  }

}
