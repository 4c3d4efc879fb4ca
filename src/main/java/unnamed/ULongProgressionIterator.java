package unnamed;

import java.util.NoSuchElementException;

@Metadata(
   mv = {1, 4, 0},
   bv = {1, 0, 3},
   k = 1,
   d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0010\t\n\u0002\b\u0003\b\u0003\u0018\u00002\u00020\u0001B\"\u0012\u0006\u0010\u0012\u001a\u00020\u0005\u0012\u0006\u0010\u0013\u001a\u00020\u0005\u0012\u0006\u0010\u000f\u001a\u00020\u0014\u00f8\u0001\0\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0010\u0010\u0003\u001a\u00020\u0002H\u0096\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0015\u0010\b\u001a\u00020\u0005H\u0016\u00f8\u0001\0\u00f8\u0001\u0001\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u001c\u0010\u000b\u001a\u00020\u00058\u0002@\u0002X\u0082\u000e\u00f8\u0001\0\u00f8\u0001\u0001\u00a2\u0006\u0006\n\u0004\b\t\u0010\nR\u001c\u0010\r\u001a\u00020\u00058\u0002@\u0002X\u0082\u0004\u00f8\u0001\0\u00f8\u0001\u0001\u00a2\u0006\u0006\n\u0004\b\f\u0010\nR\u001c\u0010\u000f\u001a\u00020\u00058\u0002@\u0002X\u0082\u0004\u00f8\u0001\0\u00f8\u0001\u0001\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\nR\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\u0011\u0082\u0002\b\n\u0002\b\u0019\n\u0002\b!\u00a8\u0006\u0017",
   d2 = {"Lhv0;", "Lem0;", "", "hasNext", "()Z", "Lyi0;", "nextULong-s-VKNKU", "()J", "nextULong", "d", "J", "next", "a", "finalElement", "c", "step", "b", "Z", "first", "last", "", "<init>", "(JJJLgs0;)V", "kotlin-stdlib"}
)
@eh0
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

   public ULongProgressionIterator(long first, long last, long step, DefaultConstructorMarker $constructor_marker) {
      this(first, last, step);
   }
}
