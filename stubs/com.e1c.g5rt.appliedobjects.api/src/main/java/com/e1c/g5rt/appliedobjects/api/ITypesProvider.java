/* Stand-in for the platform's module com.e1c.g5rt.appliedobjects.api: only what the bindings module uses. */
package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;

/**
 * Declares the types of an applied-object module.
 */
public interface ITypesProvider {
    Collection<? extends G5TypeSpec> getTypes();
}
