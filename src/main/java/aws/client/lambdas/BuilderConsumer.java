/*
 * Lets an AwsDefaultClientBuilder act as a Consumer of SdkClientConfiguration.Builder. The kind
 * picks one of three static helpers, and each accept call forwards the builder and the received
 * configuration builder to it.
 */
package aws.client.lambdas;

import java.util.function.Consumer;

import software.amazon.awssdk.awscore.client.builder.AwsDefaultClientBuilder;
import software.amazon.awssdk.core.client.config.SdkClientConfiguration;

public final class BuilderConsumer implements Consumer {
    public final int kind;
    public final AwsDefaultClientBuilder builder;

    public BuilderConsumer(AwsDefaultClientBuilder awsDefaultClientBuilder, int kind) {
        this.kind = kind;
        this.builder = awsDefaultClientBuilder;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        int kind = this.kind;
        AwsDefaultClientBuilder awsDefaultClientBuilder = this.builder;
        // Kinds other than 0 and 1, negative ones included, all go to the default helper, and
        // every branch casts the value to the same type.
        switch (kind) {
            case 0:
                AwsDefaultClientBuilder.F(awsDefaultClientBuilder, (SdkClientConfiguration.Builder) value);
                return;
            case 1:
                AwsDefaultClientBuilder.H(awsDefaultClientBuilder, (SdkClientConfiguration.Builder) value);
                return;
            default:
                AwsDefaultClientBuilder.N(awsDefaultClientBuilder, (SdkClientConfiguration.Builder) value);
                return;
        }
    }
}
