/*
 * Contract for choosing a Dynamite module selection result for a key, using a StatusQuery.
 */
package plugin.resolver;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;

public interface ResolverFactory {
    SelectionResult resolve(Context base, String key, StatusQuery status);
}
