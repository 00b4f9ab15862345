package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ActiveAndroid's FROM clause: an optional WHERE with "?" arguments, run on the
 * database that {@link ActiveAndroid#initialize} opened. Rows come back in table order as model
 * objects, their {@link Column} fields (String or int) filled from the columns of those names.
 */
public class From {
    private final Class<? extends Model> table;
    private String where;
    private String[] arguments;

    From(Class<? extends Model> table) {
        this.table = table;
    }

    public From where(String clause, Object... args) {
        where = clause;
        arguments = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            arguments[i] = String.valueOf(args[i]);
        }
        return this;
    }

    public <T extends Model> List<T> execute() {
        return query(null);
    }

    public <T extends Model> T executeSingle() {
        List<T> rows = query("1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    @SuppressWarnings("unchecked")
    private <T extends Model> List<T> query(String limit) {
        String name = table.getAnnotation(Table.class).name();
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = ActiveAndroid.getDatabase().query(name, null, where, arguments, null, null, null, limit)) {
            while (cursor.moveToNext()) {
                T row = (T) table.getDeclaredConstructor().newInstance();
                for (Field field : table.getDeclaredFields()) {
                    Column column = field.getAnnotation(Column.class);
                    if (column != null) {
                        int index = cursor.getColumnIndexOrThrow(column.name());
                        field.setAccessible(true);
                        // Only int fields are read as numbers and every other field type is given
                        // the column's string, unlike ActiveAndroid, which also converts longs,
                        // floats, doubles, booleans, byte arrays, enums and related models.
                        field.set(row, field.getType() == int.class ? (Object) cursor.getInt(index) : cursor.getString(index));
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + name, e);
        }
        return rows;
    }
}
