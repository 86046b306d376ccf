/*
 * Shows one announcement notice: it fetches the notice details, renders the HTML body as styled
 * text with downloaded images, and shows whether the notice needs signing and can be shared. When
 * the logged-in user's id equals the intent's uid, the screen is the publisher's view. If the sign
 * extra is nonzero, it then loads the signed and unsigned recipients into a two-tab list with a
 * reminder button on each row; other viewers get a sign button instead. Detail, sign and list
 * requests go through requestDate with an int type tag, and this activity's onSucceedString and
 * onError switch on that tag to update the shared view fields. Reminders and sharing use their own
 * inline callbacks.
 */
package com.welvorio.xq.wisdompark.ui.notice.announcenotice.details;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.landerio.mla.view.web.LandeRioWebView;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.entity.ShareEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.thirdparty.UMShareListenerObject;
import com.welvorio.xq.ui.waibao.manage.LoadingManager;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.PermissionUtils;
import com.welvorio.xq.utils.UMCountUtils;
import com.welvorio.xq.utils.UtilFastClick;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.entity.notice.NoticeDetailsEntity;
import com.welvorio.xq.wisdompark.entity.notice.SignListEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Registered with the router under this path; the screen reads nid, uid, recv_type and sign as int
 * extras, each defaulting to 0 when absent.
 */
@Route(path = "/wisdompark/NoticeDetails")
public class NoticeDetailsActivity extends AppCompatActivity implements NetCallBack<Object> {
    private Context context;
    private LandeRioWebView landeRioWebView;
    /**
     * Starts as an empty bean rather than null and is replaced when the details response (type
     * 148) arrives; the share flow reads the share token, images, title and content from whatever
     * this holds at that moment.
     */
    private NoticeDetailsEntity.DataBean.NoticeBean notice = new NoticeDetailsEntity.DataBean.NoticeBean();

    private ImageButton mItemLeftTv;
    private TextView mItemCentreTv;
    private ImageView mItemRightTv;
    /**
     * True when the logged-in user's id matches the uid extra; it hides the sign button from the
     * publisher and is the only path that loads the recipient lists.
     */
    private boolean isMyNotice;
    private RelativeLayout mWebTitleRl;
    private TextView mNoticeDetailsIsshareTv;
    private TextView mNoticeDetailsIssignTv;
    private TextView mNoticeDetailsPublisherTv;
    private Button mBtnSignBt;
    private TextView mNoticeDetailsTitleTv;
    private FrameLayout mWebFl;
    private LandeRioWebView mWebView;
    private View mTvNoDataLeft;
    private View mTvNoDataRight;
    private View mCvLaunchList;
    private TextView mTvAllNum;
    private TextView mTvSigned;
    private TextView mTvNotSign;
    private TextView mTvConfirmTime;
    private ListView mListView;
    /**
     * Sizes of the last received unsigned and signed lists; the tab click handler uses them to
     * decide whether to show the empty-state views, so they stay 0 until each list response
     * arrives.
     */
    private int notSignSize;
    private int signSize;
    /**
     * Each list response replaces these lists wholesale rather than filling them, so the adapter's
     * list field must be pointed at the new object for the rows to appear.
     */
    private List<SignListEntity.DataBean.UserNoticeListBean> signedList = new ArrayList<>();
    private List<SignListEntity.DataBean.UserNoticeListBean> notSignList = new ArrayList<>();
    /**
     * Taken from the recv_type extra and forwarded unchanged as recvType in both list requests.
     */
    private int recvType;
    private int nid;
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a white status bar with dark text and icons before the layout is inflated.
        ImmersionBar.with(this).statusBarColor(me.goldze.mvvmhabit.R.color.white).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_notice_details);
        context = this;
        // initView must run first because initData may show the launch list, and the responses it
        // triggers write into the views looked up there.
        initView();
        initData();
    }

    private void initView() {
        mItemLeftTv = (ImageButton) findViewById(com.welvorio.xq.base.R.id.item_left_tv);
        mItemCentreTv = findViewById(com.welvorio.xq.base.R.id.item_centre_tv);
        mItemRightTv = findViewById(com.welvorio.xq.base.R.id.item_right_tv);
        mWebTitleRl = (RelativeLayout) findViewById(com.welvorio.xq.base.R.id.web_title_rl);
        mItemCentreTv.setText("公告通知详情");
        mNoticeDetailsIsshareTv = (TextView) findViewById(R.id.notice_details_isshare_tv);
        mNoticeDetailsIssignTv = (TextView) findViewById(R.id.notice_details_issign_tv);
        mNoticeDetailsPublisherTv = (TextView) findViewById(R.id.notice_details_publisher_tv);
        mBtnSignBt = (Button) findViewById(R.id.btn_sign_bt);
        mNoticeDetailsTitleTv = (TextView) findViewById(R.id.notice_details_title_tv);
        mWebFl = (FrameLayout) findViewById(R.id.notice_details_web_fl);
        mTvNoDataLeft = findViewById(R.id.tv_no_data_left);
        mTvNoDataRight = findViewById(R.id.tv_no_data_right);
        mCvLaunchList = findViewById(R.id.cl_launch_list);
        mTvAllNum = (TextView) findViewById(R.id.tv_all_num);
        mTvSigned = (TextView) findViewById(R.id.tv_signed);
        mTvNotSign = (TextView) findViewById(R.id.tv_not_sign);
        mTvConfirmTime = (TextView) findViewById(R.id.tv_confirm_time);
        mListView = (ListView) findViewById(R.id.list_view);

        // One listener serves both tabs: selecting a tab restyles the pair, switches the header
        // text, points the adapter's list at that tab's data and toggles the empty-state views
        // from the stored size.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_signed) {
                    mTvConfirmTime.setText("确认时间");
                    mTvSigned.setSelected(true);
                    mTvSigned.setTextColor(Color.WHITE);
                    mTvNotSign.setTextColor(getResources().getColor(R.color.text_color));
                    mTvNotSign.setSelected(false);
                    // Switching tabs only swaps which list object the adapter reads; no request is
                    // made, so the tab shows whatever the last response for it delivered.
                    list = signedList;
                    adapter.notifyDataSetChanged();
                    if (signSize == 0) {
                        mTvNoDataLeft.setVisibility(View.VISIBLE);
                        mTvNoDataRight.setVisibility(View.VISIBLE);
                    } else {
                        mTvNoDataLeft.setVisibility(View.GONE);
                        mTvNoDataRight.setVisibility(View.GONE);
                    }
                } else if (id == R.id.tv_not_sign) {
                    mTvConfirmTime.setText("提醒");
                    mTvSigned.setSelected(false);
                    mTvSigned.setTextColor(getResources().getColor(R.color.text_color));
                    mTvNotSign.setTextColor(Color.WHITE);
                    mTvNotSign.setSelected(true);
                    list = notSignList;
                    adapter.notifyDataSetChanged();
                    if (notSignSize == 0) {
                        mTvNoDataLeft.setVisibility(View.VISIBLE);
                        mTvNoDataRight.setVisibility(View.VISIBLE);
                    } else {
                        mTvNoDataLeft.setVisibility(View.GONE);
                        mTvNoDataRight.setVisibility(View.GONE);
                    }
                }
            }
        };
        mTvSigned.setOnClickListener(clickListener);
        mTvNotSign.setOnClickListener(clickListener);
        // The signed tab starts selected, which is why the list responses check isSelected before
        // showing their data right away.
        mTvSigned.setSelected(true);
        // The adapter field is initialised when the activity is constructed, so it exists here
        // with an empty list and shows no rows until a list response or a tab click points it
        // elsewhere.
        mListView.setAdapter(adapter);
        mItemLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBtnSignBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog is shown and the sign request sent only when
                // UtilFastClick.isFastClick() returns true; the dialog is hidden again in the
                // type-150 success or error branch.
                if (UtilFastClick.isFastClick()) {
                    LoadingManager.getInstance(NoticeDetailsActivity.this).showLoadingDialog();
                    requestSignIn(nid);
                }
            }
        });

    }

    private void initData() {
        // A missing extra becomes 0, which is still sent as the notice id in the details request.
        nid = getIntent().getIntExtra("nid", 0);
        uid = getIntent().getIntExtra("uid", 0);
        recvType = getIntent().getIntExtra("recv_type", 0);
        int signs = getIntent().getIntExtra("sign", 0);
        // The saved user object is cast and its id compared with the uid extra to choose between
        // the publisher's view and a recipient's view.
        UserDataEntity.DataBean user_info = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        if (user_info.getId() != uid)
            isMyNotice = false;
        else {
            isMyNotice = true;
            // The recipient lists load only for the publisher and only when the sign extra is
            // nonzero; both requests go out together and their responses may arrive in either
            // order, which totalNum handles.
            if (signs != 0) {
                mCvLaunchList.setVisibility(View.VISIBLE);
                requestSignedList();
                requestNotSignList();
            }
        }
        // Details are requested for every viewer, after the list requests when those are made.
        requestNoticeDetails(nid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the frame detaches the TextView that holds the rendered body.
        mWebView = null;
        mWebFl.removeAllViews();
    }

    //签收
    public void requestSignIn(int nid) {
        // The response arrives as type 150, which hides the loading dialog and marks the button
        // signed when the code is 0.
        Map map = new HashMap();
        map.put("nid", nid);
        requestDate("notice/signUserNotice", map, 150);
    }

    //请求数据
    public void requestNoticeDetails(int nid) {
        Map map = new HashMap();
        map.put("nid", nid);
        // The response arrives as type 148, which fills the title, publisher line, body, share
        // state and sign state.
        requestDate("notice/getOneNoticeDetail", map, 148);
    }

    //已签收列表
    public void requestSignedList() {
        Map map = new HashMap();
        map.put("nid", nid);
        // sign 2 asks for recipients who have signed, matching the adapter's rule that 2 means
        // signed; the answer arrives as type 151.
        map.put("sign", 2);
        map.put("recvType", recvType);
        requestDate("notice/getUserNoticeDetail", map, 151);
    }

    //未签收列表
    public void requestNotSignList() {
        Map map = new HashMap();
        map.put("nid", nid);
        // sign 1 asks for recipients who have not signed; the answer arrives as type 144.
        map.put("sign", 1);
        map.put("recvType", recvType);
        requestDate("notice/getUserNoticeDetail", map, 144);

    }

    //提醒
    public void remind(final int position, int uid, int userType) {
        // Reminds one unsigned recipient, identified by uid and userType, with its own inline
        // callback tagged 152, so the activity's onSucceedString never sees this response.
        Map<String, Object> map = new HashMap<>();
        map.put("nid", nid);
        map.put("uid", uid);
        map.put("userType", userType);
        Map<String, Object> heads = MapUtils.getInstace().getHeads(getApplication());
        final List<SignListEntity.DataBean.UserNoticeListBean> remindList = list;
        RetrofitUtils.getInstace().getOkHttp(heads, "notice/remindNoticeParents", map, new NetCallBack<ConventionEntity>() {
            @Override
            public void onSucceedString(String t, int type) {
                // Success only shows a toast, because the row already shows the reminded icon and
                // status 1 set by the click listener.
                Toast.makeText(context, "提醒成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable throwable, int type) {
                Toast.makeText(context, "提醒失败", Toast.LENGTH_SHORT).show();
                // This rolls back the optimistic status set in the row's click listener. The
                // position refers to whichever list the adapter held at the moment the reminder
                // was sent.
                remindList.get(position).setRemindStatus(0);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSucceed(ConventionEntity conventionEntity, int type) {

            }
        }, 152);
    }

    //请求数据
    public void requestDate(String url, Map map, int type) {
        // Each request gets fresh headers from MapUtils and reports to this activity with the
        // given type, so a new request type needs a matching case in onSucceedString and, if it
        // should react to failure, in onError.
        Map<String, Object> heads = MapUtils.getInstace().getHeads(getApplication());
        RetrofitUtils.getInstace().getOkHttp(heads, url, map, this, type);
    }

    /**
     * Left empty; this activity handles every tagged response through the raw string in
     * onSucceedString.
     */
    @Override
    public void onSucceed(Object o, int type) {
    }


    /**
     * -1 means neither list response has arrived yet. The first response stores its size here, and
     * the second adds its own size and shows the total. Example: the signed list with 3 arrives
     * first, so totalNum becomes 3; the unsigned list with 5 then shows 全部投放(8). If only one
     * response arrives, the total label is never set.
     */
    private int totalNum = -1;

    @Override
    public void onSucceedString(String t, int type) {
        switch (type) {
            case 144:
                SignListEntity notSignEntity = (SignListEntity) ParsingUtils.getInstace().getEntity(t, SignListEntity.class);
                notSignList = notSignEntity.getData().getUserNoticeList();
                notSignSize = notSignList.size();
                mTvNotSign.setText("未签收(" + notSignSize + ")");
                // The visible rows change only when the unsigned tab is selected; otherwise the
                // new data waits until the tab is clicked.
                if (mTvNotSign.isSelected()) {
                    list = notSignList;
                    adapter.notifyDataSetChanged();
                    if (notSignSize > 0) {
                        mTvNoDataLeft.setVisibility(View.GONE);
                        mTvNoDataRight.setVisibility(View.GONE);
                    }
                }
                if (notSignSize == 0 && mTvNotSign.isSelected()) {
                    mTvNoDataLeft.setVisibility(View.VISIBLE);
                    mTvNoDataRight.setVisibility(View.VISIBLE);
                }
                if (totalNum == -1) {
                    totalNum = notSignSize;
                } else {
                    mTvAllNum.setText("全部投放(" + (totalNum + notSignSize) + ")");
                }


                break;
            case 148:
                NoticeDetailsEntity noticeDetailsEntity = (NoticeDetailsEntity) ParsingUtils.getInstace().getEntity(t, NoticeDetailsEntity.class);
                // The nested null checks mean a response without data or notice leaves every view
                // as it was.
                if (noticeDetailsEntity.getData() != null) {
                    if (noticeDetailsEntity.getData().getNotice() != null) {
                        notice = noticeDetailsEntity.getData().getNotice();

                        //签收状态
                        int sign = notice.getSign();
                        //标题
                        String title = notice.getTitle();
                        mNoticeDetailsTitleTv.setText(title);
                        //时间
                        long ctime = notice.getCtime();
                        //发布人
                        String teacherName = notice.getTeacherName();
                        // The publisher line is the teacher name followed directly by the creation
                        // time, with ctime taken as epoch milliseconds by new Date.
                        mNoticeDetailsPublisherTv.setText(teacherName + DateUtils.dateToString(new Date(ctime), DateUtils.DATE_TIME_FORMATS));
                        // Removing earlier children before adding a fresh TextView keeps a
                        // repeated details response from stacking bodies.
                        mWebFl.removeAllViews();
                        String new_string = notice.getExt();
                        // The ext field holds the body HTML, which getNewData restyles before it
                        // is rendered.
                        String newData = getNewData(new_string);
                        Log.e(TAG, notice.getExt());
                        Log.e(TAG, new_string);
                        // The new TextView is stored in the field before parsing starts, because
                        // the handler later sets the parsed text on whatever this field holds.
                        textView = new TextView(context);
                        handleHtmlText(newData);
                        mWebFl.addView(textView);

                        // A shareStatus of 0 hides the share icon in the title bar; any other
                        // value shows it.
                        if (notice.getShareStatus() == 0) {
                            mItemRightTv.setVisibility(View.GONE);
                            mNoticeDetailsIsshareTv.setText("不能分享");
                        } else {
                            mItemRightTv.setVisibility(View.VISIBLE);
                            mNoticeDetailsIsshareTv.setText("可以分享");
                        }

                        // Sign values: 0 means no signing is needed, 1 means signing is needed and
                        // not yet done, 2 means signed. The button is shown only to
                        // non-publishers, and for 2 it is disabled with the signed label. Other
                        // values change nothing.
                        switch (sign) {
                            case 0:
                                mNoticeDetailsIssignTv.setText("不需要签收");
                                break;
                            case 1:
                                mNoticeDetailsIssignTv.setText("需要签收");
                                if (!isMyNotice) {
                                    mBtnSignBt.setVisibility(View.VISIBLE);
                                    mBtnSignBt.setEnabled(true);
                                    mBtnSignBt.setText("签收");
                                }
                                break;
                            case 2:
                                mNoticeDetailsIssignTv.setText("需要签收");
                                if (!isMyNotice) {
                                    mBtnSignBt.setVisibility(View.VISIBLE);
                                    mBtnSignBt.setEnabled(false);
                                    mBtnSignBt.setText("已签收");
                                }
                                break;
                        }
                    }
                }
                break;
            case 150:
                // The dialog is hidden whatever the result; only code 0 puts the button into the
                // disabled signed state, so a nonzero code leaves it clickable for another
                // attempt.
                LoadingManager.getInstance(NoticeDetailsActivity.this).hideLoadingDialog();
                ConventionEntity conventionEntity = (ConventionEntity) ParsingUtils.getInstace().getEntity(t, ConventionEntity.class);
                if (conventionEntity.getCode() == 0) {
                    mBtnSignBt.setText("已签收");
                    mBtnSignBt.setEnabled(false);
                }
                break;
            case 151:
                SignListEntity signEntity = (SignListEntity) ParsingUtils.getInstace().getEntity(t, SignListEntity.class);
                signedList = signEntity.getData().getUserNoticeList();
                signSize = signedList.size();
                mTvSigned.setText("已签收(" + signSize + ")");
                if (signSize == 0 && mTvSigned.isSelected()) {
                    mTvNoDataLeft.setVisibility(View.VISIBLE);
                    mTvNoDataRight.setVisibility(View.VISIBLE);
                }
                if (totalNum == -1) {
                    totalNum = signSize;
                } else {
                    mTvAllNum.setText("全部投放(" + (totalNum + signSize) + ")");
                }
                // When the signed tab is selected the new list is shown at once; the empty views
                // were already made visible above if the list has no rows.
                if (mTvSigned.isSelected()) {
                    list = signedList;
                    adapter.notifyDataSetChanged();
                    if (signSize > 0) {
                        mTvNoDataLeft.setVisibility(View.GONE);
                        mTvNoDataRight.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    private TextView textView;
    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * it is bound to the main looper and handleMessage runs there; this is how the background
     * parse hands its result back to the UI.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    CharSequence charSequence = (CharSequence) msg.obj;
                    if (charSequence != null) {
                        textView.setText(charSequence);
                        // LinkMovementMethod makes the link spans in the body clickable.
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        Log.e(TAG, "===" + charSequence.toString());
                    }
                    break;
            }
        }
    };

    private String TAG = "NoticeDetailsActivity";

    /**
     * Parsing runs on a new thread because Html.fromHtml calls the image getter synchronously for
     * each img tag, and each call here downloads the image over the network. Every call of this
     * method starts its own thread.
     */
    private void handleHtmlText(String html) {
        final String htmlText = html;
        new Thread(new Runnable() {
            @Override
            public void run() {
                //步骤一:实例化Html.ImageGetter接口，下面的imageGetter.getDrawable()获取到图片会回调
                Html.ImageGetter imageGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        Drawable drawable = null;
                        URL url;
                        try {
                            // Any failure while building the URL, opening the stream or decoding
                            // returns null for that one image, and fromHtml carries on with the
                            // remaining tags.
                            url = new URL(source);
                            InputStream imageStream = url.openStream();
                            try {
                                drawable = Drawable.createFromStream(imageStream, ""); // 获取网路图片
                            } finally {
                                // Closing in finally releases the stream even when decoding
                                // throws.
                                imageStream.close();
                            }
                        } catch (Exception e) {
                            return null;
                        }
                        if (drawable != null) {
                            // 按容器宽度等比缩放
                            int newWidth = mWebFl.getWidth();
                            drawable.setBounds(0, 0, newWidth,
                                    drawable.getIntrinsicHeight() * newWidth / drawable.getIntrinsicWidth());
                        }
                        return drawable;
                    }
                };

                //步骤二:启动Html.fromHtml()方法,因获取到图片会回调imageGetter.getDrawable()，所以并不能直接获取到返回值Spanned
                Spanned spanned = Html.fromHtml(htmlText, imageGetter, null);

                // what 1 matches the only case that handleMessage acts on.
                Message message = Message.obtain();
                message.what = 1;
                message.obj = spanned;
                mHandler.sendMessage(message);
                //步骤三:在子线程启动Html.fromhtml()方法，故在主界面的Handler收到TextView的setText(Spannable source)
            }
        }).start();
    }

    /**
     * Downloads an image through HttpURLConnection and wraps the decoded bitmap in a
     * BitmapDrawable; any exception is printed and null is returned. It does blocking network I/O,
     * so it must not be called on the main thread.
     */
    public Drawable getImageNetwork(String imageUrl) {

        HttpURLConnection conn = null;
        InputStream inputStream = null;
        Drawable drawable = null;
        try {
            URL url = new URL(imageUrl);
            conn = (HttpURLConnection) url.openConnection();

            conn.setDoInput(true);
            conn.connect();
            inputStream = conn.getInputStream();
            // The stream is reset only when it supports marks, which returns it to its marked
            // position before decoding.
            if (inputStream.markSupported()) {
                inputStream.reset();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            drawable = new BitmapDrawable(bitmap);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    @Override
    public void onError(Throwable throwable, int type) {
        // Every failed request is printed, but only the sign request (150) shows the error message
        // and closes the loading dialog that the sign button opened.
        throwable.printStackTrace();
        if (type == 150) {
            ToastUtils.showShort(throwable.getMessage());
            LoadingManager.getInstance(NoticeDetailsActivity.this).hideLoadingDialog();
        }
    }

    /**
     * Fetches the share base URLs first and builds the share payload only after that; the error
     * callback is empty, so a failed request shows nothing.
     */
    public void share(View v) {
        Map<String, Object> heads = MapUtils.getInstace().getHeads(this);
        HashMap<String, Object> map = new HashMap<>();
        RetrofitUtils.getInstace().getOkHttp(heads, "share/getAllShareUrl", map, new NetCallBack<Object>() {

            @Override
            public void onSucceed(Object o, int type) {

            }

            @Override
            public void onSucceedString(String t, int type) {
                ShareEntity shareEntity = (ShareEntity) ParsingUtils.getInstace().getEntity(t, ShareEntity.class);
                // Only code 0 continues, and the share panel opens only on API 23 and above after
                // the storage permission request succeeds.
                if (shareEntity.getCode() == 0) {
                    String notice = shareEntity.getData().getNotice();
                    if (Build.VERSION.SDK_INT >= 23) {
                        String[] storage = PermissionUtils.storage;
                        // API 33 and above uses a separate permission set from PermissionUtils.
                        if (Build.VERSION.SDK_INT >= 33) {
                            storage = PermissionUtils.storage_13;
                        }

                        RxPermissions rxPermissions = new RxPermissions(NoticeDetailsActivity.this);//权限请求框架
                        rxPermissions.request(storage).subscribe(new Consumer<Boolean>() {//请求存储权限
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    UserDataEntity.DataBean personHomeDatas = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                                    // The local String named notice shadows the field, which is
                                    // why the notice bean is reached through
                                    // NoticeDetailsActivity.this here and below. The link is the
                                    // notice base URL with this notice's share token appended.
                                    String uidStr = ceshi(notice, NoticeDetailsActivity.this.notice.getShareToken());

                                    UMWeb umWeb = new UMWeb(uidStr);
                                    List<String> imaglist = NoticeDetailsActivity.this.notice.getImages();

                                    // The thumbnail defaults to the app icon and is replaced by
                                    // the first notice image URL when the list has at least one
                                    // entry.
                                    UMImage image = new UMImage(NoticeDetailsActivity.this, R.drawable.mla_icon);
                                    if (imaglist != null && imaglist.size() != 0) {
                                        image = new UMImage(NoticeDetailsActivity.this, imaglist.get(0));
                                    }

                                    umWeb.setTitle(NoticeDetailsActivity.this.notice.getTitle());
                                    umWeb.setThumb(image);
                                    umWeb.setDescription(NoticeDetailsActivity.this.notice.getContent());
                                    // Opens the share panel limited to these four platforms;
                                    // results go to UMShareListenerObject.
                                    new ShareAction(NoticeDetailsActivity.this).withMedia(umWeb)
                                            .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ,
                                                    SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE)
                                            .setCallback(new UMShareListenerObject()).open();
                                } else {
                                    Log.i("permissions", "btn_more_sametime：" + aBoolean);

                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, int type) {

            }
        }, 0);
    }

    /**
     * Joins the two strings with no separator, so any separator has to be part of the base string
     * returned by the server.
     */
    private String ceshi(String notice, String shareToken) {
        return notice + shareToken;
    }


    /**
     * The adapter always reads this field; tab clicks and list responses point it at signedList or
     * notSignList instead of copying rows, so the adapter must be notified after each swap.
     */
    List<SignListEntity.DataBean.UserNoticeListBean> list = new ArrayList<>();

    /**
     * Each row shows the recipient's name; signed rows also show the sign time, and unsigned rows
     * show a reminder icon in its place.
     */
    BaseAdapter adapter = new BaseAdapter() {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder = null;
            // Views are looked up only when a row is inflated, and recycled rows reuse the stored
            // holder. A recycled view may come from the other kind of row, so both branches below
            // set the visibility of the time and the icon.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_sign, parent, false);
                holder = new Holder();
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
                holder.ivNotice = (ImageView) convertView.findViewById(R.id.iv_notice);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            SignListEntity.DataBean.UserNoticeListBean bean = list.get(position);
            // A userType of 1 shows the teacher name; any other value shows the parent name.
            holder.tvName.setText(bean.getUserType() == 1 ? bean.getTeacherName() : bean.getParentName());
            holder.tvTime.setText(DateUtils.dateToString(new Date(bean.getUtime()), DateUtils.DATE_TIME_FORMATS));

            //1、未签收   2、已签收
            if (bean.getSign() == 2) {
                holder.ivNotice.setVisibility(View.GONE);
                holder.tvTime.setVisibility(View.VISIBLE);
            } else {
                holder.ivNotice.setVisibility(View.VISIBLE);
                holder.tvTime.setVisibility(View.GONE);

                // remindStatus 0 shows the not-yet-reminded icon; any other value shows the
                // reminded icon.
                if (bean.getRemindStatus() == 0) {//待提醒
                    holder.ivNotice.setImageResource(R.mipmap.teacher_pay_no);
                } else {//已提醒
                    holder.ivNotice.setImageResource(R.mipmap.teacher_pay_yes);
                }

                // A new listener is set on every bind, so a recycled view never keeps the previous
                // row's bean or position.
                holder.ivNotice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean's status is checked at click time, so a second tap on a row
                        // that was just reminded shows this toast even before the server replies.
                        if (bean.getRemindStatus() == 1) {
                            Toast.makeText(context, "不能重复提醒！", Toast.LENGTH_SHORT).show();
                        } else {
                            ((ImageView) v).setImageResource(R.mipmap.teacher_pay_yes);
                            remind(position, bean.getUid(), bean.getUserType());
                            bean.setRemindStatus(1);
                        }

                    }
                });
            }


            return convertView;
        }

        class Holder {
            TextView tvName;
            TextView tvTime;
            ImageView ivNotice;
        }
    };


    /**
     * Parses the body with Jsoup and rewrites its styling. Paragraphs that contain an image get a
     * centering style plus max-width and height attributes, and every img gets max-width 100%,
     * auto height and rounded corners. Setting style replaces any style attribute already present.
     * The returned string is the whole document Jsoup built, including the html, head and body
     * wrapper it adds.
     */
    private String getNewData(String new_string) {
        Document d = Jsoup.parse(new_string);
        Elements eles = d.select("p:has(img)");
        for (Element element : eles) {
            element.attr("style", "text-align:center");
            // Recomputed for each paragraph; a screen width of 1080 gives "1080px".
            String s = String.valueOf(ScreenUtils.getScreenWidth(this) + "px");

            element.attr("max-width", s).attr("height", "auto");


        }

        Elements imgs = d.select("img");
        for (Element e : imgs) {
            e.attr("max-width", "100%").attr("height", "auto");
            e.attr("style", "max-width:100%;height:auto;border-radius:5px");
        }
        Log.i("newData:", d.toString());
        return d.toString();
    }


    /**
     * 友盟统计
     */
    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so each return to this screen is counted again under
        // notice_details.
        UMCountUtils.UMcount(UMCountUtils.UMMap(), "notice_details");
    }

}
