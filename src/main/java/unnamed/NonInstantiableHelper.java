/*
 * Has only a private constructor, so outside code cannot create instances.
 */
package unnamed;

public final class NonInstantiableHelper extends NonInstantiableHelperBase {
    private NonInstantiableHelper() {
    }
}
