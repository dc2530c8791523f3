/*
 * Opens a session on a fresh database before each test and checks the DAOs' own queries. On the
 * cart DAO these are lookups by user, an update, deletion by user plus goods and spec, and
 * deletion of a whole user. On the keyword DAO it is trimming the table down to the newest
 * entries.
 */
package com.app.shanjiang.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The cart and keyword queries on the app database "sdjj.db", opened as MainApp opens it. */
@RunWith(RobolectricTestRunner.class)
public class CbdCartDaoTest {
    private DaoSession session;

    @Before
    public void openDatabase() {
        // The counts below assume the tables start empty in each test.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "sdjj.db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        session = new DaoMaster(db).newSession();
    }

    private static CbdCart line(String userId, String goodsId, int specId, int num) {
        // Only user id, goods id, spec id and num vary between lines. The null id is assigned on
        // insert and written back into the entity, which the first.getId() comparison relies on.
        return new CbdCart(null, userId, goodsId, "goods " + goodsId, "http://img/" + goodsId, "1", "2", num, specId, 1, "cart");
    }

    @Test
    public void cartLinesAreFoundUpdatedAndDeletedPerUser() {
        CbdCartDao dao = session.getCbdCartDao();
        CbdCart first = line("u1", "101", 5, 1);
        dao.insert(first);
        dao.insert(line("u1", "101", 7, 2));
        dao.insert(line("u1", "102", 5, 1));
        dao.insert(line("u2", "101", 5, 4));
        // A user id containing quotes must match as a plain value, so it finds only its own line
        // and not every row.
        dao.insert(line("x' OR '1'='1", "101", 5, 9));

        List<CbdCart> carts = dao.findByCarts("u1");
        assertEquals(3, carts.size());
        // The assertions expect u1's lines in the order they were inserted.
        assertEquals(first.getId(), carts.get(0).getId());
        assertEquals("goods 101", carts.get(0).getGoodsName());
        assertEquals(1, dao.findByCarts("x' OR '1'='1").size());

        first.setNum(3);
        dao.update(first);
        // detachAll clears the DAO's cached entities, so the next query reads num from the
        // database instead of returning the in-memory object.
        dao.detachAll();
        assertEquals(3, dao.findByCarts("u1").get(0).getNum());

        // Removes only the line matching u1, goods 101 and spec 5. That leaves 101/7, 102/5 and
        // u2's line.
        dao.deleteByUserId2GsId("u1", "101", 5);
        List<String> left = new ArrayList<>();
        for (CbdCart cart : dao.findByCarts("u1")) {
            left.add(cart.getGoodsId() + "/" + cart.getSpecId());
        }
        assertEquals("[101/7, 102/5]", left.toString());
        assertEquals(1, dao.findByCarts("u2").size());

        dao.deleteByUserId("u1");
        assertTrue(dao.findByCarts("u1").isEmpty());
        assertEquals(1, dao.findByCarts("u2").size());
    }

    @Test
    public void deleteOldKeywordKeepsTheNewestOnes() {
        CbdKeywordDao dao = session.getCbdKeywordDao();
        for (int i = 1; i <= 12; i++) {
            dao.insert(new CbdKeyword(null, "k" + i, 1000L + i));
        }
        // The 12 rows have times 1001 through 1012. Keeping 10 drops the two oldest, k1 and k2, so
        // k3 becomes the oldest left.
        dao.deleteOldKeyword(10);
        List<CbdKeyword> left = dao.queryBuilder().orderAsc(CbdKeywordDao.Properties.Time).list();
        assertEquals(10, left.size());
        assertEquals("k3", left.get(0).getKeyword());
        assertEquals("k12", left.get(9).getKeyword());
    }
}
