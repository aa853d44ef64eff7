/* Stand-in for the platform's module com.e1c.g5rt.xbsl.engine: only what the bindings module uses. */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.List;

/**
 * The parameters of a method or constructor, in order: their types, names and defaults (null for
 * a parameter without one).
 */
public interface IParameterCollection {
    List<Collection<?>> getParameterTypes();

    List<Term> getParameterNames();

    List<Object> getParameterDefaults();
}
