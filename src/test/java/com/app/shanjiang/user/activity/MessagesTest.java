/*
 * Runs the message centre, the trade and system message lists and the customer-service sessions
 * against the store of BackendServer, signed in as user 1001 unless a test switches. Before each
 * test the messages are restored from a snapshot taken once at class setup, so messages marked
 * read do not carry over. After each test the screens opened through Pages are closed. Screens are
 * opened and tapped through Pages, which pumps the main looper until replies stop. Results are
 * read from row texts, started intents and the store's records.
 */
package com.app.shanjiang.user.activity;

import static com.app.shanjiang.user.Pages.dialogShowing;
import static com.app.shanjiang.user.Pages.inDialog;
import static com.app.shanjiang.user.Pages.next;
import static com.app.shanjiang.user.Pages.open;
import static com.app.shanjiang.user.Pages.row;
import static com.app.shanjiang.user.Pages.signIn;
import static com.app.shanjiang.user.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.R;
import com.app.shanjiang.main.HomeActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.MeFragment;
import com.app.shanjiang.main.RejectDetailActivity;
import com.app.shanjiang.main.UserOrderDetailActivity;
import com.app.shanjiang.main.WebviewActivity;
import com.app.shanjiang.model.ConsultSourceBean;
import com.app.shanjiang.user.model.MessageTypeResponce;
import com.app.shanjiang.user.viewmodel.TradeMessageViewModel;
import com.qiyukf.unicorn.api.ServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.app.shanjiang.user.Pages;

import backend.BackendServer;
import backend.Store;

/** Messages and customer service against the back end's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * The back end's store, shared by every test in the class.
     */
    private static Store store;
    private static String seedMessages;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        store = BackendServer.start().store();
        // Kept as JSON text so later changes to the live list leave it intact; it is parsed afresh
        // before each test.
        seedMessages = store.list("messages").toJSONString();
    }

    @Before
    public void seedAndSignIn() {
        // Puts a fresh copy of the snapshot under "messages" in the store's seed.
        store.seed.put("messages", JSON.parseArray(seedMessages));
        signIn("1001");
    }

    @After
    public void closeScreens() {
        Pages.closeAll();
    }

    @Test
    public void centreShowsUnreadCountsAndEachTypeOpensItsList() throws Exception {
        MessageCenterActivity centre = open(MessageCenterActivity.class, null).get();
        RecyclerView types = centre.findViewById(R.id.recycler_view);
        // A row's visible texts joined by spaces: the type name, then its unread count of 1, 3 and
        // 1 for the seeded user.
        assertEquals("订单消息 1", rowText(types, 0));
        assertEquals("交易消息 3", rowText(types, 1));
        assertEquals("系统消息 1", rowText(types, 2));
        // The screen each type row is expected to open, in row order.
        Class<?>[] opens = {MessageListActivity.class, TradeMessageActivity.class, SystemMessageActivity.class};
        for (int i = 0; i < opens.length; i++) {
            tap(row(types, i));
            // Each call takes the next started intent, so every tap is checked against its own
            // intent.
            Intent started = next(centre);
            assertEquals(opens[i].getName(), started.getComponent().getClassName());
            if (i == 0) assertEquals("订单消息", started.getStringExtra("name"));
            // Reads the whole page at the order list's URL (the \A delimiter takes everything) and
            // expects it to contain the asserted text.
            if (i == 0) assertTrue(new java.util.Scanner(new java.net.URL(started.getStringExtra("url")).openStream(), "UTF-8").useDelimiter("\\A").next().contains("账户安全提醒"));
        }
    }

    @Test
    public void markAllReadAsksFirstThenClearsCountsAndSessions() throws Exception {
        // A chat session is made first, so its unread count can be checked after marking all read.
        consult("11", "青木旗舰店");
        MessageCenterActivity centre = open(MessageCenterActivity.class, null).get();
        tap(centre.findViewById(R.id.tv_read_all));
        // Cancelling closes the dialog and leaves the counts, for example the third type still at
        // 1.
        tap(inDialog("取消"));
        assertFalse(dialogShowing());
        assertEquals(1, centre.binding.getViewModel().items.get(2).getNumber());

        tap(centre.findViewById(R.id.tv_read_all));
        tap(inDialog("确定"));
        // After confirming, every type count is 0, every stored message is read and the session
        // shows no unread.
        for (MessageTypeResponce type : centre.binding.getViewModel().items) assertEquals(0, type.getNumber());
        for (Object m : store.list("messages")) assertTrue(((JSONObject) m).getBooleanValue("read"));
        assertEquals(0, sessions(centre).getViewModel().items.get(0).getUnReadCount());
    }

    @Test
    public void meShowsTheUnreadBadge() throws Exception {
        // The badge's 5 is the sum of the type counts, 1 + 3 + 1.
        HomeActivity home = open(HomeActivity.class, null).get();
        tap(home.findViewById(R.id.layout_me));
        MeFragment me = (MeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("5", me.noReadNumberTv.getText().toString());
        assertEquals(View.VISIBLE, me.noReadNumberTv.getVisibility());
    }

    @Test
    public void logisticsRowIsMarkedReadAndOpensItsOrder() throws Exception {
        TradeMessageActivity trade = open(TradeMessageActivity.class, null).get();
        // The first tab loads when the screen opens; user 1001 has two rows there.
        RecyclerView list = trade.fragments[0].getView().findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // The tap marks m1 read in the store and opens its order O1003.
        tap(row(list, 0));
        assertTrue(message("m1").getBooleanValue("read"));
        Intent order = next(trade);
        assertEquals(UserOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("O1003", order.getStringExtra("order_no"));
    }

    @Test
    public void compensationLoadsWhenItsTabIsChosenOrNamedByTheExtra() throws Exception {
        TradeMessageActivity trade = open(TradeMessageActivity.class, null).get();
        RecyclerView list = trade.fragments[1].getView().findViewById(R.id.recycler_view);
        // The second tab's list stays empty until that tab is chosen.
        assertEquals(0, list.getAdapter().getItemCount());
        tap(trade.tabLayout.getChildAt(1));
        assertTrue(trade.fragments[1].isVisible());
        assertEquals(1, list.getAdapter().getItemCount());

        // A trade_type extra naming the compensation tab opens the screen on tab 1 with its list
        // loaded.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), TradeMessageActivity.class);
        push.putExtra("trade_type", TradeMessageViewModel.TradeTypeTab.COMPENSATE);
        trade = open(TradeMessageActivity.class, push).get();
        assertEquals(1, trade.tabLayout.getCurrentTab());
        assertEquals(1, ((RecyclerView) trade.fragments[1].getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void returnNoticeOpensItsReturn() throws Exception {
        TradeMessageActivity trade = open(TradeMessageActivity.class, null).get();
        // The third tab's first row is a return notice.
        tap(trade.tabLayout.getChildAt(2));
        tap(row((RecyclerView) trade.fragments[2].getView().findViewById(R.id.recycler_view), 0));
        assertTrue(message("m4").getBooleanValue("read"));
        Intent detail = next(trade);
        assertEquals(RejectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("R1003", detail.getStringExtra("RejectDetailActivity_returnNo"));
    }

    @Test
    public void emptyListsShowTheEmptyView() throws Exception {
        // User 1002 has no trade messages, so the first tab shows its empty view.
        signIn("1002");
        TradeMessageActivity trade = open(TradeMessageActivity.class, null).get();
        assertEquals(View.VISIBLE, trade.fragments[0].getView().findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void systemNoticeOpensItsPage() throws Exception {
        SystemMessageActivity system = open(SystemMessageActivity.class, null).get();
        tap(row((RecyclerView) system.findViewById(R.id.recycler_view), 0));
        assertTrue(message("m5").getBooleanValue("read"));
        Intent page = next(system);
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void sessionOpensItsChatAndIsDeletedAfterConfirm() throws Exception {
        consult("12", "远山旗舰店");
        MessageCenterActivity centre = open(MessageCenterActivity.class, null).get();
        RecyclerView list = sessions(centre).sessionListRecylerview;
        // The count before any deletion, compared after each long press.
        int count = list.getAdapter().getItemCount();
        tap(row(list, 0));
        Intent chat = next(centre);
        assertEquals(ServiceActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("远山旗舰店", chat.getStringExtra("title"));

        // A long press asks first: cancelling keeps the count and confirming removes one session.
        row(list, 0).performLongClick();
        tap(inDialog("取消"));
        assertEquals(count, list.getAdapter().getItemCount());
        row(list, 0).performLongClick();
        tap(inDialog("确定"));
        assertEquals(count - 1, list.getAdapter().getItemCount());
    }

    @Test
    public void sessionListTakesANewChatAndReloadsWithoutDuplicates() throws Exception {
        MessageCenterActivity centre = open(MessageCenterActivity.class, null).get();
        RecyclerView list = sessions(centre).sessionListRecylerview;
        int count = list.getAdapter().getItemCount();
        // A new chat adds one session row, and a later reload must not add it again.
        consult("13", "松石旗舰店");
        assertEquals(count + 1, list.getAdapter().getItemCount());
        sessions(centre).getViewModel().loadData();
        assertEquals(count + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void chatNotificationOpensTheService() throws Exception {
        ActivityController<HomeActivity> home = open(HomeActivity.class, null);
        while (next(home.get()) != null) ;
        // The notification extra starts the chat screen exactly once.
        home.newIntent(new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN", "chat"));
        assertEquals(ServiceActivity.class.getName(), next(home.get()).getComponent().getClassName());
        assertNull(next(home.get()));
    }

    /**
     * Opens home and starts a chat for this shop id and name through MainApp.consultService, which
     * leaves a session for it. The chat screen must be the next started activity.
     */
    private static void consult(String shopId, String shop) throws Exception {
        HomeActivity home = open(HomeActivity.class, null).get();
        ConsultSourceBean source = new ConsultSourceBean();
        source.setShopId(shopId);
        MainApp.consultService(home, "", shop, null, source);
        assertEquals(ServiceActivity.class.getName(), next(home).getComponent().getClassName());
    }

    /**
     * Reaches the session list fragment through the centre's view model.
     */
    private static com.app.shanjiang.databinding.FragmentSessionListBinding sessions(MessageCenterActivity centre) {
        return centre.binding.getViewModel().getFragment().getBinding();
    }

    /**
     * Linear search of the store's messages; a missing id fails with the id as the message.
     */
    private static JSONObject message(String id) {
        for (Object m : store.list("messages")) {
            if (id.equals(((JSONObject) m).getString("messageId"))) return (JSONObject) m;
        }
        throw new AssertionError(id);
    }

    /** The texts of a row that show, joined by spaces. */
    private static String rowText(RecyclerView list, int position) {
        // Texts are appended with a trailing space each, and trim removes the last one.
        StringBuilder text = new StringBuilder();
        collect(row(list, position), text);
        return text.toString().trim();
    }

    private static void collect(View v, StringBuilder text) {
        // Views that aren't visible are skipped along with their children, so their texts never
        // appear in a row's text.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) text.append(((TextView) v).getText()).append(' ');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), text);
        }
    }
}
