/* Stand-in for the platform's module com.e1c.g5rt.xbsl.mogen.utils: only what the bindings module uses. */
package com.e1c.g5rt.xbsl.mogen.utils.validators;

/**
 * Refuses a Duration or Number that is zero or negative.
 */
public final class PositiveValuesValidator {
    public static final PositiveValuesValidator INSTANCE = new PositiveValuesValidator();

    private PositiveValuesValidator() {
    }

    public void validate(Object value) {
        if (NonNegativeValuesValidator.signum(value) <= 0) {
            throw new IllegalArgumentException("Value must be positive: " + value);
        }
    }
}
