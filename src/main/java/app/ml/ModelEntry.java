/*
 * Holds one model's name, group, path, count and weights, fixed at construction, plus file, config
 * and callback fields that stay assignable. ModelLoader reads name, count and path to request a
 * download.
 */
package app.ml;

import java.io.File;

public final class ModelEntry {
    public File file;
    public ModelWeights config;
    public Runnable callback;
    public final String name;
    public final String group;
    public final String path;
    public final int count;
    public final float[] weights;

    public ModelEntry(String name, String group, String path, int count, float[] weights) {
        this.name = name;
        this.group = group;
        this.path = path;
        this.count = count;
        this.weights = weights;
    }
}
