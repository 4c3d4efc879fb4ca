/*
 * Walks an unsigned long progression from first to last by a fixed step, handing out each value
 * once. hasNext is decided in the constructor and turned off once the value equal to last has been
 * returned.
 */
package unnamed;

import java.util.NoSuchElementException;

@ExperimentalUnsignedTypes
@SinceKotlin(
   version = "1.3"
)
public final class ULongProgressionIterator extends ULongIterator {
   private final long finalElement;
   private boolean hasNext;
   private final long step;
   private long next;

   @Override
   public boolean hasNext() {
      return this.hasNext;
   }

   @Override
   public long nextULong_s_VKNKU() {
      // For example, first 1, last 5, step 2 yields 1, 3, 5; returning 5 clears hasNext, and a
      // further call throws.
      long value = this.next;
      if (value == this.finalElement) {
         if (!this.hasNext) {
            throw new NoSuchElementException();
         }

         this.hasNext = false;
      } else {
         this.next = ULong.constructor_impl(this.step + value);
      }

      return value;
   }

   private ULongProgressionIterator(long first, long last, long step) {
      this.finalElement = last;
      // a positive step counts upward, otherwise downward
      this.hasNext = step > 0L ? UnsignedKt.ulongCompare(first, last) <= 0 : UnsignedKt.ulongCompare(first, last) >= 0;
      this.step = ULong.constructor_impl(step);
      this.next = this.hasNext ? first : last;
   }

   public ULongProgressionIterator(long first, long last, long step, DefaultConstructorMarker marker) {
      this(first, last, step);
   }
}
