package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppStatusFactory implements Factory<AppStatus> {
  private final AppModule component;

  public AppStatusFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public AppStatus get() {
    return provideAppStatus(component);
  }

  public static AppStatusFactory create(AppModule component) {
    return new AppStatusFactory(component);
  }

  /**
   * A null from AppModule.provideAppStatus fails here with NullPointerException instead of being
   * injected.
   */
  public static AppStatus provideAppStatus(AppModule component) {
    return Preconditions.checkNotNull(component.provideAppStatus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
