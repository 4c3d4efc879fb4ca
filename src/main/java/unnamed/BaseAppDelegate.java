/*
 * Marker interface that adds no members to DelegateBase.
 */
package unnamed;


public interface BaseAppDelegate extends DelegateBase {
}
