/* Stand-in for the platform's module com.e1c.g5rt.xbsl.mogen.utils: only what the bindings module uses. */
package com.e1c.g5rt.xbsl.mogen.utils.validators;

import java.math.BigDecimal;

import org.threeten.bp.Duration;

/**
 * Refuses a negative Duration or Number.
 */
public final class NonNegativeValuesValidator {
    public static final NonNegativeValuesValidator INSTANCE = new NonNegativeValuesValidator();

    private NonNegativeValuesValidator() {
    }

    public void validate(Object value) {
        if (signum(value) < 0) {
            throw new IllegalArgumentException("Value must not be negative: " + value);
        }
    }

    /**
     * The sign of a Duration or a Number (java.math.BigDecimal); 1 for any other value, which is
     * not checked.
     */
    static int signum(Object value) {
        if (value instanceof Duration duration) {
            return duration.isNegative() ? -1 : duration.isZero() ? 0 : 1;
        }
        if (value instanceof BigDecimal number) {
            return number.signum();
        }
        return 1;
    }
}
