/* Stand-in for the platform's module com.e1c.g5rt.xbsl.mogen.rtlib: only what the bindings module uses. */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Parameters given as parallel arrays, one entry per parameter; each name is {English, Russian}.
 * The annotations are not kept.
 */
class Parameters implements IParameterCollection {
    private final List<Collection<?>> types;
    private final List<Term> names;
    private final List<Object> defaults;

    Parameters(Collection<?>[] types, String[][] names, Object[] defaults, Set<String>[] annotations) {
        if (names.length != types.length || defaults.length != types.length || annotations.length != types.length) {
            throw new IllegalArgumentException("parameter arrays differ in length");
        }
        this.types = ImmutableList.copyOf(types);
        var terms = ImmutableList.<Term>builderWithExpectedSize(names.length);
        for (String[] name : names) {
            terms.add(Term.term(name[0], name[1]));
        }
        this.names = terms.build();
        // Defaults may be null, which Guava's lists refuse.
        this.defaults = Collections.unmodifiableList(Arrays.asList(defaults.clone()));
    }

    @Override
    public List<Collection<?>> getParameterTypes() {
        return types;
    }

    @Override
    public List<Term> getParameterNames() {
        return names;
    }

    @Override
    public List<Object> getParameterDefaults() {
        return defaults;
    }
}
