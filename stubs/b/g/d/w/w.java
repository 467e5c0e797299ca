package b.g.d.w;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/** Stub for Firestore's QueryDocumentSnapshot under its shrunk name: a document's id and fields. */
public class w {
  final String id;
  final Map<String, Object> data;

  w(String id, Map<String, Object> data) {
    this.id = id;
    this.data = data;
  }

  /** toObject: a new object whose public fields take the document's fields of the same name. */
  public <T> T g(Class<T> type) {
    try {
      T object = type.getConstructor().newInstance();
      for (Field field : type.getFields()) {
        if (!Modifier.isStatic(field.getModifiers()) && data.containsKey(field.getName())) {
          field.set(object, data.get(field.getName()));
        }
      }
      return object;
    } catch (ReflectiveOperationException | IllegalArgumentException e) {
      throw new RuntimeException("Could not deserialize object of class " + type.getName(), e);
    }
  }

  /** get(field, type) */
  public <T> T c(String field, Class<T> type) {
    return type.cast(data.get(field));
  }
}
