/*
 * Adapts a client configuration builder to Consumer, so that one class can stand for six different
 * callbacks. The constructor fixes a builder and an integer kind. Each accept call casts its
 * argument to the type that kind expects and passes the builder and the argument to a static
 * helper: kinds 0 to 2 use AwsDefaultClientBuilder and the rest use SdkDefaultClientBuilder.
 */
package aws.client.lambdas;

import java.util.function.Consumer;

import software.amazon.awssdk.awscore.client.builder.AwsDefaultClientBuilder;
import software.amazon.awssdk.core.client.builder.SdkDefaultClientBuilder;
import software.amazon.awssdk.core.client.config.SdkClientConfiguration;
import software.amazon.awssdk.core.retry.RetryMode;
import software.amazon.awssdk.retries.api.RetryStrategy;

public final class BuilderConfigConsumer implements Consumer {
    /**
     * Fixed at construction, so one instance always forwards to the same helper.
     */
    public final int kind;
    public final SdkClientConfiguration.Builder builder;

    public BuilderConfigConsumer(SdkClientConfiguration.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        int kind = this.kind;
        SdkClientConfiguration.Builder builder = this.builder;
        // Any kind outside 0 to 4 reaches the default branch, and a value of the wrong type fails
        // with ClassCastException at the cast.
        switch (kind) {
            case 0:
                AwsDefaultClientBuilder.J(builder, (RetryStrategy) value);
                return;
            case 1:
                AwsDefaultClientBuilder.O(builder, (RetryMode) value);
                return;
            case 2:
                AwsDefaultClientBuilder.T(builder, (Consumer) value);
                return;
            case 3:
                SdkDefaultClientBuilder.i(builder, (RetryStrategy) value);
                return;
            case 4:
                SdkDefaultClientBuilder.w(builder, (RetryMode) value);
                return;
            default:
                SdkDefaultClientBuilder.e(builder, (Consumer) value);
                return;
        }
    }
}
