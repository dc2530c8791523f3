/*
 * greenDAO data access object for the cart table. The Properties constants tie each entity field
 * to a column index and name, and createTable and dropTable manage the schema. bindValues writes
 * an entity into an insert or update statement, and the readEntity methods rebuild one from a
 * cursor row. Column positions 0–10 must agree across all of these. The query methods at the end
 * look up or delete a user's cart lines through the query builder.
 */
package com.app.shanjiang.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "CBD_CART", laid out as greenDAO's generator lays out a DAO, plus the cart queries
 * the app runs (at the end).
 */
public class CbdCartDao extends AbstractDao<CbdCart, Long> {

    public static final String TABLENAME = "CBD_CART";

    /**
     * Properties of entity CbdCart.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and maps to the _id column. Each ordinal is also the cursor
         * offset that readEntity uses.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property GoodsId = new Property(2, String.class, "goodsId", false, "GOODS_ID");
        public final static Property GoodsName = new Property(3, String.class, "goodsName", false, "GOODS_NAME");
        public final static Property ImgUrl = new Property(4, String.class, "imgUrl", false, "IMG_URL");
        public final static Property Color = new Property(5, String.class, "color", false, "COLOR");
        public final static Property Size = new Property(6, String.class, "size", false, "SIZE");
        /**
         * The int properties map to NOT NULL columns, so they are always bound and read without a
         * null check.
         */
        public final static Property Num = new Property(7, int.class, "num", false, "NUM");
        public final static Property SpecId = new Property(8, int.class, "specId", false, "SPEC_ID");
        public final static Property IsSele = new Property(9, int.class, "isSele", false, "IS_SELE");
        public final static Property Source = new Property(10, String.class, "source", false, "SOURCE");
    }


    public CbdCartDao(DaoConfig config) {
        super(config);
    }

    public CbdCartDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left alone, so repeat calls do no harm; with
        // false, creating fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows, so findByCarts'
        // ascending id order follows insertion order.
        db.execSQL("CREATE TABLE " + constraint + "\"CBD_CART\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"GOODS_ID\" TEXT," + // 2: goodsId
                "\"GOODS_NAME\" TEXT," + // 3: goodsName
                "\"IMG_URL\" TEXT," + // 4: imgUrl
                "\"COLOR\" TEXT," + // 5: color
                "\"SIZE\" TEXT," + // 6: size
                "\"NUM\" INTEGER NOT NULL ," + // 7: num
                "\"SPEC_ID\" INTEGER NOT NULL ," + // 8: specId
                "\"IS_SELE\" INTEGER NOT NULL ," + // 9: isSele
                "\"SOURCE\" TEXT);"); // 10: source
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CBD_CART\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CbdCart entity) {
        // Clearing first matters because statements are reused. A null field skips its bind, and
        // without clearing it would keep the previous entity's value; after clearing, it binds as
        // SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, one more than the Properties ordinal. When no id is bound,
            // SQLite assigns a new one on insert.
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindString(3, goodsId);
        }

        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(4, goodsName);
        }

        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(5, imgUrl);
        }

        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(6, color);
        }

        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(7, size);
        }
        // Primitives have no null case, so they are bound every time, and 0 is stored when they
        // were never set.
        stmt.bindLong(8, entity.getNum());
        stmt.bindLong(9, entity.getSpecId());
        stmt.bindLong(10, entity.getIsSele());

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(11, source);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CbdCart entity) {
        // Binds the same way as the DatabaseStatement version, but for the framework's own
        // statement type; a change to one must be made to both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindString(3, goodsId);
        }

        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(4, goodsName);
        }

        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(5, imgUrl);
        }

        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(6, color);
        }

        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(7, size);
        }
        stmt.bindLong(8, entity.getNum());
        stmt.bindLong(9, entity.getSpecId());
        stmt.bindLong(10, entity.getIsSele());

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(11, source);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block; offset lets the entity start
        // after other columns in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CbdCart readEntity(Cursor cursor, int offset) {
        // isNull keeps a NULL id or text column as null instead of the 0 or value getLong would
        // give. The NOT NULL int columns are read directly.
        CbdCart entity = new CbdCart( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // goodsId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // goodsName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imgUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // color
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // size
            cursor.getInt(offset + 7), // num
            cursor.getInt(offset + 8), // specId
            cursor.getInt(offset + 9), // isSele
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // source
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CbdCart entity, int offset) {
        // Refills an existing entity in place, in the same column order as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoodsId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGoodsName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImgUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setColor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSize(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNum(cursor.getInt(offset + 7));
        entity.setSpecId(cursor.getInt(offset + 8));
        entity.setIsSele(cursor.getInt(offset + 9));
        entity.setSource(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }

    @Override
    protected final Long updateKeyAfterInsert(CbdCart entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so hasKey becomes true and later
        // updates target this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CbdCart entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CbdCart entity) {
        // A null id means the entity has not been inserted; unlike getKey, this method takes no
        // null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls on cart entities, such as changing num or isSele of an existing
        // line.
        return true;
    }

    // Cart queries of the app

    /** The cart lines of a user, oldest first. */
    public List<CbdCart> findByCarts(String userId) {
        // Ascending id gives the user's lines in insertion order.
        return queryBuilder().where(Properties.UserId.eq(userId)).orderAsc(Properties.Id).list();
    }

    /** Deletes a user's cart line of one goods in one spec. */
    public void deleteByUserId2GsId(String userId, String goodsId, int specId) {
        // All three of user, goods and spec must match, so other specs of the same goods stay in
        // the cart.
        queryBuilder().where(Properties.UserId.eq(userId), Properties.GoodsId.eq(goodsId),
                Properties.SpecId.eq(specId)).buildDelete().executeDeleteWithoutDetachingEntities();
        // The bulk delete leaves cached entities in place, so detachAll clears the whole identity
        // scope; otherwise a later load could hand back a deleted line from the cache.
        detachAll();
    }

    /** Deletes all cart lines of a user. */
    public void deleteByUserId(String userId) {
        queryBuilder().where(Properties.UserId.eq(userId)).buildDelete().executeDeleteWithoutDetachingEntities();
        // Same reason as above: it drops every cached entity after the bulk delete, including
        // other users' cached lines.
        detachAll();
    }

}
