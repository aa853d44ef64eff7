/* Stand-in for the platform's module com.e1c.g5rt.types: only what the bindings module uses. */
package com.e1c.g5rt.types;

import com.google.common.collect.ImmutableSet;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * An unmodifiable set of types, in the order given.
 */
public final class G5TypeSet extends AbstractSet<IG5Type> {
    private final ImmutableSet<IG5Type> types;

    private G5TypeSet(ImmutableSet<IG5Type> types) {
        this.types = types;
    }

    public static G5TypeSet typeSet(IG5Type... types) {
        return new G5TypeSet(ImmutableSet.copyOf(types));
    }

    @Override
    public Iterator<IG5Type> iterator() {
        return types.iterator();
    }

    @Override
    public int size() {
        return types.size();
    }
}
