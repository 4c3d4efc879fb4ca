/*
 * Contract for an ad slot: set a listener, read the slot id, check expiry and enabled state, and
 * reset.
 */
package unnamed;

public interface AdController {

    void setListener(AdListener callback);

    String getSlotId();

    boolean isExpired();

    void reset();

    boolean isEnabled();
}
