/* Stand-in for the platform's module com.e1c.g5rt.xbsl.engine: only what the bindings module uses. */
package com.e1c.g5rt.xbsl.api;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Base of the compile-time meta objects. A type without methods, properties or constructors
 * overrides nothing for them and gets an empty list.
 */
public abstract class CompileMetaObjectBase implements ICompileTimeMetaObject {
    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return ImmutableList.of();
    }

    @Override
    public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return ImmutableList.of();
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ImmutableList.of();
    }
}
