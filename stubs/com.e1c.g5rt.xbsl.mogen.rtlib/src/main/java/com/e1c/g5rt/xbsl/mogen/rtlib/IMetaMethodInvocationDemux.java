/* Stand-in for the platform's module com.e1c.g5rt.xbsl.mogen.rtlib: only what the bindings module uses. */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Calls a method by its number. A meta object without methods has no case for any number.
 */
public interface IMetaMethodInvocationDemux {
    default Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }
}
