// Stand-in for libsec's effect renderer: keeps the effect description JSON, intensities, painter
// stroke undo/redo stacks and render size per handle; render passes the input texture through.
package libsec;

import com.peldebex.sec.common.VideoFrame;
import com.peldebex.sec.nativeInterface.EffectProcessor;
import com.peldebex.sec.nativeInterface.NativeLibrary;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(EffectProcessor.class)
public class ShadowEffectProcessor {
    private static final AtomicLong sHandles = new AtomicLong();
    private static final Map<Long, Engine> sEngines = new ConcurrentHashMap<>();

    private static class Strokes {
        final ArrayDeque<List<float[]>> done = new ArrayDeque<>();
        final ArrayDeque<List<float[]>> undone = new ArrayDeque<>();
        List<float[]> current;
    }

    private static class Engine {
        int width;
        int height;
        JSONObject description = emptyDescription();
        final Map<String, Float> intensities = new HashMap<>();
        final Map<String, Strokes> strokes = new HashMap<>();
        EffectProcessor.WatermarkCallback watermarkCallback;

        JSONArray filters() {
            JSONArray filters = description.optJSONArray("filters");
            if (filters == null) {
                filters = new JSONArray();
                put(description, "filters", filters);
            }
            return filters;
        }

        int indexOf(String name) {
            JSONArray filters = filters();
            for (int i = 0; i < filters.length(); i++) {
                if (name.equals(filters.optString(i))) {
                    return i;
                }
            }
            return -1;
        }

        Strokes strokes(String key) {
            return strokes.computeIfAbsent(key, k -> new Strokes());
        }
    }

    private static JSONObject emptyDescription() {
        JSONObject description = new JSONObject();
        put(description, "filters", new JSONArray());
        return description;
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static JSONObject parse(String json) {
        try {
            return json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    private static Engine engine(long handle) {
        return sEngines.get(handle);
    }

    @Implementation
    protected long nativeInitWithSize(int width, int height, String assetPrefix) {
        long handle = sHandles.incrementAndGet();
        Engine engine = new Engine();
        engine.width = width;
        engine.height = height;
        sEngines.put(handle, engine);
        return handle;
    }

    @Implementation
    protected void nativeRelease(long handle) {
        sEngines.remove(handle);
    }

    /**
     * name is the effect folder; config, if given, is the description, else the folder's
     * index.json is.
     */
    @Implementation
    protected boolean nativeSetEffect(long handle, String name, String config) {
        Engine engine = engine(handle);
        String json = config != null ? config
                : name == null ? null : NativeLibrary.loadStringByFile(name + "/index.json");
        JSONObject description = parse(json);
        if (engine == null || description == null) {
            return false;
        }
        engine.description = description;
        engine.filters();
        return true;
    }

    @Implementation
    protected boolean nativeAddEffect(long handle, String name) {
        Engine engine = engine(handle);
        if (engine == null || engine.indexOf(name) >= 0) {
            return false;
        }
        engine.filters().put(name);
        if (engine.description.optJSONObject(name) == null) {
            put(engine.description, name, new JSONObject());
        }
        return true;
    }

    @Implementation
    protected boolean nativeRemoveEffect(long handle, String name) {
        Engine engine = engine(handle);
        int index = engine == null ? -1 : engine.indexOf(name);
        if (index < 0) {
            return false;
        }
        engine.filters().remove(index);
        engine.description.remove(name);
        return true;
    }

    /**
     * Merges the keys of config into the effect's node.
     */
    @Implementation
    protected boolean nativeUpdateEffect(long handle, String name, String config) {
        Engine engine = engine(handle);
        JSONObject update = parse(config);
        if (engine == null || update == null || engine.indexOf(name) < 0) {
            return false;
        }
        JSONObject node = engine.description.optJSONObject(name);
        if (node == null) {
            node = new JSONObject();
            put(engine.description, name, node);
        }
        for (Iterator<String> keys = update.keys(); keys.hasNext(); ) {
            String key = keys.next();
            put(node, key, update.opt(key));
        }
        return true;
    }

    @Implementation
    protected String nativeGetEffectDescription(long handle) {
        Engine engine = engine(handle);
        return engine == null ? "" : engine.description.toString();
    }

    @Implementation
    protected boolean nativeSetIntensity(long handle, String key, int id, float intensity) {
        Engine engine = engine(handle);
        if (engine == null) {
            return false;
        }
        engine.intensities.put(key + "#" + id, intensity);
        return true;
    }

    @Implementation
    protected float nativeGetIntensityWithKey(long handle, String key, int id) {
        Engine engine = engine(handle);
        Float intensity = engine == null ? null : engine.intensities.get(key + "#" + id);
        return intensity != null ? intensity : -999.0f;
    }

    @Implementation
    protected void nativeSetTotalIntensity(long handle, float intensity) {
    }

    @Implementation
    protected int nativeRender(long handle, VideoFrame videoFrame) {
        Engine engine = engine(handle);
        if (engine == null) {
            return 0;
        }
        if (engine.watermarkCallback != null) {
            engine.watermarkCallback.onRender();
        }
        return videoFrame.textureID;
    }

    @Implementation
    protected void nativeResize(long handle, int width, int height) {
        Engine engine = engine(handle);
        if (engine != null) {
            engine.width = width;
            engine.height = height;
        }
    }

    @Implementation
    protected EffectProcessor.Size nativeGetRenderSize(long handle) {
        Engine engine = engine(handle);
        return engine == null ? new EffectProcessor.Size(0, 0) : new EffectProcessor.Size(engine.width, engine.height);
    }

    @Implementation
    protected boolean nativeSetWatermarkCallback(long handle, EffectProcessor.WatermarkCallback callback) {
        Engine engine = engine(handle);
        if (engine == null) {
            return false;
        }
        engine.watermarkCallback = callback;
        return true;
    }

    @Implementation
    protected void nativeTouchBegin(long handle, String key, float x, float y) {
        Engine engine = engine(handle);
        if (engine != null) {
            Strokes strokes = engine.strokes(key);
            strokes.current = new ArrayList<>();
            strokes.current.add(new float[]{x, y});
        }
    }

    @Implementation
    protected void nativeTouchMove(long handle, String key, float x, float y) {
        Engine engine = engine(handle);
        Strokes strokes = engine == null ? null : engine.strokes(key);
        if (strokes != null && strokes.current != null) {
            strokes.current.add(new float[]{x, y});
        }
    }

    /**
     * A finished stroke goes on the undo stack and empties the redo stack.
     */
    @Implementation
    protected void nativeTouchEnd(long handle, String key, float x, float y) {
        Engine engine = engine(handle);
        Strokes strokes = engine == null ? null : engine.strokes(key);
        if (strokes != null && strokes.current != null) {
            strokes.current.add(new float[]{x, y});
            strokes.done.push(strokes.current);
            strokes.undone.clear();
            strokes.current = null;
        }
    }

    @Implementation
    protected boolean nativeUndoWithKey(long handle, String key) {
        Engine engine = engine(handle);
        Strokes strokes = engine == null ? null : engine.strokes(key);
        if (strokes == null || strokes.done.isEmpty()) {
            return false;
        }
        strokes.undone.push(strokes.done.pop());
        return true;
    }

    @Implementation
    protected boolean nativeRedoWithKey(long handle, String key) {
        Engine engine = engine(handle);
        Strokes strokes = engine == null ? null : engine.strokes(key);
        if (strokes == null || strokes.undone.isEmpty()) {
            return false;
        }
        strokes.done.push(strokes.undone.pop());
        return true;
    }

    @Implementation
    protected boolean nativeCanUndoWithKey(long handle, String key) {
        Engine engine = engine(handle);
        return engine != null && !engine.strokes(key).done.isEmpty();
    }

    @Implementation
    protected boolean nativeCanRedoWithKey(long handle, String key) {
        Engine engine = engine(handle);
        return engine != null && !engine.strokes(key).undone.isEmpty();
    }

    @Implementation
    protected void nativeClearWithKey(long handle, String key) {
        Engine engine = engine(handle);
        if (engine != null) {
            engine.strokes.remove(key);
        }
    }

    @Implementation
    protected void nativeUpdateTimestamp(long handle, double pts, double clientTimestamp) {
    }

    @Implementation
    protected void nativeSetUseClientTimestamp(long handle, boolean enable) {
    }

    @Implementation
    protected void nativeSetLoopDuration(long handle, int duration) {
    }

    @Implementation
    protected void nativePause(long handle) {
    }

    @Implementation
    protected void nativeResume(long handle) {
    }

    /**
     * Back to an empty effect; size stays.
     */
    @Implementation
    protected void nativeReset(long handle) {
        Engine engine = engine(handle);
        if (engine != null) {
            engine.description = emptyDescription();
            engine.intensities.clear();
            engine.strokes.clear();
        }
    }
}
