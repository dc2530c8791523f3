/*
 * Maps rows of table CBD_KEYWORD to CbdKeyword objects and back for greenDAO. bindValues writes
 * id, keyword and time into statement slots 1 to 3, and readKey and readEntity read them from
 * cursor columns offset+0 to offset+2. updateKeyAfterInsert then copies the new row id into the
 * entity. The column order in createTable, the Properties ordinals and these offsets must all
 * agree. deleteOldKeyword trims the search history in raw SQL and then empties the identity scope.
 */
package com.app.shanjiang.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CBD_KEYWORD", laid out as greenDAO's generator lays out a DAO, plus the history
 * trimming the app runs on exit (at the end).
 */
public class CbdKeywordDao extends AbstractDao<CbdKeyword, Long> {

    public static final String TABLENAME = "CBD_KEYWORD";

    /**
     * Properties of entity CbdKeyword.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 are the same positions that readEntity reads at offset+0 to offset+2, so
         * adding or reordering a column means changing all three places.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Keyword = new Property(1, String.class, "keyword", false, "KEYWORD");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
    }


    public CbdKeywordDao(DaoConfig config) {
        super(config);
    }

    public CbdKeywordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, calling this on a database that already has the table does nothing;
        // DaoMaster.OpenHelper.onCreate passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CBD_KEYWORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEYWORD\" TEXT," + // 1: keyword
                "\"TIME\" INTEGER NOT NULL );"); // 2: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CBD_KEYWORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CbdKeyword entity) {
        // Clearing first leaves a null id or keyword bound as SQL NULL instead of a value left
        // over from the previous entity; a NULL _id lets AUTOINCREMENT choose the key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
        // Time is a primitive and the column is NOT NULL, so it is always bound.
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CbdKeyword entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Gives null for a row whose _id is NULL, matching the nullable Long key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CbdKeyword readEntity(Cursor cursor, int offset) {
        // Time is read without an isNull check because the column is declared NOT NULL.
        CbdKeyword entity = new CbdKeyword( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // keyword
            cursor.getLong(offset + 2) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CbdKeyword entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(CbdKeyword entity, long rowId) {
        // For an INTEGER PRIMARY KEY table the insert's row id is the _id value, so the entity now
        // holds its stored key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CbdKeyword entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CbdKeyword entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    // Keyword history of the app

    /** Keeps the {@code keep} most recent keywords and deletes the older ones. */
    public void deleteOldKeyword(int keep) {
        String id = Properties.Id.columnName;
        String time = Properties.Time.columnName;
        // The subquery keeps the newest keep ids by time, with a higher id winning ties. With 12
        // rows and keep 10, the 2 oldest are deleted; keep 0 deletes every row, and a negative
        // keep means no SQLite limit, so nothing is deleted.
        db.execSQL("DELETE FROM \"" + TABLENAME + "\" WHERE \"" + id + "\" NOT IN (SELECT \"" + id
                + "\" FROM \"" + TABLENAME + "\" ORDER BY \"" + time + "\" DESC, \"" + id + "\" DESC LIMIT ?)",
                new Object[]{keep});
        // The raw DELETE bypasses the identity scope, so cached entities of deleted rows are
        // dropped here rather than being returned by later loads.
        detachAll();
    }

}
