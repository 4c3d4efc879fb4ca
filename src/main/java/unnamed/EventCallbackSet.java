/*
 * An interface that adds no members to EventCallbackBase, with a nested Callback interface that
 * adds none either.
 */
package unnamed;

public interface EventCallbackSet extends EventCallbackBase {
   public interface Callback extends EventCallbackBase {
   }
}
