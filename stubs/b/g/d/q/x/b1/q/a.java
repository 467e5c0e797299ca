package b.g.d.q.x.b1.q;

import b.g.d.q.g_2;
import b.g.d.q.m_2;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/** Stand-in for Firebase Realtime Database's CustomClassMapper under its shrunk name: objects to plain maps and back. */
public final class a {
  private a() {
  }

  /**
   * convertToCustomClass: a property is a public getter or field, named by m_2 (@PropertyName) or
   * its Java name and left out with g_2 (@Exclude); it is read back through its setter or field.
   */
  @SuppressWarnings("unchecked")
  public static <T> T b(Object value, Class<T> type) {
    return (T) convert(value, type);
  }

  /** convertToPlainJavaTypes: maps of strings, Long, Double, Boolean; lists become index-keyed maps. */
  public static Object convertToPlainJavaTypes(Object value) {
    if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
        || value instanceof Double) {
      return value;
    }
    // Integer and other Number types become a long here; Firebase keeps an Integer and rejects
    // types other than Integer, Long, Float and Double.
    if (value instanceof Number) {
      return value instanceof Float ? (Object) ((Float) value).doubleValue() : (Object) ((Number) value).longValue();
    }
    Map<String, Object> out = new TreeMap<>();
    if (value instanceof Map) {
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        putPlain(out, String.valueOf(entry.getKey()), entry.getValue());
      }
    } else if (value instanceof Collection) {
      int index = 0;
      for (Object item : (Collection<?>) value) {
        putPlain(out, String.valueOf(index++), item);
      }
    } else {
      try {
        for (Map.Entry<String, AccessibleObject> property : properties(value.getClass()).entrySet()) {
          AccessibleObject member = property.getValue();
          putPlain(out, property.getKey(),
              member instanceof Method ? ((Method) member).invoke(value) : ((Field) member).get(value));
        }
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
    return out.isEmpty() ? null : out;
  }

  private static void putPlain(Map<String, Object> out, String key, Object value) {
    Object plain = convertToPlainJavaTypes(value);
    if (plain != null) {
      out.put(key, plain);
    }
  }

  private static Object convert(Object value, Class<?> type) {
    if (value == null || type == Object.class || Map.class.isAssignableFrom(type)) {
      return value;
    }
    if (type == Long.class || type == long.class) {
      return ((Number) value).longValue();
    }
    // A number outside the int range wraps silently here, where Firebase throws.
    if (type == Integer.class || type == int.class) {
      return ((Number) value).intValue();
    }
    if (type == Double.class || type == double.class) {
      return ((Number) value).doubleValue();
    }
    if (type == Float.class || type == float.class) {
      return ((Number) value).floatValue();
    }
    // The value comes back without a type check here, where Firebase throws when it is not a
    // String or a Boolean.
    if (type == String.class || type == Boolean.class || type == boolean.class) {
      return value;
    }
    try {
      Object bean = type.getDeclaredConstructor().newInstance();
      Map<String, AccessibleObject> properties = properties(type);
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        String name = (String) entry.getKey();
        if (!properties.containsKey(name)) {
          continue;
        }
        Method setter = (Method) find(type, name, true);
        if (setter != null) {
          setter.invoke(bean, convert(entry.getValue(), setter.getParameterTypes()[0]));
        } else {
          Field field = (Field) find(type, name, false);
          if (field != null) {
            field.set(bean, convert(entry.getValue(), field.getType()));
          }
        }
      }
      return bean;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Could not map to " + type.getName(), e);
    }
  }

  /** The properties of a class by stored name: public getters, else public fields. */
  private static Map<String, AccessibleObject> properties(Class<?> type) {
    Map<String, AccessibleObject> properties = new HashMap<>();
    for (Field field : type.getFields()) {
      if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())
          && !field.isAnnotationPresent(g_2.class)) {
        // A repeated stored name overwrites the earlier member here, where Firebase throws on
        // conflicting properties.
        properties.put(name(field, field.getName()), field);
      }
    }
    for (Method method : type.getMethods()) {
      String methodName = method.getName();
      if ((methodName.startsWith("get") || methodName.startsWith("is")) && !methodName.equals("getClass")
          && method.getParameterTypes().length == 0 && method.getReturnType() != void.class
          && !Modifier.isStatic(method.getModifiers()) && !method.isAnnotationPresent(g_2.class)) {
        properties.put(name(method, methodName), method);
      }
    }
    return properties;
  }

  /** A setter (one argument, not excluded) or a field of the class or its superclasses with that stored name. */
  private static AccessibleObject find(Class<?> type, String name, boolean setter) {
    for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
      if (setter) {
        for (Method method : c.getDeclaredMethods()) {
          if (method.getName().startsWith("set") && method.getParameterTypes().length == 1
              && !method.isAnnotationPresent(g_2.class) && name.equals(name(method, method.getName()))) {
            method.setAccessible(true);
            return method;
          }
        }
      } else {
        for (Field field : c.getDeclaredFields()) {
          if (name.equals(name(field, field.getName()))) {
            field.setAccessible(true);
            return field;
          }
        }
      }
    }
    return null;
  }

  /** The @PropertyName value, else the Java name without get/set/is and with its leading capitals lowered. */
  private static String name(AccessibleObject member, String javaName) {
    m_2 annotated = member.getAnnotation(m_2.class);
    if (annotated != null) {
      return annotated.value();
    }
    if (!(member instanceof Method)) {
      return javaName;
    }
    char[] chars = javaName.substring(javaName.startsWith("is") ? 2 : 3).toCharArray();
    for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
      chars[i] = Character.toLowerCase(chars[i]);
    }
    return new String(chars);
  }
}
