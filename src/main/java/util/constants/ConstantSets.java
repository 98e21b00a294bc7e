package util.constants;

import collections.ListFactory;

import identifiers.QualifiedName;
import identifiers.TypeId;

import java.util.LinkedHashSet;

import names.KnownNames;

/**
 * Provides pre-defined sets of constants.
 */
public abstract class ConstantSets {

    /**
     * The type ids built from the listed known names, in insertion order.
     */
    public static final LinkedHashSet allowedValues;

    /**
     * The type id built from the fallback name.
     */
    public static final TypeId defaultValue;

    static {
        // The six names are converted in this order; the LinkedHashSet keeps that order and drops
        // any id that repeats an earlier one.
        Iterable<QualifiedName> iterable = (Iterable) ListFactory.listOf(new QualifiedName[]{KnownNames.coreName, KnownNames.markerName, KnownNames.tagName, KnownNames.labelName, KnownNames.aliasName, KnownNames.hintName});
        LinkedHashSet destination = new LinkedHashSet<>();
        for (QualifiedName item : iterable) {
            destination.add(TypeId.of(item));
        }
        allowedValues = (destination);
        // Built on its own from the fallback name and not added to allowedValues here.
        defaultValue = (TypeId.of(KnownNames.fallbackName));
    }
}
