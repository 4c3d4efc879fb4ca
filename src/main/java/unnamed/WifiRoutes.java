/*
 * Holds the route path for the speed-measure main screen as a constant, plus a companion instance
 * with no state or methods.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WifiRoutes {
   @NonNull
   public static final String PATH_SPEED_MEASURE_MAIN = "/wifi/speedmeasure/main";
   @NonNull
   public static final WifiRoutes.RouteCompanion Companion = new WifiRoutes.RouteCompanion(null);

   public static final class RouteCompanion {
      private RouteCompanion() {
      }

      public RouteCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
