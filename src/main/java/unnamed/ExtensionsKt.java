/*
 * Uninstantiable class that exposes only what it inherits from ExtensionsKtPart.
 */
package unnamed;

public final class ExtensionsKt extends ExtensionsKtPart {
    private ExtensionsKt() {
    }
}
