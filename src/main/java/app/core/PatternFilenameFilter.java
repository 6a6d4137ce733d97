/*
 * Accepts files whose names fully match a regular expression, and ignores the directory argument.
 */
package app.core;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Applies regular expression on filenames.
 */
public final class PatternFilenameFilter implements FilenameFilter {

   public final Pattern pattern;

   public PatternFilenameFilter(Pattern pattern) {
      Objects.requireNonNull(pattern);
      this.pattern = pattern;
   }

   @Override
   public final boolean accept(File file, String name) {
      // matches() requires the whole name to match, so the pattern a.txt rejects xa.txt.
      return this.pattern.matcher(name).matches();
   }
}
