/*
 * Lookups by fully qualified name: test for a named member, find a class descriptor by ClassId, or
 * list members.
 */
package platform;

import java.util.Collection;

import naming.Name;

public interface ClassMembersProvider {
    boolean hasMember(naming.FqName name, Name signature);

    descriptors.ClassDescriptor findClassDescriptor(naming.ClassId identifier);

    Collection listMembers(naming.FqName name) ;
}
