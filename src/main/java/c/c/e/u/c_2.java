/*
 * Declares a nested subclass whose class initialization builds an OpenCensus per-span-name summary
 * from empty latency and error sample-count maps, plus an empty abstract nested class.
 */
package c.c.e.u;

import io.opencensus.internal.Utils;
import io.opencensus.trace.export.SampledSpanStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public abstract class c_2 {
    public static final class b_2 extends c_2 {
        // Empty latency and error sample counts, copied into unmodifiable maps.
        static {
            Map numbersOfLatencySampledSpans = Collections.emptyMap();
            Map numbersOfErrorSampledSpans = Collections.emptyMap();
            Utils.checkNotNull(numbersOfLatencySampledSpans, "numbersOfLatencySampledSpans");
            Map latencyCopy = Collections.unmodifiableMap(new HashMap<>(numbersOfLatencySampledSpans));
            Utils.checkNotNull(numbersOfErrorSampledSpans, "numbersOfErrorSampledSpans");
            Map errorCopy = Collections.unmodifiableMap(new HashMap<>(numbersOfErrorSampledSpans));
            // The summary therefore holds no latency or error entries, and the checkNotNull calls
            // above cannot fail because emptyMap never returns null.
            SampledSpanStore.PerSpanNameSummary.create(latencyCopy, errorCopy);
        }

        public b_2() {
            new HashSet<>();
        }
    }

    public abstract static class c_3 {}
}
