/* Stand-in for the platform's module com.e1c.g5rt.xbsl.mogen.rtlib: only what the bindings module uses. */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;
import java.util.Set;

/**
 * A constructor of the owner type as the compiler sees it: its parameters. The annotations are not
 * kept.
 */
public final class CompileTimeMetaConstructor extends Parameters {
    private final G5TypeSpec owner;

    private CompileTimeMetaConstructor(G5TypeSpec owner, Collection<?>[] paramTypes, String[][] paramNames,
            Object[] paramDefaults, Set<String>[] paramAnnotations) {
        super(paramTypes, paramNames, paramDefaults, paramAnnotations);
        this.owner = owner;
    }

    public static CompileTimeMetaConstructor ctor(G5TypeSpec owner, Collection<?>[] paramTypes, String[][] paramNames,
            Object[] paramDefaults, Set<String>[] paramAnnotations, Set<String> annotations) {
        return new CompileTimeMetaConstructor(owner, paramTypes, paramNames, paramDefaults, paramAnnotations);
    }

    /**
     * A constructor without parameters.
     */
    @SuppressWarnings("unchecked")
    public static CompileTimeMetaConstructor ctor(G5TypeSpec owner, Set<String> annotations) {
        return new CompileTimeMetaConstructor(owner, new Collection<?>[0], new String[0][], new Object[0], new Set[0]);
    }

    public G5TypeSpec getOwner() {
        return owner;
    }
}
