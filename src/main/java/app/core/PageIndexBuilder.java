package app.core;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class PageIndexBuilder extends Owner {
  public static final Comparator<KeyedPage> PAGE_ORDER = new Comparator<KeyedPage>() {
    @Override
    public int compare(KeyedPage a, KeyedPage b) {
      // Integer.compare avoids the overflow that subtracting far-apart keys could hit.
      return Integer.compare(a.key, b.key);
    }
  };

  public Charset charset;
  public PageFormat format;
  public TaskFactory2 trackInfo;
  // Minimum and maximum keys in the keyed table
  public int minKey = Integer.MAX_VALUE;
  /**
   * These start values let the first keyed page set both bounds.
   */
  public int maxKey = -1;
  // Keyed pages grouped by key, indexed by key minus minKey
  // { Key1:  [ {Page, Readers}, {Page, Readers} ],
  //   Key2:  [ {Page, Readers} ] }
  public PageRef[][] pageTable;
  // Unkeyed pages, sorted by position
  // [ {Position1, Page, Readers},
  //   {Position2, Page, Readers} ]
  public KeyedPage[] pages = new KeyedPage[0];
  public boolean built = false;
  public static class PageRef {
    public ParseValue page;
    public ValueCallback2[] readers;

    public PageRef(ParseValue page, ValueCallback2[] readers) {
      this.page = page;
      this.readers = readers;
    }
  }
  public static class KeyedPage extends PageRef {
    public int key;

    public KeyedPage(ParseValue page, ValueCallback2[] readers, int key) {
      super(page, readers);
      this.key = key;
    }
  }
  public static class Builder {
    public PageIndexBuilder table = new PageIndexBuilder();
    public Map<Integer, ArrayList<PageRef>> bucketMap = new HashMap<Integer, ArrayList<PageRef>>();
    // Unkeyed pages, sorted by position on build
    public ArrayList<KeyedPage> pageList = new ArrayList<KeyedPage>();

    public Builder() { }
    /**
     * Adds a page with its readers, either under its key or in sequential
     * order by position.
     */
    public Builder addPage(ParseValue page, ValueCallback2 ... readers) {
      if (page.keyed) {
        int key = page.key;
        // Update minimum and maximum keys
        if (key > table.maxKey) {
          table.maxKey = key;
        }
        if (key < table.minKey) {
          table.minKey = key;
        }
        // Pages sharing a key collect in one bucket in the order they were added.
        ArrayList<PageRef> bucket = bucketMap.get(key);
        if (bucket == null) {
          bucket = new ArrayList<PageRef>();
          bucketMap.put(key, bucket);
        }
        bucket.add(new PageRef(page, readers));
      } else {
        // page.keyed is false here, so the sort key is always the position.
        int pos = page.keyed ? page.key : page.position;
        pageList.add(new KeyedPage(page, readers, pos));
      }
      return this;
    }

    /**
     * Builds the table to allow lookup by key.
     */
    public PageIndexBuilder build() {
      if (!pageList.isEmpty()) {
        // The sort is stable, so equal positions keep their added order. pages stays an empty
        // array when no page is unkeyed.
        Collections.sort(pageList, PAGE_ORDER);
        table.pages = new KeyedPage[pageList.size()];
        table.pages = pageList.toArray(table.pages);
      }
      // pageTable stays null when no page is keyed.
      if (!bucketMap.isEmpty()) {
        // One slot per key from minKey to maxKey inclusive
        table.pageTable = new PageRef[(table.maxKey - table.minKey) + 1][];
        for (Map.Entry<Integer, ArrayList<PageRef>> bucket : bucketMap.entrySet()) {
          int key = bucket.getKey();
          PageRef[] possibilities = new PageRef[bucket.getValue().size()];
          possibilities = bucket.getValue().toArray(possibilities);
          // Keys never added leave null slots: keys 3 and 7 give five slots, with slots 1 to 3
          // null.
          table.pageTable[key - table.minKey] = possibilities;
        }
      }
      return table;
    }
  }
}
