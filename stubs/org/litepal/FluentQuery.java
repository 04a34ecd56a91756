/* Stand-in for LitePal's FluentQuery (org.litepal): where(...).limit(n).offset(n).find(class). */
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.LitePalSupport;

import java.util.ArrayList;
import java.util.Arrays;

public class FluentQuery {
    private final String[] conditions;
    private int limit = -1;
    private int offset;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public FluentQuery limit(int value) {
        limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        offset = value;
        return this;
    }

    public <T> ArrayList<T> find(Class<T> modelClass) {
        String selection = conditions == null ? null : conditions[0];
        String[] args = conditions == null ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        ArrayList<T> result = new ArrayList<>();
        // Rows always come back sorted by id here, while LitePal leaves the order to SQLite unless
        // order() is called.
        try (Cursor cursor = LitePal.getDatabase().query(LitePalSupport.tableOf(modelClass), null, selection, args,
                null, null, "id", limit < 0 ? null : offset + "," + limit)) {
            while (cursor.moveToNext()) {
                result.add(LitePalSupport.read(modelClass, cursor));
            }
        }
        return result;
    }
}
