/*
 * Stand-in for LitePal's DataSupport (org.litepal.crud), which no package registry reached here
 * serves: only the members this app calls. One table a class, named after it, with a column for
 * each of its fields (String as TEXT, whole numbers as INTEGER); condition values are bound as
 * parameters.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalApplication;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataSupport {

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(getClass())) {
                Object value = field.get(this);
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Always inserts a new row and keeps no id on the object, whereas LitePal records the id
        // so that saving the same object again updates its row.
        return database(getClass()).insert(getClass().getSimpleName(), null, values) != -1;
    }

    public static Query where(String... conditions) {
        return new Query().where(conditions);
    }

    public static Query order(String column) {
        return new Query().order(column);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        Query query = new Query().where(conditions);
        return database(modelClass).delete(modelClass.getSimpleName(), query.where, query.args);
    }

    /**
     * The stored fields of a class: its own and those of its superclasses below DataSupport.
     */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /**
     * The database, with the class's table made if it does not exist yet.
     */
    private static SQLiteDatabase database(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            // Any field that is not a String gets an INTEGER column, whereas LitePal gives float
            // and double fields REAL columns.
            sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
        }
        SQLiteDatabase database = LitePalApplication.getDatabase();
        database.execSQL(sql.append(")").toString());
        return database;
    }

    /**
     * A query built by where, order and limit, run by count or find.
     */
    public static class Query {
        private String where;
        private String[] args;
        private String orderBy;
        private String limit;

        Query where(String... conditions) {
            where = conditions.length > 0 ? conditions[0] : null;
            args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
            return this;
        }

        Query order(String column) {
            orderBy = column;
            return this;
        }

        public Query limit(int value) {
            limit = String.valueOf(value);
            return this;
        }

        public int count(Class<?> modelClass) {
            return (int) DatabaseUtils.queryNumEntries(database(modelClass), modelClass.getSimpleName(), where, args);
        }

        /**
         * Rows come back as objects made through their first constructor with empty arguments,
         * then filled field by field, so a class needs no constructor without arguments.
         */
        public <T> List<T> find(Class<T> modelClass) {
            List<T> rows = new ArrayList<>();
            try (Cursor cursor = database(modelClass).query(modelClass.getSimpleName(), null, where, args,
                    null, null, orderBy, limit)) {
                Constructor<?> constructor = modelClass.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                Object[] empty = new Object[constructor.getParameterCount()];
                for (int i = 0; i < empty.length; i++) {
                    Class<?> type = constructor.getParameterTypes()[i];
                    empty[i] = type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0) : null;
                }
                List<Field> fields = fields(modelClass);
                while (cursor.moveToNext()) {
                    T row = modelClass.cast(constructor.newInstance(empty));
                    for (Field field : fields) {
                        int column = cursor.getColumnIndexOrThrow(field.getName());
                        if (field.getType() == String.class) {
                            field.set(row, cursor.getString(column));
                        } else if (field.getType() == int.class) {
                            field.setInt(row, cursor.getInt(column));
                        } else {
                            // Fields other than String and int are set with setLong, which throws
                            // for boolean, short or char fields, all of which LitePal reads back.
                            field.setLong(row, cursor.getLong(column));
                        }
                    }
                    rows.add(row);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return rows;
        }
    }
}
