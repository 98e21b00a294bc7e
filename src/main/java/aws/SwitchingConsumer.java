/*
 * A single Consumer class with fifteen numbered behaviors plus a fallback, chosen by the switched
 * value fixed at construction. accept casts its argument to the type its branch expects. It then
 * either passes the argument to one SDK call or acts on it directly, by rewinding a ByteBuffer,
 * resetting a provider or closing a Channel. Values 0 to 14 each pick a case, and any other value
 * falls through to ProfileFileRefresher.Builder.a.
 */
package aws;

import com.zenvavo.android.data.audiocall.lib.TranscribeStreamingRetryClient;

import io.netty.channel.Channel;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.function.Consumer;

import software.amazon.awssdk.auth.signer.internal.AbstractAwsS3V4Signer;
import software.amazon.awssdk.auth.signer.params.Aws4PresignerParams;
import software.amazon.awssdk.auth.token.credentials.SdkTokenProviderChain;
import software.amazon.awssdk.awscore.AwsRequestOverrideConfiguration;
import software.amazon.awssdk.core.client.config.ClientOverrideConfiguration;
import software.amazon.awssdk.core.internal.http.pipeline.stages.ApiCallAttemptTimeoutTrackingStage;
import software.amazon.awssdk.core.internal.http.pipeline.stages.ApiCallTimeoutTrackingStage;
import software.amazon.awssdk.core.internal.http.pipeline.stages.TimeoutExceptionHandlingStage;
import software.amazon.awssdk.http.auth.aws.internal.signer.chunkedencoding.ChunkExtensionProvider;
import software.amazon.awssdk.http.auth.aws.internal.signer.chunkedencoding.TrailerProvider;
import software.amazon.awssdk.identity.spi.IdentityProvider;
import software.amazon.awssdk.profiles.ProfileFile;
import software.amazon.awssdk.profiles.internal.ProfileFileRefresher;
import software.amazon.awssdk.services.transcribestreaming.internal.UserAgentUtils;

public final class SwitchingConsumer implements Consumer {
    /**
     * Fixed for each instance; selects the branch taken in accept.
     */
    public final int switched;

    public SwitchingConsumer(int switched) {
        this.switched = switched;
    }

    @Override
    public final void accept(Object object) {
        switch (this.switched) {
            case 0: {
                UserAgentUtils.a((AwsRequestOverrideConfiguration.Builder)object);
                return;
            }
            case 1: {
                software.amazon.awssdk.services.translate.internal.UserAgentUtils.b((AwsRequestOverrideConfiguration.Builder)object);
                return;
            }
            case 2: {
                TranscribeStreamingRetryClient.applyOverrideConfiguration((ClientOverrideConfiguration.Builder)object);
                return;
            }
            case 3: {
                TranscribeStreamingRetryClient.handleError((Throwable)object);
                return;
            }
            case 4: {
                AbstractAwsS3V4Signer.i((Aws4PresignerParams.Builder)object);
                return;
            }
            case 5: {
                SdkTokenProviderChain.c((IdentityProvider)object);
                return;
            }
            case 6: {
                ((ByteBuffer)object).rewind();
                return;
            }
            case 7: {
                // Cases 7 to 9 each pass the InputStream to a different timeout stage.
                ApiCallAttemptTimeoutTrackingStage.a((InputStream)object);
                return;
            }
            case 8: {
                ApiCallTimeoutTrackingStage.a((InputStream)object);
                return;
            }
            case 9: {
                TimeoutExceptionHandlingStage.a((InputStream)object);
                return;
            }
            case 10: {
                ((TrailerProvider)object).reset();
                return;
            }
            case 11: {
                ((ChunkExtensionProvider)object).reset();
                return;
            }
            case 12: {
                ((Channel)object).close();
                return;
            }
            case 13: {
                ProfileFile.d((ProfileFile.Aggregator)object);
                return;
            }
            case 14: {
                ProfileFile.a((ProfileFile.Aggregator)object);
                return;
            }
        }
        // Reached by any value outside 0 to 14, for example 15 or -1.
        ProfileFileRefresher.Builder.a((ProfileFile)object);
    }
}
