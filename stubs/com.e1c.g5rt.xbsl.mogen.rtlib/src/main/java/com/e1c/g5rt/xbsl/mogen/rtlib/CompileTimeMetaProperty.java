/* Stand-in for the platform's module com.e1c.g5rt.xbsl.mogen.rtlib: only what the bindings module uses. */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;

import java.util.Collection;
import java.util.Set;

/**
 * A property as the compiler sees it. The description, the dynamic flag and the annotations are
 * not kept.
 */
public final class CompileTimeMetaProperty implements ICompileTimeMetaProperty {
    private final Object owner;
    private final Term name;
    private final Collection<?> valueTypes;

    private CompileTimeMetaProperty(Object owner, Term name, Collection<?> valueTypes) {
        this.owner = owner;
        this.name = name;
        this.valueTypes = valueTypes;
    }

    /**
     * The owner is a G5TypeSpec, or the NamespaceTerm that owns a global property.
     */
    public static CompileTimeMetaProperty prop(Object owner, Term name, String description, Collection<?> valueTypes,
            boolean isDynamic, Set<String> annotations) {
        return new CompileTimeMetaProperty(owner, name, valueTypes);
    }

    @Override
    public Object getOwner() {
        return owner;
    }

    @Override
    public Term getName() {
        return name;
    }

    @Override
    public Collection<?> getValueTypes() {
        return valueTypes;
    }
}
