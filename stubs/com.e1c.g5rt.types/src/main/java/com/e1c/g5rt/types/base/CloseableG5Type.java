/* Stand-in for the platform's module com.e1c.g5rt.types: only what the bindings module uses. */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * The type of the objects that have a Close method.
 */
public final class CloseableG5Type extends G5TypeSpec {
    public static final CloseableG5Type INSTANCE = new CloseableG5Type();

    private CloseableG5Type() {
        super("base", "Closeable", "Закрываемый");
    }
}
