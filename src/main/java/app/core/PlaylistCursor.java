/*
 * Moves over a timeline's items by a given number of steps from the current position, loading
 * items on demand through ensureAvailable. Backward steps skip items outside group 0 unless their
 * type is -1. Forward steps use findNextIndex with group 0.
 */
package app.core;

public class PlaylistCursor extends CursorBase {
  public PlaylistCursor(TimelineOwner owner) {
    super(owner);
  }

  public TimelineItem getPrevious(int times) {
    TimelineItem playlistItem = null;
    int cursorPosition = this.position;
    // Zero steps returns null without moving, and so does a request for more steps than there are
    // positions before the cursor. For example, position 2 with times 3 gives 2 - 3 < 0.
    if (cursorPosition - times < 0 || times == 0) {
      return playlistItem;
    }

    for (int i = 1; i <= times && cursorPosition > 0; i++) {
      cursorPosition--;
      this.ensureAvailable(cursorPosition);
      if (cursorPosition < this.size()) {
        // Step back until the end marker or an item in group 0.
        while (cursorPosition >= 0) {
          TimelineItem mediaItem = this.items.get(cursorPosition);
          if (mediaItem.getType() != -1 && mediaItem.getGroup() != 0) {
            cursorPosition--;
          } else {
            break;
          }
        }
      } else {
        // When the index is past the loaded items, it clamps to the last item instead of scanning.
        cursorPosition = this.size() - 1;
      }
    }
    if (cursorPosition >= 0) {
      playlistItem = this.items.get(cursorPosition);
    }
    return playlistItem;
  }

  @Override
  public TimelineItem getItem(int offset) {
    this.ensureInitialized();
    if (offset == 0) {
      return null;
    }
    if (offset < 0) {
      return getPrevious(-offset);
    }
    int previousIndex = this.position;
    int i = 1;
    // Offset 1 returns the item at the current position. Offset 3 advances twice through
    // findNextIndex. A step whose next index cannot be made available leaves the index where it
    // is.
    while (i < offset) {
      int nextPosition = previousIndex + 1;
      boolean available = this.ensureAvailable(nextPosition);
      if (available) {
        previousIndex = this.findNextIndex(nextPosition, 0);
      }
      i++;
    }
    return this.items.get(previousIndex);
  }

  @Override
  public int nextIndex(int currentIndex) {
    return this.findNextIndex(currentIndex, 0);
  }
}
