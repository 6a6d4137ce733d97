/*
 * A Clock3 backed by System.currentTimeMillis, giving wall-clock milliseconds.
 */
package app.core;

public class SystemClock2 implements Clock3 {
	@Override
	public long currentTimeMillis() {
		return System.currentTimeMillis();
	}
}
