/* Stand-in for the platform's module com.e1c.g5rt.types: only what the bindings module uses. */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Its values are java.math.BigDecimal.
 */
public final class NumberG5Type extends G5TypeSpec {
    public static final NumberG5Type INSTANCE = new NumberG5Type();

    private NumberG5Type() {
        super("base", "Number", "Число");
    }
}
