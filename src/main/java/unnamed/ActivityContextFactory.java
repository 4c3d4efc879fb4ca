/*
 * Supplies an Android Context to Dagger by forwarding to NewsFeedModule.provideActivity; get and
 * the static provideActivity share one path, which throws a NullPointerException if the module
 * returns null.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityContextFactory implements Factory<Context> {
  private final NewsFeedModule module;

  public ActivityContextFactory(NewsFeedModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideActivity(module);
  }

  /**
   * Each call builds a new factory around the same module.
   */
  public static ActivityContextFactory create(NewsFeedModule module) {
    return new ActivityContextFactory(module);
  }

  public static Context provideActivity(NewsFeedModule module) {
    return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
