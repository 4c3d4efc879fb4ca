/*
 * Creates a new DefaultScanner, exposed as Scanner, on each call.
 */
package unnamed;

public class ScannerFactory {
    public static Scanner newScanner(){
        return new DefaultScanner();
    }
}
