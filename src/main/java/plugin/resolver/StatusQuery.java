/*
 * Two integer status lookups for a key, one taking an extra flag.
 */
package plugin.resolver;

import android.content.Context;

public interface StatusQuery {
    int queryStatus(Context context, String key, boolean flag);

    int queryState(Context context, String key);
}
