/*
 * A generic single-method interface whose peek() returns a value of type T.
 */
package unnamed;


public interface Peekable<T> {
    T peek();
}
