package app.ml;

import mlutil.ModelHelper;

public final class TensorData {
    public int[] shape;
    public int size;
    public float[] data;

    // Creates the shared helper instance when the class is loaded
    static {
        new ModelHelper();
    }

    /**
     * size comes from ModelHelper.shapeSize(shape), and data always holds exactly size floats.
     */
    public TensorData(int[] shape) {
        this.shape = shape;
        this.data = new float[this.size = ModelHelper.shapeSize(shape)];
    }
}
