/*
 * A Function that forwards its stored Consumer and its AwsRequestOverrideConfiguration argument to
 * a UserAgentUtils helper. A switched value of 0 selects the transcribestreaming helper, and any
 * other value selects the translate one. The helper's result is returned as is.
 */
package aws;

import java.util.function.Consumer;
import java.util.function.Function;

import software.amazon.awssdk.awscore.AwsRequestOverrideConfiguration;
import software.amazon.awssdk.services.transcribestreaming.internal.UserAgentUtils;

public final class SwitchingFunction implements Function {
    public final int switched;
    public final Consumer consumer;

    public SwitchingFunction(Consumer consumer, int switched) {
        this.switched = switched;
        this.consumer = consumer;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.switched) {
            case 0: {
                return UserAgentUtils.b((Consumer)this.consumer, (AwsRequestOverrideConfiguration)object);
            }
        }
        return software.amazon.awssdk.services.translate.internal.UserAgentUtils.a((Consumer)this.consumer, (AwsRequestOverrideConfiguration)object);
    }
}
