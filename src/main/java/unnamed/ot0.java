package unnamed;

/**
 * Declares no members of its own and only extends mt0.
 */
public interface ot0 extends mt0 {
}
