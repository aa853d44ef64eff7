/* Stand-in for the platform's module com.e1c.g5rt.appliedobjects.api: only what the bindings module uses. */
package com.e1c.g5rt.appliedobjects.api;

import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * A module's global members, reached in a script without a receiver.
 */
public interface ICtAttachedObjectsPart {
    ICompileTimeMetaObject getMetaObject();
}
