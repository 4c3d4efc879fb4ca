/*
 * Declares a single no-argument callback, onUpFetch, for implementers to handle.
 */
package unnamed;

public interface UpFetchListener {
    void onUpFetch();
}
