/*
 * Declares no methods or constants, so implementers take on no obligations.
 */
package unnamed;

public interface h8 {

}
