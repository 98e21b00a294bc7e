/*
 * Joins TypeSignature and ProviderBase and adds a single Client accessor.
 */
package sdk.client.provider;

import core.types.TypeSignature;
import core.types.Client;

import provider.ProviderBase;

public interface SdkClientProvider extends TypeSignature, ProviderBase {
    Client client();
}
