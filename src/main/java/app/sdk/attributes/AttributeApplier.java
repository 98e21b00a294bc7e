/*
 * Packs fourteen two-argument callbacks into one BiFunction class, and the kind fixed at
 * construction selects which one apply runs. Cases 0 to 12 are explicit, and any other kind falls
 * through to the response handler. Most cases cast the first argument to SelectedAuthScheme and
 * the second to the value type. Passing arguments that do not match the selected case fails with
 * ClassCastException.
 */
package app.sdk.attributes;

import java.time.Clock;
import java.util.function.BiFunction;

import software.amazon.awssdk.auth.credentials.AwsCredentials;
import software.amazon.awssdk.auth.signer.AwsSignerExecutionAttribute;
import software.amazon.awssdk.auth.signer.S3SignerExecutionAttribute;
import software.amazon.awssdk.auth.token.credentials.SdkToken;
import software.amazon.awssdk.auth.token.signer.SdkTokenExecutionAttribute;
import software.amazon.awssdk.core.SdkResponse;
import software.amazon.awssdk.core.SelectedAuthScheme;
import software.amazon.awssdk.core.checksums.ChecksumSpecs;
import software.amazon.awssdk.core.interceptor.SdkExecutionAttribute;
import software.amazon.awssdk.core.internal.handler.BaseAsyncClientHandler;
import software.amazon.awssdk.core.internal.handler.BaseClientHandler;
import software.amazon.awssdk.http.SdkHttpFullResponse;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.regions.RegionScope;

public final class AttributeApplier implements BiFunction {
   /**
    * Case selector, chosen once at construction.
    */
   public final int kind;

   public AttributeApplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object u, Object t) {
      switch(this.kind) {
      case 0:
         return SdkTokenExecutionAttribute.a((SelectedAuthScheme)u, (SdkToken)t);
      case 1:
         return AwsSignerExecutionAttribute.n((SelectedAuthScheme)u, (String)t);
      case 2:
         return AwsSignerExecutionAttribute.v((SelectedAuthScheme)u, (Boolean)t);
      case 3:
         return AwsSignerExecutionAttribute.l((SelectedAuthScheme)u, (Boolean)t);
      case 4:
         return AwsSignerExecutionAttribute.r((SelectedAuthScheme)u, (Clock)t);
      case 5:
         return AwsSignerExecutionAttribute.j((SelectedAuthScheme)u, (AwsCredentials)t);
      case 6:
         return AwsSignerExecutionAttribute.m((SelectedAuthScheme)u, (Region)t);
      case 7:
         return AwsSignerExecutionAttribute.y((SelectedAuthScheme)u, (RegionScope)t);
      case 8:
         return S3SignerExecutionAttribute.i((SelectedAuthScheme)u, (Boolean)t);
      case 9:
         return S3SignerExecutionAttribute.f((SelectedAuthScheme)u, (Boolean)t);
      case 10:
         // The argument order is reversed here: the scheme comes from the second argument and the
         // checksum specs from the first.
         return SdkExecutionAttribute.e((SelectedAuthScheme)t, (ChecksumSpecs)u);
      case 11:
         return SdkExecutionAttribute.a((SelectedAuthScheme)u, (ChecksumSpecs)t);
      case 12:
         // The first argument is passed on without a cast, and the second must be a Throwable.
         return BaseAsyncClientHandler.V(u, (Throwable)t);
      default:
         // Any kind outside 0 to 12 lands here, including negative values.
         return BaseClientHandler.t((SdkResponse)u, (SdkHttpFullResponse)t);
      }
   }
}
