/*
 * Fills the fragment's vmFactory and analyse fields from two providers. injectMembers asks each
 * provider for a value at call time, first the view-model factory, then the analyser. It hands
 * them to the static inject methods, which write the fields directly and can also be called on
 * their own. create does the same as the constructor.
 */
package unnamed;

import com.tz.gg.zz.nfs.NewsFeedFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewsFeedFragmentMembersInjector implements MembersInjector<NewsFeedFragment> {
  private final Provider<NewsFeedFragment.NewsViewModelFactory> vmFactoryProvider;

  private final Provider<NewsFeedComponent.NewsAnalyser> analyseProvider;

  public NewsFeedFragmentMembersInjector(
      Provider<NewsFeedFragment.NewsViewModelFactory> vmFactoryProvider,
      Provider<NewsFeedComponent.NewsAnalyser> analyseProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.analyseProvider = analyseProvider;
  }

  public static MembersInjector<NewsFeedFragment> create(
      Provider<NewsFeedFragment.NewsViewModelFactory> vmFactoryProvider,
      Provider<NewsFeedComponent.NewsAnalyser> analyseProvider) {
    return new NewsFeedFragmentMembersInjector(vmFactoryProvider, analyseProvider);
  }

  @Override
  public void injectMembers(NewsFeedFragment instance) {
    // Providers are queried on each injection, so a provider that makes new objects gives each
    // fragment its own.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAnalyse(instance, analyseProvider.get());
  }

  @InjectedFieldSignature("com.tz.gg.zz.nfs.NewsFeedFragment.vmFactory")
  public static void injectVmFactory(NewsFeedFragment instance,
      NewsFeedFragment.NewsViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("com.tz.gg.zz.nfs.NewsFeedFragment.analyse")
  public static void injectAnalyse(NewsFeedFragment instance,
      NewsFeedComponent.NewsAnalyser analyse) {
    instance.analyse = analyse;
  }
}
