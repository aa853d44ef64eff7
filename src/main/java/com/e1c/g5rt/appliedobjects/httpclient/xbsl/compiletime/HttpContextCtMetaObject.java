/*
 * Describes the HTTP context type to the compiler: one method that sets the authentication, one
 * authentication property, and two constructors, one without arguments and one taking an
 * authentication. The private constructor of the INSTANCE singleton builds these lists once, and
 * the getters return them as immutable lists. HttpContextRtMetaObject reads them and uses each
 * entry's position as the number it dispatches on, so moving an entry here changes which
 * implementation call it reaches.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationType;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpContextType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

//@formatter:off
/**
 * Метаобъект во время компиляции
 */
public final class HttpContextCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Must be declared before INSTANCE. Static fields initialise in order and the constructor's
	 * helpers read OWNER, so swapping the two lines would build every descriptor with a null
	 * owner.
	 */
	public static final G5TypeSpec OWNER = HttpContextType.INSTANCE;
	public static final HttpContextCtMetaObject INSTANCE = new HttpContextCtMetaObject();

	//===========================================================================================
	//============== НАЧАЛО БЛОКА COMPILE TIME МЕТОДОВ ================================
    //============== 0
    private final List<ICompileTimeMetaMethod> methods;
    /**
     * The expected size only sizes the builder; the list holds a single entry at position 0.
     */
    private static List<ICompileTimeMetaMethod> createMethodsList() {
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(1)
            .add( setAuthenticationMethod() )
            .build();
    }
    @Override
    public List<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }
    //============== КОНЕЦ БЛОКА COMPILE TIME МЕТОДОВ ==================================
	//===========================================================================================

	//===========================================================================================
	//============== НАЧАЛО БЛОКА COMPILE TIME ПОЛЕЙ ==================================
    //============== 0
    private final List<ICompileTimeMetaProperty> properties;
    private static List<ICompileTimeMetaProperty> createPropertiesList() {
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(1)
            .add( authenticationProperty() )
            .build();
    }
    @Override
    public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }
    //============== КОНЕЦ БЛОКА COMPILE TIME ПОЛЕЙ ===================================
    //===========================================================================================

	public G5TypeSpec owner() {
		return OWNER;
	}
	

    //============== НАЧАЛО БЛОКА CONSTRUCTORS =========================================
	//============== 0
	private final List<CompileTimeMetaConstructor> ctors;
	/**
	 * Order matters: the default constructor is number 0 and the authentication constructor is
	 * number 1 in HttpContextRtMetaObject.create.
	 */
	private static List<CompileTimeMetaConstructor> createConstructorList() {
        return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(2)
            .add(
                defaultConstructor()
            )
            .add(
                constructorByAuthentication()
            )
            .build();
    }
	@Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return this.ctors;
    }
	//============== КОНЕЦ БЛОКА CONSTRUCTORS ==========================================

	private HttpContextCtMetaObject() {
		// Runs once, during static initialisation, after OWNER has been set.
		this.ctors = createConstructorList();
		this.methods = createMethodsList();
		this.properties = createPropertiesList();
	}

    private static ICompileTimeMetaMethod setAuthenticationMethod() {
        // Carries both English and Russian names and declares HttpContextType as its result. Its
        // one parameter, named Authentication or Аутентификация, accepts an HttpAuthenticationType
        // or Undefined.
        return CompileTimeMetaMethods.meth ( OWNER , Term.term ( "SetAuthentication" , "УстановитьАутентификацию" ) , null , G5TypeSet.typeSet( new IG5Type[] { HttpContextType.INSTANCE } ) , new Collection<?>[] { G5TypeSet.typeSet( new IG5Type[] { HttpAuthenticationType.INSTANCE , UndefinedG5Type.INSTANCE } ) } , new String[][] { { "Authentication" , "Аутентификация" } } , new Object[] { null } , (Set<String>[]) new Set<?>[] { Collections.emptySet() } , Collections.emptySet() );
    }
	private static ICompileTimeMetaProperty authenticationProperty() {
        // Typed as HttpAuthenticationType or Undefined, the same types the SetAuthentication
        // argument accepts.
        return CompileTimeMetaProperty.prop ( OWNER , Term.term ( "Authentication" , "Аутентификация" ) , null , G5TypeSet.typeSet( new IG5Type[] { HttpAuthenticationType.INSTANCE , UndefinedG5Type.INSTANCE } ) , false , Collections.emptySet() );
    }
	
	private static CompileTimeMetaConstructor defaultConstructor() {
		// Takes no parameters and maps to defaultConstructor in the runtime object.
		return CompileTimeMetaConstructor.ctor ( OWNER , Collections.emptySet() );
	}

	private static CompileTimeMetaConstructor constructorByAuthentication() {
		// Unlike SetAuthentication, this constructor's single parameter accepts only
		// HttpAuthenticationType and not Undefined.
		return CompileTimeMetaConstructor.ctor ( OWNER , new Collection<?>[] { G5TypeSet.typeSet( new IG5Type[] { HttpAuthenticationType.INSTANCE } ) } , new String[][] { { "Authentication" , "Аутентификация" } } , new Object[] { null } , (Set<String>[]) new Set<?>[] { Collections.emptySet() } , Collections.emptySet() );
	}
}
