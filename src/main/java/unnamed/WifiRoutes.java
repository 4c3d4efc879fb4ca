package unnamed;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0005\u0018\0 \u00042\u00020\u0001:\u0001\u0005B\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0006", d2 = {"Lfx;", "", "<init>", "()V", "Companion", "a", "wifi_release"}, k = 1, mv = {1, 4, 1})
public final class WifiRoutes {
   @NonNull2
   public static final String PATH_SPEED_MEASURE_MAIN = "/wifi/speedmeasure/main";
   @NonNull2
   public static final WifiRoutes.RouteCompanion Companion = new WifiRoutes.RouteCompanion(null);

   @Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\u0003\u001a\u00020\u00028\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007",
      d2 = {"fx$a", "", "", "PATH_SPEED_MEASURE_MAIN", "Ljava/lang/String;", "<init>", "()V", "wifi_release"}, k = 1, mv = {1, 4, 1}
   )
   public static final class RouteCompanion {
      private RouteCompanion() {
      }

      public RouteCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
