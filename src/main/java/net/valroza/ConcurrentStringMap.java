/*
 * Keeps a thread-safe copy of a HashMap taken at construction, so later changes to the source map
 * are not seen; its text form is the copy's.
 */
package net.valroza;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentStringMap {
    public final ConcurrentHashMap entries;

    public ConcurrentStringMap(HashMap hashMap) {
        // The concurrent copy rejects null keys and values, so a source map containing them throws
        // NullPointerException here.
        this.entries = new ConcurrentHashMap(hashMap);
    }

    @Override
    public final String toString() {
        return this.entries.toString();
    }
}
