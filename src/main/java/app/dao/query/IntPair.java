/*
 * Immutable pair of ints: first holds argument a, second holds argument b.
 */
package app.dao.query;

public final class IntPair {
    public final int second;
    public final int first;

    public IntPair(int a, int b) {
        this.second = b;
        this.first = a;
    }
}
