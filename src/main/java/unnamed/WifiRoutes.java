package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WifiRoutes {
   @NonNull2
   public static final String PATH_SPEED_MEASURE_MAIN = "/wifi/speedmeasure/main";
   @NonNull2
   public static final WifiRoutes.RouteCompanion Companion = new WifiRoutes.RouteCompanion(null);

   public static final class RouteCompanion {
      private RouteCompanion() {
      }

      public RouteCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
