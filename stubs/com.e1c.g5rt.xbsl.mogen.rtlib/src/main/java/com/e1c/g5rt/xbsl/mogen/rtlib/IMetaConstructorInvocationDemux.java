/* Stand-in for the platform's module com.e1c.g5rt.xbsl.mogen.rtlib: only what the bindings module uses. */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Creates an object of the type by the constructor's number. A meta object without constructors
 * has no case for any number.
 */
public interface IMetaConstructorInvocationDemux {
    default Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }
}
