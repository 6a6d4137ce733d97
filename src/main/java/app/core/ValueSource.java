/*
 * A named, sized value that visitors can transform and that can be re-offset.
 */
package app.core;

public interface ValueSource {
   String name();

   int size();

   <T> T transform(Visitor<? extends T> visitor);

   ValueSource withOffset(int offset);
}
