package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Append-only list that stores its items in fixed-size chunks, each chunk linking to the next
 * through its last slot.
 *
 * @param <T> the item type
 */
public class ChunkedList<T> {

    private final Object[] head;

    /** The number of items per chunk; each chunk array has one extra slot for the next-chunk link. */
    private final int chunkSize;

    private Object[] tail;

    private int size;

    public ChunkedList(int chunkSize) {
        this.chunkSize = chunkSize;
        this.head = new Object[chunkSize + 1];
        this.tail = head;
    }

    public void add(T value) {
        int chunkSize = this.chunkSize;
        int size = this.size;
        if (size == chunkSize) {
            Object[] next = new Object[chunkSize + 1];
            tail[chunkSize] = next;
            tail = next;
            size = 0;
        }
        tail[size] = value;
        this.size = size + 1;
    }

    /**
     * Iteration stops when the predicate returns true; within a chunk, it moves on to the next
     * chunk when an empty slot is reached.
     *
     * @param consumer the predicate receiving each item
     */
    @SuppressWarnings("unchecked")
    public void forEachWhile(TestPredicate<? super T> consumer) {
        Object[] head = this.head;
        int chunkSize = this.chunkSize;
        for (Object[] chunk = head; chunk != null; chunk = (Object[]) chunk[chunkSize]) {
            for (int i = 0; i < chunkSize; i++) {
                Object o = chunk[i];
                if (o == null) {
                    break;
                }
                if (consumer.test((T)o)) {
                    return;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void forEach(ItemConsumer<? super T> consumer) {
        Object[] head = this.head;
        int chunkSize = this.chunkSize;
        for (Object[] chunk = head; chunk != null; chunk = (Object[]) chunk[chunkSize]) {
            for (int i = 0; i < chunkSize; i++) {
                Object o = chunk[i];
                if (o == null) {
                    break;
                }
                consumer.accept((T)o);
            }
        }
    }

    public interface TestPredicate<T> extends Predicate<T> {
        @Override
        boolean test(T t);
    }
}
