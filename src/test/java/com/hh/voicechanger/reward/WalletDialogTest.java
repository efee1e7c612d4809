/*
 * Builds the two wallet dialogs directly on the main screen and checks what they show from the
 * balance in MyApplication.userInfo and what their buttons do. A shared LoadListener writes "start
 * " and "finish " into heard as it is called. This lets each test assert which callbacks ran and
 * in what order.
 */
package com.hh.voicechanger.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hh.voicechanger.AppTestBase;
import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.MyApplication;
import com.hh.voicechanger.R;
import com.hh.voicechanger.dialog.CashOutDialog;
import com.hh.voicechanger.dialog.RewardDialog;
import com.hh.voicechanger.interceptors.LoadListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The wallet and cash-out dialogs, which nothing in the app opens, called on a screen. */
public class WalletDialogTest extends AppTestBase {
    /**
     * Collects callbacks in call order. JUnit makes a new test object for each test method, so
     * every test starts with it empty.
     */
    final StringBuilder heard = new StringBuilder();
    final LoadListener listener = new LoadListener() {
        @Override
        public void onStart() {
            heard.append("start ");
        }

        @Override
        public void onFinish() {
            heard.append("finish ");
        }
    };

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void rewardDialogShowsBalanceWhatIsMissingAndProgress() {
        MainActivity main = start();
        MyApplication.userInfo.setCurrentMoney("12.5");
        RewardDialog wallet = new RewardDialog(main, 3, listener);
        assertEquals("12.5", text(wallet.view, R.id.text_my_money));
        // What is missing to 100 is 100 - 12.5 = 87.50, shown with two decimals and 元. The bar
        // shows 12.5 as 1250, the money times a hundred.
        assertEquals("87.50元", text(wallet.view, R.id.text_can_gold));
        assertEquals(1250, ((ProgressBar) wallet.view.findViewById(R.id.progressBar)).getProgress());
        // With 3 claims left, the click calls onStart and closes the dialog.
        wallet.view.findViewById(R.id.btn_cash_out).performClick();
        assertEquals("start ", heard.toString());
        assertFalse(wallet.dialog.isShowing());

        // an empty wallet hides what is missing, and no claims left keeps the dialog open
        MyApplication.userInfo.setCurrentMoney("0");
        // Zero claims are passed as the second argument.
        RewardDialog empty = new RewardDialog(main, 0, listener);
        assertEquals(View.GONE, empty.view.findViewById(R.id.text_can_gold).getVisibility());
        empty.view.findViewById(R.id.btn_cash_out).performClick();
        assertEquals("今天的奖励次数已用完，请明天再来哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.dialog.isShowing());
    }

    @Test
    public void cashOutDialogShowsWhatIsMissingToAHundred() {
        MainActivity main = start();
        MyApplication.userInfo.setCurrentMoney("99.9");
        CashOutDialog cashOut = new CashOutDialog(main, 1, listener);
        TextView amount = cashOut.view.findViewById(R.id.text_can_gold);
        TextView heading = (TextView) ((ViewGroup) amount.getParent()).getChildAt(0);
        // Heading and amount are read from the same parent: 100 - 99.9 gives 0.10.
        assertEquals("距离满100元提现还差 0.10元", heading.getText() + " " + amount.getText());
        cashOut.view.findViewById(R.id.cashOutBtn).performClick();
        assertFalse(cashOut.dialog.isShowing());
        // A second dialog closed with its close button calls onFinish, so heard holds start from
        // the cash-out followed by finish.
        new CashOutDialog(main, 1, listener).view.findViewById(R.id.close).performClick();
        assertEquals("start finish ", heard.toString());
    }
}
