/*
 * Specializes CaBase to elements that are CaItem wrappers of T.
 */
package unnamed;


public final class CaListBase<T> extends CaBase<CaItem<T>> {
}
