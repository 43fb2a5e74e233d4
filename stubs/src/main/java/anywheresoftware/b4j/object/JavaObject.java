package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Stand-in for B4A's JavaObject: calls an object's (or, after InitializeStatic, a class's) methods
 * and fields by name, and makes event proxies of interfaces.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    /** Wraps the class itself: methods and fields are then the static ones. */
    public void InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
    }

    private Class<?> targetClass() {
        return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
    }

    private Object target() {
        return getObject() instanceof Class ? null : getObject();
    }

    public Object GetField(String field) throws Exception {
        return targetClass().getField(field).get(target());
    }

    /** Calls the public method of that name whose parameters take the arguments. */
    public Object RunMethod(String method, Object[] args) throws Exception {
        Object[] params = args == null ? new Object[0] : args;
        for (Method m : targetClass().getMethods()) {
            if (m.getName().equals(method) && accepts(m.getParameterTypes(), params))
                return m.invoke(target(), params);
        }
        throw new NoSuchMethodException(targetClass().getName() + "." + method);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i].isPrimitive() ? boxed(types[i]) : types[i];
            if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i]))
                return false;
        }
        return true;
    }

    private static Class<?> boxed(Class<?> primitive) {
        return java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(primitive, 1), 0).getClass();
    }

    /**
     * An object of the interface whose every call raises eventName_event(methodName, args) and
     * returns the sub's result, or defaultReturnValue when it gives none.
     */
    public Object CreateEvent(final BA ba, String interfaceName, String eventName, final Object defaultReturnValue)
            throws ClassNotFoundException {
        final String event = eventName.toLowerCase(BA.cul) + "_event";
        Class<?> type = Class.forName(interfaceName);
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return interfaceName + " event " + event;
                }
            }
            Object result = ba.raiseEvent2(proxy, true, event, false, method.getName(), args);
            return result == null ? defaultReturnValue : result;
        });
    }
}
