/* Stand-in for the platform's module com.e1c.g5rt.types: only what the bindings module uses. */
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;

/**
 * The read-only array type. INSTANCE has no element types; specialize gives the array of the
 * element types named.
 */
public final class ReadableArrayG5Type extends G5TypeSpec {
    public static final ReadableArrayG5Type INSTANCE = new ReadableArrayG5Type(G5TypeSet.typeSet());

    private final G5TypeSet elementTypes;

    private ReadableArrayG5Type(G5TypeSet elementTypes) {
        super("collections", "ReadableArray", "ЧитаемыйМассив");
        this.elementTypes = elementTypes;
    }

    public ReadableArrayG5Type specialize(G5TypeSet elementTypes) {
        return new ReadableArrayG5Type(elementTypes);
    }

    @Override
    public String toString() {
        return super.toString() + elementTypes;
    }
}
