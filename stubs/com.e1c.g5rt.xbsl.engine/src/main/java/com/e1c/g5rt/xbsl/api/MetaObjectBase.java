/* Stand-in for the platform's module com.e1c.g5rt.xbsl.engine: only what the bindings module uses. */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Base of the run-time meta objects. The create... methods make one run-time entry for each
 * compile-time entry, numbered in list order; that number is what the dispatch methods take.
 */
public abstract class MetaObjectBase {
    public abstract G5TypeSpec owner();

    public List<? extends IMetaMethod> getPermanentMetaMethods() {
        return ImmutableList.of();
    }

    public List<? extends IMetaProperty> getPermanentMetaProperties() {
        return ImmutableList.of();
    }

    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ImmutableList.of();
    }

    /**
     * Numbers the methods from first on.
     */
    protected static List<IMetaMethod> createMethodsList(int first, List<? extends ICompileTimeMetaMethod> ctMethods) {
        return ImmutableList.copyOf(entries(first, ctMethods));
    }

    protected static List<IMetaProperty> createPropertiesList(ICompileTimeMetaObject ctObject) {
        return ImmutableList.copyOf(entries(0, ctObject.getPermanentMetaProperties()));
    }

    protected static List<IMetaConstructor> createConstructorList(ICompileTimeMetaObject ctObject) {
        return ImmutableList.copyOf(entries(0, ctObject.getMetaConstructors()));
    }

    private static ImmutableList<Entry> entries(int first, List<?> compileTimeEntries) {
        var entries = ImmutableList.<Entry>builderWithExpectedSize(compileTimeEntries.size());
        for (int i = 0; i < compileTimeEntries.size(); i++) {
            entries.add(new Entry(first + i, compileTimeEntries.get(i)));
        }
        return entries.build();
    }

    private static final class Entry implements IMetaMethod, IMetaProperty, IMetaConstructor {
        private final int number;
        private final Object compileTimeEntry;

        private Entry(int number, Object compileTimeEntry) {
            this.number = number;
            this.compileTimeEntry = compileTimeEntry;
        }

        @Override
        public int getNumber() {
            return number;
        }

        @Override
        public ICompileTimeMetaMethod getCompileTimeMethod() {
            return (ICompileTimeMetaMethod) compileTimeEntry;
        }

        @Override
        public ICompileTimeMetaProperty getCompileTimeProperty() {
            return (ICompileTimeMetaProperty) compileTimeEntry;
        }

        @Override
        public IParameterCollection getParameters() {
            return (IParameterCollection) compileTimeEntry;
        }
    }
}
