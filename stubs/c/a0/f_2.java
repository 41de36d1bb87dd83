// Stand-in for WorkManager's Data: the key-value input or output of a worker.
package c.a0;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public class f_2 {
    private final HashMap<String, Object> values;

    public f_2(Map<String, ?> values) {
        this.values = new HashMap<>(values);
    }

    /** The string under key, or null. */
    public String h(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    /** Serialises the data; more than 10240 bytes is refused. */
    public static byte[] i(f_2 data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // The whole map goes out as one object, unlike WorkManager, which writes the entry
            // count and then each key and value.
            out.writeObject(data.values);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (bytes.size() > 10240) {
            throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
        }
        return bytes.toByteArray();
    }

    @SuppressWarnings("unchecked")
    public static f_2 fromBytes(byte[] bytes) {
        if (bytes == null) {
            return new f_2(new HashMap<>());
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return new f_2((Map<String, Object>) in.readObject());
        } catch (IOException | ClassNotFoundException e) {
            // Unreadable bytes throw here, unlike WorkManager, which logs the error and returns
            // the entries read so far.
            throw new IllegalStateException(e);
        }
    }
}
