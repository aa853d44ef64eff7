/* Stand-in for the platform's module com.e1c.g5rt.types: only what the bindings module uses. */
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * A type that owns members, known by its name in a namespace.
 */
public class G5TypeSpec implements IG5Type {
    private final QNames qNames;

    public G5TypeSpec(String namespace, String en, String ru) {
        this.qNames = new QNames(new NamespaceTerm(namespace), Term.term(en, ru));
    }

    public QNames getQNames() {
        return qNames;
    }

    @Override
    public String toString() {
        return qNames.getName().toString();
    }

    /**
     * The qualified name: the namespace and the type's own name.
     */
    public static final class QNames {
        private final NamespaceTerm namespace;
        private final Term name;

        private QNames(NamespaceTerm namespace, Term name) {
            this.namespace = namespace;
            this.name = name;
        }

        public NamespaceTerm getNamespace() {
            return namespace;
        }

        public Term getName() {
            return name;
        }
    }
}
