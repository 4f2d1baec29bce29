/*
 * Message-tab tests on a 3000dp-tall screen, so that a page of rows is laid out at once. The
 * helpers pick the visible MessageListPresenter out of MainActivity's fragments and call its
 * refresh and load-more callbacks directly, with settle letting the responses land. The tests then
 * read the adapter's data or the unread marks on screen. Tests start from a fresh login or from an
 * inner-jump URI that opens the message tab, and tearDown stops MainScreen's drivers and server.
 */
package com.prinotix.middleman.module.presenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.PopupWindow;

import com.belbetra.app.yl.R;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.module.bean.MessageListResponse;
import com.prinotix.middleman.module.presenter.MainActivity;
import com.prinotix.middleman.module.presenter.MainScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The message list: open, paging, delete, read all and clear, the kept first page; read-all and the dot. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class MessageListPresenterTest {

    @After
    public void tearDown() {
        MainScreen.stop();
    }

    /**
     * Only a fragment that is not hidden counts, because the tab's URI can leave two
     * MessageListPresenter instances attached; an AssertionError follows if none is visible.
     */
    static MessageListPresenter messages(AppDriver app) {
        for (Fragment fragment : app.current(MainActivity.class).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageListPresenter && !fragment.isHidden()) {
                return (MessageListPresenter) fragment;
            }
        }
        throw new AssertionError("the message tab does not show");
    }

    /** How many rows show the unread mark. */
    static int unread(AppDriver app) {
        int n = 0;
        for (View mark : app.findAll(R.id.img_read_status)) {
            n += mark.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    /** Pulls the list down: the first page again from the server. */
    static void pull(AppDriver app) {
        messages(app).onRefresh();
        app.settle();
    }

    @Test
    public void aMessageOpensItsPageAndStaysRead() throws Exception {
        AppDriver app = MainScreen.fromStart();
        app.click(R.id.radiogroup_message);
        assertTrue(app.texts().toString(), app.shows("付款审核通过"));
        // Two messages are unread at first. Opening one and coming back leaves one, and a pull
        // from the server still shows one, so the read state is kept by the server too.
        assertEquals(2, unread(app));

        app.click(R.id.tv_msg_title);
        assertEquals("/order/signStatus", app.current().getIntent().getData().getPath());
        app.back();
        assertEquals(1, unread(app));
        pull(app);
        assertEquals(1, unread(app));
    }

    @Test
    public void theSecondPageIsTheLast() throws Exception {
        AppDriver app = MainScreen.open("gt-10001-seed", "agentapp://inside/message");
        MessageListPresenter list = messages(app);
        // getData counts messages and getItemCount counts rows: 10 and 10 after the first page, 12
        // and 13 after the second.
        assertEquals(10, list.adapter.getData().size());
        assertEquals(10, list.adapter.getItemCount());

        list.onLoadMore();
        app.settle();
        assertEquals(12, list.adapter.getData().size());
        assertEquals("服务通知7", list.adapter.getData().get(11).getMsgTitle());
        // The last page adds the closing row.
        assertEquals(13, list.adapter.getItemCount());
    }

    /** The titles, and how many are unread, that the list holds. */
    static String titles(MessageListPresenter list) {
        StringBuilder titles = new StringBuilder();
        for (MessageListResponse.MsgListBean message : list.adapter.getData()) {
            // Status "0" marks a message unread; the "(unread)" suffix lets the assertions find
            // unread titles by substring.
            titles.append(message.getMsgTitle()).append("0".equals(message.getMsgStatus()) ? "(unread) " : " ");
        }
        return titles.toString();
    }

    @Test
    public void deleteReadAllAndClearLastOnTheServer() throws Exception {
        // Opened on this tab by its URI, the screen has two message pages (RadioGroup.check reports the
        // check twice): the test works on one of them.
        AppDriver app = MainScreen.open("gt-10001-seed", "agentapp://inside/message");
        MainActivity main = app.current(MainActivity.class);
        MessageListPresenter list = messages(app);

        // A long press on the first row opens a popup whose content view is the delete action.
        // Clicking it removes the message from the list, and the refresh that follows shows that
        // the server deleted it as well.
        list.view.canContentView.getChildAt(0).performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().performClick();
        app.settle();
        assertFalse(titles(list).contains("付款审核通过"));
        list.onRefresh();
        app.settle();
        assertFalse(titles(list).contains("付款审核通过"));
        assertTrue(titles(list).contains("付款申请已提交(unread)"));

        // Read all: the messages and the tab's dot turn read.
        main.setEnabled(true);
        list.view.txtBtnRight.performClick();
        // The dialog's tv_one choice is the read-all one; the refresh after it checks that the
        // server kept the change.
        app.clickDialog(R.id.tv_one);
        assertFalse(titles(list).contains("(unread)"));
        assertEquals(View.GONE, main.view.imgMessageHaveOrNot.getVisibility());
        list.onRefresh();
        app.settle();
        assertFalse(titles(list), titles(list).contains("(unread)"));

        AppDriver.later();
        // The same button's dialog offers tv_two, which clears every message; the list is empty at
        // once and stays empty after a load-more and a refresh.
        list.view.txtBtnRight.performClick();
        app.clickDialog(R.id.tv_two);
        assertTrue(list.adapter.getData().isEmpty());
        // A pull-up on the emptied list only ends the load-more.
        list.onLoadMore();
        app.settle();
        list.onRefresh();
        app.settle();
        assertTrue(titles(list), list.adapter.getData().isEmpty());
    }

    @Test
    public void keptFirstPageShowsWhenTheServerFails() throws Exception {
        // The first open keeps the first page. After the server stops, the second open reuses it
        // and still shows those 10 messages.
        MainScreen.open("gt-10001-seed", "agentapp://inside/message");
        MainScreen.server.stop();
        AppDriver app = MainScreen.open("gt-10001-seed", "agentapp://inside/message");
        assertTrue(app.texts().toString(), app.shows("付款审核通过"));
        assertEquals(10, messages(app).adapter.getData().size());
    }
}
