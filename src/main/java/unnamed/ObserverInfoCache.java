/*
 * Classifies lifecycle observer classes by how their callbacks are delivered and memoises the
 * answer per class in two static maps. resolveCallbackType first looks for a companion class named
 * after the observer with a _LifecycleAdapter suffix, then for annotated methods. Failing both, it
 * combines results from supertypes that are themselves generated adapters, recursing into them.
 * createGeneratedAdapter instantiates one of the cached constructors around an observer. Both maps
 * are plain HashMaps, and this code takes no lock around them.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class ObserverInfoCache {
    /**
     * Maps each class to its type code, 1 or 2.
     */
    public static final HashMap typeCache = new HashMap();
    /**
     * Maps a class to its list of adapter constructors; entries are written only for classes whose
     * code is 2.
     */
    public static final HashMap callbackCache = new HashMap();

    /**
     * Reflective failures are wrapped unchecked, so callers see a RuntimeException whose cause is
     * the original exception.
     */
    public static final GeneratedAdapter createGeneratedAdapter(Constructor constructor, GeneratedAdapter generatedAdapter) {
        try {
            return (GeneratedAdapter) constructor.newInstance(generatedAdapter);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    // Returns 2 when generated adapter constructors were found for the class or its supertypes, 1 otherwise.
    public static final int resolveCallbackType(Class cls) {
        HashMap map = typeCache;
        Integer num = (Integer) map.get(cls);
        if (num != null) {
            return num.intValue();
        }
        // Classes with no canonical name, such as anonymous or local ones, get type 1 without any
        // lookup.
        String canonicalName = cls.getCanonicalName();
        int type = 1;
        if (canonicalName != null) {
            List list = null;
            AccessibleObject declaredConstructor;
            try {
                Package pkg = cls.getPackage();
                String adapterName = cls.getCanonicalName();
                String str;
                if (pkg != null) {
                    str = pkg.getName();
                } else {
                    str = "";
                }
                str.getClass();
                // Strips the package prefix and its dot: a.b.Outer.Inner becomes Outer.Inner, then
                // Outer_Inner_LifecycleAdapter, which is loaded as
                // a.b.Outer_Inner_LifecycleAdapter.
                if (str.length() != 0) {
                    adapterName.getClass();
                    adapterName = adapterName.substring(str.length() + 1);
                }
                adapterName.getClass();
                String string = IntParser.replace(adapterName, ".", "_", false).concat("_LifecycleAdapter");
                // The adapter must declare a constructor taking the observer class; a missing
                // adapter class means no adapter, but an adapter lacking that constructor throws.
                declaredConstructor = Class.forName(str.length() != 0 ? str + "." + string : string).getDeclaredConstructor(cls);
                // Made accessible here so that createGeneratedAdapter can call it later.
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
            } catch (ClassNotFoundException unused) {
                declaredConstructor = null;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
            HashMap map2 = callbackCache;
            if (declaredConstructor != null) {
                // A one-element list holding the adapter constructor is cached, and the type
                // becomes 2.
                map2.put(cls, ByteArrayBuilder.listOf(declaredConstructor));
                type = 2;
            } else {
                ClassInfoRegistry classInfoRegistry = ClassInfoRegistry.INSTANCE;
                HashMap lifecycleMethodCache = classInfoRegistry.lifecycleMethodCache;
                // Whether the class declares annotated methods is memoised per class; finding one
                // also builds its info through createInfo.
                Boolean cached = (Boolean) lifecycleMethodCache.get(cls);
                boolean hasLifecycleMethods;
                if (cached == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = cls.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        // getDeclaredMethods fails when a method refers to a class absent on this
                        // device; the error is rethrown with guidance.
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e);
                    }
                    int length = declaredMethods.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            lifecycleMethodCache.put(cls, Boolean.FALSE);
                            hasLifecycleMethods = false;
                            break;
                        }
                        // The scan stops at the first method carrying LifecycleEventHandler.
                        if (declaredMethods[index].getAnnotation(LifecycleEventHandler.class) != null) {
                            classInfoRegistry.createInfo(cls, declaredMethods);
                            hasLifecycleMethods = true;
                            break;
                        }
                        index++;
                    }
                } else {
                    hasLifecycleMethods = cached;
                }
                // Classes with annotated methods keep type 1; only classes without them consult
                // their supertypes.
                if (!hasLifecycleMethods) {
                    Class superclass = cls.getSuperclass();
                    // A GeneratedAdapter superclass of type 1 makes this class 1 as well;
                    // otherwise its constructors seed the list.
                    if (superclass != null && GeneratedAdapter.class.isAssignableFrom(superclass)) {
                        superclass.getClass();
                        if (resolveCallbackType(superclass) == 1) {
                            map.put(cls, type);
                            return type;
                        }
                        Object obj2 = map2.get(superclass);
                        // The superclass resolved to 2, so its callbackCache entry is expected to
                        // be present.
                        obj2.getClass();
                        list = new ArrayList((Collection) obj2);
                    }
                    Class[] interfaces = cls.getInterfaces();
                    interfaces.getClass();
                    // Each adapter-typed interface must also resolve to 2 and has its constructors
                    // appended; an interface of type 1 ends the search with 1.
                    for (Class cls3 : interfaces) {
                        if (cls3 != null && GeneratedAdapter.class.isAssignableFrom(cls3)) {
                            cls3.getClass();
                            if (resolveCallbackType(cls3) == 1) {
                                map.put(cls, type);
                                return type;
                            }
                            if (list == null) {
                                list = new ArrayList();
                            }
                            Object obj3 = map2.get(cls3);
                            obj3.getClass();
                            list.addAll((Collection) obj3);
                        }
                    }
                    // A list is stored only when some supertype contributed; with no adapter
                    // supertypes the class stays at 1.
                    if (list != null) {
                        map2.put(cls, list);
                        type = 2;
                    }
                }
            }
        }
        // The result is cached on every path, so later calls for the same class return at the
        // lookup at the top.
        map.put(cls, type);
        return type;
    }
}
