// Stand-in for WorkManager's mapping of a work info list to the one work info asked for.
package c.a0.z;

import c.a0.v;

import java.util.List;
import java.util.function.Function;

public class l implements Function<List<v>, v> {
    public l(m manager) {
    }

    /** The first work info, or null for none. */
    @Override
    public v apply(List<v> infos) {
        return infos == null || infos.isEmpty() ? null : infos.get(0);
    }
}
