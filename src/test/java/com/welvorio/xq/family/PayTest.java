/*
 * Drives the school-fee screens under Robolectric. Each test signs in a parent (1) or a staff
 * member (2), sets the JSON replies for the charge and order endpoints, and opens function code 1
 * through ARouter. It then clicks through the screens and checks both what they show and the
 * parameters of the requests the app sent. Parent tests reach the pay screen through payScreen,
 * which walks from the fee list. Staff tests go from the management list into the details pager.
 * Replies are set before the screen that asks for them opens, because lists load as soon as their
 * screen starts.
 */
package com.welvorio.xq.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landerio.mla.function.R;
import com.landerio.mla.function.ui.paythefees.PayCostManagementActivity;
import com.landerio.mla.function.ui.paythefees.family.StudentPaymentActivity;
import com.landerio.mla.function.ui.paythefees.paymentdetails.PaymentDetailsActivity;
import com.welvorio.xq.utils.FunctionJumpUtils;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A parent pays a school fee; staff manage fees and remind payers. */
@RunWith(RobolectricTestRunner.class)
public class PayTest extends AppTestBase {

    /**
     * One unpaid fee, payId 31, for payer uid 11. Its total 1200 equals its item prices 400 + 800.
     * Tests look for "1200元", the "用途：" line built from desc, and an item name.
     * anOverFeeCannotBePaid flips the fee by text replacement, so the exact substring "over":false
     * must stay in this string.
     */
    private static final String FEES = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"payId\":31,\"uid\":11,\"name\":\"保育费\","
            + "\"desc\":\"五月保育费\",\"ctime\":1714521600000,\"overTime\":1717113600000,\"over\":false,\"totalPrice\":\"1200\","
            + "\"chargeItemPrices\":[{\"name\":\"伙食费\",\"price\":\"400\"},{\"name\":\"保育费\",\"price\":\"800\"}]}]}}";

    /**
     * Runs before every test, so the server is up before any reply is set or any request is read
     * back.
     */
    @Before
    public void startServer() throws Exception {
        server();
    }

    /**
     * Builds the route FunctionJumpUtils gives for the code and returns the activity that
     * navigation started. The same code 1 lands on the parent fee list or on
     * PayCostManagementActivity, depending on which user signed in.
     */
    private Activity open(int functionCode) throws Exception {
        ARouter.getInstance().build(FunctionJumpUtils.startFunction(functionCode)).navigation();
        return next();
    }

    /** The parent's fee list, then the pay screen of its first item, as the "去缴费" button opens it. */
    private Activity payScreen(String payTypes) throws Exception {
        // Parent account. The uid 11 and sid 3 checked below are what the requests carry for this
        // sign-in.
        FunctionTest.signIn(1);
        reply("app/charge/getUserChargeItemPager", FEES);
        reply("app/order/getSupportPayType", "{\"code\":0,\"data\":" + payTypes + "}");
        Activity fees = open(1);
        // The list loads asynchronously, so the test waits for the total before looking at other
        // text.
        await(() -> FunctionTest.shows(fees, "1200元"));
        assertTrue(FunctionTest.shows(fees, "用途：五月保育费"));
        assertTrue(FunctionTest.shows(fees, "伙食费"));
        // The first list load asks for payer uid 11 with pay=0. aPaidFeeRefreshesBothLists shows
        // that pay values 0 and 1 are the two lists the screen keeps.
        BackendServer.Request list = requests("/app/charge/getUserChargeItemPager").get(0);
        assertEquals("11", list.params.get("uid"));
        assertEquals("0", list.params.get("pay"));
        // findViewById returns the first matching view, so this clicks the pay button of the first
        // and only row.
        fees.findViewById(R.id.pay_jiao).performClick();
        // The pay screen is started for a result, which lets the fee list react to RESULT_OK (see
        // aPaidFeeRefreshesBothLists).
        Intent intent = FunctionTest.startedForResult(fees, StudentPaymentActivity.class);
        // The supported pay types are fetched for school id 3 by the time the pay screen is
        // started.
        assertEquals("3", requests("/app/order/getSupportPayType").get(0).params.get("sid"));
        // Robolectric records started activities but does not create them. The pay screen is
        // therefore built from the captured intent and taken through its lifecycle by setup().
        return Robolectric.buildActivity(StudentPaymentActivity.class, intent).setup().get();
    }

    @Test
    public void parentPaysAFeeWithCcbWhichAnswersUnpaid() throws Exception {
        // Order creation succeeds and returns an order id. Per the test name, the CCB payment then
        // answers unpaid.
        reply("app/order/createBbcChargeOrder", "{\"code\":0,\"data\":\"ORDER-31\"}");
        // alipayk 0 and bbcpay 1 mean only the CCB option may appear, as the next two assertions
        // check.
        Activity pay = payScreen("{\"alipayk\":0,\"bbcpay\":1}");
        assertTrue(FunctionTest.shows(pay, "建行支付"));
        assertFalse(FunctionTest.shows(pay, "支付宝支付"));
        assertTrue(FunctionTest.shows(pay, "保育费"));
        pay.findViewById(R.id.pay_jiao).performClick();
        // The unpaid answer surfaces as the "支付失败" toast, which is awaited because the order call
        // is asynchronous.
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        BackendServer.Request order = requests("/app/order/createBbcChargeOrder").get(0);
        assertEquals("31", order.params.get("payId"));
        assertEquals("11", order.params.get("uid"));
        assertEquals("3", order.params.get("sid"));
        // A failed payment leaves the pay screen open instead of returning a result.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void alipayIsChosenFirstWhenTheSchoolTakesBoth() throws Exception {
        // Alipay order creation fails with code 1 and message "订单已关闭", so the flow stops after the
        // order request.
        reply("app/order/createAliChargeOrder", "{\"code\":1,\"msg\":\"订单已关闭\"}");
        Activity pay = payScreen("{\"alipayk\":1,\"bbcpay\":1}");
        assertTrue(FunctionTest.shows(pay, "支付宝支付"));
        assertTrue(FunctionTest.shows(pay, "建行支付"));
        pay.findViewById(R.id.pay_jiao).performClick();
        // Waiting for exactly one Alipay order request, then finding no CCB request, shows that
        // Alipay is the preselected type when both are offered.
        await(() -> requests("/app/order/createAliChargeOrder").size() == 1);
        assertEquals("31", requests("/app/order/createAliChargeOrder").get(0).params.get("payId"));
        assertTrue(requests("/app/order/createBbcChargeOrder").isEmpty());
    }

    /**
     * Skips the pay screen entirely. The RESULT_OK it would send on a paid order is handed
     * straight to the fee list.
     */
    @Test
    public void aPaidFeeRefreshesBothLists() throws Exception {
        FunctionTest.signIn(1);
        reply("app/charge/getUserChargeItemPager", FEES);
        reply("app/order/getSupportPayType", "{\"code\":0,\"data\":{\"alipayk\":1,\"bbcpay\":0}}");
        Activity fees = open(1);
        await(() -> FunctionTest.shows(fees, "1200元"));
        fees.findViewById(R.id.pay_jiao).performClick();
        Intent pay = FunctionTest.startedForResult(fees, StudentPaymentActivity.class);
        ShadowActivity shadow = Shadows.shadowOf(fees);
        // Counted after the first load, so only the reloads caused by the result are examined.
        int before = requests("/app/charge/getUserChargeItemPager").size();
        // The pay screen answers RESULT_OK only when the pay SDK reports the order paid.
        shadow.receiveResult(pay, Activity.RESULT_OK, null);
        // A paid result must trigger two reloads, one for each of the pay values 0 and 1.
        await(() -> requests("/app/charge/getUserChargeItemPager").size() >= before + 2);
        // Collected into a set, so the test does not depend on which of the two lists reloads
        // first.
        java.util.Set<String> pays = new java.util.HashSet<>();
        for (BackendServer.Request request : requests("/app/charge/getUserChargeItemPager").subList(before, before + 2)) {
            pays.add(request.params.get("pay"));
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("0", "1")), pays);
    }

    /**
     * One class fee, id 41, with 28 of 30 planned payers paid, on a page that is both first and
     * last.
     */
    private static final String CHARGES = "{\"code\":0,\"data\":{\"isFirstPage\":true,\"isLastPage\":true,\"list\":[{\"id\":41,\"name\":\"保育费\","
            + "\"desc\":\"五月保育费\",\"ctime\":1714521600000,\"overTime\":1717113600000,\"price\":\"1200\",\"planNum\":30,\"realNum\":28,\"over\":false}]}}";

    @Test
    public void staffOpenAFeeAndRemindAnUnpaidParent() throws Exception {
        FunctionTest.signIn(2);
        reply("app/charge/getChargePager", CHARGES);
        // The detail carries one paid entry (小明, uid 11) and one unpaid entry (小红, uid 12) whose
        // remindStatus is false, so the unpaid parent can still be reminded.
        reply("app/charge/getClassChargeDetail", "{\"code\":0,\"data\":{\"id\":41,\"name\":\"保育费\",\"desc\":\"五月保育费\",\"price\":\"1200\","
                + "\"planNum\":30,\"realNum\":28,\"realItem\":[{\"payId\":41,\"uid\":11,\"userName\":\"小明\",\"time\":1714521600000,\"price\":\"1200\"}],"
                + "\"payNoItem\":[{\"payId\":41,\"uid\":12,\"userName\":\"小红\",\"remindStatus\":false}]}}");
        reply("app/charge/remindChargeParents", "{\"code\":0,\"msg\":\"ok\"}");
        // Staff sign-in makes the same function code open the management screen instead of the
        // parent list.
        Activity manage = open(1);
        assertEquals(PayCostManagementActivity.class, manage.getClass());
        // "28人" comes from realNum, the count of parents who paid.
        await(() -> FunctionTest.shows(manage, "28人"));
        assertTrue(FunctionTest.shows(manage, "缴费管理"));
        // The fee list is requested for class id 5, which belongs to the signed-in staff member.
        assertEquals("5", requests("/app/charge/getChargePager").get(0).params.get("cid"));
        RecyclerView list = manage.findViewById(R.id.paycost_content_recy);
        // Clicking the first row opens PaymentDetailsActivity for that fee. The detail request
        // carries its id 41 as payId.
        list.getChildAt(0).performClick();
        Activity details = next();
        assertEquals(PaymentDetailsActivity.class, details.getClass());
        await(() -> FunctionTest.shows(details, "1200元"));
        assertEquals("41", requests("/app/charge/getClassChargeDetail").get(0).params.get("payId"));
        ((ViewPager) details.findViewById(R.id.paymentdetails_title_vp)).setCurrentItem(1);
        // The pager's second page lists unpaid parents. The wait lets that page bind 小红 before her
        // remind button is clicked.
        await(() -> FunctionTest.shows(details, "小红"));
        // The first click sends a remind for payId 41 and uid 12. Success is confirmed by the
        // "通知成功" toast.
        details.findViewById(R.id.item_isremind_img).performClick();
        await(() -> "通知成功".equals(ShadowToast.getTextOfLatestToast()));
        BackendServer.Request remind = requests("/app/charge/remindChargeParents").get(0);
        assertEquals("41", remind.params.get("payId"));
        assertEquals("12", remind.params.get("uid"));
        // After a successful remind, a second click is refused on the device with a toast and no
        // further request, so the request count stays at 1.
        details.findViewById(R.id.item_isremind_img).performClick();
        assertEquals("已经通知过了，请勿重复通知", ShadowToast.getTextOfLatestToast());
        assertEquals(1, requests("/app/charge/remindChargeParents").size());
    }

    @Test
    public void staffOpenThePaymentHistory() throws Exception {
        FunctionTest.signIn(2);
        reply("app/charge/getChargePager", CHARGES);
        Activity manage = open(1);
        // The history button opens another PayCostManagementActivity. It is titled "历史缴费" and its
        // own history button is not shown.
        manage.findViewById(R.id.iv_history).performClick();
        Activity history = next();
        assertEquals(PayCostManagementActivity.class, history.getClass());
        assertEquals("历史缴费", ((TextView) history.findViewById(R.id.item_centre_tv)).getText().toString());
        assertFalse(history.findViewById(R.id.iv_history).isShown());
    }

    // ---- rules and error paths of the fee jobs

    @Test
    public void anOverFeeCannotBePaidAndAPayTypeErrorIsShown() throws Exception {
        FunctionTest.signIn(1);
        // The same fee, marked over. The list shows "已结束", and the pay click must not even ask for
        // pay types.
        reply("app/charge/getUserChargeItemPager", FEES.replace("\"over\":false", "\"over\":true"));
        reply("app/order/getSupportPayType", "{\"code\":3001,\"msg\":\"学校未开通支付\"}");
        Activity fees = open(1);
        await(() -> FunctionTest.shows(fees, "已结束"));
        fees.findViewById(R.id.pay_jiao).performClick();
        // Runs any work the click posted before the test checks that no pay-type request went out.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(requests("/app/order/getSupportPayType").isEmpty());
        // Swaps in the open fee and pulls to refresh, so the same list now shows the fee as "进行中".
        reply("app/charge/getUserChargeItemPager", FEES);
        ((com.landerio.mla.view.layout.SmartRefreshLayout) fees.findViewById(R.id.fragment_srl)).autoRefresh();
        await(() -> FunctionTest.shows(fees, "进行中"));
        fees.findViewById(R.id.pay_jiao).performClick();
        // A pay-type reply with non-zero code 3001 shows its msg as a toast instead of opening the
        // pay screen.
        await(() -> "学校未开通支付".equals(ShadowToast.getTextOfLatestToast()));
        // Drains every activity started for result and checks that none of them is
        // StudentPaymentActivity.
        for (ShadowActivity.IntentForResult started = Shadows.shadowOf(fees).getNextStartedActivityForResult(); started != null;
                started = Shadows.shadowOf(fees).getNextStartedActivityForResult()) {
            assertFalse(StudentPaymentActivity.class.getName().equals(started.intent.getComponent().getClassName()));
        }
    }

    @Test
    public void aFailedRemindLetsTheParentBeRemindedAgain() throws Exception {
        FunctionTest.signIn(2);
        // An empty fee list shows the "还没有缴费项目哦" placeholder, so there is no row to click. The
        // details screen is instead built directly below with payId 41 as an extra.
        reply("app/charge/getChargePager", "{\"code\":0,\"data\":{\"isFirstPage\":true,\"isLastPage\":true,\"list\":[]}}");
        Activity manage = open(1);
        await(() -> FunctionTest.shows(manage, "还没有缴费项目哦"));
        reply("app/charge/getClassChargeDetail", "{\"code\":0,\"data\":{\"id\":41,\"name\":\"保育费\",\"price\":\"1200\","
                + "\"payNoItem\":[{\"payId\":41,\"uid\":12,\"userName\":\"小红\",\"remindStatus\":false}]}}");
        // A remind reply with code 1 shows "通知失败：" followed by the server's msg.
        reply("app/charge/remindChargeParents", "{\"code\":1,\"msg\":\"短信余额不足\"}");
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("payId", 41);
        Activity details = Robolectric.buildActivity(PaymentDetailsActivity.class,
                new Intent(manage, PaymentDetailsActivity.class).putExtras(extras)).setup().get();
        ((ViewPager) details.findViewById(R.id.paymentdetails_title_vp)).setCurrentItem(1);
        await(() -> FunctionTest.shows(details, "小红"));
        details.findViewById(R.id.item_isremind_img).performClick();
        await(() -> "通知失败：短信余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // Because the failed remind did not mark the parent as reminded, a second click sends a
        // second request. Contrast this with staffOpenAFeeAndRemindAnUnpaidParent.
        details.findViewById(R.id.item_isremind_img).performClick();
        await(() -> requests("/app/charge/remindChargeParents").size() == 2);
    }
}
