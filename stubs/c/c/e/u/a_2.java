// Stand-in for the tracing library's span-store summary: the sampled span counts.
package c.c.e.u;

import java.util.Map;

public final class a_2 {
    public final Map latencySampledSpans;
    public final Map errorSampledSpans;

    public a_2(Map latencySampledSpans, Map errorSampledSpans) {
        this.latencySampledSpans = latencySampledSpans;
        this.errorSampledSpans = errorSampledSpans;
    }
}
