/*
 * Parses a binary model file into named float tensors, renames them through
 * ModelWeights.keyMapping, wraps them in a ModelWeights, then starts one download per ModelEntry
 * in the shared list. Each download gets an IndexedCallback carrying its entry and the built
 * model. If parsing fails, a tensor is cut short, a key maps to null, or the ModelWeights
 * constructor throws, the model stays null and nothing is downloaded. The list given to the
 * constructor is the only state, read by loadModel and handed unchanged to a PlayerListener by
 * invoke.
 */
package app.ml;

import app.util.MessageUtils;

import callbacks.IndexedCallback;

import crashshield.CrashGuard;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listeners.ListenerEvent;

import mlutil.ModelFileListener;
import mlutil.ModelHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import player.PlayerListener;

import text.TextCharsets;

public final class ModelLoader implements ModelFileListener, ListenerEvent {
    /**
     * Elements are treated as ModelEntry when loadModel iterates them.
     */
    public final List slaves;

    public ModelLoader(List list) {
        this.slaves = list;
    }

    @Override
    public final void loadModel(File file) {
        List list = this.slaves;
        // The file holds a little-endian header length, a JSON header of tensor shapes, then the float data
        HashMap<String, TensorData> weights = null;
        // When CrashGuard marks ModelFileParser as crashing, parsing is skipped and weights stays
        // null, so no download starts.
        if (!CrashGuard.isCrashing(ModelFileParser.class)) {
            try {
                InputStream inputStream = new FileInputStream(file);
                // The whole file is read into one array sized by available(), and every bounds
                // check below compares against this count.
                int available = inputStream.available();
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // Four bytes are needed for the little-endian header length; a shorter file leaves
                // weights null.
                if (available >= 4) {
                    ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = headerBuffer.getInt();
                    // Tensor data starts right after the header; for example, a header length of
                    // 100 puts the first float at byte 104.
                    int offset = headerLength + 4;
                    if (available >= offset) {
                        // The header is a JSON object that maps each tensor name to its shape
                        // array.
                        JSONObject header = new JSONObject(new String(bytes, 4, headerLength, TextCharsets.DEFAULT_CHARSET));
                        JSONArray names = header.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        for (int i = 0; i < length; i++) {
                            keys[i] = names.getString(i);
                        }
                        // Tensors are read from the data region in ascending key order, so the
                        // file's data must be laid out in that order.
                        if (length > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap<String, TensorData> parsed = new HashMap<>();
                        boolean complete = true;
                        for (int i = 0; i < length; i++) {
                            String key = keys[i];
                            if (key != null) {
                                JSONArray shapeArray = header.getJSONArray(key);
                                int[] shape = new int[shapeArray.length()];
                                // count is the product of the dimensions; shape [3, 4] gives 12
                                // floats and 48 bytes, and an empty shape gives 1.
                                int count = 1;
                                for (int j = 0; j < shape.length; j++) {
                                    shape[j] = shapeArray.getInt(j);
                                    count *= shape[j];
                                }
                                int byteCount = count * 4;
                                int end = offset + byteCount;
                                // If one tensor runs past the end of the buffer, the whole parse
                                // is rejected and the partial map is dropped.
                                if (end > available) {
                                    complete = false;
                                    break;
                                }
                                ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                                dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                TensorData tensor = new TensorData(shape);
                                dataBuffer.asFloatBuffer().get(tensor.data, 0, count);
                                parsed.put(key, tensor);
                                // The next key's tensor starts right where this one ends.
                                offset = end;
                            }
                        }
                        if (complete) {
                            weights = parsed;
                        }
                    }
                }
            } catch (Exception e) {
                // an unreadable model file yields no weights
            } catch (Throwable e) {
                // Throwables other than Exception are reported to CrashGuard under
                // ModelFileParser, and weights stays null.
                CrashGuard.handleThrowable(ModelFileParser.class, e);
            }
        }
        HashMap<String, TensorData> renamedWeights = null;
        if (weights != null) {
            renamedWeights = new HashMap<>();
            Map keyMapping;
            if (!CrashGuard.isCrashing(ModelWeights.class)) {
                try {
                    keyMapping = ModelWeights.keyMapping;
                } catch (Throwable e) {
                    CrashGuard.handleThrowable(ModelWeights.class, e);
                    keyMapping = null;
                }
            } else {
                keyMapping = null;
            }
            // Keys found in the mapping are replaced by their mapped name, and other keys are kept
            // as they are. A key mapped to null discards the whole renamed map, so no model is
            // built.
            for (Map.Entry<String, TensorData> entry : weights.entrySet()) {
                String key = entry.getKey();
                if (keyMapping.containsKey(entry.getKey())) {
                    key = (String) keyMapping.get(entry.getKey());
                    if (key == null) {
                        renamedWeights = null;
                        break;
                    }
                }
                renamedWeights.put(key, entry.getValue());
            }
        }
        ModelWeights model;
        if (renamedWeights != null) {
            try {
                // If the constructor rejects the tensors, the model is null and no download is
                // started.
                model = new ModelWeights(renamedWeights);
            } catch (Exception unused) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            for (ModelEntry entry : (List<ModelEntry>) list) {
                // The rule name is built from the entry name, an underscore, the entry count and
                // the "_rule" suffix.
                String ruleName = MessageUtils.appendIntString(new StringBuilder().append(entry.name).append('_'), entry.count, "_rule");
                // Index 4 selects the callback's behaviour, and the callback receives both the
                // entry and the shared model.
                IndexedCallback callback = new IndexedCallback(4, entry, model);
                ModelHelper.download(entry.path, ruleName, callback);
            }
        }
    }

    @Override
    public final void invoke(Object p0) {
        // The argument must be a PlayerListener, or the cast throws; the listener receives the
        // same list the loader downloads for.
        PlayerListener listener = (PlayerListener) p0;
        listener.onCues(this.slaves);
    }
}
