/*
 * Defers a two-argument call into the SDK, its Netty HTTP client or its retry and caching
 * utilities until get is called, packaging it as a Supplier. The constructor only stores a kind
 * and two untyped objects. get switches on the kind, casts both objects to the parameter types of
 * the matching static helper and returns that helper's result. One class therefore covers
 * seventeen different call sites.
 */
package aws.client.lambdas;

import io.netty.channel.Channel;

import java.time.Duration;
import java.time.Instant;
import java.util.function.Supplier;

import software.amazon.awssdk.awscore.client.builder.AwsDefaultClientBuilder;
import software.amazon.awssdk.awscore.eventstream.EventStreamAsyncResponseTransformer;
import software.amazon.awssdk.awscore.util.SignerOverrideUtils;
import software.amazon.awssdk.core.SdkField;
import software.amazon.awssdk.core.SdkRequest;
import software.amazon.awssdk.core.SdkResponse;
import software.amazon.awssdk.core.client.handler.ClientExecutionParams;
import software.amazon.awssdk.core.internal.handler.BaseAsyncClientHandler;
import software.amazon.awssdk.core.internal.handler.BaseClientHandler;
import software.amazon.awssdk.core.internal.handler.BaseSyncClientHandler;
import software.amazon.awssdk.core.internal.http.pipeline.stages.utils.RetryableStageHelper;
import software.amazon.awssdk.core.internal.http.pipeline.stages.utils.RetryableStageHelper2;
import software.amazon.awssdk.core.internal.retry.ClockSkewAdjuster;
import software.amazon.awssdk.core.internal.waiters.WaiterExecutor;
import software.amazon.awssdk.core.signer.Signer;
import software.amazon.awssdk.http.nio.netty.internal.http2.Http2MultiplexedChannelPool;
import software.amazon.awssdk.protocols.core.InstantToString;
import software.amazon.awssdk.retries.internal.BaseRetryStrategy;
import software.amazon.awssdk.retries.internal.DefaultRetryToken;
import software.amazon.awssdk.retries.internal.circuitbreaker.ReleaseResponse;
import software.amazon.awssdk.utils.Either;
import software.amazon.awssdk.utils.cache.CachedSupplier;
import software.amazon.awssdk.utils.cache.NonBlocking;
import software.amazon.awssdk.utils.cache.RefreshResult;
import software.amazon.eventstream.Message;

public final class DelegatingSupplier implements Supplier {
    /**
     * Chooses among cases 0 through 15, and any other value falls to the default.
     */
    public final int kind;
    /**
     * Passed as the helper's first argument. It is usually the instance the helper works on, but
     * it can be a plain value such as a String, an Instant, a Channel, a ClientExecutionParams, a
     * DefaultRetryToken or an SdkRequest.
     */
    public final Object target;
    /**
     * Passed as the second argument, for example a Throwable, a Duration or an Integer depending
     * on the kind.
     */
    public final Object argument;

    public DelegatingSupplier(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return AwsDefaultClientBuilder.E((String) this.target, (String) this.argument);
            case 1:
                return EventStreamAsyncResponseTransformer.b((EventStreamAsyncResponseTransformer) this.target, (Throwable) this.argument);
            case 2:
                return EventStreamAsyncResponseTransformer.e((EventStreamAsyncResponseTransformer) this.target, (SdkResponse) this.argument);
            case 3:
                return EventStreamAsyncResponseTransformer.g((EventStreamAsyncResponseTransformer) this.target, (Message) this.argument);
            case 4:
                return BaseAsyncClientHandler.G((BaseAsyncClientHandler) this.target, (ClientExecutionParams) this.argument);
            case 5:
                return BaseClientHandler.x((ClientExecutionParams) this.target, (SdkRequest) this.argument);
            case 6:
                return BaseSyncClientHandler.Q((BaseSyncClientHandler) this.target, (ClientExecutionParams) this.argument);
            case 7:
                return ClockSkewAdjuster.a((Instant) this.target, (Instant) this.argument);
            case 8:
                return WaiterExecutor.a((WaiterExecutor) this.target, (Either) this.argument);
            case 9:
                return Http2MultiplexedChannelPool.x((Channel) this.target, (Integer) this.argument);
            case 10:
                return InstantToString.a((InstantToString) this.target, (SdkField) this.argument);
            case 11:
                return BaseRetryStrategy.c((DefaultRetryToken) this.target, (ReleaseResponse) this.argument);
            case 12:
                return CachedSupplier.x((CachedSupplier) this.target, (RefreshResult) this.argument);
            case 13:
                return NonBlocking.m((Instant) this.target, (Duration) this.argument);
            case 14:
                return SignerOverrideUtils.b((SdkRequest) this.target, (Signer) this.argument);
            case 15:
                return RetryableStageHelper.a((RetryableStageHelper) this.target, (Duration) this.argument);
            default:
                return RetryableStageHelper2.a((RetryableStageHelper2) this.target, (Duration) this.argument);
        }
    }
}
