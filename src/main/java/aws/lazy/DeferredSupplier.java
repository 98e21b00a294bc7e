/*
 * Defers one of twenty-nine computations behind the Supplier interface. The constructor stores a
 * target object and an integer kind. Each call to get switches on the kind, casts the target to
 * the type that branch expects and returns what the matching call yields. Nothing is cached here,
 * so every get repeats the work. Kinds 0 to 28 select fixed branches, and any other value,
 * negative ones included, falls to the default branch, which treats the target as an Instant. A
 * target whose type does not fit its kind fails with ClassCastException only when get runs, not at
 * construction.
 */
package aws.lazy;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http2.Http2PingFrame;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.time.Instant;
import java.util.List;
import java.util.function.Supplier;

import javax.net.ssl.SSLSocket;

import software.amazon.awssdk.auth.credentials.internal.ProfileCredentialsUtils;
import software.amazon.awssdk.auth.token.credentials.aws.DefaultAwsTokenProvider;
import software.amazon.awssdk.awscore.endpoint.DefaultServiceEndpointBuilder;
import software.amazon.awssdk.awscore.internal.token.CachedTokenRefresher;
import software.amazon.awssdk.core.SdkSystemSetting;
import software.amazon.awssdk.core.interceptor.ExecutionAttributes;
import software.amazon.awssdk.core.interceptor.ExecutionInterceptorChain;
import software.amazon.awssdk.core.internal.handler.BaseAsyncClientHandler;
import software.amazon.awssdk.core.internal.http.RequestExecutionContext;
import software.amazon.awssdk.core.internal.http.pipeline.stages.AsyncApiCallTimeoutTrackingStage;
import software.amazon.awssdk.core.retry.conditions.TokenBucketRetryCondition;
import software.amazon.awssdk.core.sync.ResponseTransformer;
import software.amazon.awssdk.http.apache.internal.conn.SdkTlsSocketFactory;
import software.amazon.awssdk.http.auth.aws.internal.signer.CredentialScope;
import software.amazon.awssdk.http.auth.aws.internal.signer.chunkedencoding.ChunkedEncodedInputStream;
import software.amazon.awssdk.http.auth.aws.internal.signer.util.SignerUtils;
import software.amazon.awssdk.http.auth.spi.signer.BaseSignRequest;
import software.amazon.awssdk.http.nio.netty.internal.http2.Http2GoAwayEventListener;
import software.amazon.awssdk.http.nio.netty.internal.http2.Http2PingHandler;
import software.amazon.awssdk.http.nio.netty.internal.http2.Http2ToHttpInboundAdapter;
import software.amazon.awssdk.identity.spi.internal.DefaultIdentityProviders;
import software.amazon.awssdk.internal.http.LowCopyListMap;
import software.amazon.awssdk.metrics.LoggingMetricPublisher;
import software.amazon.awssdk.metrics.MetricCollection;
import software.amazon.awssdk.metrics.internal.DefaultMetricCollection;
import software.amazon.awssdk.metrics.internal.DefaultMetricCollector;
import software.amazon.awssdk.profiles.ProfileFile;
import software.amazon.awssdk.regions.ServiceMetadataConfiguration;
import software.amazon.awssdk.regions.providers.AwsProfileRegionProvider;
import software.amazon.awssdk.regions.providers.SystemSettingsRegionProvider;
import software.amazon.awssdk.regions.servicemetadata.EnhancedS3ServiceMetadata;
import software.amazon.awssdk.retries.internal.BaseRetryStrategy;
import software.amazon.awssdk.retries.internal.circuitbreaker.TokenBucket;
import software.amazon.awssdk.utils.Lazy;
import software.amazon.awssdk.utils.cache.NonBlocking;

/**
 * A supplier whose value is computed from the captured target, chosen by the kind it was created with.
 */
public final class DeferredSupplier implements Supplier {
    /**
     * Selects the branch in get; it is fixed at construction and read on every call, so one
     * instance always runs the same branch.
     */
    public final int kind;
    /**
     * The single input of the deferred call; it is held as Object and cast only inside get, so its
     * type must match the kind or get throws ClassCastException.
     */
    public final Object target;

    /**
     * Argument order is target first, then kind; nothing is checked here, so a mismatched pair
     * only surfaces when get is called.
     */
    public DeferredSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Each branch returns directly, so no case falls through to the next; for example kind 13
        // casts the target to Path and passes it to ResponseTransformer, while kind 29 and kind -1
        // both reach the default.
        switch (this.kind) {
            case 0:
                // Kind 0 is the only branch that passes the target on without a cast, leaving any
                // type check to the called method.
                return BaseSignRequest.a(this.target);
            case 1:
                DefaultMetricCollection defaultMetricCollection = (DefaultMetricCollection) this.target;
                return DefaultMetricCollector.a(defaultMetricCollection);
            case 2:
                ServiceMetadataConfiguration serviceMetadataConfiguration = (ServiceMetadataConfiguration) this.target;
                return EnhancedS3ServiceMetadata.b(serviceMetadataConfiguration);
            case 3:
                ProfileCredentialsUtils profileCredentialsUtils = (ProfileCredentialsUtils) this.target;
                return ProfileCredentialsUtils.b(profileCredentialsUtils);
            case 4:
                DefaultAwsTokenProvider.Builder builder = (DefaultAwsTokenProvider.Builder) this.target;
                return DefaultAwsTokenProvider.c(builder);
            case 5:
                ProfileFile profileFile = (ProfileFile) this.target;
                return DefaultServiceEndpointBuilder.b(profileFile);
            case 6:
                // Kind 6 unwraps a Lazy holder and casts its value to ProfileFile, so a Lazy
                // holding anything else fails here.
                Lazy lazy = (Lazy) this.target;
                return (ProfileFile)lazy.getValue();
            case 7:
                CachedTokenRefresher cachedTokenRefresher = (CachedTokenRefresher) this.target;
                return CachedTokenRefresher.c(cachedTokenRefresher);
            case 8:
                SdkSystemSetting sdkSystemSetting = (SdkSystemSetting) this.target;
                return sdkSystemSetting.getIntegerValue();
            case 9:
                // Kind 9 casts to a raw List, so the element type is not checked at this point.
                List list = (List) this.target;
                return ExecutionInterceptorChain.g(list);
            case 10:
                ExecutionAttributes executionAttributes = (ExecutionAttributes) this.target;
                return BaseAsyncClientHandler.T(executionAttributes);
            case 11:
                RequestExecutionContext requestExecutionContext = (RequestExecutionContext) this.target;
                return AsyncApiCallTimeoutTrackingStage.c(requestExecutionContext);
            case 12:
                TokenBucketRetryCondition.Capacity capacity = (TokenBucketRetryCondition.Capacity) this.target;
                return TokenBucketRetryCondition.b(capacity);
            case 13:
                Path path = (Path) this.target;
                return ResponseTransformer.b(path);
            case 14:
                SSLSocket sSLSocket = (SSLSocket) this.target;
                return SdkTlsSocketFactory.b(sSLSocket);
            case 15:
                InetSocketAddress inetSocketAddress = (InetSocketAddress) this.target;
                return SdkTlsSocketFactory.a(inetSocketAddress);
            case 16:
                ChunkedEncodedInputStream.Builder builder2 = (ChunkedEncodedInputStream.Builder) this.target;
                // Kind 16 invokes build on the stored builder again on every get rather than
                // keeping a built stream.
                return builder2.build();
            case 17:
                InputStream inputStream = (InputStream) this.target;
                return SignerUtils.b(inputStream);
            case 18:
                CredentialScope credentialScope = (CredentialScope) this.target;
                return SignerUtils.c(credentialScope);
            case 19:
                Http2GoAwayEventListener http2GoAwayEventListener = (Http2GoAwayEventListener) this.target;
                return Http2GoAwayEventListener.a(http2GoAwayEventListener);
            case 20:
                IOException iOException = (IOException) this.target;
                // Kind 20 returns the exception's message, which is null when the exception was
                // created without one.
                return iOException.getMessage();
            case 21:
                Http2PingFrame http2PingFrame = (Http2PingFrame) this.target;
                return Http2PingHandler.T(http2PingFrame);
            case 22:
                ChannelHandlerContext channelHandlerContext = (ChannelHandlerContext) this.target;
                return Http2ToHttpInboundAdapter.T(channelHandlerContext);
            case 23:
                DefaultIdentityProviders defaultIdentityProviders = (DefaultIdentityProviders) this.target;
                return DefaultIdentityProviders.a(defaultIdentityProviders);
            case 24:
                LowCopyListMap.ForBuildable forBuildable = (LowCopyListMap.ForBuildable) this.target;
                return LowCopyListMap.ForBuildable.a(forBuildable);
            case 25:
                MetricCollection metricCollection = (MetricCollection) this.target;
                return LoggingMetricPublisher.c(metricCollection);
            case 26:
                AwsProfileRegionProvider awsProfileRegionProvider = (AwsProfileRegionProvider) this.target;
                return AwsProfileRegionProvider.b(awsProfileRegionProvider);
            case 27:
                SystemSettingsRegionProvider systemSettingsRegionProvider = (SystemSettingsRegionProvider) this.target;
                return SystemSettingsRegionProvider.a(systemSettingsRegionProvider);
            case 28:
                TokenBucket tokenBucket = (TokenBucket) this.target;
                return BaseRetryStrategy.d(tokenBucket);
            default:
                // Reached for every kind outside 0 to 28; the target must then be an Instant.
                Instant instant = (Instant) this.target;
                return NonBlocking.x(instant);
        }
    }
}
