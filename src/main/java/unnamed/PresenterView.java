package unnamed;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u0000*\u0004\b\u0000\u0010\u00012\u00020\u0002J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00028\u0000H&\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"},
   d2 = {"Lvb;", "T", "", "presenter", "Lij0;", "setPresenter", "(Ljava/lang/Object;)V", "Base_release"},
   k = 1,
   mv = {1, 4, 1}
)
public interface PresenterView<T> {
   void setPresenter(T presenter);
}
