/*
 * Acts as one of two callbacks, depending on what target holds. As a row mapper it groups cursor
 * rows into a map from row id to a set of localized names. As a task listener it counts down a
 * latch when a task completes.
 */
package app.ui;

import android.database.Cursor;

import cache.RowCache;
import request.RequestCallbacks;
import task.Task;
import task.TaskListener;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public final class CollectingCallback implements RequestCallbacks.RowMapper, RowCache.CursorConsumer, TaskListener {
    public final Object target; // a Map when collecting rows, a CountDownLatch when awaiting a task

    public CollectingCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object collectRows(Object cursorObj) {
        Map targetMap = (Map) target;
        Cursor cursor = (Cursor) cursorObj;
        // Column 0 is the id and columns 1 and 2 are the name strings. The first row for an id
        // creates its set, and later rows with that id add to the same set.
        while (cursor.moveToNext()) {
            long rowId = cursor.getLong(0);
            Set names = (Set) targetMap.get(rowId);
            if (names == null) {
                names = new HashSet();
                targetMap.put(rowId, names);
            }
            names.add(new RowCache.LocalizedName(
                cursor.getString(1),
                cursor.getString(2),
                null
            ));
        }
        return null;
    }

    @Override
    public Object onComplete(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) target;
        countDownLatch.countDown();
        return null;
    }
}
