/*
 * Supplies AppStatus to Dagger by forwarding to AppModule.provideAppStatus; a null result makes
 * Preconditions throw a NullPointerException instead of reaching the caller.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppStatusFactory implements Factory<AppStatus> {
  private final AppModule module;

  public AppStatusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppStatus get() {
    return provideAppStatus(module);
  }

  /**
   * Each call builds a new factory around the given module.
   */
  public static AppStatusFactory create(AppModule module) {
    return new AppStatusFactory(module);
  }

  public static AppStatus provideAppStatus(AppModule module) {
    return Preconditions.checkNotNull(module.provideAppStatus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
