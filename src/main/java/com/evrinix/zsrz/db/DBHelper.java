/*
 * Stores plain objects in SQLite by reflection: the table name is the class's simple name and each
 * instance field becomes a column. Every public method runs createTable first, so tables appear on
 * first use rather than in onCreate. insert and findByArgs walk the same list from fields, so the
 * columns written match the columns read. The column type follows the declared field type, while
 * insert picks the stored form from the runtime value.
 */
package com.evrinix.zsrz.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据库：以类名为表名、字段名为列名存取对象（int/long/boolean 存整数，其余存文本）
 */
public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Takes only the class's own declared fields (inherited ones are not included), skips static
     * and synthetic ones, and makes each accessible so private fields can be read and written.
     */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> list = new ArrayList<>();
        for (Field f : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    /**
     * Only these three primitives get INTEGER columns; boxed Integer, double and every other type
     * get TEXT.
     */
    private static boolean isNumber(Class<?> type) {
        return type == int.class || type == long.class || type == boolean.class;
    }

    /** 建表（已有则不建） */
    public void createTable(Class<?> clazz) {
        // For fields int id and String name this builds CREATE TABLE IF NOT EXISTS Foo (id
        // INTEGER, name TEXT); an existing table keeps its old columns, so a field added later
        // gets no column.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + clazz.getSimpleName() + " (");
        List<Field> fields = fields(clazz);
        for (int i = 0; i < fields.size(); i++) {
            sql.append(i == 0 ? "" : ", ").append(fields.get(i).getName())
                    .append(isNumber(fields.get(i).getType()) ? " INTEGER" : " TEXT");
        }
        getWritableDatabase().execSQL(sql.append(")").toString());
    }

    /** 插入一条 */
    public long insert(Object bean) {
        createTable(bean.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(bean.getClass())) {
                Object v = f.get(bean);
                // Booleans are stored as 1 or 0, matching the getInt(i) != 0 read in findByArgs.
                if (v instanceof Boolean) {
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else if (v instanceof Number) {
                    // Any Number is stored as its longValue, so 2.7 is written as 2.
                    values.put(f.getName(), ((Number) v).longValue());
                } else {
                    values.put(f.getName(), v == null ? null : v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return getWritableDatabase().insert(bean.getClass().getSimpleName(), null, values);
    }

    /** 清空表中数据（表保留） */
    public void deleteTableBase(Class<?> clazz) {
        createTable(clazz);
        getWritableDatabase().delete(clazz.getSimpleName(), null, null);
    }

    /** 按条件查询，按插入顺序返回 */
    public <T> List<T> findByArgs(Class<T> clazz, String where, String[] args) {
        createTable(clazz);
        ArrayList<T> list = new ArrayList<>();
        // where uses ? placeholders bound from args; null columns selects all, and ordering by
        // rowid returns rows in insertion order.
        Cursor cursor = getReadableDatabase().query(clazz.getSimpleName(), null, where, args, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                T bean = clazz.newInstance();
                for (Field f : fields(clazz)) {
                    int i = cursor.getColumnIndex(f.getName());
                    // A missing column (index -1) or SQL NULL leaves the field at its constructor
                    // default.
                    if (i < 0 || cursor.isNull(i)) {
                        continue;
                    }
                    if (f.getType() == int.class) {
                        f.setInt(bean, cursor.getInt(i));
                    } else if (f.getType() == long.class) {
                        f.setLong(bean, cursor.getLong(i));
                    } else if (f.getType() == boolean.class) {
                        f.setBoolean(bean, cursor.getInt(i) != 0);
                    } else {
                        // Every other field type is given the column text, so it must be able to
                        // hold a String.
                        f.set(bean, cursor.getString(i));
                    }
                }
                list.add(bean);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }
}
