/*
 * Compiles a regular expression read from app settings once, at construction, and returns the
 * first substring of a given URL that matches it.
 */
package app.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class PatternMatcher {

  public final Pattern pattern;

  public PatternMatcher() {
    Pattern pattern = null;
    try {
      ConfigFlag<String> patternFlag = Flags.PATTERN_FLAG;
      pattern = Pattern.compile(AppSettings2.settings.store.get(patternFlag));
    } catch (PatternSyntaxException e) {
      // Pattern is invalid.
    }
    // An invalid pattern leaves this field null, which makes every findFirstMatch call return
    // null.
    this.pattern = pattern;
  }

  public final String findFirstMatch(String httpRequestUrl) {
    if (pattern == null || httpRequestUrl == null) {
      return null;
    }
    Matcher matcher = pattern.matcher(httpRequestUrl);
    // find scans for the first match anywhere in the URL, not a match of the whole string.
    if (matcher.find()) {
      return matcher.group();
    }
    return null;
  }
}
