/* Stand-in for the platform's module com.e1c.g5rt.xbsl.mogen.rtlib: only what the bindings module uses. */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import java.math.BigDecimal;

/**
 * Converts between script Numbers (java.math.BigDecimal) and Java numbers. paramIndex is the
 * position of the parameter that the value came in, for the error message.
 */
public final class MetaUtils {
    private MetaUtils() {
    }

    public static int asInt(Object value, int paramIndex) {
        try {
            return number(value, paramIndex).intValueExact();
        } catch (ArithmeticException e) {
            throw notConverted(value, paramIndex, "int");
        }
    }

    public static long asLong(Object value, int paramIndex) {
        try {
            return number(value, paramIndex).longValueExact();
        } catch (ArithmeticException e) {
            throw notConverted(value, paramIndex, "long");
        }
    }

    public static BigDecimal asNum(int value) {
        return BigDecimal.valueOf(value);
    }

    private static BigDecimal number(Object value, int paramIndex) {
        if (value instanceof BigDecimal number) {
            return number;
        }
        throw notConverted(value, paramIndex, "Number");
    }

    private static IllegalArgumentException notConverted(Object value, int paramIndex, String to) {
        return new IllegalArgumentException("Parameter " + paramIndex + ": " + value + " is not a " + to);
    }
}
