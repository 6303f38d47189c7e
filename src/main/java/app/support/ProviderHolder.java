package app.support;

import app.provider.Provider;

/// A holder for a [Provider].
public final class ProviderHolder {
    /**
     * The Set constructor of DelegatingWrapper stores this provider in its map.
     */
    public final Provider provider;

    /// Creates a new [ProviderHolder] with the [provider].
    public ProviderHolder(Provider provider) {
        this.provider = provider;
    }
}
