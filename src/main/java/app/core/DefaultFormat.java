/*
 * A BaseFormat whose getCode always returns the fixed code 5.
 */
package app.core;

public final class DefaultFormat extends BaseFormat {
	@Override
	public int getCode() {
		return 5;
	}
}
