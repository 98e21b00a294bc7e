/*
 * Routes tests of one Predicate type to several static boolean helpers, each given the single
 * captured value and the tested object. The constructor takes the captured value before the case
 * number, the reverse of DispatchFunction. The casts in each case fix what types the two values
 * must have.
 */
package sdk.adapters;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

import software.amazon.awssdk.core.SdkField;
import software.amazon.awssdk.core.checksums.ChecksumSpecs;
import software.amazon.awssdk.core.internal.util.HttpChecksumUtils;
import software.amazon.awssdk.core.internal.waiters.WaiterExecutorHelper;
import software.amazon.awssdk.core.retry.conditions.RetryOnStatusCodeCondition;
import software.amazon.awssdk.core.runtime.TypeConverter;
import software.amazon.awssdk.core.waiters.WaiterAcceptor;
import software.amazon.awssdk.protocols.json.internal.unmarshall.JsonProtocolUnmarshaller;
import software.amazon.awssdk.regions.GeneratedPartitionMetadataProvider;
import software.amazon.awssdk.regions.PartitionMetadata;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.utils.http.SdkHttpUtils;

/**
 * Lambda bodies adapted to java.util.function.Predicate.
 * The single captured value (arg) is bound; caseIndex selects the body.
 */
public final class DispatchPredicate implements Predicate {

    public final int caseIndex;
    public final Object arg;

    public DispatchPredicate(Object arg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg = arg;
    }

    @Override
    public final boolean test(Object p1) {
        // Cases 0 to 7 each pick one helper; 8 and any other value, including negatives, use the
        // partition metadata branch.
        switch (caseIndex) {
            case 0:  return TypeConverter.b((BiPredicate) arg, (AbstractMap.SimpleImmutableEntry) p1);
            // The argument order is swapped here: the tested object comes first and the captured
            // entry second.
            case 1:  return SdkHttpUtils.m((String) p1, (Map.Entry) arg);
            case 2:  return SdkHttpUtils.d((Collection) arg, (Map.Entry) p1);
            case 3:  return HttpChecksumUtils.a((ChecksumSpecs) arg, (String) p1);
            case 4:  return WaiterExecutorHelper.a((Throwable) arg, (WaiterAcceptor) p1);
            // The captured value is passed uncast, so any object, or null, is accepted for it.
            case 5:  return WaiterExecutorHelper.f(arg, (WaiterAcceptor) p1);
            // Both the captured value and the tested object must be Integer instances, or the
            // casts throw ClassCastException.
            case 6:  return RetryOnStatusCodeCondition.b((Integer) arg, (Integer) p1);
            case 7:  return JsonProtocolUnmarshaller.b((JsonProtocolUnmarshaller) arg, (SdkField) p1);
            default: return GeneratedPartitionMetadataProvider.a((Region) arg, (PartitionMetadata) p1);
        }
    }
}
