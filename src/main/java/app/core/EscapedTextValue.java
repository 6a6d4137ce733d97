package app.core;

import java.util.Locale;

/** Error at a character index; its string form shows that character with whitespace escaped. */
public class EscapedTextValue extends RequestException {
  public final int index;

  /**
   * @param input the scanner that raised the error
   * @param label the source of the text
   * @param index index of the offending character
   * @param lexer the parser state, not passed on
   */
  public EscapedTextValue(TextScanner input, LabelFormatter label, int index, ParseState lexer) {
    // The lexer argument is not passed to the superclass or stored.
    super(input, label, null);
    this.index = index;
  }

  @Override
  public String toString() {
    String symbol = "";
    // An index outside the label range, including a negative one, leaves the symbol empty, giving
    // EscapedTextValue('').
    if (index >= 0 && index < ((LabelFormatter) metadata).size()) {
      String value = ((LabelFormatter) metadata).formatLabel(Interval.of(index, index));

      StringBuilder escaped = new StringBuilder();
      // Only tab, newline and carriage return are escaped; other control characters pass through
      // unchanged.
      for (char ch : value.toCharArray()) {
        switch (ch) {
          case '\t':
            escaped.append("\\t");
            break;
          case '\n':
            escaped.append("\\n");
            break;
          case '\r':
            escaped.append("\\r");
            break;
          default:
            escaped.append(ch);
            break;
        }
      }
      symbol = escaped.toString();
    }

    // Uses the default locale, though the %s conversions here do not depend on it.
    return String.format(
        Locale.getDefault(), "%s('%s')", EscapedTextValue.class.getSimpleName(), symbol);
  }
}
