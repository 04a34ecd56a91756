package com.zenreria.zdzq;

import android.app.Application;

import com.zenreria.zdzq.entity.Bizhi;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

public class App extends Application {
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
        if (LitePal.findAll(Bizhi.class).isEmpty()) {
            loadData();
        }
    }

    /**
     * The folder that pictures moved out of the private album go to; created when missing.
     */
    public String getPrivateDir() {
        File dir = new File(getExternalFilesDir(null), "private");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Saves the shipped rows of assets/data.txt. A line starting with "#" names an entity class and
     * its fields; each line below it is one row, its values in that order. All are tab-separated.
     */
    private void loadData() {
        LitePal.getDatabase().beginTransaction();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("data.txt"), StandardCharsets.UTF_8))) {
            Class<?> entity = null;
            String[] fields = null;
            for (String line; (line = reader.readLine()) != null; ) {
                String[] cells = line.split("\t", -1);
                if (line.startsWith("#")) {
                    entity = Class.forName("com.zenreria.zdzq.entity." + cells[0].substring(1));
                    fields = cells;
                    continue;
                }
                LitePalSupport row = (LitePalSupport) entity.getDeclaredConstructor().newInstance();
                for (int i = 1; i < fields.length; i++) {
                    Field field = entity.getField(fields[i]);
                    field.set(row, field.getType() == int.class ? Integer.valueOf(cells[i - 1]) : cells[i - 1]);
                }
                row.save();
            }
            LitePal.getDatabase().setTransactionSuccessful();
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("assets/data.txt", e);
        } finally {
            LitePal.getDatabase().endTransaction();
        }
    }
}
