/*
 * One class serving three unrelated roles chosen by variant. Variant 1 is a bit list stored 64
 * bits per node, with positions 64 and up delegated to a chained child node. It supports set,
 * clear, read and rank, plus insert and remove that shift later bits across nodes. The default
 * variant holds a TreeMap of dialogs keyed by Long, shows them one at a time and records the shown
 * key in bits. Variant 2 reads header lines from an okio BufferedSource into OkHttp Headers, using
 * bits as the remaining byte budget.
 */
package app.dialog;

import kotlin.text.StringsKt;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Headers;
import okio.BufferedSource;

public final class PackedBitSet
{
  public final int variant;
  /**
   * The next 64-bit node for variant 1 (null until needed), the dialog queue for the default
   * variant, or the source for variant 2.
   */
  public Object child;
  /**
   * Bit word for variant 1, where position n is bit n of this node; the key of the shown dialog
   * for the default variant; the byte budget for variant 2.
   */
  public long bits;

  public PackedBitSet(int variant)
  {
    this.variant = variant;
    // Only variant 1 starts as a bit node; any other value passed here gets an empty dialog queue.
    switch (variant)
    {
    case 1:
      bits = 0L;
      return;
    default:
      child = new TreeMap<>();
      return;
    }
  }

  public PackedBitSet(BufferedSource source)
  {
    this.variant = 2;
    Intrinsics.checkNotNullParameter(source, "source");
    this.child = source;
    // remaining byte budget for header lines
    bits = 262144L;
  }

  // shows the queued dialog with the lowest key once nothing is showing
  public void evictOldest()
  {
    // Nothing is shown while bits is nonzero. Because the key is written to bits after showing,
    // later calls wait until bits is 0 again.
    if (bits == 0L)
    {
      TreeMap queue = (TreeMap) this.child;
      if (!queue.isEmpty())
      {
        Long key = (Long) queue.firstKey();
        DialogControl dialog = (DialogControl) queue.get(key);
        if (dialog != null)
        {
          dialog.show();
          queue.remove(key);
          Intrinsics.checkNotNull(key);
          bits = key;
        }
      }
    }
  }

  public void clearBit(int n)
  {
    // Positions 64 and above go to the child with 64 subtracted; with no child the bit is already
    // clear, so no node is created.
    if (n >= 64)
    {
      PackedBitSet child = (PackedBitSet) this.child;
      if (child != null)
      {
        child.clearBit(n - 64);
      }
      return;
    }
    bits &= ~(1L << n);
  }

  public int bitCountBelow(int n)
  {
    PackedBitSet child = (PackedBitSet) this.child;
    // Counts the set bits at positions below n across this node and its chain.
    if (child == null)
    {
      // The n >= 64 guard is needed because Java shifts by n mod 64, so 1L << 64 is 1 and the mask
      // would be 0 instead of all ones.
      if (n >= 64)
      {
        return Long.bitCount(bits);
      }
      // Example: bits 0b1011 and n 3 give mask 0b111, leaving 0b011, so the count is 2.
      return Long.bitCount(bits & ((1L << n) - 1));
    }
    if (n < 64)
    {
      return Long.bitCount(bits & ((1L << n) - 1));
    }
    // For n >= 64 every bit of this node lies below n, so the child's count for n - 64 is added to
    // this word's full count.
    int below = child.bitCountBelow(n - 64);
    return below + Long.bitCount(bits);
  }

  public void ensureChild()
  {
    // Creates an empty variant-1 node; callers use it before descending so positions past the
    // current chain exist.
    if ((PackedBitSet) child == null)
    {
      child = new PackedBitSet(1);
    }
  }

  public boolean getBit(int n)
  {
    if (n >= 64)
    {
      // Reading past the chain still creates a child node, which then reports false.
      ensureChild();
      return ((PackedBitSet) child).getBit(n - 64);
    }
    if ((bits & (1L << n)) != 0)
    {
      return true;
    }
    return false;
  }

  public void insertBit(int n, boolean value)
  {
    if (n >= 64)
    {
      ensureChild();
      ((PackedBitSet) child).insertBit(n - 64, value);
      return;
    }
    long bits = this.bits;
    boolean lastBit;
    // Bit 63 is about to fall off the top of this word, so it is saved and carried into the
    // child's position 0.
    if ((bits & 0x8000000000000000L) != 0)
    {
      lastBit = true;
    }
    else
    {
      lastBit = false;
    }
    long mask = (1L << n) - 1;
    // Bits below n stay put and bits at n and above move up one, e.g. bits 0b101 with n 1 become
    // 0b1001, then 0b1011 once a true value sets bit 1.
    this.bits = ((bits & ~mask) << 1) | (bits & mask);
    if (value)
    {
      setBit(n);
    }
    else
    {
      clearBit(n);
    }
    // The carry goes to the child whenever one exists, even when it is false, so the child's bits
    // also shift up and stay aligned with this word.
    if (lastBit || (PackedBitSet) child != null)
    {
      ensureChild();
      ((PackedBitSet) child).insertBit(0, lastBit);
    }
  }

  public Headers readHeaders() throws java.io.IOException
  {
    Headers.Builder builder = new Headers.Builder();
    while (true)
    {
      // okio's readUtf8LineStrict throws if no line end appears within the remaining budget, which
      // caps the total header size.
      String line = ((BufferedSource) child).readUtf8LineStrict(bits);
      // The budget drops by each line's character count, so the limit applies across every line
      // read, in this call and later ones.
      bits -= (long) line.length();
      if (line.length() == 0)
      {
        return builder.build();
      }
      // The search starts at index 1 so a colon in the first character is not taken as the
      // separator; for "a:b" the name is "a" and the value is "b".
      int colon = StringsKt.indexOf(line, ':', 1, false);
      if (colon != -1)
      {
        String name = line.substring(0, colon);
        Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        colon++;
        String value = line.substring(colon);
        Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String).substring(startIndex)");
        builder.addLenient$okhttp(name, value);
        continue;
      }
      // Only reached when no colon follows index 0: ":x" gives an empty name and the value "x",
      // while ":x:y" was split above into the name ":x" and the value "y".
      if (line.charAt(0) == ':')
      {
        String value = line.substring(1);
        Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String).substring(startIndex)");
        builder.addLenient$okhttp("", value);
        continue;
      }
      // A line with no colon is kept whole as a value with an empty name.
      builder.addLenient$okhttp("", line);
    }
  }

  public boolean removeBit(int n)
  {
    if (n >= 64)
    {
      ensureChild();
      return ((PackedBitSet) child).removeBit(n - 64);
    }
    // Returns the previous value at n and closes the gap by moving higher bits down one, pulling
    // the child's bit 0 into bit 63.
    long mask = (1L << n);
    long bits = this.bits;
    boolean lastBit;
    if ((bits & mask) != 0)
    {
      lastBit = true;
    }
    else
    {
      lastBit = false;
    }
    long pruneMask = ~mask & bits;
    this.bits = pruneMask;
    long shiftMask = mask - 1;
    // Example: bits 0b1011 and n 1 become 0b1001 after clearing; the low bit 0b1 is kept and
    // 0b1000 shifts down to 0b100, giving 0b101. Rotating puts a zero into bit 63, because bit n
    // was just cleared.
    this.bits = (pruneMask & shiftMask) | Long.rotateRight(~shiftMask & pruneMask, 1);
    PackedBitSet childBits = (PackedBitSet) this.child;
    if (childBits != null)
    {
      // The child's first bit moves into this word's top slot, and removing it from the child
      // shifts the rest of the chain down.
      if (childBits.getBit(0))
      {
        setBit(63);
      }
      ((PackedBitSet) this.child).removeBit(0);
    }
    return lastBit;
  }

  public void clearAll()
  {
    // Zeroes every node in the chain but keeps the nodes.
    bits = 0L;
    PackedBitSet packedBitSet = (PackedBitSet) child;
    if (packedBitSet != null)
    {
      packedBitSet.clearAll();
    }
  }

  public void setBit(int n)
  {
    if (n >= 64)
    {
      ensureChild();
      ((PackedBitSet) child).setBit(n - 64);
      return;
    }
    bits |= (1L << n);
  }

  @Override
  public String toString()
  {
    switch (variant)
    {
    case 1:
      if ((PackedBitSet) child == null)
      {
        return Long.toBinaryString(bits);
      }
      // Higher nodes print first, separated by "xx"; Long.toBinaryString drops leading zeros, so
      // the width of each part varies.
      return (((PackedBitSet) child).toString() + "xx" + Long.toBinaryString(bits));
    default:
      return super.toString();
    }
  }
}
