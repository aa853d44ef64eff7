/* Stand-in for the platform's module com.e1c.g5rt.xbsl.engine: only what the bindings module uses. */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.List;

/**
 * What the compiler knows of a type: its methods, properties and constructors.
 */
public interface ICompileTimeMetaObject {
    G5TypeSpec owner();

    List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods();

    List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties();

    List<? extends IParameterCollection> getMetaConstructors();
}
