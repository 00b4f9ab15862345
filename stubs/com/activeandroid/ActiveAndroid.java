package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Stand-in for ActiveAndroid (not served by any registry): opens the app's SQLite database and,
 * when it is created, runs the schema and seed script assets/database.sql.
 */
public final class ActiveAndroid {
    private static final String DATABASE_NAME = "grammartest.db";
    private static final String SCRIPT = "database.sql";
    private static SQLiteDatabase database;

    private ActiveAndroid() {
    }

    public static void initialize(final Context context) {
        database = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                try (InputStream in = context.getAssets().open(SCRIPT)) {
                    // Statements end with ";"; the script holds no ";" inside its values.
                    for (String statement : new Scanner(in, "UTF-8").useDelimiter("\\A").next().split(";")) {
                        if (!statement.trim().isEmpty()) {
                            db.execSQL(statement);
                        }
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot read " + SCRIPT, e);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    public static SQLiteDatabase getDatabase() {
        return database;
    }
}
