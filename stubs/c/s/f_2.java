// Stand-in for Room's invalidation tracker: knows the tables and tells observers when one changes.
package c.s;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class f_2 {
    /** Lower-case table name to its index. */
    public final Map<String, Integer> a_4 = new HashMap<>();
    public final e_2 i;
    private final Map<Runnable, Set<String>> observers = new ConcurrentHashMap<>();

    f_2(l database, String... tables) {
        for (int n = 0; n < tables.length; n++) {
            a_4.put(tables[n].toLowerCase(Locale.US), n);
        }
        i = new e_2(database);
    }

    /** The tables the names stand for: with no views, each name is its own table. */
    public String[] d(String[] names) {
        return names.clone();
    }

    public void observe(String[] tables, Runnable onChange) {
        Set<String> names = new HashSet<>();
        for (String table : tables) {
            names.add(table.toLowerCase(Locale.US));
        }
        observers.put(onChange, names);
    }

    public void notifyChanged(String table) {
        for (Map.Entry<Runnable, Set<String>> observer : observers.entrySet()) {
            if (observer.getValue().contains(table.toLowerCase(Locale.US))) {
                observer.getKey().run();
            }
        }
    }
}
