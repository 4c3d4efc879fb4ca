/*
 * Single-method callback interface with no arguments; implementers decide what onLoadMore does.
 */
package unnamed;

public interface LoadMoreListener {
    void onLoadMore();
}
