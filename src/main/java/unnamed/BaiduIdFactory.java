package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaiduIdFactory implements Factory<String> {
  private final NewsFeedModule2 module;

  public BaiduIdFactory(NewsFeedModule2 module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaiduId(module);
  }

  public static BaiduIdFactory create(NewsFeedModule2 module) {
    return new BaiduIdFactory(module);
  }

  /**
   * Throws NullPointerException instead of returning null when the module yields null, since this
   * provided value is not marked nullable.
   */
  public static String provideBaiduId(NewsFeedModule2 instance) {
    return Preconditions.checkNotNull(instance.provideBaiduId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
