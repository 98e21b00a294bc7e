/*
 * Holds the FqName for kotlin.internal.PlatformDependent as a shared constant.
 */
package platform;

public abstract class PlatformClassNames {
    public static final naming.FqName PLATFORM_DEPENDENT_CLASS = new naming.FqName("kotlin.internal.PlatformDependent");

}
