package imagedecode;

import g5.a0;

import load.ResourceContext;

/**
 * Produces a resource for the output size; as a Key it also contributes to the disk cache key.
 */
public interface ResourceTransformation extends com.bumptech.glide.load.Key {
    a0 transform(ResourceContext resourceContext, a0 resource, int outWidth, int outHeight);
}
