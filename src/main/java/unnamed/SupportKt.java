/*
 * Uninstantiable class that exposes only what it inherits from SupportKtPart.
 */
package unnamed;

public final class SupportKt extends SupportKtPart {
    private SupportKt() {
    }
}
