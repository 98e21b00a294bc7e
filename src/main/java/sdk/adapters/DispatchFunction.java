/*
 * Routes calls of one Function type to several static helpers. Each helper takes two captured
 * values plus the call's argument. An instance's case number and captured values are final, so it
 * always calls the same helper. apply casts both captured values and the argument to that helper's
 * parameter types and returns its result.
 */
package sdk.adapters;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import software.amazon.awssdk.auth.credentials.internal.ProfileCredentialsUtils;
import software.amazon.awssdk.core.endpointdiscovery.EndpointDiscoveryEndpoint;
import software.amazon.awssdk.core.endpointdiscovery.EndpointDiscoveryRefreshCache;
import software.amazon.awssdk.core.endpointdiscovery.EndpointDiscoveryRequest;
import software.amazon.awssdk.core.internal.http.async.CombinedResponseAsyncHttpResponseHandler;
import software.amazon.awssdk.core.runtime.TypeConverter;
import software.amazon.awssdk.http.SdkHttpResponse;
import software.amazon.awssdk.http.auth.aws.internal.signer.chunkedencoding.SigV4ChunkExtensionProvider;
import software.amazon.awssdk.profiles.Profile;

/**
 * Lambda bodies adapted to java.util.function.Function.
 * caseIndex selects the body; firstArg/secondArg carry the captured values.
 */
public final class DispatchFunction implements Function {

    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Null captured values pass through the casts in apply unchanged, since casting null always
     * succeeds.
     */
    public DispatchFunction(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object apply(Object p1) {
        // Cases 0 to 5 each pick one helper; any other value, including negatives, falls to the
        // Profile branch. A value of the wrong type for its case throws ClassCastException at the
        // cast, before the helper runs.
        switch (caseIndex) {
            // The two captured functions go first, then the call's argument as a Map.Entry.
            case 0:  return TypeConverter.a((Function) firstArg, (Function) secondArg, (Map.Entry) p1);
            case 1:  return ProfileCredentialsUtils.a((ProfileCredentialsUtils) firstArg, (Set) secondArg, (Profile) p1);
            case 2:  return EndpointDiscoveryRefreshCache.d((EndpointDiscoveryRefreshCache) firstArg, (EndpointDiscoveryRequest) secondArg, (String) p1);
            case 3:  return EndpointDiscoveryRefreshCache.a((EndpointDiscoveryRefreshCache) firstArg, (String) secondArg, (EndpointDiscoveryEndpoint) p1);
            // Both captured values must be CompletableFuture instances, and the argument an
            // SdkHttpResponse.
            case 4:  return CombinedResponseAsyncHttpResponseHandler.b((CompletableFuture) firstArg, (CompletableFuture) secondArg, (SdkHttpResponse) p1);
            case 5:  return SigV4ChunkExtensionProvider.a((SigV4ChunkExtensionProvider) firstArg, (ByteBuffer) secondArg, (String) p1);
            default: return Profile.a((Profile) firstArg, (String) secondArg, (String) p1);
        }
    }
}
