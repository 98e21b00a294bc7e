/*
 * Predicate over a class and one of its function members.
 */
package platform;

import members.FunctionDescriptor;

public interface MemberFilter {
        boolean accept(descriptors.ClassDescriptor klass, FunctionDescriptor member);
    }
