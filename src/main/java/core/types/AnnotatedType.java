/*
 * Abstract base for annotated type descriptors. Subclasses supply bound, arguments, annotation
 * source, signature, key type and nullability. This class fixes equality as matching nullability
 * plus TypeUtils type equality of the key types. It computes the hash once from signature,
 * arguments and nullability, then caches it.
 */
package core.types;

import annotations.Annotated;
import annotations.Annotations;

import checker.EqualityChecker;
import checker.TypeFilter;

import java.util.List;

import mirror.TypeMirror;

import typemodel.TypeAnnotatable;

public abstract class AnnotatedType implements Annotated, TypeAnnotatable {

    /**
     * Zero means not yet computed, so a hash that really is 0 is recomputed on every call.
     */
    public int hashCache;

    public abstract TypeMirror getBound();

    public abstract List getArguments();

    public abstract AnnotationSource getAnnotationSource();

    public abstract TypeSignature getSignature();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        return (object instanceof AnnotatedType)
            && isNullable() == ((AnnotatedType) object).isNullable()
            && TypeUtils.equalTypes(
                EqualityChecker.INSTANCE,
                getKeyType(),
                ((AnnotatedType) object).getKeyType()
            );
    }

    @Override
    public final Annotations getAnnotations() {
        return AnnotationsUtils.toAnnotations(getAnnotationSource());
    }

    public abstract KeyType getKeyType();

    public abstract boolean isNullable();

    public abstract AnnotatedType withFilter(
        TypeFilter filter
    );

    @Override
    public final int hashCode() {
        int cachedHashCode = this.hashCache;

        if (cachedHashCode != 0) {
            return cachedHashCode;
        }

        int result;

        if (TypeUtils.useIdentityHash(
            this
        )) {
            // When TypeUtils calls for identity hashing, the identity hash is used instead of the
            // structural formula.
            result = super.hashCode();
        } else {
            // Example: signature hash 2, arguments hash 3, nullable gives 31 * (31 * 2 + 3) + 1 =
            // 2016.
            result = 31 * (31 * getSignature().hashCode() + getArguments().hashCode()) + (isNullable() ? 1 : 0);
        }

        this.hashCache = result;

        return result;
    }
}
