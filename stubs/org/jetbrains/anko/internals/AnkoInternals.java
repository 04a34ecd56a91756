/* Stand-in for Anko (org.jetbrains.anko), which no registry here serves: starts an activity with extras. */
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {
    private AnkoInternals() {
    }

    public static void internalStartActivity(Context context, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(context, activity);
        for (Pair<String, ?> param : params) {
            Object value = param.getSecond();
            // Anko also accepts Parcelable, Bundle and CharSequence values; here any that are not
            // Serializable throw IllegalArgumentException rather than Anko's AnkoException.
            if (value == null) intent.putExtra(param.getFirst(), (Serializable) null);
            else if (value instanceof Integer) intent.putExtra(param.getFirst(), (int) (Integer) value);
            else if (value instanceof Long) intent.putExtra(param.getFirst(), (long) (Long) value);
            else if (value instanceof String) intent.putExtra(param.getFirst(), (String) value);
            else if (value instanceof Serializable) intent.putExtra(param.getFirst(), (Serializable) value);
            else throw new IllegalArgumentException("Intent extra " + param.getFirst() + " has wrong type " + value.getClass().getName());
        }
        context.startActivity(intent);
    }
}
