/*
 * Lists three prediction modes and static helpers over configuration sets. groupAlts buckets
 * configurations by owner index and payload, collecting each bucket's index values into a BitSet.
 * getUniqueAlt checks whether all buckets share one lowest alternative, and allConfigsAreFinal
 * checks that every owner is a MethodOwnerNode.
 */
package app.core;

import java.util.BitSet;
import java.util.Collection;

/**
 * Prediction modes and helpers that inspect sets of configurations.
 */
public enum PredictionMode {
  SLL,

  LL,
  LL_EXACT_AMBIG_DETECTION;

  /**
   * For example, configs (owner 3, p, 1), (3, p, 2) and (4, q, 1) yield {1,2} and {1}. Every
   * returned set has at least one bit.
   */
  public static Collection<BitSet> groupAlts(final ParseState configs) {

    final ConfigAltMap map = new ConfigAltMap();

    for (Node2 config : configs) {
      BitSet alts = map.get(config);

      if (alts == null) {
        alts = new BitSet();
        map.put(config, alts);
      }

      alts.set(config.index);

    }

    return map.values();
  }

  /**
   * Collects the lowest bit of each group and returns it when all groups agree, otherwise 0.
   * {1,2},{1} gives 1; {1},{2} gives 0; an empty collection gives -1.
   */
  public static int getUniqueAlt(final Collection<BitSet> alternateAlts) {
    final BitSet all = new BitSet();

    for (BitSet alts : alternateAlts) {
      final int minAlt = alts.nextSetBit(0);
      all.set(minAlt);
      final int numAlts = all.cardinality();

      // More than one distinct minimum alternative: no unique alternative.
      if (numAlts > 1) {
        return 0;
      }

    }

    return all.nextSetBit(0);
  }

  /**
   * An empty configuration set counts as all final.
   */
  public static boolean allConfigsAreFinal(final ParseState configs) {
    for (Node2 config : configs) {
      if (!(config.owner instanceof MethodOwnerNode)) {
        return false;
      }
    }


    return true;
  }

  /**
   * Keys are matched by ConfigEquivalence, not by Node2's equals and hashCode.
   */
  public static class ConfigAltMap extends ChainedHashMap<Node2, BitSet> {
    public ConfigAltMap() {
      super(ConfigEquivalence.INSTANCE);
    }
  }

  public static final class ConfigEquivalence extends EqualityHasher {
    public static final ConfigEquivalence INSTANCE = new ConfigEquivalence();

    @Override
    public int hash(Object obj) {
      final Node2 config = (Node2) obj;
      // Hashes the same two values that equivalent compares, so equivalent configurations land in
      // the same bucket.
      return HashMixer.finish(HashMixer.mixObject(HashMixer.mixInt(7, config.owner.index),
          config.payload), 2);
    }

    @Override
    public boolean equivalent(Object a, Object b) {
      final Node2 k1 = (Node2) a;
      final Node2 k2 = (Node2) b;
      if (k1 == k2) {
        return true;
      }
      else if (k1 == null || k2 == null) {
        return false;
      }
      return k1.owner.index == k2.owner.index && k1.payload.equals(k2.payload);
    }
  }

}
