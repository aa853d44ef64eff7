/* Stand-in for the platform's module com.e1c.g5rt.appliedobjects.api: only what the bindings module uses. */
package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * A module's part of the compile-time environment: its types and what the compiler knows of each.
 */
public interface ICtEnvironmentPart {
    ITypesProvider getTypesProvider();

    /**
     * Null for a type that the part does not describe.
     */
    ICompileTimeMetaObject getMetaObject(G5TypeSpec type);
}
