package app.core;

import java.util.ArrayList;
import java.util.Collections;

public final class PercentileTracker
{
	private static final int SORT_BY_WEIGHT = 0;
	private static final int SORT_BY_RANK = 1;
	private static final int SORT_NONE = -1;

	private static final int POOL_SIZE = 5;
	private static final int MAX_WEIGHT = 2000;

	/**
	 * A cache of all the samples we are using. Old samples
	 * are put here for later reuse to reduce garbage.
	 */
	public final Sample[] samplePool = new Sample[POOL_SIZE];

	/**
	 * Number of samples in sample pool, and current index of first
	 * available empty sample.
	 */
	public int poolSize;
	/**
	 * List of currently accumulated samples.
	 */
	public final ArrayList<Sample> samples;

	/**
	 * The order the next added sample will receive. This just goes up one at a time for each
	 * new sample added, to track what order added.
	 */
	public int nextSequence;

	/**
	 * The total weight of all samples.
	 */
	public int totalWeight;
	/**
	 * The way the samples list is currently sorted. It
	 * goes by the list of possible ways defined by SORT_BY_*
	 */
	public int sortMode;

	/**
	 * Create a new PercentileTracker
	 */
	public PercentileTracker(final int totalWeight)
	{
		this.samples = new ArrayList<Sample>();
		this.sortMode = SORT_NONE;
	}

	public void addSample(int weight, float value)
	{
		// Sorting into rank order first means the trim below always takes from the head of the
		// list.
		if (this.sortMode != SORT_BY_RANK)
		{
			Collections.sort(this.samples, ComparatorByRank.INSTANCE);
			this.sortMode = SORT_BY_RANK;
		}
		Sample sample;
		if (this.poolSize > 0)
		{
			this.poolSize -= 1;
			sample = this.samplePool[this.poolSize];
		}
		else
		{
			sample = new Sample(null);
		}

		sample.sequence = this.nextSequence++;
		sample.weight = weight;
		sample.value = value;


		this.samples.add(sample);
		this.totalWeight += weight;
		// Caps the total at 2000 by dropping or shrinking samples from the head. From 1950, adding
		// 100 gives an overage of 50. A head of weight 30 is dropped, leaving 2020 and an overage
		// of 20. The next head of weight 40 shrinks to 20, leaving 2000.
		while (this.totalWeight > MAX_WEIGHT)
		{
			final int overage = this.totalWeight - MAX_WEIGHT;
			final Sample first = this.samples.get(0);
			if (first.weight <= overage)
			{
				this.totalWeight -= first.weight;
				this.samples.remove(0);
				// At most five dropped samples are kept for reuse; any more are left for the
				// garbage collector.
				if (this.poolSize < POOL_SIZE)
				{
					this.samplePool[this.poolSize++] = first;
				}
			}
			else
			{
				first.weight -= overage;
				this.totalWeight -= overage;
			}
		}
	}

	public float getPercentile(float nickels)
	{
		if (this.sortMode != SORT_BY_WEIGHT)
		{
			Collections.sort(this.samples, FloatComparator.INSTANCE);
			this.sortMode = SORT_BY_WEIGHT;
		}

		// always the median; the argument is not used
		final float totalAndNickleTime = this.totalWeight * 0.5F;
		int subTotal = 0;

		// Returns the value of the first sample whose running weight reaches half the total. With
		// weights 3, 1 and 2 (total 6), the first sample reaches 3 and is returned.
		for (int i = 0; i < this.samples.size(); ++i)
		{
			final Sample sample = this.samples.get(i);
			subTotal += sample.weight;
			if (subTotal >= totalAndNickleTime)
			{
				return sample.value;
			}
		}

		// If we get here, the percentile wasn't above our total
		// weight. If this is because we're missing samples, return
		// the best we have. Otherwise if we have 0 samples, return NaN
		return samples.isEmpty()
			? Float.NaN
			: samples.get(samples.size() - 1).value
		;
	}
}
