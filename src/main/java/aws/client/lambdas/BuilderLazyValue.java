/*
 * Supplies values on demand to the SDK's AttributeMap through its LazyValue interface. Each
 * instance pairs an AwsDefaultClientBuilder with a kind that selects one of thirteen static
 * helpers on that builder class. When the map asks for the value, get hands both the builder and
 * the LazyValueSource to the chosen helper and returns its result unchanged.
 */
package aws.client.lambdas;

import software.amazon.awssdk.awscore.client.builder.AwsDefaultClientBuilder;
import software.amazon.awssdk.utils.AttributeMap;

public final class BuilderLazyValue implements AttributeMap.LazyValue {
    /**
     * Selects the helper: 0 through 11 map to distinct cases, and anything else uses the default.
     */
    public final int kind;
    public final AwsDefaultClientBuilder builder;

    public BuilderLazyValue(AwsDefaultClientBuilder awsDefaultClientBuilder, int kind) {
        this.kind = kind;
        this.builder = awsDefaultClientBuilder;
    }

    @Override // software.amazon.awssdk.utils.AttributeMap.LazyValue
    public final Object get(AttributeMap.LazyValueSource lazyValueSource) {
        int kind = this.kind;
        AwsDefaultClientBuilder awsDefaultClientBuilder = this.builder;
        // The switch is re-evaluated on every get call, so the builder's state at that moment, not
        // at construction, is what the helper sees. For example, kind 5 always calls L and kind 40
        // calls M.
        switch (kind) {
            case 0:
                return AwsDefaultClientBuilder.D(awsDefaultClientBuilder, lazyValueSource);
            case 1:
                return AwsDefaultClientBuilder.C(awsDefaultClientBuilder, lazyValueSource);
            case 2:
                return AwsDefaultClientBuilder.S(awsDefaultClientBuilder, lazyValueSource);
            case 3:
                return AwsDefaultClientBuilder.Q(awsDefaultClientBuilder, lazyValueSource);
            case 4:
                return AwsDefaultClientBuilder.B(awsDefaultClientBuilder, lazyValueSource);
            case 5:
                return AwsDefaultClientBuilder.L(awsDefaultClientBuilder, lazyValueSource);
            case 6:
                return AwsDefaultClientBuilder.A(awsDefaultClientBuilder, lazyValueSource);
            case 7:
                return AwsDefaultClientBuilder.R(awsDefaultClientBuilder, lazyValueSource);
            case 8:
                return AwsDefaultClientBuilder.I(awsDefaultClientBuilder, lazyValueSource);
            case 9:
                return AwsDefaultClientBuilder.P(awsDefaultClientBuilder, lazyValueSource);
            case 10:
                return AwsDefaultClientBuilder.K(awsDefaultClientBuilder, lazyValueSource);
            case 11:
                return AwsDefaultClientBuilder.G(awsDefaultClientBuilder, lazyValueSource);
            default:
                return AwsDefaultClientBuilder.M(awsDefaultClientBuilder, lazyValueSource);
        }
    }
}
