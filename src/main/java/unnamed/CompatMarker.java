/*
 * An empty final class with a public no-argument constructor and no state or behavior.
 */
package unnamed;

public final class CompatMarker {
   public CompatMarker() {
   }
}
