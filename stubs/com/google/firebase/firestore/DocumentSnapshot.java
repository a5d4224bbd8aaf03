package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Cloud Firestore's DocumentSnapshot: a copy of a document's fields when it was read. */
public class DocumentSnapshot {
    private final Map<String, Object> fields;

    DocumentSnapshot(Map<String, Object> fields) {
        this.fields = fields == null ? null : new HashMap<>(fields);
    }

    public boolean exists() {
        return fields != null;
    }

    public boolean contains(String field) {
        return fields != null && fields.containsKey(field);
    }

    public Long getLong(String field) {
        Number value = fields == null ? null : (Number) fields.get(field);
        return value == null ? null : value.longValue();
    }

    public String getString(String field) {
        return fields == null ? null : (String) fields.get(field);
    }

    /** A new bean whose fields are set from the document's fields of the same name; null when there is no document. */
    public <T> T toObject(Class<T> valueType) {
        if (fields == null) return null;
        try {
            Constructor<T> constructor = valueType.getDeclaredConstructor();
            constructor.setAccessible(true);
            T bean = constructor.newInstance();
            // Every declared field is set by name, private ones too; Firestore instead maps
            // through setters and public fields and honours @PropertyName.
            for (Field field : valueType.getDeclaredFields()) {
                Object value = fields.get(field.getName());
                if (value == null) continue;
                Class<?> type = field.getType();
                if (value instanceof Number && (type == int.class || type == Integer.class)) value = ((Number) value).intValue();
                else if (value instanceof Number && (type == double.class || type == Double.class)) value = ((Number) value).doubleValue();
                field.setAccessible(true);
                field.set(bean, value);
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not fill " + valueType.getName(), e);
        }
    }
}
