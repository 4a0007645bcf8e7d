/*
 * Pairs two ints; getFirst returns first boxed as an Integer, since every branch of its switch on
 * second returns that same value.
 */
package app.alarm2;

public final class IntHolder {

	public final int first;
	public final int second;

	public IntHolder(int first, int second) {
		this.second = second;
		this.first = first;
	}

	public final Integer getFirst() {
		switch (this.second) {
			case 0: return Integer.valueOf(this.first);
			case 1: return Integer.valueOf(this.first);
			default: return Integer.valueOf(this.first);
		}
	}
}
