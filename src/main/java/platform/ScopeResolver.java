/*
 * Returns collections of functions, properties, constructors and nested entries for a class
 * descriptor; constructor resolution also takes a Name.
 */
package platform;

import java.util.Collection;

import naming.Name;

public interface ScopeResolver {
    Collection resolveFunctions(descriptors.ClassDescriptor name);

    Collection resolveProperties(descriptors.ClassDescriptor name);

    Collection resolveConstructors(Name companionObjectFqName,
            descriptors.ClassDescriptor name);

    Collection resolveNested(descriptors.ClassDescriptor name);
}
