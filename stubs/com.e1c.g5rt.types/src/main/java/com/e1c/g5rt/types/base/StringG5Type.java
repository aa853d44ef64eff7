/* Stand-in for the platform's module com.e1c.g5rt.types: only what the bindings module uses. */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

public final class StringG5Type extends G5TypeSpec {
    public static final StringG5Type INSTANCE = new StringG5Type();

    private StringG5Type() {
        super("base", "String", "Строка");
    }
}
