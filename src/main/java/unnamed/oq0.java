package unnamed;

/**
 * A function of no arguments that returns R.
 */
public interface oq0<R> extends gh0<R> {
    R invoke();
}
