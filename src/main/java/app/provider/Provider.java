package app.provider;

/**
 * What a ProviderFactory creates from a Context.
 */
public interface Provider {
}
