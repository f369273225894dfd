/*
 * Maps plain objects onto SQLite tables by reflection: each non-static field not marked
 * @BlankTransient, from the class and all its superclasses, becomes a column named after the
 * field, in a table named after the class's simple name. Every column-related step (CREATE TABLE,
 * ContentValues, WHERE clauses, cursor reading, CSV export) walks the same list from
 * getOrderedFields, so columns, values and headers line up. Most database operations get the
 * object's BlankBaseDaoManager, build raw SQL or ContentValues, and close the manager in a finally
 * block, logging database errors instead of throwing them. Reads fill objects through
 * putCursorValuesInObject, which writes only fields that are still null. Fields holding another
 * BlankBaseDaoObject are stored as that object's id and read back as a new instance carrying only
 * that id.
 */
package com.welrimex.library.dao;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.welrimex.library.commons.BlankLog;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.annotations.BlankId;
import com.welrimex.library.dao.annotations.BlankTransient;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every member is static and the class holds no state, so the database manager, Context, filters,
 * ordering and limit all travel on the BlankBaseDaoObject passed in.
 */
@SuppressWarnings({"unchecked", "rawtypes", "SpellCheckingInspection"})
public class BlankDao {

    // Builds an empty object of the template's runtime class through its constructor taking a
    // Context, passing the template's context. A class without such a constructor yields null
    // after the stack trace is printed. The list readers call this once per row.
    protected static <T extends BlankBaseDaoObject> T createNewInstance(T daoObject) {
        T result;
        try {
            result = (T) daoObject.getClass().getDeclaredConstructor(Context.class).newInstance(daoObject.context);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    // Looks only at annotations declared directly on the field; getInheritedFields uses the result
    // to keep such fields out of every column list.
    protected static boolean containsBlankTransientAnnotation(Field field) {
        for (Annotation annotation : field.getDeclaredAnnotations()) {
            if (annotation instanceof BlankTransient) {
                return true;
            }
        }

        return false;
    }

    // Returns null when the field has no @BlankId; getQueryCreate uses the annotation to add
    // PRIMARY KEY and, when autoincrement() is true, AUTOINCREMENT.
    protected static BlankId getBlankIdAnnotation(Field field) {
        for (Annotation annotation : field.getDeclaredAnnotations()) {
            if (annotation instanceof BlankId) {
                return (BlankId) annotation;
            }
        }

        return null;
    }

    // Builds the values for insert and update, keyed by field name. Returns null only when the
    // class has no persisted fields. Null fields become explicit NULLs, so an update also
    // overwrites columns with NULL for fields left unset.
    protected static <T extends BlankBaseDaoObject> ContentValues getContentValues(T daoObject) {
        ContentValues cv = null;
        List<Field> allFields = getOrderedFields(daoObject);

        if (!allFields.isEmpty()) {
            cv = new ContentValues();

            for (Field field : allFields) {
                field.setAccessible(true);

                try {
                    String dbColumnName = field.getName();
                    Object dbColumnValue = field.get(daoObject);

                    if (dbColumnValue == null) {
                        cv.putNull(dbColumnName);
                    } else if (dbColumnValue instanceof Boolean) {
                        cv.put(dbColumnName, BlankObj.toBoolean(dbColumnValue));
                    } else if (dbColumnValue instanceof String) {
                        cv.put(dbColumnName, BlankObj.toString(dbColumnValue));
                    } else if (dbColumnValue instanceof Integer) {
                        cv.put(dbColumnName, BlankObj.toInteger(dbColumnValue));
                    } else if (dbColumnValue instanceof Long) {
                        cv.put(dbColumnName, BlankObj.toLong(dbColumnValue));
                    } else if (dbColumnValue instanceof Double) {
                        cv.put(dbColumnName, BlankObj.toDouble(dbColumnValue));
                    } else if (dbColumnValue instanceof Float) {
                        cv.put(dbColumnName, BlankObj.toFloat(dbColumnValue));
                    } else if (dbColumnValue instanceof BlankBaseDaoObject) {
                        BlankBaseDaoObject obj = (BlankBaseDaoObject) dbColumnValue;
                        cv.put(dbColumnName, obj.id);
                    }
                } catch (Exception e) {
                    Log.e(getTableName(daoObject), e.toString());
                }
            }
        }

        return cv;
    }

    // Walks from the class up through each superclass, stopping before Object, so inherited
    // private fields are included. The list starts with the most derived class's fields;
    // getOrderedFields reorders it.
    protected static List<Field> getInheritedFields(Class<?> type) {
        List<Field> result = new ArrayList<Field>();

        Class<?> currentClass = type;

        // Root is Object
        while (currentClass != null && currentClass != Object.class) {
            // get all declared fields
            Field[] declaredFields = currentClass.getDeclaredFields();

            for (int i = 0; i < declaredFields.length; i++) {
                if (!containsBlankTransientAnnotation(declaredFields[i])) {
                    if (!Modifier.isStatic(declaredFields[i].getModifiers())) {
                        result.add(declaredFields[i]);
                    }
                }
            }

            // move to the upper class in the inheritance hierarchy so
            // we can get the inherited private variables
            currentClass = currentClass.getSuperclass();
        }

        return result;
    }

    // Column order everywhere is the order set by BlankComparatorField. The list is rebuilt by
    // reflection on every call.
    public static <T extends BlankBaseDaoObject> List<Field> getOrderedFields(T daoObject) {
        List<Field> fields = getInheritedFields(daoObject.getClass());
        Collections.sort(fields, new BlankComparatorField());
        return fields;
    }

    // Integer, Long and referenced BlankBaseDaoObject fields become INTEGER, Float and Double
    // become REAL, String becomes TEXT; any other type, Boolean included, gets no type keyword.
    // For a class Book whose fields sort as an autoincrement @BlankId Integer id, then a String
    // name, the result is "CREATE TABLE IF NOT EXISTS Book ( id INTEGER PRIMARY KEY AUTOINCREMENT
    // , name TEXT  ) ".
    protected static <T extends BlankBaseDaoObject> String getQueryCreate(T daoObject) {
        String query = "CREATE TABLE IF NOT EXISTS " + getTableName(daoObject) + " ( ";

        List<Field> fields = getOrderedFields(daoObject);

        for (int i = 0; i < fields.size(); i++) {
            String columnName = fields.get(i).getName();

            // INTEGER
            if (fields.get(i).getType().equals(Integer.class) ||
                    fields.get(i).getType().equals(Long.class) ||
                    BlankBaseDaoObject.class.isAssignableFrom(fields.get(i).getType())) {
                columnName += " INTEGER ";

            } else if (fields.get(i).getType().equals(Float.class) ||
                    fields.get(i).getType().equals(Double.class)) {
                columnName += " REAL ";

            } else if (fields.get(i).getType().equals(String.class)) {
                columnName += " TEXT ";
            }

            BlankId blankIdAnnotation = getBlankIdAnnotation(fields.get(i));
            if (blankIdAnnotation != null) {
                columnName += "PRIMARY KEY ";

                if (blankIdAnnotation.autoincrement()) {
                    columnName += "AUTOINCREMENT ";
                }
            }

            // The first column gets no leading comma; every later one is prefixed with ", ".
            if (i == 0) {
                query += columnName;
            } else {
                query += ", " + columnName;
            }
        }

        return query + " ) ";
    }

    // Only builds the statement; callers run it.
    public static <T extends BlankBaseDaoObject> String getQueryDelete(T daoObject) {
        String query = "DROP TABLE IF EXISTS " + getTableName(daoObject) + " ";
        return query;
    }

    // orderBy and orderType are inserted unescaped, e.g. "name" and "DESC" give "ORDER BY name
    // DESC ". Every read query ends with this clause.
    public static <T extends BlankBaseDaoObject> String getQueryOrderBy(T daoObject) {
        String query = "ORDER BY " + daoObject.orderBy + " " + daoObject.orderType + " ";
        return query;
    }

    // Selects every column; putCursorValuesInObject later matches columns to fields by name.
    public static <T extends BlankBaseDaoObject> String getQuerySelect(T daoObject) {
        String query = "SELECT * FROM " + getTableName(daoObject) + " ";
        return query;
    }

    // Turns every non-null persisted field into an equality test, so the object acts as a
    // query-by-example filter. A non-empty where string goes first as raw SQL. Strings are escaped
    // with DatabaseUtils.sqlEscapeString, so O'Neil becomes 'O''Neil'; other values are written
    // unquoted through BlankObj.toString.
    protected static <T extends BlankBaseDaoObject> String getQueryWhere(T daoObject) {
        String query = "";

        if (!BlankUtils.isNullOrEmpty(daoObject.where)) {
            query = "WHERE " + daoObject.where + " ";
        }

        List<Field> fields = getOrderedFields(daoObject);

        for (int i = 0; i < fields.size(); i++) {
            try {
                Field field = fields.get(i);
                field.setAccessible(true);
                Object value = field.get(daoObject);
                if (value != null) {
                    String columnName = field.getName();
                    Object columnSearchValue = field.get(daoObject);
                    String columnSearchValueStr;

                    if (columnSearchValue instanceof String) {
                        columnSearchValueStr = DatabaseUtils.sqlEscapeString(BlankObj.toString(columnSearchValue));
                    } else if (columnSearchValue instanceof BlankBaseDaoObject) {
                        Integer blankId = ((BlankBaseDaoObject) columnSearchValue).id;

                        // A referenced object without an id adds no condition, so an unsaved
                        // related object does not narrow the query.
                        if (blankId == null) {
                            continue;
                        } else {
                            columnSearchValueStr = BlankObj.toString(blankId);
                        }
                    } else {
                        columnSearchValueStr = BlankObj.toString(columnSearchValue);
                    }

                    // An empty query means no WHERE keyword yet, so the first condition opens it;
                    // later ones are prefixed with filterType, e.g. with "AND", names Al and X
                    // give "WHERE name = 'Al' AND title = 'X' ".
                    if ("".equals(query)) {
                        query += "WHERE " + columnName + " = " + columnSearchValueStr + " ";
                    } else {
                        query += daoObject.filterType + " " + columnName + " = " + columnSearchValueStr + " ";
                    }
                }
            } catch (Exception e) {
                BlankLog.error(e);
            }
        }

        return query;
    }

    @SuppressLint("DefaultLocale")
    protected static <T extends BlankBaseDaoObject> String getQueryWhereLike(T daoObject) {
        String query = "WHERE 1 = 1 ";

        List<Field> fields = getOrderedFields(daoObject);

        for (int i = 0; i < fields.size(); i++) {
            try {
                Field field = fields.get(i);
                field.setAccessible(true);
                Object value = field.get(daoObject);
                if (value != null) {
                    String columnName = field.getName();
                    Object columnSearchValue = field.get(daoObject);
                    String columnSearchValueStr;

                    // A referenced object matches on its quoted id with no wildcards, so LIKE acts
                    // as an exact match there.
                    if (columnSearchValue instanceof BlankBaseDaoObject) {
                        BlankBaseDaoObject baseDaoObject = (BlankBaseDaoObject) columnSearchValue;
                        columnSearchValueStr = "'" + BlankObj.toString(baseDaoObject.id) + "'";
                    } else {
                        columnSearchValueStr = DatabaseUtils.sqlEscapeString("%" + BlankObj.toString(columnSearchValue).toUpperCase() + "%");
                    }

                    query += daoObject.filterType + " UPPER(" + columnName + ") LIKE (" + columnSearchValueStr + ") ";
                }
            } catch (Exception e) {
                BlankLog.error(e);
            }
        }

        return query;
    }

    // Uses the runtime class's simple name, so the package is ignored and each subclass gets its
    // own table.
    protected static <T extends BlankBaseDaoObject> String getTableName(T daoObject) {
        return daoObject.getClass().getSimpleName();
    }

    // Copies the cursor's current row into the object, skipping fields with no column of the same
    // name. Only fields still null are written, so values already on the object win over the row.
    // Calls loaded() after the copy; with no persisted fields it only sets id to null.
    protected static <T extends BlankBaseDaoObject> void putCursorValuesInObject(Cursor cursor, T daoObject) {
        List<Field> allFields = getOrderedFields(daoObject);

        if (!allFields.isEmpty()) {
            for (Field field : allFields) {
                field.setAccessible(true);
                int dbColumnIndex = cursor.getColumnIndex(field.getName());

                if (dbColumnIndex != -1) {
                    try {
                        if (field.get(daoObject) == null) {
                            if (cursor.isNull(dbColumnIndex)) {
                                field.set(daoObject, null);
                            } else if (field.getType().equals(Boolean.class)) {
                                // Booleans are read from the integer column through
                                // BlankObj.toBoolean.
                                field.set(daoObject, BlankObj.toBoolean(cursor.getInt(dbColumnIndex)));
                            } else if (field.getType().equals(String.class)) {
                                field.set(daoObject, cursor.getString(dbColumnIndex));
                            } else if (field.getType().equals(Integer.class)) {
                                field.set(daoObject, cursor.getInt(dbColumnIndex));
                            } else if (field.getType().equals(Long.class)) {
                                field.set(daoObject, BlankObj.toLong(cursor.getLong(dbColumnIndex)));
                            } else if (field.getType().equals(Float.class)) {
                                field.set(daoObject, BlankObj.toFloat(cursor.getFloat(dbColumnIndex)));
                            } else if (field.getType().equals(Double.class)) {
                                field.set(daoObject, BlankObj.toDouble(cursor.getDouble(dbColumnIndex)));
                            } else if (BlankBaseDaoObject.class.isAssignableFrom(field.getType())) {
                                // A reference field is rebuilt as a new instance of the field's
                                // declared type, made through its Context constructor and holding
                                // only the stored id; its other fields stay unloaded until, for
                                // example, loadById reads them.
                                BlankBaseDaoObject obj = (BlankBaseDaoObject) field.getType().getDeclaredConstructor(Context.class).newInstance(daoObject.context);

                                // FOREIGN KEY
                                obj.id = cursor.getInt(dbColumnIndex);
                                field.set(daoObject, obj);
                            }
                        }
                    } catch (Exception e) {
                        // As in getContentValues, a failing field is logged and the rest are still
                        // read.
                        Log.e(getTableName(daoObject), e.toString());
                    }
                }
            }

            daoObject.loaded();
        } else {
            daoObject.id = null;
        }
    }

    // Sets every persisted field, id included, to null. A primitive field cannot take null; the
    // reflective call throws, the error is logged and the loop goes on.
    protected static <T extends BlankBaseDaoObject> void resetObject(T daoObject) {
        List<Field> allFields = getOrderedFields(daoObject);

        if (!allFields.isEmpty()) {
            for (Field field : allFields) {
                field.setAccessible(true);

                try {
                    field.set(daoObject, null);
                } catch (Exception e) {
                    Log.e(getTableName(daoObject), e.toString());
                }
            }
        }
    }

    // Accepts null so finally blocks can call it unconditionally.
    protected static void closeDatabase(BlankBaseDaoManager blankBaseDaoManager) {
        if (blankBaseDaoManager != null) {
            blankBaseDaoManager.close();
        }
    }

    // Deletes the object's row by id. When id is null, SQLiteDatabase.delete gets a null where
    // clause, which removes every row of the table.
    public static <T extends BlankBaseDaoObject> void delete(T daoObject) {
        BlankBaseDaoManager blankBaseDaoManager = openDatabase(daoObject);

        try {
            if (daoObject != null) {
                if (daoObject.id == null) {
                    blankBaseDaoManager.getWritableDatabase().delete(getTableName(daoObject), null, null);
                } else {
                    blankBaseDaoManager.getWritableDatabase().delete(getTableName(daoObject), "id = " + daoObject.id, null);
                }
            }
        } catch (Exception e) {
            BlankLog.error(e);
        } finally {
            closeDatabase(blankBaseDaoManager);
        }
    }

    // Same as delete but does nothing when id is null, so it never empties the table.
    public static <T extends BlankBaseDaoObject> void delete1(T daoObject) {
        BlankBaseDaoManager blankBaseDaoManager = openDatabase(daoObject);

        try {
            if (daoObject != null) {
                if (daoObject.id != null) {
                    blankBaseDaoManager.getWritableDatabase().delete(getTableName(daoObject), "id = " + daoObject.id, null);
                }
            }
        } catch (Exception e) {
            BlankLog.error(e);
        } finally {
            closeDatabase(blankBaseDaoManager);
        }
    }

    // Deletes each object's row by id inside one transaction, using the first element's database
    // for the whole list; objects with a null id are skipped. If any delete throws,
    // setTransactionSuccessful is never reached and endTransaction rolls back the whole batch.
    public static <T extends BlankBaseDaoObject> void deleteAll(List<T> daoObjects) {
        if (daoObjects != null && !daoObjects.isEmpty()) {
            BlankBaseDaoManager blankBaseDaoManager = openDatabase(daoObjects.get(0));
            SQLiteDatabase db = blankBaseDaoManager.getWritableDatabase();

            try {
                db.beginTransaction();

                for (T daoObject : daoObjects) {
                    // The table is taken per element, so the list may mix classes that share the
                    // first element's database.
                    String tableName = getTableName(daoObject);
                    if (daoObject != null) {
                        if (daoObject.id != null) {
                            db.delete(tableName, "id = " + daoObject.id, null);
                        }
                    }
                }

                db.setTransactionSuccessful();
            } catch (Exception e) {
                BlankLog.error(e);
            } finally {
                db.endTransaction();
                closeDatabase(blankBaseDaoManager);
            }
        }
    }

    // Writes the list to a file named after the table plus .csv in BlankUtils' default CSV folder:
    // a header of field names, then one line per object, values separated by ';'. The field list
    // and file name come from the first element, so every element is read with that class's
    // fields.
    public static <T extends BlankBaseDaoObject> void exportToCSV(List<T> daoObjects) {
        if (!daoObjects.isEmpty()) {
            T daoObject = daoObjects.get(0);
            List<Field> fields = BlankDao.getOrderedFields(daoObject);
            int fieldsSize = fields.size();
            File exportDir = new File(BlankUtils.getDefaultCsvFolder(daoObject.context));
            String fileName = getTableName(daoObject) + ".csv";
            File mainFile = new File(exportDir, fileName);

            // The old file is removed because the stream below opens in append mode; without this
            // a new export would follow the previous one.
            if (mainFile.exists()) {
                mainFile.delete();
                mainFile = new File(exportDir, fileName);
            }

            BufferedWriter bufferedWriter = null;

            try {
                bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(mainFile, true)));

                // header
                for (int i = 0; i < fieldsSize; i++) {
                    Field field = fields.get(i);
                    field.setAccessible(true);
                    String headName = field.getName();

                    if (i != fieldsSize - 1) {
                        bufferedWriter.write(headName + ';');
                    } else {
                        bufferedWriter.write(headName);
                    }
                }

                // new line
                bufferedWriter.newLine();

                // data
                for (T dao : daoObjects) {
                    for (int j = 0; j < fieldsSize; j++) {
                        Field field = fields.get(j);
                        field.setAccessible(true);
                        Object valueObject = field.get(dao);

                        // Reference fields are written as the referenced id, the same value stored
                        // in the database.
                        if (valueObject != null && BlankBaseDaoObject.class.isAssignableFrom(field.getType())) {
                            valueObject = ((BlankBaseDaoObject) valueObject).id;
                        }

                        if (j != fieldsSize - 1) {
                            bufferedWriter.write(BlankObj.toString(valueObject) + ";");
                        } else {
                            bufferedWriter.write(BlankObj.toString(valueObject));
                        }
                    }
                    bufferedWriter.newLine();
                }
            } catch (Exception e) {
                BlankLog.error(e);
            } finally {
                // Flushes and closes even after a write error, so lines written so far reach the
                // file.
                if (bufferedWriter != null) {
                    try {
                        bufferedWriter.flush();
                        bufferedWriter.close();
                    } catch (IOException e) {
                        BlankLog.error(e);
                    }
                }
            }
        }
    }

    // Fills the object from the first row matching its non-null fields, taken in orderBy order.
    // Only fields that were null get values; when no row matches the object is left unchanged and
    // loaded() is not called.
    public static <T extends BlankBaseDaoObject> void get(T daoObject) {
        BlankBaseDaoManager blankBaseDaoManager = openDatabase(daoObject);
        Cursor cursor = null;

        try {
            String query = getQuerySelect(daoObject) + getQueryWhere(daoObject) + getQueryOrderBy(daoObject);

            cursor = blankBaseDaoManager.getReadableDatabase().rawQuery(query, null);
            if (cursor.moveToFirst()) {
                putCursorValuesInObject(cursor, daoObject);
            }
        } catch (Exception e) {
            BlankLog.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            closeDatabase(blankBaseDaoManager);
        }
    }

    // Reads every row of the table, with no WHERE clause, into new instances. The database stays
    // open; the caller owns and closes it. A failure part way through returns the rows read so
    // far.
    protected static <T extends BlankBaseDaoObject> List<T> getAll(SQLiteDatabase db, T daoObject) {
        List<T> daoObjects = new ArrayList<T>();
        Cursor cursor = null;

        try {
            String query = getQuerySelect(daoObject) + getQueryOrderBy(daoObject);

            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    T obj = createNewInstance(daoObject);
                    putCursorValuesInObject(cursor, obj);
                    daoObjects.add(obj);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            BlankLog.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return daoObjects;
    }

    // Stays null only if getting the database throws before the inner read returns; the inner read
    // catches its own errors.
    public static <T extends BlankBaseDaoObject> List<T> getAll(T daoObject) {
        BlankBaseDaoManager blankBaseDaoManager = openDatabase(daoObject);
        List<T> daoObjects = null;

        try {
            daoObjects = getAll(blankBaseDaoManager.getReadableDatabase(), daoObject);
        } catch (Exception e) {
            BlankLog.error(e);
        } finally {
            closeDatabase(blankBaseDaoManager);
        }

        return daoObjects;
    }

    // Returns each matching row as a new object instead of filling the template, whose non-null
    // fields form the filter and which is itself left unchanged.
    public static <T extends BlankBaseDaoObject> List<T> getSome(T daoObject) {
        BlankBaseDaoManager blankBaseDaoManager = openDatabase(daoObject);
        List<T> daoObjects = new ArrayList<T>();
        Cursor cursor = null;

        try {
            String query = getQuerySelect(daoObject) + getQueryWhere(daoObject) + getQueryOrderBy(daoObject);
            // ORDER BY already ends with a space, so LIMIT goes last, e.g. "... ORDER BY name ASC
            // LIMIT 10".
            if (daoObject.limit != null) {
                query += " LIMIT " + daoObject.limit;
            }

            cursor = blankBaseDaoManager.getReadableDatabase().rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    T obj = createNewInstance(daoObject);
                    putCursorValuesInObject(cursor, obj);
                    daoObjects.add(obj);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            BlankLog.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            closeDatabase(blankBaseDaoManager);
        }

        return daoObjects;
    }

    // Same flow as getSome, but filters with getQueryWhereLike, so fields match as
    // case-insensitive substrings instead of exact values.
    public static <T extends BlankBaseDaoObject> List<T> getSomeLike(T daoObject) {
        BlankBaseDaoManager blankBaseDaoManager = openDatabase(daoObject);
        List<T> daoObjects = new ArrayList<T>();
        Cursor cursor = null;

        try {
            String query = getQuerySelect(daoObject) + getQueryWhereLike(daoObject) + getQueryOrderBy(daoObject);
            if (daoObject.limit != null) {
                query += "LIMIT " + daoObject.limit + " ";
            }

            cursor = blankBaseDaoManager.getReadableDatabase().rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    T obj = createNewInstance(daoObject);
                    putCursorValuesInObject(cursor, obj);
                    daoObjects.add(obj);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            BlankLog.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            closeDatabase(blankBaseDaoManager);
        }

        return daoObjects;
    }

    // Re-reads the object from its table by id; does nothing when id is null.
    public static <T extends BlankBaseDaoObject> void loadById(T daoObject) {
        if (daoObject.id != null) {
            BlankBaseDaoManager blankBaseDaoManager = openDatabase(daoObject);
            Cursor cursor = null;

            try {
                Integer currentId = daoObject.id;
                // Clearing every field and restoring id leaves id as the only field condition in
                // the WHERE clause, and lets putCursorValuesInObject write every column, since it
                // skips non-null fields.
                resetObject(daoObject);
                daoObject.id = currentId;

                String query = getQuerySelect(daoObject) + getQueryWhere(daoObject) + getQueryOrderBy(daoObject);
                cursor = blankBaseDaoManager.getReadableDatabase().rawQuery(query, null);
                if (cursor.moveToFirst()) {
                    putCursorValuesInObject(cursor, daoObject);
                }
            } catch (Exception e) {
                BlankLog.error(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }

                closeDatabase(blankBaseDaoManager);
            }
        }
    }

    protected static <T extends BlankBaseDaoObject> BlankBaseDaoManager openDatabase(T daoObject) {
        // The object decides which database it uses; callers close the manager through
        // closeDatabase.
        return daoObject.getBlankDaoManager();
    }

    /**
     * False when the insert or update failed; the error is logged.
     */
    public static <T extends BlankBaseDaoObject> boolean saveOrUpdate(T daoObject) {
        BlankBaseDaoManager blankBaseDaoManager = openDatabase(daoObject);
        ContentValues cv = getContentValues(daoObject);

        if (cv != null) {
            try {
                // When the value under "id" converts to a null or empty string the row is
                // inserted, otherwise it is updated; this relies on the persisted key field being
                // named id.
                String idString = BlankObj.toString(cv.get("id"));
                if (BlankObj.isNullOrEmpty(idString)) { // Insert
                    Long id = blankBaseDaoManager.getWritableDatabase().insert(getTableName(daoObject), null, cv);
                    // The long row id from insert becomes the object's id, so a later call updates
                    // this row instead of inserting again.
                    daoObject.id = BlankObj.toInteger(id);
                } else { // Update
                    // id is removed from the values so the update never rewrites the key; the
                    // where clause picks the row instead.
                    cv.remove("id");
                    blankBaseDaoManager.getWritableDatabase().update(getTableName(daoObject), cv, "id = " + daoObject.id, null);
                }

                daoObject.loaded();
            } catch (Exception e) {
                BlankLog.error(e);
                return false;
            } finally {
                closeDatabase(blankBaseDaoManager);
            }
        }
        // When the class has no persisted fields, cv is null, nothing is written and true is still
        // returned.
        return true;
    }

    // Saves a list in one transaction on a database the caller opens and closes; the parameter
    // named blankBaseDaoManager is that SQLiteDatabase. Each object uses the same id rule as
    // saveOrUpdate. Any exception rolls back the whole batch and is only logged, so callers get no
    // failure signal. With clever true, objects whose isNotSaved() is false are skipped; this loop
    // calls loaded() but never saved().
    protected static <T extends BlankBaseDaoObject> void saveOrUpdateAll(SQLiteDatabase blankBaseDaoManager, List<T> daoObjects, Boolean clever) {
        if (daoObjects != null && !daoObjects.isEmpty()) {
            try {
                blankBaseDaoManager.beginTransaction();

                for (T daoObject : daoObjects) {
                    // in clever mode, objects already saved are skipped
                    if (!clever || daoObject.isNotSaved()) {
                        String tableName = BlankDao.getTableName(daoObject);
                        ContentValues cv = BlankDao.getContentValues(daoObject);

                        if (cv != null) {
                            String idString = BlankObj.toString(cv.get("id"));
                            if (BlankObj.isNullOrEmpty(idString)) { // Insert
                                Long id = blankBaseDaoManager.insert(tableName, null, cv);
                                daoObject.id = BlankObj.toInteger(id);
                            } else { // Update
                                cv.remove("id");
                                blankBaseDaoManager.update(getTableName(daoObject), cv, "id = " + daoObject.id, null);
                            }
                        }

                        // loaded() runs even when cv is null and nothing was written.
                        daoObject.loaded();
                    }
                }

                blankBaseDaoManager.setTransactionSuccessful();
            } catch (Exception e) {
                BlankLog.error(e);
            } finally {
                blankBaseDaoManager.endTransaction();
            }
        }
    }

    // Every element goes to its own table, all on the first element's database; the manager is
    // closed afterwards.
    public static <T extends BlankBaseDaoObject> void saveOrUpdateAll(List<T> daoObjects) {
        if (daoObjects != null && !daoObjects.isEmpty()) {
            BlankBaseDaoManager blankBaseDaoManager = openDatabase(daoObjects.get(0));

            try {
                saveOrUpdateAll(blankBaseDaoManager.getWritableDatabase(), daoObjects, false);
            } catch (Exception e) {
                BlankLog.error(e);
            } finally {
                closeDatabase(blankBaseDaoManager);
            }
        }
    }

    // Same as saveOrUpdateAll but skips objects whose isNotSaved() is false.
    public static <T extends BlankBaseDaoObject> void saveOrUpdateAllClever(List<T> daoObjects) {
        if (daoObjects != null && !daoObjects.isEmpty()) {
            BlankBaseDaoManager blankBaseDaoManager = openDatabase(daoObjects.get(0));

            try {
                saveOrUpdateAll(blankBaseDaoManager.getWritableDatabase(), daoObjects, true);
            } catch (Exception e) {
                BlankLog.error(e);
            } finally {
                closeDatabase(blankBaseDaoManager);
            }
        }
    }

    // Calls saved() only when saveOrUpdate reports success, so an object whose write failed is
    // tried again on the next call.
    public static <T extends BlankBaseDaoObject> void saveOrUpdateClever(T daoObject) {
        if (daoObject.isNotSaved()) {
            if (BlankDao.saveOrUpdate(daoObject)) {
                daoObject.saved();
            }
        }
    }

}
