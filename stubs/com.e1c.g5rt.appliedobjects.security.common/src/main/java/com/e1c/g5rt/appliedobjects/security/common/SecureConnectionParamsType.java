/* Stand-in for the platform's module com.e1c.g5rt.appliedobjects.security.common: only what the bindings module uses. */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5TypeSpec;

public final class SecureConnectionParamsType extends G5TypeSpec {
    public static final SecureConnectionParamsType INSTANCE = new SecureConnectionParamsType();

    private SecureConnectionParamsType() {
        super("security", "SecureConnectionParams", "ПараметрыЗащищенногоСоединения");
    }
}
