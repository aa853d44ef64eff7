/*
 * Describes, for the compiler, the script-visible HTTP authentication type: three permanent
 * properties and two constructor overloads, all registered against the OWNER type spec. One shared
 * INSTANCE is built; its field initializers call the static builders, and the getters hand out the
 * resulting immutable lists unchanged. Names are given as English/Russian pairs, through Term.term
 * for properties and two-element string arrays for constructor parameters.
 * HttpAuthenticationRtMetaObject builds its lists from this INSTANCE and dispatches properties and
 * constructors by position, so the order of entries here must match its switch cases.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationScheme;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class HttpAuthenticationCtMetaObject extends CompileMetaObjectBase {

    /**
     * Type spec that every property and constructor here is tied to; both this class and the
     * runtime meta object return it from owner().
     */
    public static final G5TypeSpec OWNER = HttpAuthenticationType.INSTANCE;
    /**
     * Must stay declared after OWNER: creating INSTANCE runs the field initializers that read
     * OWNER, and with the order swapped they would see OWNER still null.
     */
    public static final HttpAuthenticationCtMetaObject INSTANCE = new HttpAuthenticationCtMetaObject();
    /**
     * Built once, when INSTANCE is created; the lists are immutable, so every caller of the
     * getters shares the same objects.
     */
    private final List<ICompileTimeMetaProperty> properties = createPropertiesList();
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    /**
     * Private so that INSTANCE remains the only instance.
     */
    private HttpAuthenticationCtMetaObject() {
    }

    private static List<ICompileTimeMetaProperty> createPropertiesList() {
        // Entry order fixes the property numbers User=0, Domain=1, Scheme=2, which the runtime
        // getPropertyN switch relies on. User and Domain are string-typed; Scheme's type set holds
        // the G5 type obtained from HttpAuthenticationScheme.BASIC.
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(3)
                .add(CompileTimeMetaProperty.prop(
                        HttpAuthenticationCtMetaObject.OWNER,
                        Term.term("User", "Пользователь"),
                        null,
                        G5TypeSet.typeSet(new IG5Type[]{StringG5Type.INSTANCE}),
                        false,
                        Collections.emptySet()))
                .add(CompileTimeMetaProperty.prop(
                        HttpAuthenticationCtMetaObject.OWNER,
                        Term.term("Domain", "Домен"),
                        null,
                        G5TypeSet.typeSet(new IG5Type[]{StringG5Type.INSTANCE}),
                        false,
                        Collections.emptySet()))
                .add(CompileTimeMetaProperty.prop(
                        HttpAuthenticationCtMetaObject.OWNER,
                        Term.term("Scheme", "Схема"),
                        null,
                        G5TypeSet.typeSet(
                                new IG5Type[]{HttpAuthenticationScheme.BASIC.getG5Type()}),
                        false,
                        Collections.emptySet()))
                .build();
    }

    @Override
    public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        // ImmutableList rejects mutation, so callers cannot alter the shared property list.
        return properties;
    }

    public G5TypeSpec owner() {
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        // Two overloads, numbered 0 and 1 in this order: (User, Password, Scheme) and (User,
        // Password, Domain, Scheme). Each parallel array is indexed by parameter position, with
        // three entries for the first overload and four for the second. The Object[] defaults give
        // Scheme the default BASIC, while the string parameters default to null. Password is a
        // constructor argument only and has no matching property.
        return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(2)
                .add(CompileTimeMetaConstructor.ctor(
                    OWNER,
                    new Collection[]{
                            G5TypeSet.typeSet(new IG5Type[]{StringG5Type.INSTANCE}),
                            G5TypeSet.typeSet(new IG5Type[]{StringG5Type.INSTANCE}),
                            G5TypeSet.typeSet(
                                    new IG5Type[]{HttpAuthenticationScheme.BASIC.getG5Type()})},
                    new String[][]{
                            new String[]{"User", "Пользователь"},
                            new String[]{"Password", "Пароль"},
                            new String[]{"Scheme", "Схема"}},
                    new Object[]{null, null, HttpAuthenticationScheme.BASIC},
                    new Set[]{Collections.emptySet(),
                            Collections.emptySet(),
                            Collections.emptySet()},
                    Collections.emptySet()
                    )
                )
                .add(CompileTimeMetaConstructor.ctor(
                    OWNER,
                    new Collection[]{
                            G5TypeSet.typeSet(new IG5Type[]{StringG5Type.INSTANCE}),
                            G5TypeSet.typeSet(new IG5Type[]{StringG5Type.INSTANCE}),
                            G5TypeSet.typeSet(new IG5Type[]{StringG5Type.INSTANCE}),
                            G5TypeSet.typeSet(
                                    new IG5Type[]{HttpAuthenticationScheme.BASIC.getG5Type()})},
                    new String[][]{
                            new String[]{"User", "Пользователь"},
                            new String[]{"Password", "Пароль"},
                            new String[]{"Domain", "Домен"},
                            new String[]{"Scheme", "Схема"}},
                    new Object[]{null, null, null, HttpAuthenticationScheme.BASIC},
                    new Set[]{Collections.emptySet(),
                            Collections.emptySet(),
                            Collections.emptySet(),
                            Collections.emptySet()},
                    Collections.emptySet()
                    )
                )
                .build();
    }
}
