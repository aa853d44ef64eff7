/* Stand-in for the platform's module com.e1c.g5rt.types: only what the bindings module uses. */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

public final class BooleanG5Type extends G5TypeSpec {
    public static final BooleanG5Type INSTANCE = new BooleanG5Type();

    private BooleanG5Type() {
        super("base", "Boolean", "Булево");
    }
}
