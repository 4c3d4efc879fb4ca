/*
 * Declares one static method with an empty body; calling it has no effect.
 */
package unnamed;

public final class SerializableKt {
    public static void Serializable$annotations() {
    }
}
