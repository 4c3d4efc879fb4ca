package unnamed;

@Metadata(
   mv = {1, 4, 0},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001:\u0001\u0002\u00a8\u0006\u0003"},
   d2 = {"Lpt0;", "Ljt0;", "a", "kotlin-stdlib"}
)
public interface EventCallbackSet extends EventCallbackBase {
   @Metadata(
      mv = {1, 4, 0},
      bv = {1, 0, 3},
      k = 1,
      d1 = {"\0\b\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002"},
      d2 = {"pt0$a", "Ljt0;", "kotlin-stdlib"}
   )
   public interface Callback extends EventCallbackBase {
   }
}
