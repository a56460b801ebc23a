/*
 * Keeps each download task's breakpoint, its blocks and the filename kept for each url in memory,
 * under this object's lock, and in three SQLite tables. The constructor opens the database, and
 * load fills the maps from it once. After that, every change goes to the map and to the database
 * in the same call. Ids come from getId. update writes a breakpoint whole, updateBlock rewrites
 * one block's offset, and remove or a completed onEnd drops the breakpoint.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.SparseArray;

import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Breakpoints kept in memory and in an SQLite database, so that a download resumes after the
 * process restarts. Every statement takes its values as parameters.
 */
public class BreakpointStoreOnSQLite implements BreakpointStore, EndCallback {

    /**
     * The database file and its three tables; the table names are joined into the SQL text, so
     * they must stay plain SQL identifiers.
     */
    private static final String DATABASE = "tapad_breakpoint.db";
    private static final String BREAKPOINT = "breakpoint";
    private static final String BLOCK = "block";
    private static final String FILENAME = "response_filename";

    private final SQLiteOpenHelper helper;
    /**
     * Breakpoints by task id, mirroring the breakpoint and block tables; SparseArray keeps its
     * keys in ascending order, which the loops below follow.
     */
    private final SparseArray<BreakpointInfo> infos = new SparseArray<>();
    private final Map<String, String> responseFilenames = new HashMap<>();
    /**
     * Dirty marks live only in memory, so none survive a restart; remove also clears the task's
     * mark.
     */
    private final Set<Integer> dirtyIds = new HashSet<>();
    /**
     * Ids issued for a url, folder and filename that has no breakpoint yet, so asking twice gives
     * the same id; these are never written to the database.
     */
    private final Map<String, Integer> issuedIds = new HashMap<>();
    /**
     * The highest id loaded or issued; new ids start above it, so they cannot clash with a stored
     * breakpoint.
     */
    private int lastId;

    public BreakpointStoreOnSQLite(Context context) {
        // The application context stops the helper from holding a shorter-lived context; the
        // schema is at version 1.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DATABASE, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS " + BREAKPOINT + " (id INTEGER PRIMARY KEY, url VARCHAR NOT NULL,"
                        + " etag VARCHAR, parent_path VARCHAR NOT NULL, filename VARCHAR, resumable TINYINT(1) DEFAULT 1)");
                // Block rows point to their breakpoint through breakpoint_id, and block_index
                // gives their order and is what updateBlock finds them by.
                db.execSQL("CREATE TABLE IF NOT EXISTS " + BLOCK + " (id INTEGER PRIMARY KEY AUTOINCREMENT, breakpoint_id INTEGER,"
                        + " block_index INTEGER, start_offset INTEGER, content_length INTEGER, current_offset INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS " + FILENAME + " (url VARCHAR NOT NULL PRIMARY KEY, filename VARCHAR NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        load();
    }

    private void load() {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT id, url, etag, parent_path, filename, resumable FROM " + BREAKPOINT, null);
        try {
            while (cursor.moveToNext()) {
                BreakpointInfo info = new BreakpointInfo(cursor.getInt(0), cursor.getString(1),
                        new File(cursor.getString(3)), cursor.getString(4));
                info.etag = cursor.getString(2);
                info.resumable = cursor.getInt(5) == 1;
                infos.put(info.id, info);
                // Example: stored ids 3 and 7 leave lastId at 7, so the first new id is 8.
                lastId = Math.max(lastId, info.id);
            }
        } finally {
            cursor.close();
        }
        // Ordering by block_index makes addEntry append each breakpoint's blocks in index order;
        // blocks whose breakpoint row is gone are skipped.
        cursor = db.rawQuery("SELECT breakpoint_id, start_offset, content_length, current_offset FROM " + BLOCK
                + " ORDER BY breakpoint_id, block_index", null);
        try {
            while (cursor.moveToNext()) {
                BreakpointInfo info = infos.get(cursor.getInt(0));
                if (info != null) {
                    info.addEntry(new BreakpointEntry(cursor.getLong(1), cursor.getLong(2), cursor.getLong(3)));
                }
            }
        } finally {
            cursor.close();
        }
        cursor = db.rawQuery("SELECT url, filename FROM " + FILENAME, null);
        try {
            while (cursor.moveToNext()) {
                responseFilenames.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
    }

    public synchronized BreakpointInfo get(int id) {
        return infos.get(id);
    }

    /** Creates the task's breakpoint and keeps it. */
    public synchronized BreakpointInfo createAndStore(DownloadTask task) {
        // update writes the new breakpoint to the database straight away.
        BreakpointInfo info = new BreakpointInfo(task.getId(), task.getUrl(), task.getParentFile(), task.getFilename());
        infos.put(info.id, info);
        update(info);
        return info;
    }

    /** Another kept breakpoint that describes the same url and file, other than the one given. */
    public synchronized BreakpointInfo findAnotherInfo(DownloadTask task, BreakpointInfo ignored) {
        // The first match in ascending id order wins; the ignored breakpoint is skipped by
        // identity, not by equals.
        for (int i = 0; i < infos.size(); i++) {
            BreakpointInfo info = infos.valueAt(i);
            if (info != ignored && info.matches(task)) {
                return info;
            }
        }
        return null;
    }

    /**
     * The id of the kept breakpoint for the task's url and file, else the id given before to a task
     * of the same url and file, else a new id.
     */
    public synchronized int getId(DownloadTask task) {
        for (int i = 0; i < infos.size(); i++) {
            BreakpointInfo info = infos.valueAt(i);
            if (info.matches(task)) {
                return info.id;
            }
        }
        // The url, folder and filename, joined by newlines, form the key of an id issued before
        // any breakpoint exists.
        String key = task.getUrl() + "\n" + task.getParentFile() + "\n" + task.getFilename();
        Integer id = issuedIds.get(key);
        if (id == null) {
            // A second task with the same key gets the same id without raising lastId.
            id = ++lastId;
            issuedIds.put(key, id);
        }
        return id;
    }

    public synchronized boolean hasBreakpoint(int id) {
        return infos.get(id) != null;
    }

    public synchronized boolean isMarkedDirty(int id) {
        return dirtyIds.contains(id);
    }

    @Override
    public boolean isFileDirty(int id) {
        return isMarkedDirty(id);
    }

    @Override
    public synchronized void markFileDirty(int id) {
        dirtyIds.add(id);
    }

    /** Clears the dirty mark once the file and the breakpoint agree again. */
    public synchronized void markFileClear(int id) {
        dirtyIds.remove(id);
    }

    public synchronized String queryResponseFilename(String url) {
        return responseFilenames.get(url);
    }

    @Override
    public String getResponseFilename(String url) {
        return queryResponseFilename(url);
    }

    @Override
    public synchronized boolean update(BreakpointInfo info) {
        // The transaction replaces the breakpoint row and all its block rows together: the old
        // rows are deleted and the new ones inserted, so no mix of old and new blocks is left
        // behind.
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            String[] id = {String.valueOf(info.id)};
            db.delete(BREAKPOINT, "id = ?", id);
            db.delete(BLOCK, "breakpoint_id = ?", id);
            ContentValues values = new ContentValues();
            values.put("id", info.id);
            values.put("url", info.url);
            values.put("etag", info.etag);
            values.put("parent_path", info.parentFile.getAbsolutePath());
            values.put("filename", info.filename);
            values.put("resumable", info.resumable ? 1 : 0);
            db.insert(BREAKPOINT, null, values);
            // Each block is stored with its position as block_index, the same index updateBlock
            // uses later.
            for (int i = 0; i < info.getBlockCount(); i++) {
                insertBlock(db, info.id, i, info.getEntry(i));
            }
            if (info.filename != null) {
                ContentValues filename = new ContentValues();
                filename.put("url", info.url);
                filename.put("filename", info.filename);
                // Replacing on conflict keeps one row per url, with the latest filename winning;
                // the map follows the table.
                db.insertWithOnConflict(FILENAME, null, filename, SQLiteDatabase.CONFLICT_REPLACE);
                responseFilenames.put(info.url, info.filename);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // The map is updated only after the transaction ends; an exception from the database skips
        // this line.
        infos.put(info.id, info);
        return true;
    }

    /**
     * Stores the block's current offset as it stands at the time of the call.
     */
    private static void insertBlock(SQLiteDatabase db, int id, int index, BreakpointEntry entry) {
        ContentValues values = new ContentValues();
        values.put("breakpoint_id", id);
        values.put("block_index", index);
        values.put("start_offset", entry.startOffset);
        values.put("content_length", entry.contentLength);
        values.put("current_offset", entry.getOffset());
        db.insert(BLOCK, null, values);
    }

    /** Adds bytes that reached the file to one block, in memory and in the database. */
    public synchronized void updateBlock(BreakpointInfo info, int index, long increaseLength) {
        // The entry changes in memory first; then only its current_offset column is rewritten,
        // found by breakpoint id and block index, outside any transaction.
        BreakpointEntry entry = info.getEntry(index);
        entry.setSize(increaseLength);
        ContentValues values = new ContentValues();
        values.put("current_offset", entry.getOffset());
        helper.getWritableDatabase().update(BLOCK, values, "breakpoint_id = ? AND block_index = ?",
                new String[]{String.valueOf(info.id), String.valueOf(index)});
    }

    @Override
    public synchronized void remove(int id) {
        // The url's kept filename stays, so getResponseFilename still finds it after the
        // breakpoint is gone.
        infos.remove(id);
        dirtyIds.remove(id);
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] args = {String.valueOf(id)};
        db.delete(BREAKPOINT, "id = ?", args);
        db.delete(BLOCK, "breakpoint_id = ?", args);
    }

    /** A completed task needs no breakpoint any more. */
    @Override
    public void onEnd(int id, EndCause cause, Exception exception) {
        // Errors, cancels and other causes leave the breakpoint in place, so a later run can
        // resume from it.
        if (cause == EndCause.COMPLETED) {
            remove(id);
        }
    }
}
