/* Stand-in for the platform's module com.e1c.g5rt.xbsl.engine: only what the bindings module uses. */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

/**
 * A property as the compiler sees it.
 */
public interface ICompileTimeMetaProperty {
    /**
     * The type that owns the property, or the namespace that owns a global property.
     */
    Object getOwner();

    Term getName();

    Collection<?> getValueTypes();
}
