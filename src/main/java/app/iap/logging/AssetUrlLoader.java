/*
 * Lets Glide fetch asset-host image strings from the server that the app.server property names.
 * handles accepts a string only when NetworkProvider.assetUrl would rewrite it. buildLoadData then
 * passes the rewritten address as a GlideUrl to Glide's own URL loader, which the Factory takes
 * from the registry. With the property unset, no string is accepted and every load follows Glide's
 * default path.
 */
package app.iap.logging;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * Glide's loader for image URL strings on the asset hosts: it fetches them from the address
 * NetworkProvider.assetUrl gives, so that every Glide load of a theme, wallpaper or widget preview
 * follows the "app.server" setting. Other strings (files, assets, other hosts) go to Glide's own loaders.
 */
public final class AssetUrlLoader implements ModelLoader<String, InputStream> {
    private final ModelLoader<GlideUrl, InputStream> urlLoader;

    AssetUrlLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    /** Puts the loader ahead of Glide's own string loaders; called once at App start. */
    public static void register(Context context) {
        // prepend makes Glide ask this loader before the built-in String loaders for the same
        // model and data types.
        Glide.get(context).getRegistry().prepend(String.class, InputStream.class, new Factory());
    }

    @Override
    public LoadData<InputStream> buildLoadData(String model, int width, int height, Options options) {
        return urlLoader.buildLoadData(new GlideUrl(NetworkProvider.assetUrl(model)), width, height, options);
    }

    @Override
    public boolean handles(String model) {
        // A string belongs to this loader only when the rewrite changes it, for example an
        // asset-host URL while the property is set.
        return !model.equals(NetworkProvider.assetUrl(model));
    }

    static final class Factory implements ModelLoaderFactory<String, InputStream> {
        @Override
        public ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new AssetUrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
