/* Stand-in for the platform's module com.e1c.g5rt.xbsl.engine: only what the bindings module uses. */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

/**
 * A method as the compiler sees it.
 */
public interface ICompileTimeMetaMethod extends IParameterCollection {
    G5TypeSpec getOwner();

    Term getName();

    /**
     * Empty for a method that returns nothing.
     */
    Collection<?> getReturnTypes();
}
