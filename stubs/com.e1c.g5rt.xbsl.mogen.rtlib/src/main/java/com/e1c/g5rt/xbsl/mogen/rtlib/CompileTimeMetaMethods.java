/* Stand-in for the platform's module com.e1c.g5rt.xbsl.mogen.rtlib: only what the bindings module uses. */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;

import java.util.Collection;
import java.util.Set;

/**
 * Makes the methods of a type as the compiler sees them. The description and the annotations are
 * not kept.
 */
public final class CompileTimeMetaMethods {
    private CompileTimeMetaMethods() {
    }

    public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term name, String description, Collection<?> returnTypes,
            Collection<?>[] paramTypes, String[][] paramNames, Object[] paramDefaults, Set<String>[] paramAnnotations,
            Set<String> annotations) {
        return new Method(owner, name, returnTypes, paramTypes, paramNames, paramDefaults, paramAnnotations);
    }

    /**
     * A method without parameters.
     */
    public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term name, String description, Collection<?> returnTypes,
            Set<String> annotations) {
        return noParameters(owner, name, returnTypes);
    }

    /**
     * The method that the owner has as a Closeable: no parameters, and it returns nothing.
     */
    public static ICompileTimeMetaMethod meth(G5TypeSpec owner, Term name, CloseableG5Type closeable, Set<String> annotations) {
        return noParameters(owner, name, G5TypeSet.typeSet());
    }

    @SuppressWarnings("unchecked")
    private static ICompileTimeMetaMethod noParameters(G5TypeSpec owner, Term name, Collection<?> returnTypes) {
        return new Method(owner, name, returnTypes, new Collection<?>[0], new String[0][], new Object[0], new Set[0]);
    }

    private static final class Method extends Parameters implements ICompileTimeMetaMethod {
        private final G5TypeSpec owner;
        private final Term name;
        private final Collection<?> returnTypes;

        private Method(G5TypeSpec owner, Term name, Collection<?> returnTypes, Collection<?>[] paramTypes,
                String[][] paramNames, Object[] paramDefaults, Set<String>[] paramAnnotations) {
            super(paramTypes, paramNames, paramDefaults, paramAnnotations);
            this.owner = owner;
            this.name = name;
            this.returnTypes = returnTypes;
        }

        @Override
        public G5TypeSpec getOwner() {
            return owner;
        }

        @Override
        public Term getName() {
            return name;
        }

        @Override
        public Collection<?> getReturnTypes() {
            return returnTypes;
        }
    }
}
