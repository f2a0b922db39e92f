package org.litepal;

import android.content.ContentValues;

import java.lang.reflect.Field;

/**
 * Stand-in for LitePal's model base class: save() adds the object as a row of its class's table.
 */
public class LitePalSupport {

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.fields(getClass())) {
                Object value = field.get(this);
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Always inserts here; LitePal's save() updates an already saved object instead.
        return LitePal.table(getClass()).insert(getClass().getSimpleName(), null, values) != -1;
    }
}
