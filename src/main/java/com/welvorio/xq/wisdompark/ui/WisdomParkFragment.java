package com.welvorio.xq.wisdompark.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landerio.mla.view.circleprogress.CircleProgress;
import com.landerio.mla.view.layout.SmartRefreshLayout;
import com.landerio.mla.view.layout.api.RefreshLayout;
import com.landerio.mla.view.layout.listener.OnRefreshListener;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.MerlorMomentListEntity;
import com.welvorio.xq.entity.information.InformationEntitiy;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.ui.base.adapter.BaseViewPagerAdapter;
import com.welvorio.xq.ui.view.GlideRoundTransform2;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.MarkedWordsUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.RandomUtils;
import com.welvorio.xq.utils.StringUtilExt;
import com.welvorio.xq.utils.UtilFastClick;
import com.welvorio.xq.wisdompark.BR;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.adapter.ClassManagementAdapter;
import com.welvorio.xq.wisdompark.adapter.MerlotMomentStatisticsAdapter;
import com.welvorio.xq.wisdompark.adapter.RankingAdapter;
import com.welvorio.xq.wisdompark.databinding.FragmentWisdomParkBinding;
import com.welvorio.xq.wisdompark.entity.BannerEntity;
import com.welvorio.xq.wisdompark.entity.babyalbum.BabyAlbumEntity;
import com.welvorio.xq.wisdompark.entity.homepage.AttendanceRulesEntity;
import com.welvorio.xq.wisdompark.entity.homepage.AttendanceStatistEntity;
import com.welvorio.xq.wisdompark.entity.homepage.DaycheckEntity;
import com.welvorio.xq.wisdompark.entity.homepage.RrecentBabybirthdayEntity;
import com.welvorio.xq.wisdompark.entity.homepage.family.BabyAttendanceEntity;
import com.welvorio.xq.wisdompark.entity.homepage.family.NewBabyRecipeEntity;
import com.welvorio.xq.wisdompark.entity.homepage.king.ClassManagementEntity;
import com.welvorio.xq.wisdompark.entity.homepage.king.MerlotMomentReleaseEntity;
import com.welvorio.xq.wisdompark.entity.homepage.king.PropagandaStatisticsEntity;
import com.welvorio.xq.wisdompark.entity.homepage.king.SchoolPayFeeEntity;
import com.welvorio.xq.wisdompark.entity.homepage.king.TodayAttendanceEntitiy;
import com.welvorio.xq.wisdompark.entity.notice.NoticeEntity;
import com.welvorio.xq.wisdompark.entity.ranking.RankingEntity;
import com.welvorio.xq.wisdompark.entity.weather.Weather;
import com.welvorio.xq.wisdompark.view.Banner;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home page fragment. Network responses come in through onSucceedString and are told apart by
 * the integer tag passed with each request. The same tag must be used on the request and in the
 * switch.
 */
@Route(path = "/wisdompark/WisdomPark")
public class WisdomParkFragment extends BaseFragment<FragmentWisdomParkBinding, WisdomParkViewModel> implements NetCallBack<Object> {

    //================================================重复的功能=========================================
    private TextView titleTv;//顶部的描述
    private TextView messageNumTv;//顶部的消息数字
    private ImageView messageRedImg;//顶部的消息红点
    private Banner banner;             //轮播图
    private TextView weatherTv;
    //轮播图上传相关地址
    public List<String> bannerImages = new ArrayList<>();  // 照片路径
    public List<String> bannerUrls = new ArrayList<>();  // 链接
    private SmartRefreshLayout mFragmentWisdomparkRefreshSrf;
    private Disposable bannerDisposable;


    //================================================教务王=============bindView============================
    private RecyclerView mItemKingClassMangagementRecy;
    private View mItemKingThisweeknumLl;
    private TextView mItemKingThisweekNumTv;
    private TextView mItemKingThisweeknumTv;
    private TextView mItemKingThismothonNumTv;
    private TextView mItemKingThismothonnumTv;
    private TextView mItemKingYesterdaynumTv;
    private TextView mItemKingYesterdayNumTv;
    private View mItemKingYesterdayNumLl;
    private RecyclerView mItemKingPublishInstantContentRecy;
    private TextView mItemKingVacancynumTv;
    private TextView mItemKingInTheParknumTv;
    private TextView mItemKingNumberOfFullTv;
    private CircleProgress mItemKingPromoteTheAdmissionsCp;
    private CardView mItemKingPromoteTheAdmissionsLayoutCd;
    private TextView mItemKingAmountPaidTv;
    private TextView mItemKingShouldPayTheAmountTv;
    private CircleProgress mItemKingPaythefeesCp;
    private View mItemKingThismothonnumLl;
    private View mItemKingPromoteTheAdmissionsLl;
    private View mItemKingPaythefeesMoreLl;
    private View mItemKingPaythefeesLayoutCd;
    //==================================================家-长============bindView============================
    private ImageView mItemFamilyBabyrecipeImg;
    private View mItemFamilyBabyattendanceLayoutRl;
    private LinearLayout mItemFamilyBabyattendanceEndtimeLl;
    private LinearLayout mItemFamilyBabyattendanceStarttimeLl;
    private TextView mItemFamilyBabyattendanceDataTv;
    private TextView mItemFamilyBabyrecipePublishdataTv;
    private TextView mItemFamilyBabyrecipeSpikTv;
    private TextView mItemFamilyBabyattendanceStartTv;
    private TextView mItemFamilyBabyattendanceEndTv;
    private TextView mItemFamilyBabyattendanceEndtimeTv;
    private TextView mItemFamilyBabyattendanceStarttimeTv;
    //最近宝宝生日
    private RecyclerView mItemBababirthdayRecy;
    private View mItemBababirthdayMoreLl;
    private BaseRecyclerAdapter babyAdapter;
    private List<RrecentBabybirthdayEntity.DataBean.UserListBean> babyList = new ArrayList<>();
    private int timeType = 0;
    private List<List<ClassManagementEntity.DataBean.Bean>> clazzList = new ArrayList<>();

    private ConstraintLayout rankingCl;
    private RecyclerView rankingRecy;
    private TextView rankingTitleTv;
    private RankingAdapter rankingAdapter;
    private List<RankingEntity.DataBean.Bean> rankingList = new ArrayList<>();
    ConstraintLayout babyAlbumcl;
    private ImageView babyAlbumImg1;
    private ImageView babyAlbumImg2;
    private ImageView babyAlbumImg3;
    private ImageView babyAlbumImg4;
    private TextView babyalbumTitleTv;
    private ClassManagementAdapter classManagementAdapter;

    private View mFragmentWisdomparkFamilyLl;//最近一次宝宝食谱
    private View mFragmentWisdomparkTwoStatisticsCd;//宝宝考勤布局
    private TextView mMorningAbnormalNumTv;//异常人数
    private TextView mMorningNormalNumTv;//正常人数
    private TextView mMorningList;//到园人数列表
    private TextView mOnHear;//已入园人数
    private TextView mFragmentTitleMorningTv;//晨检
    private TextView mShouldWayNumTv;//应到人数
    private TextView mRealityNumTv;//实到人数
    private CircleProgress mOnHearMore;
    private CircleProgress mMorningMore;
    private TextView mItemAttendanceTitleTv;//考勤标题
    private TextView mItemAttendanceSubtitleTv;//考勤副标题
    private View mFragmentWisdomparkTeachercontentLl;//最近宝宝生日整个布局
    private View mItemHomepageMoreLl;//公告更多
    private TextView mItemHomepageSubtitleTv;//公告标题
    private TextView mItemHomepageIssignforTv;//几人已回执（收执）
    private TextView mItemHomepageContentTv;//公告内容
    private ConstraintLayout mItemHomepageLayoutIl;//公告布局
    private TextView mItemHomepageTitleTv;//公告布局标题
    private ImageView mItemHomepageTitleImg;//公告布局image
    private ImageView mItemAttendanceTitleImg;//考勤布局image1
    private TextView mitemAttendanceTimeTv;//考勤时间
    private int nid;
    private int noticeUid;
    private int noticeRecvType = 0;
    private int noticeSignType = 0;
    private View mFragmentRightMorningRl;
    private View mFragmentLeftMorningRl;
    private ConstraintLayout mainAlbumCl;//宝宝相册

    private BaseViewPagerAdapter<View> viewBaseViewPagerAdapter;
    private ViewPager albumVp;
    private List<String> babyUrl = new ArrayList<>();
    /**
     * This is the message "what" the album handler reacts to. The Timer task and the handler must
     * use the same value.
     */
    private final int CHANGE_GRAPH = 18;//宝宝相册
    List<MerlorMomentListEntity.DataBean.ListBean> douyinList = new ArrayList<>();
    private List<String> douYinUrl = new ArrayList<>();//  获取到的抖音图片
    private List<View> ablumViews = new ArrayList<>();//  相册相关的view集合

    /**
     * This flag is set by onCurrentFragmentShow and decides whether onResume restarts the banner.
     */
    private boolean isCurrentFragmentShowing = true;// fragment是否正在展示

    private static final String ARRIVED = "已到";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_wisdom_park;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setBannerList();
        // The stored user is read with no null check, so it must already be saved under
        // "user_info2" before this fragment's view is created.
        UserDataEntity.DataBean userInfo = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        setTypeRequest(userInfo);
    }

    @Override
    public void initData() {
        // Views are looked up through the activity, so findViewById returns the first match in the
        // whole activity. These IDs must not be duplicated elsewhere in it.
        banner = getActivity().findViewById(R.id.fragment_wisdompark_carousel_banner);
        weatherTv = getActivity().findViewById(R.id.fragment_wisdompark_weather_tv);
        titleTv = getActivity().findViewById(R.id.fragment_wisdompark_parkname_tv);
        messageRedImg = getActivity().findViewById(R.id.item_redbg_img);
        messageNumTv = getActivity().findViewById(R.id.item_notreadnum_tv);

        getActivity().findViewById(R.id.item_new_il).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastClick returning true means the tap is accepted. The other click handlers
                // use the same rule.
                if (UtilFastClick.isFastClick()) {
                    Postcard postcard = ARouter.getInstance().build("/Garden/Information");
                    // The postcard's destination is resolved into a plain Intent so that the
                    // fragment's own startActivityForResult is used, and the result comes back to
                    // this fragment's onActivityResult.
                    LogisticsCenter.completion(postcard);
                    Class<?> clazz = postcard.getDestination();//直接获取Class
                    Intent intent = new Intent(getContext(), clazz);
                    startActivityForResult(intent, 4097);
                }
            }
        });
        final UserDataEntity.DataBean userInfo = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        //根据时间问候
        String CheckWithLanguage = MarkedWordsUtils.CheckWithLanguage();
        String praise = MarkedWordsUtils.praise();
        final int terminal_type = userInfo.getTerminal_type();
        String identity = MarkedWordsUtils.identity(terminal_type);
        mFragmentWisdomparkRefreshSrf = getActivity().findViewById(R.id.fragment_wisdompark_refresh_srf);
        // Terminal type 1 is a parent, 2 a teacher and 3 the type named in the comments. Each type
        // reveals its own set of cards, and any other value shows none of them.
        switch (terminal_type) {
            case 1://家长
                mFragmentWisdomparkFamilyLl = getActivity().findViewById(R.id.item_family_baby_recipe);
                mFragmentWisdomparkFamilyLl.setVisibility(View.VISIBLE);
                mFragmentWisdomparkTwoStatisticsCd = getActivity().findViewById(R.id.item_family_baby_attendance);
                mFragmentWisdomparkTwoStatisticsCd.setVisibility(View.VISIBLE);
                initFamily(userInfo);
                break;
            case 2://教师
                mFragmentWisdomparkTeachercontentLl = getActivity().findViewById(R.id.item_recent_birthday_baby);
                mFragmentWisdomparkTeachercontentLl.setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.fragment_wisdompark_two_statistics_cd).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.item_homepage_attendance_il).setVisibility(View.VISIBLE);
                initTeacher();
                break;
            case 3://教务王
                getActivity().findViewById(R.id.item_king_publish_instant_data).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.fragment_wisdompark_two_statistics_cd).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.item_king_paythefees_layout_cd).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.item_king_promote_the_admissions).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.item_king_class_management_il).setVisibility(View.VISIBLE);
                initKing();
                break;
        }

        titleTv.setText(CheckWithLanguage + "，" + praise + userInfo.getName() + identity);
        //焦点在fregment上 !!!
        titleTv.setFocusable(true);
        titleTv.setFocusableInTouchMode(true);
        titleTv.requestFocus();
        Glide.with(getContext()).load(R.drawable.red_dot_bg).apply(RequestOptions.circleCropTransform()).into(messageRedImg);
        mFragmentWisdomparkRefreshSrf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                final UserDataEntity.DataBean userInfo2 = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                //请求接口
                setTypeRequest(userInfo2);
                //根据时间问候
                String CheckWithLanguage = MarkedWordsUtils.CheckWithLanguage();
                String praise = MarkedWordsUtils.praise();
                String identity = MarkedWordsUtils.identity(terminal_type);
                titleTv.setText(CheckWithLanguage + "，" + praise + userInfo2.getName() + identity);
                // The refresh indicator is closed right after the requests are sent. It does not
                // wait for their responses.
                refreshlayout.finishRefresh();
            }
        });
    }

    //========================================教师=============================================

    private void initTeacher() {
        //========================================考勤开始==============================
        mItemAttendanceTitleTv = getActivity().findViewById(R.id.item_attendance_title_tv);
        mItemAttendanceTitleImg = getActivity().findViewById(R.id.item_attendance_title_img);
        mItemAttendanceSubtitleTv = getActivity().findViewById(R.id.item_attendance_subtitle_tv);
        mitemAttendanceTimeTv = getActivity().findViewById(R.id.item_attendance_time_tv);

        getActivity().findViewById(R.id.item_homepage_attendance_il).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/clock/Clock").navigation(getActivity());
            }
        });
        //========================================考勤结束==============================
        //========================================公告开始==============================
        noticeRecvType = 2;//通知的接收类型
        initNotification();
        initBabyPhonts(2);
        initRanking(2);
        //========================================最近宝宝生日开始==============================
        mItemBababirthdayRecy = getActivity().findViewById(R.id.item_bababirthday_recy);
        mItemBababirthdayMoreLl = getActivity().findViewById(R.id.item_bababirthday_more_ll);
        GridLayoutManager mLanguageManager = new GridLayoutManager(getActivity(), 4);
        mItemBababirthdayRecy.setLayoutManager(mLanguageManager);
        babyAdapter = new BaseRecyclerAdapter<RrecentBabybirthdayEntity.DataBean.UserListBean>(getActivity(), R.layout.item_babybirthday_recy, babyList) {
            @Override
            public void convert(BaseViewHolder holder, RrecentBabybirthdayEntity.DataBean.UserListBean userListBean) {
                holder.setText(R.id.item_baby_name_tv, userListBean.getName());
                holder.setText(R.id.item_baby_time_tv, userListBean.getBirthdateStr());
                ImageView item_baby_head_img = holder.getView(R.id.item_baby_head_img);
                switch (userListBean.getSex()) {
                    case 0:
                        Glide.with(getActivity()).load(userListBean.getIcon()).apply(new RequestOptions().circleCrop().error(R.mipmap.default_head).placeholder(R.mipmap.default_head)).into(item_baby_head_img);
                        break;
                    case 1:
                        Glide.with(getActivity()).load(userListBean.getIcon()).apply(new RequestOptions().circleCrop().error(R.mipmap.boy).placeholder(R.mipmap.boy)).into(item_baby_head_img);
                        break;
                    case 2:
                        Glide.with(getActivity()).load(userListBean.getIcon()).apply(new RequestOptions().circleCrop().error(R.mipmap.girl).placeholder(R.mipmap.girl)).into(item_baby_head_img);
                        break;
                }
            }
        };
        mItemBababirthdayRecy.setAdapter(babyAdapter);
        //========================================出勤统计开始==============================
        initAttendanceStatistics();

        mItemBababirthdayMoreLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/baby/BabyBirthday").navigation(getActivity());
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WisdomParkFragment");
        // A fragment that resumes while hidden keeps the banner stopped until
        // onCurrentFragmentShow(true) is called.
        if (isCurrentFragmentShowing) {
            banner.startPlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WisdomParkFragment");
        banner.stopPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bannerDisposable != null) {
            bannerDisposable.dispose();
        }
        timer.cancel();
        timerBaby.cancel();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 通知初始化
     */
    private void initNotification() {
        mItemHomepageTitleTv = getActivity().findViewById(R.id.item_homepage_title_tv);
        mItemHomepageTitleImg = getActivity().findViewById(R.id.item_homepage_title_img);
        mItemHomepageSubtitleTv = getActivity().findViewById(R.id.item_homepage_subtitle_tv);    //标题
        mItemHomepageIssignforTv = getActivity().findViewById(R.id.item_homepage_issignfor_tv);    //签收情况
        mItemHomepageMoreLl = getActivity().findViewById(R.id.item_homepage_more_ll);      //更多
        mItemHomepageContentTv = getActivity().findViewById(R.id.item_homepage_content_tv);    //布局描述
        mItemHomepageLayoutIl = getActivity().findViewById(R.id.item_homepage_notice_il);      //布局
        mItemHomepageMoreLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/function/NoticeAndAnnouncement").navigation(getActivity());
            }
        });
        mItemHomepageLayoutIl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/wisdompark/NoticeDetails")
                        .withInt("nid", nid)
                        .withInt("uid", noticeUid)
                        .withInt("recv_type", noticeRecvType)
                        .withInt("sign", noticeSignType)
                        .navigation(getActivity());
            }
        });
    }

    /**
     * 初始化出勤统计
     */
    private void initAttendanceStatistics() {
        //两个考勤统计布局
        mOnHearMore = getActivity().findViewById(R.id.on_hear_more);  //左边的圆形进度
        mFragmentTitleMorningTv = getActivity().findViewById(R.id.fragment_title_morning_tv);  //晨检
        mOnHear = getActivity().findViewById(R.id.on_hear);
        mShouldWayNumTv = getActivity().findViewById(R.id.should_way_num_tv);  //应到人数
        mRealityNumTv = getActivity().findViewById(R.id.reality_num_tv);  //实到人数
        mMorningMore = getActivity().findViewById(R.id.morning_more);  //右边的圆形进度
        mMorningList = getActivity().findViewById(R.id.morning_list);
        mMorningNormalNumTv = getActivity().findViewById(R.id.morning_normal_num_tv);  //正常人数
        mMorningAbnormalNumTv = getActivity().findViewById(R.id.morning_abnormal_num_tv);  //异常人数
        //判断是否为老师
        final UserDataEntity.DataBean entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        final int terminal_type = entity.getTerminal_type();
        switch (terminal_type) {
            case 2:
                mFragmentTitleMorningTv.setText("班级早报");
                break;
            case 3:
                mFragmentTitleMorningTv.setText("今日出勤");
                break;
        }
        //跳转至晨检考勤月统计界面
        mFragmentLeftMorningRl = getActivity().findViewById(R.id.fragment_left_morning_rl);
        mFragmentRightMorningRl = getActivity().findViewById(R.id.fragment_right_morning_rl);
        mFragmentLeftMorningRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UtilFastClick.isFastClick()) {
                    return;
                }
                // A teacher needs a stored class to open the class attendance page. Type 3 opens
                // the teacher attendance page for the whole school.
                switch (terminal_type) {
                    case 2:
                        final UserDataEntity.DataBean.ClazzesBean clazz = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                        if (clazz == null) {
                            return;
                        }
                        String url = "https://h5.campus.example/html/baby_attendance/show_day.html" + "?sid=" + entity.getSid() + "&cid=" + clazz.getId() + "&token=" + entity.getToken();

                        ARouter.getInstance().build("/base/Web")
                                .withString("url", url)
                                .withBoolean("isHide", true)
                                .navigation();

                        break;
                    case 3:
                        //教务王老师考勤
                        String teacher = "https://h5.campus.example/html/teacher_attendance/show_day.html" + "?sid=" + entity.getSid() + "&token=" + entity.getToken();

                        ARouter.getInstance().build("/base/Web")
                                .withString("url", teacher)
                                .withBoolean("isHide", true)
                                .navigation();
                        break;
                }
            }
        });
        mFragmentRightMorningRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only type 3 opens a page from the right-hand card.
                if (terminal_type == 3) {
                    //教务王老师考勤
                    String teacher = "https://h5.campus.example/html/teacher_attendance/show_day.html" + "?sid=" + entity.getSid() + "&token=" + entity.getToken();

                    ARouter.getInstance().build("/base/Web")
                            .withString("url", teacher)
                            .withBoolean("isHide", true)
                            .navigation();
                }
            }
        });
    }

    private void initRanking(int type) {
        // The type only sets the title and the query suffix. Type 1 opens the list without a
        // suffix, and types 2 and 3 add isTeacher=1.
        FragmentActivity activity = getActivity();
        String clickUrl = "";

        rankingTitleTv = activity.findViewById(R.id.item_ranking_title_tv);
        switch (type) {
            case 1:
                rankingTitleTv.setText("宝宝之星");
                clickUrl = "";
                break;
            case 2:   //教师
            case 3:   //教务王
                rankingTitleTv.setText("教师之星");
                clickUrl = "?isTeacher=1";
                break;
        }
        rankingCl = activity.findViewById(R.id.item_ranking_il);
        rankingRecy = activity.findViewById(R.id.itme_ranking_recy);
        final String finalClickUrl = clickUrl;
        activity.findViewById(R.id.item_ranking_more_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://h5.campus.example/growthvalue/ranking_list.html" + finalClickUrl;

                ARouter.getInstance().build("/base/Web")
                        .withString("url", url)
                        .withBoolean("isHide", true)
                        .navigation();
            }
        });
        rankingAdapter = new RankingAdapter(getActivity(), R.layout.item_ranking_head, rankingList);
        // Three columns, one for each of the top three entries kept in the 293 handler.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rankingRecy.setLayoutManager(gridLayoutManager);
        rankingRecy.setAdapter(rankingAdapter);

    }

    private void initBabyPhonts(final int type) {
        FragmentActivity activity = getActivity();
        babyAlbumcl = activity.findViewById(R.id.item_baby_album_layout);
        babyAlbumImg1 = activity.findViewById(R.id.item_babyalbum_img1);
        babyAlbumImg2 = activity.findViewById(R.id.item_babyalbum_img2);
        babyAlbumImg3 = activity.findViewById(R.id.item_babyalbum_img3);
        babyAlbumImg4 = activity.findViewById(R.id.item_babyalbum_img4);
        babyalbumTitleTv = activity.findViewById(R.id.item_babyalbum_title_tv);
        switch (type) {
            case 1:
                babyalbumTitleTv.setText("宝宝相册");
                break;
            case 2:   //教师
                babyalbumTitleTv.setText("班级相册");
                break;
            case 3:   //教务王
                babyalbumTitleTv.setText("园所相册");
                break;
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final UserDataEntity.DataBean user = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                // The terminal type is read again on every tap, so the link follows the stored
                // user rather than the type passed to this method.
                final int type = user.getTerminal_type();
                String urlAddress = "";
                switch (type) {
                    case 1:   //家长
                        final UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                        // Parents without a stored child get a toast. Teachers and type 3 without
                        // a stored class return silently.
                        if (child == null) {
                            ToastUtils.showShort("还没有宝宝");
                            return;
                        }
                        urlAddress = "https://h5.campus.example/photoMap/jz_photos.html"
                                + "?uid=" + user.getId()
                                + "&terminaltype=" + type
                                + "&token=" + user.getToken()
                                + "&cid=" + child.getClazzId()
                                + "&sid=" + user.getSid()
                                + "&babyId=" + child.getId();
                        break;
                    case 2:   //教师
                        final UserDataEntity.DataBean.ClazzesBean clazz = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                        if (clazz == null) {
                            return;
                        }
                        urlAddress = "https://h5.campus.example/photoMap/js_photos.html"
                                + "?uid=" + user.getId()
                                + "&terminaltype=" + type
                                + "&token=" + user.getToken()
                                + "&cid=" + clazz.getId()
                                + "&sid=" + user.getSid();
                        break;
                    case 3:   //教务王 园所相册
                        final UserDataEntity.DataBean.ClazzesBean clazz2 = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                        if (clazz2 == null) {
                            return;
                        }
                        urlAddress = "https://h5.campus.example/photoMap/yz_photos.html"
                                + "?uid=" + user.getId()
                                + "&terminaltype=" + type
                                + "&token=" + user.getToken()
                                + "&cid=" + clazz2.getId()
                                + "&sid=" + user.getSid();
                        break;
                }
                ARouter.getInstance().build("/base/Web")
                        .withString("url", urlAddress)
                        .withBoolean("isHide", true)
                        .navigation();

            }
        };
        activity.findViewById(R.id.item_babyalbum_more_ll).setOnClickListener(listener);
        activity.findViewById(R.id.item_baby_album_layout).setOnClickListener(listener);

    }

    private void startDouYin() {
        final UserDataEntity.DataBean user = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        final int type = user.getTerminal_type();
        String urlAddress = "";
        // Only parents get a target URL from this method.
        switch (type) {
            case 1:   //家长
                final UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                if (child == null) {
                    ToastUtils.showShort("还没有宝宝");
                    return;
                }
                urlAddress = "https://h5.campus.example/monent/index.html?uid="
                        + user.getId()
                        + "&terminaltype=" + type
                        + "&token=" + user.getToken()
                        + "&clazzId=" + child.getClazzId() //班级id
                        + "&sid=" + user.getSid();//园所id
                break;
        }
        ARouter.getInstance().build("/base/MLAWebView")
                .withString("url", urlAddress)
                .withBoolean("isHide", true)
                .navigation();
    }

    private void initMainBabyAlbum() {
        FragmentActivity activity = getActivity();
        albumVp = activity.findViewById(R.id.main_album_vp);
        mainAlbumCl = activity.findViewById(R.id.item_main_album);
        viewBaseViewPagerAdapter = new BaseViewPagerAdapter<View>(ablumViews);
        albumVp.setAdapter(viewBaseViewPagerAdapter);
        // The album card is shown before any data arrives. The 295 handler hides it again when
        // there is nothing to show.
        mainAlbumCl.setVisibility(View.VISIBLE);
        viewBaseViewPagerAdapter.setItemClickListener(new BaseViewPagerAdapter.ItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // A tap on a page with no matching entry in douyinList, or an entry without a URL,
                // opens the general list page through startDouYin instead.
                if (douyinList == null || douyinList.size() <= 0 || douyinList.size() <= position) {
                    startDouYin();
                    return;
                }
                MerlorMomentListEntity.DataBean.ListBean bean = douyinList.get(position);
                String url = bean.getUrl();
                if (TextUtils.isEmpty(url)) {
                    startDouYin();
                    return;
                }
                jumpBannerWeb(url);
            }
        });
    }

    private void initKing() {
        noticeRecvType = 3;//通知的接收类型
        initAttendanceStatistics();
        initNotification();
        initBabyPhonts(3);
        initRanking(3);
        //这里把老师和宝宝的footView上的文字换一下
        mOnHear.setText(getString(R.string.teacher));
        // Type 3 reuses the attendance layout built for teachers. The left ring is relabelled for
        // teachers and the right ring for children, which matches how the 286 response fills them.
        mMorningList.setText(getString(R.string.baby));
        //园所缴费统计
        mItemKingPaythefeesCp = getActivity().findViewById(R.id.item_king_paythefees_cp);
        mItemKingShouldPayTheAmountTv = getActivity().findViewById(R.id.item_king_should_pay_the_amount_tv);
        mItemKingPaythefeesMoreLl = getActivity().findViewById(R.id.item_king_paythefees_more_ll);
        mItemKingPaythefeesLayoutCd = getActivity().findViewById(R.id.item_king_paythefees_layout_cd);
        mItemKingAmountPaidTv = getActivity().findViewById(R.id.item_king_amount_paid_tv);
        mItemKingPaythefeesMoreLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/pay/student_payment").navigation();
            }
        });
        //宣传招生统计
        mItemKingPromoteTheAdmissionsLl = getActivity().findViewById(R.id.item_king_promote_the_admissions_ll);
        mItemKingPromoteTheAdmissionsLayoutCd = getActivity().findViewById(R.id.item_king_promote_the_admissions_layout_cd);
        mItemKingPromoteTheAdmissionsCp = getActivity().findViewById(R.id.item_king_promote_the_admissions_cp);
        mItemKingNumberOfFullTv = getActivity().findViewById(R.id.item_king_number_of_full_tv);
        mItemKingInTheParknumTv = getActivity().findViewById(R.id.item_king_in_the_parknum_tv);
        mItemKingVacancynumTv = getActivity().findViewById(R.id.item_king_vacancynum_tv);
        mItemKingPromoteTheAdmissionsLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        //即时发布统计
        mItemKingYesterdaynumTv = getActivity().findViewById(R.id.item_king_yesterdaynum_tv);  //昨日number
        mItemKingYesterdayNumTv = getActivity().findViewById(R.id.item_king_yesterday_num_tv);  //昨日text
        mItemKingYesterdayNumLl = getActivity().findViewById(R.id.item_king_yesterday_num_ll);  //昨日text和num布局
        mItemKingThisweeknumTv = getActivity().findViewById(R.id.item_king_thisweeknum_tv);  //本周number
        mItemKingThisweekNumTv = getActivity().findViewById(R.id.item_king_thisweek_num_tv);  //本周text
        mItemKingThisweeknumLl = getActivity().findViewById(R.id.item_king_thisweeknum_ll);  //本周text和num布局
        mItemKingThismothonnumTv = getActivity().findViewById(R.id.item_king_thismothonnum_tv);  //本月number
        mItemKingThismothonNumTv = getActivity().findViewById(R.id.item_king_thismothon_num_tv);  //本月text
        mItemKingThismothonnumLl = getActivity().findViewById(R.id.item_king_thismothonnum_ll);  //本月text和num布局
        mItemKingPublishInstantContentRecy = getActivity().findViewById(R.id.item_king_publish_instant_content_recy);  //各班发布列表
        final View vTriangleLeft = getActivity().findViewById(R.id.iv_triangle_left);  //昨日指示三角
        final View vTriangleCenter = getActivity().findViewById(R.id.iv_triangle_center);  //本周指示三角
        final View vTriangleRight = getActivity().findViewById(R.id.iv_triangle_right);  //本月指示三角
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mItemKingPublishInstantContentRecy.setLayoutManager(mLayoutManager);
        mmsAdapter = new MerlotMomentStatisticsAdapter(getActivity(), R.layout.item_king_merlot_moment_data, mmsList);
        mItemKingPublishInstantContentRecy.setAdapter(mmsAdapter);
        //即时发布统计昨日 本周 本月设置颜色
        Collections.addAll(radioList, mItemKingYesterdaynumTv, mItemKingYesterdayNumTv
                , mItemKingThisweeknumTv, mItemKingThisweekNumTv, mItemKingThismothonnumTv, mItemKingThismothonNumTv);
        // Yesterday is the initial tab, matching the visible left triangle and the thresholds
        // applied when the 287 response arrives.
        setSelectColor(0);
        mItemKingYesterdayNumLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectColor(0);
                vTriangleLeft.setVisibility(View.VISIBLE);
                vTriangleCenter.setVisibility(View.GONE);
                vTriangleRight.setVisibility(View.GONE);
                // Each tab passes its own threshold triple to the adapter. These values must stay
                // in step with the ones applied in the 287 handler for the same tab.
                setAdapterNature(1, 4, 5);
                mmsAdapter.setmData(mmsList);
            }
        });
        mItemKingThisweeknumLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectColor(1);
                vTriangleLeft.setVisibility(View.GONE);
                vTriangleCenter.setVisibility(View.VISIBLE);
                vTriangleRight.setVisibility(View.GONE);
                setAdapterNature(5, 13, 15);
                mmsAdapter.setmData(mmsWeekList);
            }
        });
        mItemKingThismothonnumLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectColor(2);
                vTriangleLeft.setVisibility(View.GONE);
                vTriangleCenter.setVisibility(View.GONE);
                vTriangleRight.setVisibility(View.VISIBLE);
                setAdapterNature(20, 40, 50);
                mmsAdapter.setmData(mmsMonthList);
            }
        });
        //====================================================班级管理========================================================
        mItemKingClassMangagementRecy = getActivity().findViewById(R.id.item_king_class_mangagement_recy);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getActivity());
        mItemKingClassMangagementRecy.setLayoutManager(mLayoutManager2);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.line_divider));//设置分割线
        mItemKingClassMangagementRecy.addItemDecoration(dividerItemDecoration);
        classManagementAdapter = new ClassManagementAdapter(getActivity(), R.layout.item_recy, clazzList);
        mItemKingClassMangagementRecy.setAdapter(classManagementAdapter);

    }

    private List<TextView> radioList = new ArrayList<>();

    private void setSelectColor(int position) {
        // radioList holds pairs of (number, label) in tab order, so tab 0 covers indices 0 and 1,
        // tab 1 covers 2 and 3, and tab 2 covers 4 and 5. Reordering the addAll call breaks this
        // mapping.
        int start = position * 2;
        int end = start + 1;
        for (int i = 0; i < radioList.size(); i++) {
            if (i != start && i != end) {
                radioList.get(i).setTextColor(getActivity().getResources().getColor(R.color.standardTextColor));
                radioList.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                radioList.get(i).setTextColor(getActivity().getResources().getColor(R.color.text_green_color));
                radioList.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    public void initFamily(final UserDataEntity.DataBean entity) {
        noticeRecvType = 1;//通知的接收类型
        initNotification();
        initBabyPhonts(1);
        initRanking(1);
        initMainBabyAlbum();
        mItemFamilyBabyattendanceLayoutRl = getActivity().findViewById(R.id.item_family_baby_attendance);
        mItemFamilyBabyattendanceStarttimeLl = getActivity().findViewById(R.id.item_family_babyattendance_starttime_ll);
        mItemFamilyBabyattendanceEndtimeLl = getActivity().findViewById(R.id.item_family_babyattendance_endtime_ll);
        mItemFamilyBabyattendanceStarttimeTv = getActivity().findViewById(R.id.item_family_babyattendance_starttime_tv);
        mItemFamilyBabyattendanceEndtimeTv = getActivity().findViewById(R.id.item_family_babyattendance_endtime_tv);
        mItemFamilyBabyattendanceDataTv = getActivity().findViewById(R.id.item_family_babyattendance_data_tv);
        mItemFamilyBabyattendanceStartTv = getActivity().findViewById(R.id.item_family_babyattendance_start_tv);
        mItemFamilyBabyattendanceEndTv = getActivity().findViewById(R.id.item_family_babyattendance_end_tv);
        mItemFamilyBabyattendanceLayoutRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/clock/BobyClock").navigation();
            }
        });

        mItemFamilyBabyrecipeImg = getActivity().findViewById(R.id.item_family_babyrecipe_img);              //宝宝食谱图
        mItemFamilyBabyrecipeSpikTv = getActivity().findViewById(R.id.item_family_babyrecipe_spik_tv);        //宝宝食谱
        mItemFamilyBabyrecipePublishdataTv = getActivity().findViewById(R.id.item_family_babyrecipe_publishdata_tv);   //发布日期
        // The recipe page link uses only the school id and token captured when initFamily ran.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String babyRecipeUrlPrefix = "https://h5.campus.example/jz_cookbook/babyCookBook.html?" + "sid=" + entity.getSid() + "&token=" + entity.getToken();
                ARouter.getInstance().build("/base/Web")
                        .withString("url", babyRecipeUrlPrefix)
                        .navigation();
            }
        };
        mItemFamilyBabyrecipeSpikTv.setOnClickListener(listener);
        mFragmentWisdomparkFamilyLl.setOnClickListener(listener);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private void setTypeRequest(UserDataEntity.DataBean entity) {
        // This is the single entry point for loading data, used on first view creation and on
        // every pull-to-refresh. The shared requests are sent for all types, and the rest depend
        // on terminal type.
        viewModel.functionDisplay();//请求功能显示接口
        //请求banner列表
        viewModel.requestBanner();
        requestWeather();
        requestNewsNumberDate();
        int terminalType = entity.getTerminal_type();
        switch (terminalType) {
            case 1:   //家长
                requsetNotification(entity);
                requsetBabyAttendance();//宝宝当日考勤
                requsetBabyRecipe(entity);//宝宝食谱
                requsetBabyAlbum(entity);//宝宝相册
                requsetMainAlbum(entity);//宝宝首页相册
                requsetGrowthValueRanking(entity);//宝宝之星
                break;
            case 2:   //教师
                requsetAttendanceStatist(entity);//班级统计考勤
                requsetMorningcCheck(entity);//班级考勤人数（晨检）
                requsetNotification(entity);//公告获取
                requsetAttendanceRules(entity);//设置排版规则
                requsetUserBirthrecent();//最近宝宝生日
                requsetBabyAlbum(entity);//班级相册
                requsetGrowthValueRanking(entity);//教师之星
                break;
            case 3:   //教务王
                requsetTodayAttendance(entity);//教务王（老师和宝宝人数）今日出勤
                requsetNotification(entity);//公告获取
                // timeType is never changed from 0 here, so together with the next two calls this
                // fetches yesterday, week and month in one go.
                requsetReleaseInstantStatistics(entity, timeType);//即时发布统计
                requsetReleaseInstantStatistics(entity, 1);//即时发布统计
                requsetReleaseInstantStatistics(entity, 2);//即时发布统计
                requsetParkPaymentInformation(entity);//园所缴费信息
                requsetPublicityOfAdmissionStatistics(entity);//招生宣传统计
                requsetAllTheClass(entity);//班级管理
                requsetBabyAlbum(entity);//班级相册
                requsetGrowthValueRanking(entity);//园所成长值排行榜
                break;
        }
    }

    //========================================banner列表=============================================
    //banner列表信息监听
    private void setBannerList() {
        // Banner data arrives over RxBus from the view model's requestBanner call rather than
        // through onSucceedString. Null entities and null lists are ignored, so the current banner
        // stays.
        bannerDisposable = RxBus.getDefault().toObservable(BannerEntity.class)
                .map(new Function<Object, BannerEntity>() {
                    @Override
                    public BannerEntity apply(Object o) throws Exception {
                        return (BannerEntity) o;
                    }
                })
                .subscribe(new Consumer<BannerEntity>() {
                    @Override
                    public void accept(BannerEntity entity) throws Exception {
                        if (entity == null) {
                            return;
                        }
                        List<BannerEntity.DataBean.BannerListBean> bannerEntityData = entity.getData().getBanner_list();
                        if (bannerEntityData == null) {
                            return;
                        }
                        // Both lists are rebuilt from the same entries, so bannerImages and
                        // bannerUrls stay index-aligned for click handling.
                        if (bannerImages != null) {
                            bannerImages.clear();
                        }
                        if (bannerUrls != null) {
                            bannerUrls.clear();
                        }
                        for (BannerEntity.DataBean.BannerListBean data : bannerEntityData) {
                            bannerImages.add(data.getImage());
                            bannerUrls.add(data.getUrl());
                        }

                        setBanner();
                    }
                });
    }

    private void setBanner() {
        //设置banner图片
        banner.setImages(bannerImages);
        banner.setOnClickListener(new Banner.onBannerClick() {
            @Override
            public void onClick(View view, int position) {
                if (bannerUrls == null || bannerUrls.size() < position) {
                    return;
                }
                startBanner(position);
            }
        });
        // Playback starts again every time new banner data arrives.
        banner.startPlay();
    }

    private void startBanner(int position) {
        String url = bannerUrls.get(position);
        if (TextUtils.isEmpty(url)) {
            return;
        }

        jumpBannerWeb(url);
    }

    private void jumpBannerWeb(String pre) {
        UserDataEntity.DataBean user = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        // URLs containing "index2.html" are discarded and rebuilt with the current user's id,
        // terminal type, token and school id plus flag=1. Any other URL opens unchanged.
        boolean isDouyin = pre.contains("index2.html");
        String url = pre;
        if (isDouyin) {
            url = "https://h5.campus.example/index2.html"
                    + "?uid=" + user.getId()
                    + "&terminalType=" + user.getTerminal_type()
                    + "&token=" + user.getToken()
                    + "&sid=" + user.getSid()
                    + "&flag=1";
        }
        final int type = user.getTerminal_type();
        switch (type) {
            case 1:   //家长
                UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                // A class id is appended only to the rebuilt URL, and only when a child or class
                // is stored.
                if (isDouyin && child != null) {
                    url = url + "&cid=" + child.getClazzId();
                }
                break;
            case 2:   //教师
            case 3:   //教务王
                final UserDataEntity.DataBean.ClazzesBean clazz = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                if (isDouyin && clazz != null) {
                    url = url + "&cid=" + clazz.getId();
                }
                break;
        }
        ARouter.getInstance().build("/base/Web")
                .withString("url", url)
                .navigation();
    }

    //========================================网络请求成功部分=============================================

    @Override
    public void onSucceed(Object data, int tag) {

    }

    private final int DOUYIN_BANNER = 19;

    private final String TAG = "WisdomParkFragment";

    // 定时随机切换宝宝相册的四张图片
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only CHANGE_GRAPH messages carry the int[4] of indices into babyUrl. Glide loads use
            // the application context, so a message that arrives after the fragment's activity is
            // gone does not depend on getActivity().
            if (msg.what == CHANGE_GRAPH) {
                GlideRoundTransform2 tf = new GlideRoundTransform2(getActivity(), 4);
                RequestOptions options1 = new RequestOptions().transform(tf).placeholder(R.drawable.wisdompark_image_default).error(R.drawable.wisdompark_image_default);
                int[] photos = (int[]) msg.obj;
                Glide.with(BaseApplication.getInstance()).load(babyUrl.get(photos[0])).apply(options1).into(babyAlbumImg1);
                Glide.with(BaseApplication.getInstance()).load(babyUrl.get(photos[1])).apply(options1).into(babyAlbumImg2);
                Glide.with(BaseApplication.getInstance()).load(babyUrl.get(photos[2])).apply(options1).into(babyAlbumImg3);
                Glide.with(BaseApplication.getInstance()).load(babyUrl.get(photos[3])).apply(options1).into(babyAlbumImg4);
            }
        }
    };

    //========================================网络请求失败或异常部分=============================================
    @Override
    public void onError(Throwable throwable, int request) {
        switch (request) {
            // Only an album failure changes the UI, by hiding the album card. Failures for other
            // tags are ignored.
            case 294://宝宝相册请求
                babyAlbumcl.setVisibility(View.GONE);
                break;
        }
    }

    //========================================天气=============================================

    public void requestWeather() {
        Context context = getActivity();
        Map<String, Object> heads = MapUtils.getInstace().getHeads(context);
        UserDataEntity.DataBean entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        Map<String, Object> map = new HashMap<>();
        map.put("sid", entity.getSid());
        RetrofitUtils.getInstace().getOkHttp(heads, "weather", map, this, 284);
    }

    //一般得GET请求
    public void requestDate(String url, Map<String, Object> map, int status) {
        Context context = getActivity();
        Map<String, Object> heads = MapUtils.getInstace().getHeads(context);
        RetrofitUtils.getInstace().getOkHttp(heads, url, map, this, status);
    }

    //一般得POST请求
    public void requestPostDate(String url, Map<String, Object> map, int status) {
        Context context = getActivity();
        Map<String, Object> heads = MapUtils.getInstace().getHeads(context);
        RetrofitUtils.getInstace().postOkHttp(heads, url, map, this, status);
    }

    //========================================班级统计考勤相关接口=============================================
    /*
     *   班级统计考勤相关接口
     */
    public void requsetAttendanceStatist(UserDataEntity.DataBean entity) {
        if (entity == null) {
            // A null argument falls back to the stored user. Without a stored class no request is
            // sent, so the attendance card keeps its layout defaults.
            entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        }
        UserDataEntity.DataBean.ClazzesBean clazz = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
        if (clazz == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("sid", entity.getSid());
        map.put("clazzId", clazz.getId());
        map.put("day", DateUtils.dateToString(new Date(), DateUtils.DATE_FORMAT_SQL));
        requestDate("user/student-attendance-statist-app", map, 278);
    }

    /**
     * 班级考勤人数（晨检）
     */
    public void requsetMorningcCheck(UserDataEntity.DataBean entity) {
        if (entity == null) {
            entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        }
        UserDataEntity.DataBean.ClazzesBean clazz = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
        if (clazz == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("sid", entity.getSid());
        map.put("cid", clazz.getId());
        map.put("day", DateUtils.dateToString(new Date(), DateUtils.DATE_FORMAT_SQL));
        requestPostDate("daycheck/rate-app", map, 283);
    }

    /**
     * 公告获取
     */
    public void requsetNotification(UserDataEntity.DataBean entity) {
        if (entity == null) {
            entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        }
        Map<String, Object> map = new HashMap<>();
        // Parents send their child's class id and the other types send the stored class id. If
        // neither is stored the request goes out with the school id only.
        if (entity.getTerminal_type() == 1) {
            UserDataEntity.DataBean.Child entityChild = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
            if (entityChild != null) {
                map.put("cid", entityChild.getClazzId());
            }
        } else {
            UserDataEntity.DataBean.ClazzesBean clazz = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
            if (clazz != null) {
                map.put("cid", clazz.getId());
            }
        }
        map.put("sid", entity.getSid());
        // pageSize 1 means only the newest notice is requested, and the 145 handler shows just
        // that one.
        map.put("pageSize", 1);
        requestDate("notice/getAllPage", map, 145);
    }

    /**
     * 设置排版规则
     */
    public void requsetAttendanceRules(UserDataEntity.DataBean entity) {
        if (entity == null) {
            entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        }

        UserDataEntity.DataBean.ClazzesBean clazz = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
        Map<String, Object> map = new HashMap<>();
        map.put("sid", entity.getSid());
        // Unlike the other class-based requests, this one is still sent when no class is stored,
        // just without clazzId.
        if (clazz != null) {
            map.put("clazzId", clazz.getId());
        }
        map.put("pageSize", 5);
        requestDate("attendance/selectTemplateBySchool", map, 100);

    }

    /**
     * 最近宝宝生日
     */
    public void requsetUserBirthrecent() {
        UserDataEntity.DataBean.ClazzesBean clazz = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
        // A missing class sends no request, so the birthday section keeps whatever it showed
        // before.
        if (clazz == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("cid", clazz.getId());
        requestDate("user/birthrecent", map, 280);
    }


    //========================================教务王相关接口=============================================
    //教务王（老师和宝宝人数）今日出勤
    public void requsetTodayAttendance(UserDataEntity.DataBean entity) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", entity.getSid());
        requestDate("user/turn-out-work", map, 286);
    }

    //即时发布统计
    public void requsetReleaseInstantStatistics(final UserDataEntity.DataBean entity, int time_type) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", entity.getSid());
        map.put("time_type", time_type);
        // time_type 0, 1 and 2 go to the same endpoint but return under tags 287, 290 and 291, so
        // each response fills its own tab. Any other value sends no request.
        switch (time_type) {
            case 0:
                requestDate("timeline/timeline-statistics", map, 287);
                break;
            case 1:
                requestDate("timeline/timeline-statistics", map, 290);
                break;
            case 2:
                requestDate("timeline/timeline-statistics", map, 291);
                break;
        }
    }

    //园所缴费信息
    public void requsetParkPaymentInformation(UserDataEntity.DataBean entity) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", entity.getSid());
        requestDate("school-statistics/school_pay_fee", map, 285);
    }

    //宣传招生统计
    public void requsetPublicityOfAdmissionStatistics(UserDataEntity.DataBean entity) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", entity.getSid());
        requestDate("school-statistics/recruit-students", map, 288);
    }

    //班级管理
    public void requsetAllTheClass(UserDataEntity.DataBean entity) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", entity.getSid());
        requestDate("clazz/allClazzGroupGrade", map, 292);
    }

    /**
     * 园所成长值排行榜开始
     */
    public void requsetGrowthValueRanking(UserDataEntity.DataBean entity) {
        //  园所成长值排行榜开始
        Map<String, Object> map = new HashMap<>();
        map.put("sid", entity.getSid());
        Calendar calendar = Calendar.getInstance();
        // The ranking always covers yesterday alone, with the same date as both start and end.
        calendar.add(Calendar.DATE, -1);
        Date date = calendar.getTime();
        map.put("startDay", DateUtils.dateToString(date, DateUtils.DATE_FORMAT_SQL));
        map.put("endDay", DateUtils.dateToString(date, DateUtils.DATE_FORMAT_SQL));
        int terminalType = entity.getTerminal_type();
        switch (terminalType) {
            case 1:   //家长  班级排行  班级的排行榜Rank Type参数为“3” Cid必须
                UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                // Rank type 3 is the class ranking and needs a class id. Type 2 is the school
                // ranking and needs no class.
                map.put("rankType", 3);
                if (child != null) {
                    map.put("cid", child.getClazzId());
                }
                break;
            case 2:   //教师  园所排行  Rank Type参数为“2”
                map.put("rankType", 2);
                break;
            case 3:   //教务王  园所排行  Rank Type参数为“2”
                map.put("rankType", 2);
                break;
        }
        requestDate("scoreLog/rank", map, 293);
    }

    /***
     相册列表：家长 宝宝相册、教师 班级相册、教务王 园所相册
     * @param entity
     */
    public void requsetBabyAlbum(UserDataEntity.DataBean entity) {
        Map<String, Object> map = new HashMap<>();
        // The user id goes into the query map under "User-Id", not into the request headers.
        map.put("User-Id", entity.getId());
        map.put("pageIndex", 1);
        map.put("pageSize", 20);
        int terminalType = entity.getTerminal_type();
        switch (terminalType) {
            case 1:   //家长
                UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                if (child != null) {
                    map.put("babyId", child.getId());
                }
                // All three album endpoints reply under tag 294, so the same handler and the same
                // failure branch serve every terminal type.
                requestDate("picture/parentBabyPics", map, 294);
                break;
            case 2:   //教师
                UserDataEntity.DataBean.ClazzesBean clazz = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                if (clazz != null) {
                    map.put("cid", clazz.getId());
                }
                requestDate("picture/clazzDatePics", map, 294);
                break;
            case 3:   //教务王
                map.put("sid", entity.getSid());
                requestDate("picture/schoolPics", map, 294);
                break;
        }

    }
    /**
     * 接口名称：	tiktok/pager
     *  请求参数	sid园所id；	clazzId班级Id；	uid用户Id；	Terminal-Type
     *  分页参数	pageNum 页码、pageSize 大小
     * @param entity
     */
    public void requsetMainAlbum(UserDataEntity.DataBean entity) {
        Map<String, Object> map = new HashMap<>();
        // Paging starts at 0 here, while the album request starts pageIndex at 1.
        map.put("pageNum", 0);
        map.put("pageSize", 10);
        int terminalType = entity.getTerminal_type();
        switch (terminalType) {
            case 1:   //家长
                UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                // Class, school, user and terminal fields are added only when a child is stored.
                // The request is sent either way.
                if (child != null) {
                    map.put("clazzId", child.getClazzId());
                    map.put("sid", entity.getSid());
                    map.put("uid", entity.getId());
                    map.put("Terminal-Type", terminalType);
                }
                requestDate("tiktok/pager", map, 295);
                break;
        }
    }


    //========================================家长相关接口=============================================

    //宝宝考勤
    public void requsetBabyAttendance() {
        final UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
        if (child == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("childId", child.getId());
        requestDate("attendance/getAttendanceDayType", map, 114);
    }

    //宝宝食谱
    public void requsetBabyRecipe(UserDataEntity.DataBean entity) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", entity.getSid());
        requestDate("cookBook/getNewFoodInfo", map, 785);
    }

    //========================================网络请求成功部分=============================================

    @Override
    public void onSucceedString(String t, int request) {
        switch (request) {
            case 284: {//天气
                Weather entity = (Weather) ParsingUtils.getInstace().getEntity(t, Weather.class);
                // Only code 0 updates the weather text. Other codes leave the previous text on
                // screen.
                if (entity.getCode() == 0) {
                    Weather.DataBean.WeatherBean weather = entity.getData().getWeather();
                    Date date = new Date();
                    // Characters that are not ASCII letters are copied as literal text by
                    // SimpleDateFormat, so only MM and dd are substituted. March 7 gives
                    // "今天是03月07日".
                    SimpleDateFormat sdf = new SimpleDateFormat("今天是MM月dd日");
                    String toDay = sdf.format(date);
                    String dateToWeek = DateUtils.dateToWeek(date);
                    weatherTv.setText(toDay + " " + dateToWeek + " " + weather.getTemp() + "° " + weather.getCondition());
                }
                break;
            }
            case 276: {//首页消息未读数量
                InformationEntitiy informationEntitiy = (InformationEntitiy) ParsingUtils.getInstace().getEntity(t, InformationEntitiy.class);
                if (informationEntitiy.getCode() == 0) {
                    List<InformationEntitiy.DataBean> data = informationEntitiy.getData();
                    if (data != null) {
                        int notReadNum = 0;
                        for (int i = 0; i < data.size(); i++) {
                            // Unread counts from every message type are added into one badge
                            // number.
                            notReadNum += data.get(i).getNotReadNum();
                        }
                        // The sum over all message types is capped at "99" for display. A sum
                        // below 1 hides both the number and the red dot.
                        if (notReadNum > 99) {
                            messageNumTv.setText("99");
                            messageNumTv.setVisibility(View.VISIBLE);
                            messageRedImg.setVisibility(View.VISIBLE);
                        } else if (notReadNum < 1) {
                            messageNumTv.setVisibility(View.GONE);
                            messageRedImg.setVisibility(View.GONE);
                        } else {
                            messageNumTv.setText("" + notReadNum);
                            messageNumTv.setVisibility(View.VISIBLE);
                            messageRedImg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtils.showShort("首页消息获取失败");
                    }
                } else {
                    ToastUtils.showShort("首页消息获取失败");
                }
                break;
            }
            case 280: {//最近宝宝生日
                RrecentBabybirthdayEntity entity1 = (RrecentBabybirthdayEntity) ParsingUtils.getInstace().getEntity(t, RrecentBabybirthdayEntity.class);
                if (entity1.getCode() == 0) {
                    //老师
                    babyList = entity1.getData().getUser_list();
                    // The adapter list is replaced by the response list. An empty list hides the
                    // whole birthday section.
                    int size = babyList.size();
                    if (size == 0) {
                        mFragmentWisdomparkTeachercontentLl.setVisibility(View.GONE);
                    } else {
                        mFragmentWisdomparkTeachercontentLl.setVisibility(View.VISIBLE);
                        babyAdapter.setmData(babyList);
                    }
                }
                break;
            }
            case 278: { //班级统计考勤
                AttendanceStatistEntity attendanceStatistEntity = (AttendanceStatistEntity) ParsingUtils.getInstace().getEntity(t, AttendanceStatistEntity.class);
                if (attendanceStatistEntity.getCode() == 0) {
                    AttendanceStatistEntity.DataBean data = attendanceStatistEntity.getData();
                    AttendanceStatistEntity.DataBean.AttendanceLogStatistBean bean = data.getAttendance_log_statist();
                    mOnHearMore.setValue(bean.getPercent());
                    SpannableString shouldWay = new SpannableString("应到：" + bean.getArrive() + "人");
                    // The span covers only the number between the three-character label and the
                    // trailing "人". For "应到：25人" (length 6) it spans indices 3 to 5, which is
                    // "25". The same 3 to length-1 rule applies to every label built this way, so
                    // the labels must stay three characters long.
                    shouldWay.setSpan(new ForegroundColorSpan(Color.parseColor("#5DCB65")), 3, shouldWay.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mShouldWayNumTv.setText(shouldWay);
                    SpannableString realityWay = new SpannableString("已到：" + bean.getReality() + "人");
                    realityWay.setSpan(new ForegroundColorSpan(Color.parseColor("#F00E0E")), 3, realityWay.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mRealityNumTv.setText(realityWay);
                }
                break;
            }
            case 283: {//班级晨检统计
                DaycheckEntity dayCheckEntity = (DaycheckEntity) ParsingUtils.getInstace().getEntity(t, DaycheckEntity.class);
                if (dayCheckEntity.getCode() == 0) {
                    DaycheckEntity.DataBean checkEntity = dayCheckEntity.getData();
                    DaycheckEntity.DataBean.DayCheckRateBean dayCheck = checkEntity.getDay_check_rate();
                    // The rate arrives as a fractional string and is scaled to a whole percent
                    // with truncation. "0.856" becomes 85, and an empty string becomes 0.
                    int round = (int) ((TextUtils.isEmpty(dayCheck.getRate()) ? 0 : Double.valueOf(dayCheck.getRate())) * 100);
                    mMorningMore.setValue(round);
                    SpannableString normal = new SpannableString("正常：" + dayCheck.getNormal_num() + "人");
                    normal.setSpan(new ForegroundColorSpan(Color.parseColor("#5DCB65")), 3, normal.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mMorningNormalNumTv.setText(normal);
                    SpannableString abnormal = new SpannableString("异常：" + dayCheck.getException_num() + "人");
                    abnormal.setSpan(new ForegroundColorSpan(Color.parseColor("#F00E0E")), 3, abnormal.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mMorningAbnormalNumTv.setText(abnormal);
                }
                break;
            }
            case 145: { //公告的获取
                NoticeEntity noticeEntity = (NoticeEntity) ParsingUtils.getInstace().getEntity(t, NoticeEntity.class);
                if (noticeEntity.getCode() == 0) {
                    NoticeEntity.DataBean data = noticeEntity.getData();
                    List<NoticeEntity.DataBean.ListBean> list = data.getList();
                    if (list == null || list.size() == 0) {
                        mItemHomepageLayoutIl.setVisibility(View.GONE);
                        return;
                    }
                    //显示有公告  有图片 没图片
                    NoticeEntity.DataBean.ListBean listBean = list.get(0);
                    //超过15天的公告不显示
                    long ctime = listBean.getCtime();
                    Date date = new Date(ctime);
                    Date date2 = new Date();
                    long dayLong = DateUtils.getDayByMinusDate(date, date2);
                    Log.e("111111", dayLong + "---------");
                    // Only the newest notice is fetched (pageSize 1). If it is more than 15 days
                    // old the whole card is hidden, not replaced by an older notice.
                    if (dayLong > 15) {
                        mItemHomepageLayoutIl.setVisibility(View.GONE);
                        return;
                    }
                    mItemHomepageLayoutIl.setVisibility(View.VISIBLE);
                    //标题
                    mItemHomepageSubtitleTv.setText(listBean.getTitle());
                    //内容
                    String content = listBean.getContent();
                    String replaceContent = StringUtilExt.h5Content(content);
                    mItemHomepageContentTv.setText(Html.fromHtml(replaceContent));
                    mItemHomepageContentTv.setMovementMethod(LinkMovementMethod.getInstance());
                    String mSign = "";  //签收
                    String mSign1 = "";  //未签收部分
                    String r = "人";  //人
                    String nonRetrieve = "未签收：";  //未签收
                    String already = "已签收：";  //已签收
                    String justDone = "刚刚签收：";  //刚刚签收
                    // These fields are saved for the notice layout's click listener set in
                    // initNotification. Until a 145 response arrives they hold their defaults of
                    // 0.
                    nid = listBean.getId();
                    noticeUid = listBean.getUid();
                    noticeSignType = listBean.getSign();
                    // Sign 0 means no signature is required. Any other value shows counts, and the
                    // value is forwarded as "sign" when the notice is opened.
                    if (listBean.getSign() == 0) {
                        mItemHomepageIssignforTv.setText("不需要签收");
                    } else {
                        int terminalType = ((UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2")).getTerminal_type();
                        switch (terminalType) {
                            // Parents see only how many have signed. Teachers and terminal type 3
                            // also see the unsigned remainder.
                            case 1:   //家长
                                mSign = justDone + listBean.getReadNum() + r;
                                break;
                            case 2:   //教师
                            case 3:   //教务王
                                mSign = already + listBean.getReadNum() + r;
                                // Unsigned is derived as total minus read: total 30 and read 12
                                // show "未签收：18人". The leading full-width space separates it from
                                // the signed part on the same line.
                                mSign1 = "　" + nonRetrieve + (listBean.getTotalNum() - listBean.getReadNum()) + r;
                                break;
                        }
                        mItemHomepageIssignforTv.setText(mSign + mSign1);
                    }
                    //图片（防止有图片显示，没有图片，显示默认）
                    List<String> images = listBean.getImages();
                    // Only the first image is shown. A null URL makes Glide fall back to the error
                    // drawable, so notices without images still get the notice icon.
                    String urlImg = null;
                    if (images != null && images.size() != 0) {
                        urlImg = images.get(0);
                    }
                    GlideRoundTransform2 tf = new GlideRoundTransform2(getActivity(), 4);
                    RequestOptions options1 = new RequestOptions().transform(tf).placeholder(R.drawable.wisdompark_image_default).error(R.mipmap.homepage_notice);
                    Glide.with(getActivity()).load(urlImg).apply(options1).into(mItemHomepageTitleImg);

                }
                break;
            }
            case 100: {//考勤规则
                AttendanceRulesEntity attendanceRulesEntity = (AttendanceRulesEntity) ParsingUtils.getInstace().getEntity(t, AttendanceRulesEntity.class);

                if (attendanceRulesEntity.getCode() == 0) {
                    int end = attendanceRulesEntity.getData().getEnd();
                    int start = attendanceRulesEntity.getData().getStart();
                    // The working time is shown only when both start and end are non-zero.
                    // Otherwise the subtitle and time keep their layout defaults.
                    if (start != 0 && end != 0) {
                        switch (attendanceRulesEntity.getData().getDayType()) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                                mItemAttendanceSubtitleTv.setText("今日已排班");
                                break;
                            // Day type 5 is the only value shown as not scheduled. The values
                            // listed above show as scheduled, and any value not listed leaves the
                            // subtitle unchanged.
                            case 5:
                                mItemAttendanceSubtitleTv.setText("今日未排班");
                                break;
                        }
                        mitemAttendanceTimeTv.setText("上班时间：" + DateUtils.minToHHmm(start) + "-" + DateUtils.minToHHmm(end));
                    }
                }
                break;
            }
            case 114: {//家长--宝宝当日考勤
                BabyAttendanceEntity babyAttendanceEntity = (BabyAttendanceEntity) ParsingUtils.getInstace().getEntity(t, BabyAttendanceEntity.class);
                if (babyAttendanceEntity.getCode() == 0) {
                    //显示宝宝考勤布局
                    BabyAttendanceEntity.DataBean data = babyAttendanceEntity.getData();
                    mItemFamilyBabyattendanceDataTv.setText(DateUtils.dateToString(new Date()));//设置时间
                    long startTime = data.getStartTime();
                    long endTime = data.getEndTime();
                    // A timestamp of 0 means no clock-in yet. The label is hidden and a
                    // placeholder string is shown instead of a time.
                    if (startTime == 0) {
                        mItemFamilyBabyattendanceStartTv.setVisibility(View.GONE);
                        mItemFamilyBabyattendanceStarttimeTv.setText(getString(R.string.has_yet_to_clock_in));
                    } else {
                        mItemFamilyBabyattendanceStartTv.setVisibility(View.VISIBLE);
                        mItemFamilyBabyattendanceStarttimeTv.setText(DateUtils.dateToString(new Date(startTime), DateUtils.DATE_FORMAT_HHmm));//设置时间
                    }
                    if (endTime == 0) {
                        mItemFamilyBabyattendanceEndTv.setVisibility(View.GONE);
                        mItemFamilyBabyattendanceEndtimeTv.setText(getString(R.string.has_yet_to_clock_in));
                    } else {
                        mItemFamilyBabyattendanceEndTv.setVisibility(View.VISIBLE);
                        mItemFamilyBabyattendanceEndtimeTv.setText(DateUtils.dateToString(new Date(endTime), DateUtils.DATE_FORMAT_HHmm));//设置时间
                    }
                }
                break;
            }
            case 287: {//教务王 发布统计 昨日
                final MerlotMomentReleaseEntity merlotMomentReleaseEntity = (MerlotMomentReleaseEntity) ParsingUtils.getInstace().getEntity(t, MerlotMomentReleaseEntity.class);
                if (merlotMomentReleaseEntity.getCode() == 0) {
                    MerlotMomentReleaseEntity.DataBean merlotMomentreleaseData = merlotMomentReleaseEntity.getData();
                    MerlotMomentReleaseEntity.DataBean.TimelineStatisticsBean timelineStatisticsBean = merlotMomentreleaseData.getTimeline_statistics();
                    mmsList = timelineStatisticsBean.getTimeline_clazz_num_list();
                    int yesterday_num = timelineStatisticsBean.getYesterday_num();
                    mItemKingYesterdaynumTv.setText(yesterday_num + "");
                    mmsAdapter.setmData(mmsList);
                    // Only the yesterday response resets the list, the thresholds and the
                    // highlight. The week and month responses only store their lists until their
                    // tabs are tapped.
                    setAdapterNature(1, 4, 5);
                    setSelectColor(0);
                }
                break;
            }
            case 290: {//教务王 发布统计 本周
                final MerlotMomentReleaseEntity merlotMomentReleaseEntity1 = (MerlotMomentReleaseEntity) ParsingUtils.getInstace().getEntity(t, MerlotMomentReleaseEntity.class);
                if (merlotMomentReleaseEntity1.getCode() == 0) {
                    MerlotMomentReleaseEntity.DataBean merlotMomentreleaseData = merlotMomentReleaseEntity1.getData();
                    MerlotMomentReleaseEntity.DataBean.TimelineStatisticsBean timelineStatisticsBean = merlotMomentreleaseData.getTimeline_statistics();
                    mmsWeekList = timelineStatisticsBean.getTimeline_clazz_num_list();
                    int week_num = timelineStatisticsBean.getWeek_num();
                    mItemKingThisweeknumTv.setText(week_num + "");
                }
                break;
            }
            case 291: {//教务王 发布统计 本月
                final MerlotMomentReleaseEntity merlotMomentReleaseEntity2 = (MerlotMomentReleaseEntity) ParsingUtils.getInstace().getEntity(t, MerlotMomentReleaseEntity.class);
                if (merlotMomentReleaseEntity2.getCode() == 0) {
                    MerlotMomentReleaseEntity.DataBean merlotMomentreleaseData = merlotMomentReleaseEntity2.getData();
                    MerlotMomentReleaseEntity.DataBean.TimelineStatisticsBean timelineStatisticsBean = merlotMomentreleaseData.getTimeline_statistics();
                    mmsMonthList = timelineStatisticsBean.getTimeline_clazz_num_list();
                    int month_num = timelineStatisticsBean.getMonth_num();
                    mItemKingThismothonnumTv.setText(month_num + "");
                }
                break;
            }
            case 286: {//教务王（老师和宝宝人数）今日出勤
                TodayAttendanceEntitiy todayAttendanceEntitiy = (TodayAttendanceEntitiy) ParsingUtils.getInstace().getEntity(t, TodayAttendanceEntitiy.class);

                if (todayAttendanceEntitiy.getCode() == 0) {
                    TodayAttendanceEntitiy.DataBean dataBean = todayAttendanceEntitiy.getData();
                    if (dataBean == null) {
                        return;
                    }
                    // A missing data or turn_out_work object returns early and leaves the previous
                    // figures on screen.
                    TodayAttendanceEntitiy.DataBean.TurnOutWorkBean turn_out_work = dataBean.getTurn_out_work();
                    if (turn_out_work == null) {
                        return;
                    }
                    //老师出勤
                    mOnHearMore.setValue(turn_out_work.getTeacher_percent());
                    String str = "应到：" + turn_out_work.getTeacher_total_num() + "人";
                    SpannableString shouldWay = new SpannableString(str);
                    shouldWay.setSpan(new ForegroundColorSpan(Color.parseColor("#5DCB65")), 3, shouldWay.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mShouldWayNumTv.setText(shouldWay);  //应到人数
                    SpannableString realityWay = new SpannableString("已到：" + turn_out_work.getTeacher_real_num() + "人");
                    realityWay.setSpan(new ForegroundColorSpan(Color.parseColor("#F00E0E")), 3, realityWay.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mRealityNumTv.setText(realityWay);  //已到人数
                    //宝宝出勤
                    mMorningMore.setValue(turn_out_work.getChild_percent());
                    // The right-hand views normally show normal and abnormal morning-check counts.
                    // For type 3 they hold the children's expected and arrived counts.
                    String str1 = "应到：" + turn_out_work.getChild_total_num() + "人";
                    SpannableString normal = new SpannableString(str1);
                    normal.setSpan(new ForegroundColorSpan(Color.parseColor("#5DCB65")), 3, normal.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mMorningNormalNumTv.setText(normal);  //宝宝应到人数
                    SpannableString abnormal = new SpannableString("已到：" + turn_out_work.getChild_real_num() + "人");
                    abnormal.setSpan(new ForegroundColorSpan(Color.parseColor("#F00E0E")), 3, abnormal.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mMorningAbnormalNumTv.setText(abnormal);  //宝宝已到人数
                }
                break;
            }
            case 285: { //缴费情况
                final SchoolPayFeeEntity schoolPayFeeEntity = (SchoolPayFeeEntity) ParsingUtils.getInstace().getEntity(t, SchoolPayFeeEntity.class);
                SchoolPayFeeEntity.DataBean form = schoolPayFeeEntity.getData();
                // Unlike the other handlers, this one does not check the response code. It relies
                // only on data and school_pay_fee being non-null.
                if (form != null) {
                    SchoolPayFeeEntity.DataBean.SchoolPayFeeBean school_pay_fee = form.getSchool_pay_fee();
                    if (school_pay_fee == null) {
                        return;
                    }
                    mItemKingPaythefeesCp.setValue(school_pay_fee.getPercent());
                    // The amount is cast to long before formatting, so fractions are dropped
                    // rather than rounded. 12345.9 is shown from "12345".
                    String plan_monty = "¥" + StringUtilExt.addComma(String.valueOf((long) school_pay_fee.getPlan_money()));
                    mItemKingShouldPayTheAmountTv.setText(plan_monty);
                    String real_monty = "¥" + StringUtilExt.addComma(String.valueOf((long) school_pay_fee.getReal_money()));
                    mItemKingAmountPaidTv.setText(real_monty);
                }
                break;
            }
            case 288: { //宣传招生
                final PropagandaStatisticsEntity propagandaStatisticsEntity = (PropagandaStatisticsEntity) ParsingUtils.getInstace().getEntity(t, PropagandaStatisticsEntity.class);
                if (propagandaStatisticsEntity.getCode() == 0) {
                    PropagandaStatisticsEntity.DataBean data = propagandaStatisticsEntity.getData();
                    if (data != null) {
                        PropagandaStatisticsEntity.DataBean.RecruitStudentsBean recruit_students = data.getRecruit_students();
                        //圆形进度条

                        if (recruit_students.getPercent() >= 100) {
                            // For 100% or more, the maximum is raised to the value itself so the
                            // value never exceeds the maximum. A percent of 120 sets both max and
                            // value to 120.
                            mItemKingPromoteTheAdmissionsCp.setMaxValue(recruit_students.getPercent());
                            mItemKingPromoteTheAdmissionsCp.setValue(recruit_students.getPercent());

                        } else {
                            mItemKingPromoteTheAdmissionsCp.setValue(recruit_students.getPercent());
                        }
                        //左边数值
                        mItemKingNumberOfFullTv.setText(recruit_students.getSchool_size() + "人");
                        mItemKingInTheParknumTv.setText(recruit_students.getReal_size() + "人");
                        mItemKingVacancynumTv.setText(recruit_students.getVacancy() + "人");
                    }
                }
                break;
            }
            case 292: { //班级管理
                try {
                    JSONObject root = new JSONObject(t);
                    final int code = root.optInt("code");
                    if (code == 0) {
                        // Keys "0" to "4" are read in this fixed order, and that order sets the
                        // order of the groups in the list.
                        JSONObject jsonObject1 = root.optJSONObject("data");

                        //未上传
                        JSONArray jsonArray1 = jsonObject1.optJSONArray("0");
                        //小班
                        JSONArray jsonArray2 = jsonObject1.optJSONArray("1");
                        //中班
                        JSONArray jsonArray3 = jsonObject1.optJSONArray("2");
                        //大班
                        JSONArray jsonArray4 = jsonObject1.optJSONArray("3");
                        //其他
                        JSONArray jsonArray5 = jsonObject1.optJSONArray("4");
                        // The list is cleared before re-filling, so a pull-to-refresh does not
                        // stack duplicate groups.
                        clazzList.clear();
                        addClazzList(jsonArray1);
                        addClazzList(jsonArray2);
                        addClazzList(jsonArray3);
                        addClazzList(jsonArray4);
                        addClazzList(jsonArray5);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;
            }
            case 293: { //园所成长值排行榜
                //   园所成长值排行榜、班级的排行榜  开始
                RankingEntity rankingEntity = (RankingEntity) ParsingUtils.getInstace().getEntity(t, RankingEntity.class);
                // A failed code, missing data or an empty list all hide the ranking card, so a
                // stale ranking from an earlier load is not kept visible.
                if (rankingEntity.getCode() == 0 && rankingEntity.getData() != null && rankingEntity.getData().getList() != null) {
                    Log.e("2222", t);
                    if (rankingEntity.getData().getList().size() > 0) {
                        Log.e("1111", t);
                        rankingCl.setVisibility(View.VISIBLE);
                        List<RankingEntity.DataBean.Bean> list = rankingEntity.getData().getList();
                        rankingList.clear();
                        // Only the first three entries are kept (i = 0, 1, 2). This fits the
                        // three-column grid set up in initRanking.
                        for (int i = 0; i < list.size() && i <= 2; i++) {
                            rankingList.add(list.get(i));
                        }
                        rankingAdapter.setmData(rankingList);
                    } else {
                        rankingCl.setVisibility(View.GONE);
                    }
                } else {
                    rankingCl.setVisibility(View.GONE);
                }
                break;
            }
            case 785: {
                //最近一次食谱
                final NewBabyRecipeEntity babyRecipeEntity = (NewBabyRecipeEntity) ParsingUtils.getInstace().getEntity(t, NewBabyRecipeEntity.class);
                if (babyRecipeEntity.getCode() == 0 && babyRecipeEntity.getData() != null) {
                    final NewBabyRecipeEntity.DataBean form3 = babyRecipeEntity.getData();
                    long dayLong = DateUtils.getDayByMinusDate(new Date(form3.getTime()), new Date());
                    // A recipe published more than 15 days ago hides the recipe card, the same
                    // cutoff used for notices.
                    if (dayLong > 15) {
                        mFragmentWisdomparkFamilyLl.setVisibility(View.GONE);
                        return;
                    }
                    mFragmentWisdomparkFamilyLl.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(form3.getImgUrl())
                            .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.wisdompark_image_default).error(R.mipmap.babay_recipes)).into(mItemFamilyBabyrecipeImg);

                    mItemFamilyBabyrecipePublishdataTv.setText(DateUtils.dateToString(new Date(form3.getTime())) + "发布");
                } else {
                    mFragmentWisdomparkFamilyLl.setVisibility(View.GONE);
                }
                break;
            }
            case 294: { //宝宝相册请求
                BabyAlbumEntity babyAlbumEntity = (BabyAlbumEntity) ParsingUtils.getInstace().getEntity(t, BabyAlbumEntity.class);
                if (babyAlbumEntity.getCode() == 0 && babyAlbumEntity.getData() != null) {
                    List<BabyAlbumEntity.DataBean.PhonoDataBean> form2 = babyAlbumEntity.getData().getData();
                    //相册
                    if (form2 != null) {
                        timerBaby.cancel();
                        handler.removeMessages(CHANGE_GRAPH);
                        babyUrl.clear();
                        for (BabyAlbumEntity.DataBean.PhonoDataBean phonoDataBean : form2) {
                            // This check runs before each post's pictures are read. Together with
                            // the inner check, collection stops once more than twelve URLs are
                            // held, so babyUrl ends with at most thirteen entries per pass.
                            if (babyUrl.size() > 12) {
                                break;
                            }
                            List<BabyAlbumEntity.DataBean.PhonoDataBean.Picture> form3 = phonoDataBean.getPictures();
                            // Posts without pictures are skipped rather than ending the scan, so a
                            // later post can still fill the album.
                            if (form3 == null || form3.size() <= 0) {
                                continue;
                            }
                            if (form3 == null || form3.size() == 0) {
                                break;
                            }

                            for (int i = 0; i < form3.size(); i++) {
                                babyUrl.add(form3.get(i).getUrl());
                                // The check comes after the add, so the thirteenth URL is kept.
                                // The shuffle timer only draws from the first twelve.
                                if (babyUrl.size() > 12) {
                                    break;
                                }
                            }

                        }
                        if (babyAlbumImg1 == null) {
                            babyAlbumImg1 = getActivity().findViewById(R.id.item_babyalbum_img1);
                        }
                        // The section is visible only when at least one URL was collected. The
                        // first shuffle fires one second after scheduling and then every ten
                        // seconds.
                        if (babyUrl.size() <= 0) {
                            babyAlbumcl.setVisibility(View.GONE);
                        } else {
                            babyAlbumcl.setVisibility(View.VISIBLE);
                            //定时随机选取四张图片更新
                            TimerTask task = new TimerTask() {
                                @Override
                                public void run() {
                                    int length = 0;
                                    int length2 = 12;
                                    int lenght = 4;
                                    if (babyUrl == null) {
                                        length2 = 0;
                                    } else if (babyUrl.size() <= 12) {
                                        length2 = babyUrl.size();
                                    }
                                    // The upper bound length2 is capped at 12, so at most the
                                    // first twelve collected URLs can be picked from. The handler
                                    // reads babyUrl at photos[0..3], so every index returned here
                                    // must be below babyUrl.size().
                                    int[] photos = RandomUtils.randomCommonOr(length, length2, lenght);
                                    // With no result, four zero indices are used, so all four
                                    // tiles show the first collected image.
                                    if (photos == null) {
                                        photos = new int[]{0, 0, 0, 0};
                                    }
                                    // A Timer thread must not touch views. The chosen indices
                                    // travel to the handler inside the message, and the handler
                                    // does the image loads.
                                    Message msg = handler.obtainMessage();
                                    msg.obj = photos;
                                    msg.what = CHANGE_GRAPH;
                                    handler.sendMessage(msg);
                                }
                            };

                            // A cancelled Timer cannot schedule again, so the old one is
                            // cancelled, purged and replaced. This stops the previous shuffle
                            // task, so each album refresh leaves only one task sending
                            // CHANGE_GRAPH messages.
                            timerBaby.cancel();
                            timerBaby.purge();
                            timerBaby = new Timer();
                            timerBaby.schedule(task, 1000, 10000);
                        }
                    }
                } else {
                    // When the response fails or has no data, the section is hidden only if no
                    // images were collected before. URLs from an earlier load stay on screen.
                    if (babyUrl.size() < 1) {
                        babyAlbumcl.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 295: { //首页宝宝相册请求
                MerlorMomentListEntity merlorMomentListEntity = (MerlorMomentListEntity) ParsingUtils.getInstace().getEntity(t, MerlorMomentListEntity.class);
                if (merlorMomentListEntity != null && merlorMomentListEntity.getCode() == 0) {
                    Log.e("TIKTOK_PAGER", "1111111");
                    mainAlbumCl.setVisibility(View.VISIBLE);
                    douyinList = merlorMomentListEntity.getData().getList();
                    if (douyinList != null && douyinList.size() != 0) {
                        mainAlbumCl.setVisibility(View.VISIBLE);
                        Log.e("TIKTOK_PAGER", "222222");
                        douYinUrl = new ArrayList<>();
                        for (MerlorMomentListEntity.DataBean.ListBean tiktoks : douyinList) {
                            List<String> urls = tiktoks.getImages();
                            if (urls != null) {
                                douYinUrl.addAll(urls);
                            }
                            if (douYinUrl.size() > 5) {
                                break;
                            }
                        }
                        ablumViews.clear();
                        // More than five collected URLs are cut to five pages. Collection stops as
                        // soon as the count passes five, but one post can still add several images
                        // at once.
                        if (douYinUrl.size() > 5) {
                            Log.e("TIKTOK_PAGER", ">5");
                            addDouYinImg(5);
                        } else if (douYinUrl.size() > 0 && douYinUrl.size() <= 5) {
                            // One to five URLs give one pager page each.
                            addDouYinImg(douYinUrl.size());
                        } else {
                            mainAlbumCl.setVisibility(View.GONE);
                            banner.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mainAlbumCl.setVisibility(View.GONE);
                        banner.setVisibility(View.VISIBLE);
                    }
                } else {
                    mainAlbumCl.setVisibility(View.GONE);
                    banner.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    /**
     * Each Timer is replaced, never reused, after a cancel. See addDouYinImg and the 294 handler.
     */
    Timer timer = new Timer();
    Timer timerBaby = new Timer();

    public void addDouYinImg(int lenght) {

        // One full-size ImageView per URL, kept in ablumViews. ablumViews is also the list the
        // pager adapter was built with.
        for (int i = 0; i < lenght; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            GlideRoundTransform2 transform = new GlideRoundTransform2(getActivity(), 6);
            RequestOptions options = new RequestOptions().centerCrop().transform(transform).error(R.drawable.wisdompark_image_default);
            Glide.with(getContext()).load(douYinUrl.get(i)).apply(options).into(imageView);
            ablumViews.add(imageView);
        }

        viewBaseViewPagerAdapter.setmData(ablumViews);
        // 定时轮播相册页
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // index is shared by the task and its UI runnables. It wraps to 0 once it reaches
                // the page count, so with three pages the pager shows 0, 1, 2, 0, and so on every
                // five seconds.
                if (ablumViews.size() >= 1) {
                    final FragmentActivity activity = getActivity();
                    if (index < ablumViews.size()) {
                        if (activity != null) {
                            // setCurrentItem must run on the main thread, so each step is posted
                            // there. Once the fragment is detached, getActivity() is null and the
                            // step is skipped.
                            final int page = index;
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    albumVp.setCurrentItem(page, false);
                                }
                            });
                        }
                    } else {
                        index = 0;
                        if (activity != null) {
                            final int page = index;
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    albumVp.setCurrentItem(page, false);
                                }
                            });
                        }
                    }
                    index++;
                }
            }
        };
        // Same replace-the-Timer pattern as the album shuffle. Cancelling first keeps a second 295
        // response from adding another task that would also advance the shared index.
        timer.cancel();
        timer.purge();
        timer = new Timer();
        timer.schedule(task, 1000, 5000);

    }

    //数组下标
    int index;

    private void addClazzList(JSONArray jsonArray1) throws JSONException {
        List<ClassManagementEntity.DataBean.Bean> list = new ArrayList<>();
        if (jsonArray1 != null) {
            // Each entry is re-serialised and parsed as a Bean. A non-object entry throws
            // JSONException, which is caught in onSucceedString.
            for (int index = 0; index < jsonArray1.length(); index++) {

                JSONObject bean = jsonArray1.getJSONObject(index);
                list.add((ClassManagementEntity.DataBean.Bean) ParsingUtils.getInstace().getEntity(bean.toString(), ClassManagementEntity.DataBean.Bean.class));
            }
        }
        // Missing or empty groups are not added, so a group's position in clazzList does not match
        // its JSON key. For example, if "0" is empty, the "1" group sits at index 0.
        if (list.size() != 0) {
            clazzList.add(list);
        }
        // The adapter is refreshed after every group, so it shows partial data between the five
        // calls of one response.
        classManagementAdapter.setmData(clazzList);
    }

    //========================================教务王UI=============================================
    private void setAdapterNature(int small, int middle, int max) {
        mmsAdapter.setSmall(small);
        mmsAdapter.setMiddle(middle);
        mmsAdapter.setMax(max);
    }

    private List<MerlotMomentReleaseEntity.DataBean.TimelineStatisticsBean.TimelineClazzNumListBean> mmsList = new ArrayList<>();
    private List<MerlotMomentReleaseEntity.DataBean.TimelineStatisticsBean.TimelineClazzNumListBean> mmsWeekList = new ArrayList<>();
    private List<MerlotMomentReleaseEntity.DataBean.TimelineStatisticsBean.TimelineClazzNumListBean> mmsMonthList = new ArrayList<>();
    private MerlotMomentStatisticsAdapter mmsAdapter;


    //========================================网络公用类=============================================

    public void requestNewsNumberDate() {
        final UserDataEntity.DataBean user = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        // The application context is used for the headers, so this call can be made again from
        // onActivityResult.
        Context context = BaseApplication.getInstance();
        Map<String, Object> heads = MapUtils.getInstace().getHeads(context);
        Map<String, Object> map = new HashMap<>();
        map.put("sid", user.getSid());
        // If no child or class is stored, clazzId is sent as 0.
        int clazzId = 0;
        int terminal_type = user.getTerminal_type();
        switch (terminal_type) {
            case 1:   //家长
                UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                if (child != null) {
                    clazzId = child.getClazzId();
                }
                break;
            case 2:   //教师
            case 3:   //教务王
                UserDataEntity.DataBean.ClazzesBean clazz = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                if (clazz != null) {
                    clazzId = clazz.getId();
                }
                break;
        }
        map.put("clazzId", clazzId);
        RetrofitUtils.getInstace().getOkHttp(heads, "message/getMsgType", map, this, 276);
    }

    // fragment是否正在展示
    public void onCurrentFragmentShow(boolean isShow) {
        isCurrentFragmentShowing = isShow;
        // Playback resumes only when the fragment is both resumed and shown. In every other case
        // the banner is stopped, and the null check covers calls that arrive before initData has
        // found it.
        if (isResumed() && isShow) {
            banner.startPlay();
        } else if (null != banner) {
            banner.stopPlay();
        }
    }

    // 从消息页返回后刷新消息数量
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 4097 matches the request code used when the message screen is opened in initData.
            // The unread count is fetched again whatever the result code.
            case 4097:
                requestNewsNumberDate();
                break;
        }
    }
}
