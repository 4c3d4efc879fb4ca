/*
 * Dagger Factory that builds a StringDependency from a Provider<String>; get delegates
 * construction to the static newInstance, which can also be called directly.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringProvidedFactory implements Factory<StringDependency> {
    private final Provider<String> provider;

    public StringProvidedFactory(Provider<String> provider) {
        this.provider = provider;
    }

    public static StringProvidedFactory create(Provider<String> provider) {
        return new StringProvidedFactory(provider);
    }

    public static StringDependency newInstance(String value) {
        return new StringDependency(value);
    }

    @Override
    public StringDependency get() {
        // Nothing is cached: each get asks the provider again and returns a new StringDependency.
        return newInstance(provider.get());
    }
}
