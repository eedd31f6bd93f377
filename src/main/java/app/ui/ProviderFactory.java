/*
 * Factory interface that creates a Provider from a Context.
 */
package app.ui;

import android.content.Context;

import app.provider.Provider;

public interface ProviderFactory {
    Provider createProvider(Context context);
}
