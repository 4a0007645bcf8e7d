package app.random;

import java.io.Serializable;

public final class XorShiftRandom extends RandomBase implements Serializable {
    public int counter;
    public int s0;
    public int s1;
    public int s2;
    public int s3;
    public int s4;

    @Override
    public final int nextBits(int bitCount) {
        // Same mask as RandomSource: 0 bits gives 0, and 1..32 keeps the top bits.
        return (-bitCount) >> 31 & (nextInt() >>> (32 - bitCount));
    }

    // xorshift step over five words plus a counter that grows by 362437 per call
    @Override
    public final int nextInt() {
        // The five words shift down one place per call, and the new s4 mixes the old s4 with the
        // old s0.
        int t4 = this.s0 ^ (this.s0 >>> 2);
        this.s0 = this.s1;
        this.s1 = this.s2;
        this.s2 = this.s3;
        int v = this.s4;
        this.s3 = v;
        this.s4 = (v ^ (v << 4)) ^ (t4 ^ (t4 << 1));
        // The counter wraps on int overflow, which is allowed; it is added only to the output, not
        // fed back into the words.
        int i = this.counter + 362437;
        this.counter = i;
        return this.s4 + i;
    }

    // s4 = ~seed1 keeps the five words from all being 0, whatever the seeds.
    public XorShiftRandom(int seed1, int seed2) {
        super(0);
        this.s0 = seed1;
        this.s1 = seed2;
        this.s4 = ~seed1;
        this.counter = (seed1 << 10) ^ (seed2 >>> 4);
    }
}
