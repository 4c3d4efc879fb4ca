/*
 * Generic interface through which a view receives its presenter of type T.
 */
package unnamed;

public interface PresenterView<T> {
   void setPresenter(T presenter);
}
