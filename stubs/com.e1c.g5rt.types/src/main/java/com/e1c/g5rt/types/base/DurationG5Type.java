/* Stand-in for the platform's module com.e1c.g5rt.types: only what the bindings module uses. */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Its values are org.threeten.bp.Duration.
 */
public final class DurationG5Type extends G5TypeSpec {
    public static final DurationG5Type INSTANCE = new DurationG5Type();

    private DurationG5Type() {
        super("base", "Duration", "Длительность");
    }
}
