/*
 * Dagger factory that builds a CateTabHolder from an injected string provider.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringInjectFactory implements Factory<CateTabHolder> {
    private final Provider<String> stringProvider;

    public StringInjectFactory(Provider<String> stringProvider) {
        this.stringProvider = stringProvider;
    }

    public static StringInjectFactory create(Provider<String> stringProvider) {
        return new StringInjectFactory(stringProvider);
    }

    public static CateTabHolder newInstance(String tab) {
        return new CateTabHolder(tab);
    }

    @Override
    public CateTabHolder get() {
        // Each call reads the provider again and builds a new holder, so holders are never shared.
        return newInstance(this.stringProvider.get());
    }
}
