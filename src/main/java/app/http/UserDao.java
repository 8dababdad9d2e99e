/*
 * Reads and writes rows of a user table, with id and name columns, through databases obtained from
 * MyHelperOpen. Each method asks the helper for a database on every call. The write methods report
 * success from the row count or row id that SQLite returns.
 */
package app.http;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alsanix.skymonkey.patient.db.MyHelperOpen;
import com.alsanix.skymonkey.patient.db.User;

import java.util.ArrayList;

public class UserDao {


    public MyHelperOpen dbHelper;


    public UserDao(Context context) {
        dbHelper = new MyHelperOpen(context);
    }


    public boolean deleteUser(int id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The int id is passed as a string bind argument, and the result is true only when at
        // least one row was removed.
        return db.delete("user", "id=?", new String[]{id + ""}) > 0;
    }

    public boolean insertUser(String name) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", name);
        long rowId = db.insert("user", null, values);
        // insert returns -1 on failure, which becomes false.
        return rowId == -1 ? false : true;
    }

    public boolean updateUser(int id, String name, String oldName) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", name);
        // Only the name column changes, and the result is false when no row has this id.
        return db.update("user", values, "id=?", new String[]{id + ""}) > 0;
    }

    public ArrayList<User> getUsers() {
        ArrayList<User> beans = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("user", null, null, null, null, null, null);
        // moveToNext walks every row of the table, and getColumnIndex finds each column by name.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            String name = cursor.getString(cursor.getColumnIndex("name"));
            beans.add(new User(id, name));
        }
        return beans;
    }

    public void clearUsers() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Deletes every row with raw SQL, so no count comes back, and then closes this database
        // handle.
        db.execSQL("delete from user");
        db.close();
    }

    public boolean hasUser(String name) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Any row whose name matches exactly makes the result true; id is aliased to _id in the
        // select.
        Cursor cursor = db.rawQuery("select id as _id,name from user where name =?", new String[]{name});
        if (cursor.moveToNext()) {
            return true;
        }
        return false;
    }


}
