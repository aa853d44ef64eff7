/* Stand-in for the platform's module com.e1c.g5rt.xbsl.engine: only what the bindings module uses. */
package com.e1c.g5rt.xbsl.api;

/**
 * The run-time entry of a property: the number that the meta object's dispatch takes for it.
 */
public interface IMetaProperty {
    int getNumber();

    ICompileTimeMetaProperty getCompileTimeProperty();
}
