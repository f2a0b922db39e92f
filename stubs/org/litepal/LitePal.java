package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the LitePal ORM (not served): each LitePalSupport subclass is a table named after
 * the class, with an INTEGER column for each int field and a TEXT column for each String field,
 * all in one SQLite database.
 */
public class LitePal {

    private static SQLiteDatabase database;
    private static final Set<Class<?>> created = new HashSet<>();

    public static void initialize(Context context) {
        // Opens a fixed database at once; LitePal only keeps the context here and opens the
        // database that litepal.xml names on first use.
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        created.clear();
    }

    public static int count(Class<?> type) {
        return (int) DatabaseUtils.queryNumEntries(table(type), type.getSimpleName());
    }

    /**
     * The first condition is an SQL where clause; the others are the values of its ? marks.
     */
    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    /**
     * The database, with the table of the type created where it is missing.
     */
    static SQLiteDatabase table(Class<?> type) {
        if (!created.add(type)) {
            return database;
        }
        StringBuilder columns = new StringBuilder("id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(type)) {
            // Every non-int field becomes TEXT, unlike LitePal, which maps long, boolean, double
            // and other types to their own column kinds.
            columns.append(", ").append(field.getName()).append(field.getType() == int.class ? " INTEGER" : " TEXT");
        }
        database.execSQL("CREATE TABLE IF NOT EXISTS " + type.getSimpleName() + " (" + columns + ")");
        return database;
    }

    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    public static class Query {

        private final String[] conditions;

        Query(String[] conditions) {
            this.conditions = conditions;
        }

        /**
         * The first row, in the order saved, that meets the conditions, or null.
         */
        public <T> T findFirst(Class<T> type) {
            String[] args = Arrays.copyOfRange(conditions, 1, conditions.length);
            try (Cursor cursor = table(type).query(type.getSimpleName(), null, conditions[0], args, null, null, "id", "1")) {
                if (!cursor.moveToFirst()) {
                    return null;
                }
                T row = type.getDeclaredConstructor().newInstance();
                for (Field field : fields(type)) {
                    int column = cursor.getColumnIndexOrThrow(field.getName());
                    // Only int and String fields read back here.
                    field.set(row, field.getType() == int.class ? (Object) cursor.getInt(column) : cursor.getString(column));
                }
                return row;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
