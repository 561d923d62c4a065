/*
 * Stores typed values in named SharedPreferences files. put chooses an editor call from clazz, and
 * get must be given the same clazz to read the value back, because a stored entry carries no type
 * beyond the prefix on encoded objects. A double is kept as the raw bits of a long. Any other
 * object becomes a string: either Java-serialized and Base64 with the serial prefix, or the JSON
 * prefix, the runtime class name, a newline and Gson output. decode reverses encode by reading
 * that prefix. Every write uses apply, which updates memory at once and writes to disk in the
 * background.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.valmelia.library.common.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 按文件名存取键值的 SharedPreferences 仓库：基本类型与字符串直接存储，其余对象（含集合）序列化后存为字符串
 */
public class PreferenceStore {

    /**
     * decode uses these prefixes to tell the two object encodings apart; a string with neither
     * prefix decodes to null.
     */
    private static final String SERIAL_PREFIX = "ser:";
    private static final String JSON_PREFIX = "json:";

    private static volatile PreferenceStore instance;

    public static PreferenceStore getInstance() {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) {
                    instance = new PreferenceStore();
                }
            }
        }
        return instance;
    }

    public final Gson gson = new Gson();

    /**
     * MODE_PRIVATE keeps the file readable only by this app; each call looks the file up again by
     * name.
     */
    public SharedPreferences getPreferences(String fileName) {
        return BaseApplication.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * 存储，value 为 null 时删除该键；clazz 为 null 表示参数化类型（如 List）
     */
    public void put(String key, Object value, Class<?> clazz, String fileName) {
        // One editor per call, committed by the single apply at the end.
        SharedPreferences.Editor editor = getPreferences(fileName).edit();
        // A null value removes the key whatever clazz is.
        if (value == null) {
            editor.remove(key);
        } else if (clazz == boolean.class || clazz == Boolean.class) {
            // The casts throw ClassCastException when value does not match clazz; put does not
            // catch it.
            editor.putBoolean(key, (Boolean) value);
        } else if (clazz == int.class || clazz == Integer.class) {
            editor.putInt(key, (Integer) value);
        } else if (clazz == long.class || clazz == Long.class) {
            editor.putLong(key, (Long) value);
        } else if (clazz == float.class || clazz == Float.class) {
            editor.putFloat(key, (Float) value);
        } else if (clazz == double.class || clazz == Double.class) {
            // Storing the raw bits keeps full double precision. For example, 1.0 is stored as the
            // long 4607182418800017408. Reading that key with Long.class returns the bits, not
            // 1.0.
            editor.putLong(key, Double.doubleToRawLongBits((Double) value));
        } else if (clazz == String.class) {
            editor.putString(key, (String) value);
        } else {
            // This branch takes a null clazz (used for parameterized types) and any other class;
            // encode looks at the value's runtime type, not at clazz.
            editor.putString(key, encode(value));
        }
        editor.apply();
    }

    /**
     * 读取，不存在时返回 defaultValue；defaultValue 为 null 的基本类型返回其零值
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, Class<?> clazz, T defaultValue, String fileName) {
        SharedPreferences preferences = getPreferences(fileName);
        // On a missing key, a null default gives zeroValue(clazz). For example, int.class gives 0
        // but Integer.class gives null.
        if (!preferences.contains(key)) {
            return defaultValue != null ? defaultValue : (T) zeroValue(clazz);
        }
        // A mismatch, such as a key stored as a String but read as int, throws inside
        // SharedPreferences and ends in the catch below.
        try {
            Object value;
            if (clazz == boolean.class || clazz == Boolean.class) {
                value = preferences.getBoolean(key, false);
            } else if (clazz == int.class || clazz == Integer.class) {
                value = preferences.getInt(key, 0);
            } else if (clazz == long.class || clazz == Long.class) {
                value = preferences.getLong(key, 0L);
            } else if (clazz == float.class || clazz == Float.class) {
                value = preferences.getFloat(key, 0f);
            } else if (clazz == double.class || clazz == Double.class) {
                value = Double.longBitsToDouble(preferences.getLong(key, 0L));
            } else if (clazz == String.class) {
                value = preferences.getString(key, null);
            } else {
                // Bad data or a class that cannot be loaded throws from decode and is caught
                // below.
                value = decode(preferences.getString(key, null));
            }
            // A null value can only come from the string or decode branches; it falls back to
            // defaultValue, which may itself be null.
            return value != null ? (T) value : defaultValue;
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue != null ? defaultValue : (T) zeroValue(clazz);
        }
    }

    public void remove(String key, String fileName) {
        getPreferences(fileName).edit().remove(key).apply();
    }

    public void clear(String fileName) {
        getPreferences(fileName).edit().clear().apply();
    }

    /**
     * Only the primitive class objects get a zero value; wrapper classes and every other type get
     * null.
     */
    public static Object zeroValue(Class<?> clazz) {
        if (clazz == boolean.class) {
            return false;
        } else if (clazz == int.class) {
            return 0;
        } else if (clazz == long.class) {
            return 0L;
        } else if (clazz == float.class) {
            return 0f;
        } else if (clazz == double.class) {
            return 0d;
        }
        return null;
    }

    /**
     * 可序列化的对象走 Java 序列化（集合元素类型得以保留），否则按运行时类存为 json
     */
    public String encode(Object value) {
        // An ArrayList counts as Serializable, but a non-serializable element makes writeObject
        // throw. The catch then falls through to JSON.
        if (value instanceof Serializable) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ObjectOutputStream out = new ObjectOutputStream(bytes);
                out.writeObject(value);
                out.close();
                // NO_WRAP keeps the Base64 on one line with no inserted line breaks.
                return SERIAL_PREFIX + Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Gson reads the value back into the raw runtime class, so generic element types are not
        // restored on this path.
        return JSON_PREFIX + value.getClass().getName() + "\n" + gson.toJson(value);
    }

    /**
     * Throws on malformed input; get catches the exception and returns the default.
     */
    public Object decode(String text) throws Exception {
        if (text == null) {
            return null;
        }
        if (text.startsWith(SERIAL_PREFIX)) {
            byte[] bytes = Base64.decode(text.substring(SERIAL_PREFIX.length()), Base64.NO_WRAP);
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        }
        if (text.startsWith(JSON_PREFIX)) {
            // The first newline ends the class name, and the JSON that follows may contain more
            // newlines. For example, "json:a.B\n{\"n\":1}" loads class a.B and parses {"n":1}.
            int split = text.indexOf('\n');
            Class<?> type = Class.forName(text.substring(JSON_PREFIX.length(), split));
            return gson.fromJson(text.substring(split + 1), type);
        }
        return null;
    }
}
