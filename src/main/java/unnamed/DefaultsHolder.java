/*
 * Holds one shared DefaultOptions instance, built with a zero byte argument.
 */
package unnamed;

public final class DefaultsHolder {

    public static final DefaultOptions defaultOptions = new DefaultOptions((byte) 0);
}
