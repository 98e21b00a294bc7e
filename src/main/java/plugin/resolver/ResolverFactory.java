package plugin.resolver;

import android.content.Context;

import resolution.Resolution;

public interface ResolverFactory {
    /**
     * The StatusQuery is supplied on each call rather than held by the factory.
     */
    Resolution resolve(Context base, String key, StatusQuery status);
}
