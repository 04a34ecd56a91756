/*
 * Stand-in for LitePal's LitePalSupport (org.litepal.crud): save() inserts a new row, or updates
 * the row that this object was read from.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class LitePalSupport {
    private static final Map<SQLiteDatabase, Set<String>> created = new WeakHashMap<>();
    private long baseObjId;

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            // Only public fields become columns, while LitePal maps private ones too; each Number
            // is stored as a long, so float and double lose the fractions LitePal keeps.
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                if (value == null) values.putNull(field.getName());
                else if (value instanceof Number) values.put(field.getName(), ((Number) value).longValue());
                else values.put(field.getName(), value.toString());
            }
            String table = tableOf(getClass());
            if (baseObjId > 0) {
                return LitePal.getDatabase().update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
            }
            baseObjId = LitePal.getDatabase().insert(table, null, values);
            Field id = idField(getClass());
            if (id != null && baseObjId > 0) id.setLong(this, baseObjId);
            return baseObjId > 0;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The table of an entity class, created on its first use in this database. */
    public static String tableOf(Class<?> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase();
        Set<String> tables = created.computeIfAbsent(LitePal.getDatabase(), db -> new HashSet<>());
        if (tables.contains(table)) return table;
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
        }
        // Tables are created on first use and never altered, unlike LitePal, which builds and
        // upgrades them from litepal.xml.
        LitePal.getDatabase().execSQL(sql.append(")").toString());
        tables.add(table);
        return table;
    }

    /** One object from the cursor's current row. */
    public static <T> T read(Class<T> modelClass, Cursor cursor) {
        try {
            T model = modelClass.getDeclaredConstructor().newInstance();
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            ((LitePalSupport) model).baseObjId = id;
            Field idField = idField(modelClass);
            if (idField != null) idField.setLong(model, id);
            for (Field field : columns(modelClass)) {
                int index = cursor.getColumnIndexOrThrow(field.getName());
                Class<?> type = field.getType();
                if (cursor.isNull(index)) continue;
                // Only String, int and long fields are read back; LitePal also restores boolean,
                // float, double and Date fields.
                if (type == String.class) field.set(model, cursor.getString(index));
                else if (type == int.class || type == Integer.class) field.set(model, cursor.getInt(index));
                else if (type == long.class || type == Long.class) field.set(model, cursor.getLong(index));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.getName().equals("id")) fields.add(field);
        }
        return fields;
    }

    private static Field idField(Class<?> modelClass) {
        try {
            return modelClass.getField("id");
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
