/*
 * Dagger factory that asks the module for a fresh String on every get call, and turns a null
 * result into a NullPointerException carrying the message below instead of returning it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaiduIdFactory implements Factory<String> {
  private final LockScreenFeedModule module;

  public BaiduIdFactory(LockScreenFeedModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaiduId(module);
  }

  public static BaiduIdFactory create(LockScreenFeedModule module) {
    return new BaiduIdFactory(module);
  }

  public static String provideBaiduId(LockScreenFeedModule instance) {
    return Preconditions.checkNotNull(instance.provideBaiduId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
