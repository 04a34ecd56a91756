/*
 * Stand-in for LitePal (org.litepal), which no registry here serves: the calls this app makes,
 * over real SQLite. A table per entity class, named after it, with a column per public field and
 * "id" as the row id.
 */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.util.List;

public class LitePal {
    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    public static SQLiteDatabase getDatabase() {
        return database;
    }

    /** conditions[0] is the where clause, the rest are its ? values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery(null).find(modelClass);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> found = where("id = ?", String.valueOf(id)).find(modelClass);
        return found.isEmpty() ? null : found.get(0);
    }

    public static int delete(Class<?> modelClass, long id) {
        return database.delete(LitePalSupport.tableOf(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }
}
