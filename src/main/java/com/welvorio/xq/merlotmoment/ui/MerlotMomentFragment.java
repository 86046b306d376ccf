/*
 * Shows a paged feed of timeline posts for the signed-in user, with a filter menu, a class picker
 * and per-post like and share actions. initData reads the stored user record and uses its terminal
 * type to fill the menu labels, the page-type codes and the header text. It then builds the
 * adapter and sends the first list request. Refresh, retry and menu changes request in mode 8,
 * which resets paging; load-more requests in mode 16, which appends. List replies carry request
 * code 104 and are handled in onSucceedString, which updates pageNum, lastId and isNextPage,
 * replaces or extends data, and switches the loading panel. The fields type, pageType, isAll and
 * isLoad are shared by the listeners and the network callbacks, so a caller sets type before each
 * list request so the reply is read in the right mode.
 */
package com.welvorio.xq.merlotmoment.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landerio.mla.view.layout.api.RefreshLayout;
import com.landerio.mla.view.layout.listener.OnLoadMoreListener;
import com.landerio.mla.view.layout.listener.OnRefreshListener;
import com.landerio.mla.view.timeselection.Util;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.ShareEntity;
import com.welvorio.xq.merlotmoment.BR;
import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.adapter.MerlotMomentAdapter;
import com.welvorio.xq.merlotmoment.constant.MerlotMometnTypeIntegerConstant;
import com.welvorio.xq.merlotmoment.constant.MerlotMometnTypeTitleConstant;
import com.welvorio.xq.merlotmoment.databinding.FragmentMerlotMomentBinding;
import com.welvorio.xq.merlotmoment.entity.MerlorMomentListEntity;
import com.welvorio.xq.merlotmoment.view.PopWinMenu;
import com.welvorio.xq.model.TimeLineBean;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.utils.CommonUtil;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.PermissionUtils;
import com.welvorio.xq.utils.PopWindowUtil;
import com.welvorio.xq.utils.StringUtilExt;
import com.welvorio.xq.utils.UMCountUtils;
import com.welvorio.xq.utils.UtilFastClick;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Routed feed screen that is its own callback for list, like and unlike requests and its own
 * adapter item listener. It keeps paging and filter state in fields that the listeners and the
 * network callbacks both read and change.
 */
@Route(path = "/merlotmoment/MerlotMoment")
public class MerlotMomentFragment extends BaseFragment<FragmentMerlotMomentBinding, MerlotMomentViewModel> implements NetCallBack<Object>, MerlotMomentAdapter.ItemOnClickListener {
    private static final String TAG = "MerlotMomentFragment";
    /**
     * Request code for starting the release screen; onActivityResult refreshes the feed when a
     * result comes back with this code.
     */
    private static final int MERLOT_MOMENT = 90;
    public static final int MERLOTMOMENTFRAGMENT_CODE = 136;
    private MerlotMomentAdapter mAdapter;
    /**
     * Rows shown by mAdapter. A mode 8 reply swaps in the reply's list object, and a mode 16 reply
     * appends to it. getMap indexes this list with adapter positions, so it has to stay the list
     * last passed to mAdapter.setData.
     */
    List<MerlorMomentListEntity.DataBean.ListBean> data = new ArrayList<>();
    PopWinMenu popWinMenu;
    /**
     * Fixed labels; onSucceedString compares the menu label against entries 2 and 3 to choose the
     * empty-feed tip.
     */
    private String[] setType = {"全班", "教职工", "我发的", "我的收藏"};
    /**
     * Menu labels loaded from a string array chosen by terminal type. Slot i matches textViews
     * slot i and mPageTypes slot i.
     */
    private List<String> setTypes = new ArrayList<>();
    private List<TextView> textViews;
    /**
     * pageType code for each menu slot: 1,2,3,4 for terminal types 1 and 2, and 0,2,3,4 for
     * terminal type 3.
     */
    private List<Integer> mPageTypes = new ArrayList<>();
    /**
     * Current pageType filter sent with list requests; -1 when the screen is opened from a label.
     */
    private int pageType = 0;
    /**
     * Next page to ask for. It is reset to 1 for mode 8 and becomes the server's pageNum plus 1
     * while more pages remain.
     */
    private long pageNum = 1;
    /**
     * Mode of the latest list request: 8 loads the first page and replaces data, 16 loads the next
     * page and appends. The reply handlers read it to know which case applies.
     */
    private int type = 8;
    /**
     * Id of the last row of the latest non-final page, sent as lastId; it is reset to -1 for mode
     * 8.
     */
    private int lastId = -1;
    private List<UserDataEntity.DataBean.ClazzesBean> clazzes;
    /**
     * Names for the class picker. Entry 0 is always the whole-school label and the class names
     * follow in clazzes order.
     */
    private List<String> clazzNames = new ArrayList<>();
    /**
     * Picker row that is highlighted as selected.
     */
    private int clazzIndex = 0;
    /**
     * Guards load-more against overlapping requests. onLoadMore clears it when it sends a page
     * request, and the reply or error callbacks set it back to true.
     */
    private boolean isLoad = true;
    /**
     * When false, getStringDataHashMap turns a pageType of 0 into 1. It is true for terminal type
     * 3 until a single class is picked.
     */
    private boolean isAll;
    /**
     * False after a reply marks the last page; onLoadMore then only finishes the indicator.
     */
    private boolean isNextPage = true;
    /**
     * Set once by onTimeline. After that, every non-empty first-page reply also stores the newest
     * post id and posts the timeline event.
     */
    private boolean isResume = false;
    /**
     * Share outcome listener; only failure and cancel give the user feedback.
     */
    private UMShareListener shareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        //分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        //分享失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("失败");
            Log.e(TAG, "onError: " + t.getMessage());
        }

        //分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("取消了分享");
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_merlot_moment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * initData is run here, after the binding exists, because it reads and configures binding
     * views.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * Tag filter taken from the arguments; any value above 0 is sent as tagId with list requests.
     */
    private int labelId;


    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Requires arguments to be set on the fragment; both keys fall back to defaults when
        // missing.
        boolean isFromLabel = arguments.getBoolean("isFromLabel", false);
        labelId = arguments.getInt("label_id", 0);
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // Menu bar view whose four TextViews become the filter options; it is passed to
        // initListener and shown later through PopWinMenu.
        View mainView = layoutInflater.inflate(R.layout.pop_menu_bar, null);

        TextView oneTv = (TextView) mainView.findViewById(R.id.menu_one_tv);
        TextView twoTv = (TextView) mainView.findViewById(R.id.menu_two_tv);
        TextView thirdlyTv = (TextView) mainView.findViewById(R.id.menu_thirdly_tv);
        TextView fourthlyTv = (TextView) mainView.findViewById(R.id.menu_fourthlyy_tv);
        // The stored user record decides which labels, page types and header text are used. The
        // entrance list adapter reads it again for each row.
        UserDataEntity.DataBean dataBean = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");

        int type = dataBean.getTerminal_type();
        ArrayList<String> animalsNameList = new ArrayList<>();
        textViews = new ArrayList<>();

        // Order matters: slot i here receives setTypes label i and is selected by index i in the
        // menu click handler.
        Collections.addAll(textViews, oneTv, twoTv, thirdlyTv, fourthlyTv);
        setTypes.clear();
        // Terminal types 1, 2 and 3 each choose a header source, entrance titles, menu labels and
        // page-type codes. Only type 3 also enables the whole-school view and the class picker.
        switch (type) {
            case 1:
                UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                if (child != null)
                    binding.fragmentReviewImg.setText(child.getClazz());
                Collections.addAll(animalsNameList, MerlotMometnTypeTitleConstant.FAMILY_ITME_STRING_NAME);
                setTypes.addAll(Arrays.asList(getResources().getStringArray(R.array.set_family_merlot)));
                // Collections.addAll appends, so mPageTypes holds these four codes in slot order
                // after the first call.
                Collections.addAll(mPageTypes, 1, 2, 3, 4);
                binding.fragmentNatureTv.setText(setTypes.get(0));
                break;
            case 2:
                UserDataEntity.DataBean.ClazzesBean clazzesBean = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                if (clazzesBean != null)
                    binding.fragmentReviewImg.setText(clazzesBean.getName());
                Collections.addAll(animalsNameList, MerlotMometnTypeTitleConstant.TEACHER_ITME_STRING_NAME);
                setTypes.addAll(Arrays.asList(getResources().getStringArray(R.array.set_teacher_merlot)));
                Collections.addAll(mPageTypes, 1, 2, 3, 4);
                binding.fragmentNatureTv.setText(setTypes.get(0));
                break;
            case 3:
                binding.fragmentReviewImg.setText(dataBean.getSchool_name());
                Collections.addAll(animalsNameList, MerlotMometnTypeTitleConstant.KING_ITME_STRING_NAME);
                setTypes.addAll(Arrays.asList(getResources().getStringArray(R.array.set_king_merlot)));
                // The first slot maps to pageType 0, which is sent as is while isAll is true and
                // becomes 1 after a single class is picked.
                Collections.addAll(mPageTypes, 0, 2, 3, 4);
                binding.fragmentNatureTv.setText(setTypes.get(0));
                isAll = true;
                // Builds the picker names from the user's classes before the header click listener
                // that shows them is attached.
                initClazz(dataBean);
                setClazzTvListener();
                break;
        }
        setTextViewString(setTypes, textViews);
        // Opened from a label: the filter menu is hidden and pageType -1 is sent, so the tagId
        // filter is what narrows the list.
        if (isFromLabel) {
            binding.fragmentNatureTv.setVisibility(View.GONE);
            pageType = -1;
        } else
            pageType = mPageTypes.get(0);
        binding.fragmentMerlotMomentItemRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter takes the header text as it is now, after the switch above has set it.
        mAdapter = new MerlotMomentAdapter(binding.fragmentReviewImg.getText().toString(), data, getActivity());
        binding.fragmentMerlotMomentItemRecy.setAdapter(mAdapter);
        mAdapter.setItmeOnClickListener(this);
        // First page request in mode 8. type already holds 8 from its initializer, so the reply
        // replaces data.
        requestList("timeline/pager", 8, labelId, 104);
        initListener(mainView);

        // Bottom entrance sheet: a horizontal list whose row position also picks the icon from the
        // terminal type's icon array and the action on click.
        View mView = View.inflate(getActivity(), R.layout.pop_bottom_of_the_choice, null);
        RecyclerView rv = (RecyclerView) mView.findViewById(R.id.item_select_rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(new BaseRecyclerAdapter<String>(getActivity(), R.layout.item_meimoment_entrance, animalsNameList) {
            @Override
            public void convert(BaseViewHolder holder, String s, final int position) {
                holder.setText(R.id.item_circledrawable_text_tv, s);
                ImageView imageView = (ImageView) holder.getView(R.id.item_circledrawable_text_cimg);
                UserDataEntity.DataBean dataBean = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                int type = dataBean.getTerminal_type();
                switch (type) {
                    case 1:
                        imageView.setImageResource(MerlotMometnTypeIntegerConstant.FAMILY_R_BG[position]);
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Position 0 always opens the release screen for a result; the
                                // other handled positions open routed screens. Every click then
                                // logs the position and closes the sheet.
                                switch (position) {
                                    case 0:
                                        startMerlotMoment();
                                        break;
                                    case 1:
                                        ARouter.getInstance().build("/baby/BabyReviewsDetails").navigation(getActivity());
                                        break;
                                }
                                umMobclickFuChuang(dataBean, position);
                                PopWindowUtil.getInstance().dismiss();
                            }
                        });
                        break;
                    case 2:
                        imageView.setImageResource(MerlotMometnTypeIntegerConstant.TEACHER_R_BG[position]);
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (position) {
                                    case 0:
                                        startMerlotMoment();
                                        break;
                                    case 1:
                                        ARouter.getInstance().build("/function/NoticeAndAnnouncement").navigation(getActivity());
                                        break;
                                    case 2:
                                        ARouter.getInstance().build("/baby/BabyReviews").navigation(getActivity());
                                        break;
                                }
                                umMobclickFuChuang(dataBean, position);
                                PopWindowUtil.getInstance().dismiss();
                            }
                        });
                        break;
                    case 3:
                        imageView.setImageResource(MerlotMometnTypeIntegerConstant.KING_R_BG[position]);
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (position) {
                                    case 0:
                                        startMerlotMoment();
                                        break;
                                    case 1:
                                        ARouter.getInstance().build("/function/NoticeAndAnnouncement").navigation(getActivity());
                                        break;
                                    case 2:
                                        ARouter.getInstance().build("/baby/BabyReviews").navigation(getActivity());
                                        break;
                                }
                                umMobclickFuChuang(dataBean, position);
                                PopWindowUtil.getInstance().dismiss();
                            }
                        });
                        break;
                }
            }

            @Override
            public void convert(BaseViewHolder holder, String s) {
            }
        });

        binding.fragmentEntranceFabtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the entrance sheet only when isFastClick allows this click.
                if (UtilFastClick.isFastClick()) {
                    PopWindowUtil.getInstance().showAtLocationWithAnimation(getActivity(), mView, Gravity.BOTTOM, 0, 0, 0, true);
                }
            }
        });

        // Double tap on the title scrolls to the top and refreshes. For example, clicks at 1000 ms
        // and 1200 ms differ by 200, which is not above 300, so the second click counts as a
        // double tap.
        binding.fragmentTitleImg.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime = 0;
            private final long delayTime = 300;

            @Override
            public void onClick(View view) {
                long currentTime = System.currentTimeMillis();
                if ((currentTime - lastClickTime) > delayTime) { // 单独一次点击
                    // Only a single click moves lastClickTime. After a double tap at 1200, a click
                    // at 1400 is compared with 1000, differs by 400, and counts as a single click.
                    lastClickTime = currentTime;
                } else { // 双击事件处理
                    binding.fragmentMerlotMomentItemRecy.scrollToPosition(0);
                    binding.fragmentMerlotMomentItemSrl.autoRefresh(300);
                }
            }
        });
    }

    private void initListener(final View menuBar) {
        binding.fragmentMerlotMomentItemSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Sets the field to mode 8 before the local variable of the same name shadows it,
                // so the reply replaces data.
                type = 8;
                UserDataEntity.DataBean dataBean = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                int type = dataBean.getTerminal_type();
                // Reloads the class list from the stored record so later picker selections index
                // the current classes.
                clazzes = dataBean.getClazzes();
                switch (type) {
                    case 1:
                        UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                        if (child != null)
                            binding.fragmentReviewImg.setText(child.getClazz());
                        break;
                    case 2:
                        UserDataEntity.DataBean.ClazzesBean clazzesBean = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                        if (clazzesBean != null)
                            binding.fragmentReviewImg.setText(clazzesBean.getName());
                        break;
                    case 3:
                        binding.fragmentReviewImg.setText(dataBean.getSchool_name());
                        break;
                }
                requestList("timeline/pager", 8, labelId, 104);
                // Finishes the refresh animation right after sending, without waiting for the
                // reply.
                refreshLayout.finishRefresh();
            }
        });
        binding.fragmentMerlotMomentItemSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no next page, the indicator is finished at once. While a page request is
                // still open (isLoad false), it returns without finishing, and the indicator is
                // finished by onSucceed or onError.
                if (isNextPage) {
                    if (isLoad) {
                        type = 16;
                        requestList("timeline/pager", 16, labelId, 104);
                        isLoad = false;
                    } else {
                        return;
                    }
                } else {
                    refreshLayout.finishLoadMore();
                    return;
                }
                refreshLayout.finishLoadMore();
            }
        });

        // Retry resets to mode 8, shows the spinner with a waiting tip, and asks for the first
        // page again.
        binding.btLoadingRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 8;
                setLoadingStatus(0, getString(R.string.str_loading_wait));
                requestList("timeline/pager", 8, labelId, 104);
            }
        });
        // Colours the options for the current index. textViews must already be filled, which
        // initData does before calling this method.
        setMenuTextColor();
        binding.fragmentNatureTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Re-highlights the selected option before the menu opens.
                textViews.get(index).setTextColor(Color.parseColor("#5DCB65"));
                // A new PopWinMenu is made on each click around the same menu bar view, with
                // ClickListenerMenu handling its options.
                popWinMenu = new PopWinMenu(menuBar, ClickListenerMenu, binding.fragmentNatureTv.getWidth() / 2, 0);
                int[] location = new int[2];
                binding.fragmentNatureTv.getLocationOnScreen(location);
                // Places the menu so its bottom edge sits 24 dp above the label's bottom edge: the
                // label's screen y plus its height, minus the menu height, minus 24 dp in pixels.
                popWinMenu.showAtLocation(binding.fragmentNatureTv, Gravity.NO_GRAVITY, location[0], location[1] + binding.fragmentNatureTv.getHeight() - popWinMenu.getHeight() - Util.dpToPx(getContext(), 24));
                // Disables the label while the menu is open so a second menu cannot stack. It is
                // enabled again on dismiss and in ClickListenerMenu.
                binding.fragmentNatureTv.setClickable(false);
                popWinMenu.setOutsideTouchable(true);
                popWinMenu.setFocusable(true);
                popWinMenu.setTouchable(true);
                popWinMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.fragmentNatureTv.setClickable(true);
                    }
                });
            }
        });

    }

    /**
     * Used only for terminal type 3: tapping the header opens a class picker, and choosing a row
     * refreshes the feed.
     */
    private void setClazzTvListener() {
        binding.fragmentReviewImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                View contentView = View.inflate(getActivity(), R.layout.pop_recycler_mermon, null);
                final PopupWindow popWindow = new PopupWindow(contentView);
                popWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popWindow.setOutsideTouchable(true);
                popWindow.setFocusable(true);
                popWindow.setTouchable(true);
                // Fully transparent background drawable for the picker window.
                ColorDrawable dw = new ColorDrawable(0x00000000);
                popWindow.setBackgroundDrawable(dw);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                // Shows the window horizontally shifted left of the header by half the screen
                // width and 5 dp above the header's bottom edge.
                popWindow.showAtLocation(view, Gravity.TOP, location[0] - (width / 2), location[1] + view.getHeight() - CommonUtil.dip2px(getActivity(), 5));
                // The header is disabled while the picker is open and re-enabled when it closes.
                view.setClickable(false);
                popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        view.setClickable(true);
                    }
                });
                RecyclerView mRecy = (RecyclerView) contentView.findViewById(R.id.class_recy);
                mRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Rows come from clazzNames; the row whose position equals clazzIndex is drawn in
                // the highlight colour.
                mRecy.setAdapter(new BaseRecyclerAdapter<String>(getActivity(), R.layout.item_text_clazz, clazzNames) {
                    @Override
                    public void convert(BaseViewHolder holder, String clazzesBean, final int position) {
                        super.convert(holder, clazzesBean, position);
                        TextView clazz_tv = (TextView) holder.getView(R.id.clazz_tv);
                        clazz_tv.setText(clazzesBean);
                        if (clazzIndex == position) {
                            clazz_tv.setTextColor(Color.parseColor("#5DCB65"));
                        } else {
                            clazz_tv.setTextColor(getResources().getColor(R.color.merlotmoment_text));
                        }
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Tapping the selected row only closes the picker. Row 0 turns on
                                // the whole-school view. Any other row p stores clazzes[p-1] as
                                // the current class, read later by requestList; for example row 2
                                // stores clazzes.get(1). autoRefresh then runs onRefresh, which
                                // requests mode 8.
                                if (clazzIndex != position) {
                                    clazzIndex = position;
                                    UserDataEntity.DataBean.ClazzesBean clazzesBean;
                                    if (position != 0) {
                                        clazzesBean = clazzes.get(position - 1);
                                        SPUtils.getInstance().putObject("user_clazz", clazzesBean);
                                        isAll = false;
                                        binding.fragmentMerlotMomentItemSrl.autoRefresh(300);
                                    } else {
                                        // Row 0 leaves the stored class as it was. With isAll
                                        // true, pageType is sent unchanged, so a 0 is not turned
                                        // into 1.
                                        isAll = true;
                                        binding.fragmentMerlotMomentItemSrl.autoRefresh(300);
                                    }
                                }

                                popWindow.dismiss();
                            }
                        });
                    }

                    @Override
                    public void convert(BaseViewHolder holder, String clazzesBean) {
                    }
                });
            }
        });
    }

    /**
     * Status codes: 0 shows the spinner, 1 the retry button, 3 the empty image, and 4 shows the
     * list and hides the loading panel. Any value other than 4 hides the list and shows the panel
     * with the tip; 2 shows only the tip text.
     */
    private void setLoadingStatus(int status, String tips) {
        binding.fragmentMerlotMomentItemSrl.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
        binding.clLoading.setVisibility(status == 4 ? View.GONE : View.VISIBLE);
        binding.pbLoading.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        binding.btLoadingRetry.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        binding.ivLoadingEmpty.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        binding.tvLoadingTip.setText(tips);
    }

    /**
     * Selected menu slot, used for highlighting and kept in step with pageType.
     */
    private int index = 0;

    /**
     * Each known option sets index, pageType and the label from the same slot, closes the menu and
     * recolours the options. Any click then resets to mode 8 and reloads the first page with the
     * spinner.
     */
    private View.OnClickListener ClickListenerMenu = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.menu_one_tv) {
                index = 0;
                pageType = mPageTypes.get(0);
                binding.fragmentNatureTv.setText(setTypes.get(0));
                popWinMenu.dismiss();
                binding.fragmentNatureTv.setClickable(true);
                setMenuTextColor();
            } else if (id == R.id.menu_two_tv) {
                index = 1;
                pageType = mPageTypes.get(1);
                binding.fragmentNatureTv.setText(setTypes.get(1));
                popWinMenu.dismiss();
                binding.fragmentNatureTv.setClickable(true);
                setMenuTextColor();
            } else if (id == R.id.menu_thirdly_tv) {
                index = 2;
                pageType = mPageTypes.get(2);
                binding.fragmentNatureTv.setText(setTypes.get(2));
                popWinMenu.dismiss();
                binding.fragmentNatureTv.setClickable(true);
                setMenuTextColor();
            } else if (id == R.id.menu_fourthlyy_tv) {
                index = 3;
                pageType = mPageTypes.get(3);
                binding.fragmentNatureTv.setText(setTypes.get(3));
                popWinMenu.dismiss();
                binding.fragmentNatureTv.setClickable(true);
                setMenuTextColor();
            }
            type = 8;
            setLoadingStatus(0, getString(R.string.str_loading_wait));
            requestList("timeline/pager", 8, labelId, 104);
        }
    };

    /**
     * Highlights the option at index and greys the rest; it assumes index is within textViews.
     */
    private void setMenuTextColor() {
        for (int i = 0; i < textViews.size(); i++) {
            if (index == i) {
                textViews.get(i).setTextColor(Color.parseColor("#5DCB65"));
            } else {
                textViews.get(i).setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    /**
     * Non-string success path: it only re-enables load-more and finishes the indicator and does
     * not touch data.
     */
    @Override
    public void onSucceed(Object result, int reqCode) {
        isLoad = true;
        binding.fragmentMerlotMomentItemSrl.finishLoadMore();
    }

    /**
     * Called from outside this class. It records the newest post id once, and only when rows are
     * loaded and the last list request was mode 8. The id goes under timelineId plus the user id
     * in the sp_timeline preferences, and a TimeLineBean is posted on the bus.
     */
    public void onTimeline(boolean isMainEntrance) {
        UserDataEntity.DataBean dataBean = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        if (dataBean != null && !isResume) {
            if (data != null && data.size() > 0) {
                if (type == 8) {
                    isResume = true;
                    getActivity().getSharedPreferences("sp_timeline", Context.MODE_PRIVATE).edit().putLong("timelineId" + dataBean.getId(), data.get(0).getId()).apply();
                    RxBus.getDefault().post(new TimeLineBean());
                }
            }
        }
    }


    @Override
    public void onSucceedString(String result, int reqCode) {
        // Only list replies (code 104) are handled. Like and unlike replies (106, 111) are ignored
        // here.
        if (reqCode == 104) {
            // An unparsable reply leaves the screen unchanged, though isLoad is still reset below.
            MerlorMomentListEntity entity = (MerlorMomentListEntity) ParsingUtils.getInstace().getEntity(result, MerlorMomentListEntity.class);
            isLoad = true;
            if (entity != null) {
                // A non-zero code shows the server message only for a first-page request; a failed
                // page-append is dropped silently.
                if (entity.getCode() != 0) {
                    if (type == 8)
                        setLoadingStatus(2, entity.getMsg());
                    return;
                }
                List<MerlorMomentListEntity.DataBean.ListBean> list = entity.getData().getList();
                // If the server pageNum is 2 and this is not the last page, pageNum becomes 3 and
                // lastId takes the id of the last row. On the last page, isNextPage turns false
                // and pageNum and lastId stay as they were.
                if (!entity.getData().isIsLastPage()) {
                    isNextPage = true;
                    pageNum = entity.getData().getPageNum() + 1;
                    if (list.size() != 0) {
                        lastId = list.get(list.size() - 1).getId();
                    }
                } else {
                    isNextPage = false;
                }
                if (type == 8) {
                    // data now refers to the reply's own list, which later appends extend.
                    data = list;
                    if (data.size() == 0) {
                        CharSequence text = binding.fragmentNatureTv.getText();
                        String tips;
                        // The empty tip depends on the visible menu label matching the setType
                        // entries for own posts or favourites; any other label gets the general
                        // tip.
                        if (text.equals(setType[2])) {
                            tips = "您还没有发布哦";
                        } else if (text.equals(setType[3])) {
                            tips = "你还没有收藏哦";
                        } else
                            tips = "还没有发布哦";
                        setLoadingStatus(3, tips);
                    } else {
                        setLoadingStatus(4, null);
                    }
                } else {
                    data.addAll(list);
                }

                // The adapter always receives the whole list, both after a replace and after an
                // append.
                mAdapter.setData(data);
                UserDataEntity.DataBean dataBean = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                // After onTimeline has run once, each non-empty first page stores its newest post
                // id and notifies the bus.
                if (dataBean != null && isResume && list.size() > 0 && type == 8) {
                    getActivity().getSharedPreferences("sp_timeline", Context.MODE_PRIVATE).edit().putLong("timelineId" + dataBean.getId(), list.get(0).getId()).apply();
                    RxBus.getDefault().post(new TimeLineBean());
                }
            }
        }
    }

    @Override
    public void onError(Throwable error, int reqCode) {
        isLoad = true;
        binding.fragmentMerlotMomentItemSrl.finishLoadMore();
        // Only a failed first-page list request switches to the retry panel; a failed page-append
        // just finishes the indicator.
        if (reqCode == 104 && type == 8) {
            setLoadingStatus(1, error.getMessage());
        }
    }


    /**
     * The type parameter only chooses the paging mode for the map. The field type must be set by
     * the caller, because the reply handlers read the field. Without a stored user record nothing
     * is sent.
     */
    public void requestList(String url, int type, int labelId, int reqCode) {
        Log.i(TAG, "requestList: url = " + url + " ; state = " + type + " ; labelId = " + labelId + " ; type = " + reqCode);
        UserDataEntity.DataBean dataBean = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        if (dataBean == null)
            return;
        Map<String, Object> head = MapUtils.getInstace().getHeads(getActivity());
        int mType = dataBean.getTerminal_type();
        Map<String, Object> map = new HashMap<>();
        // Terminal type 1 sends the child's class id, while types 2 and 3 send the stored class
        // id. If that stored object is missing, the map stays empty apart from a possible tagId.
        switch (mType) {
            case 1:
                UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                if (child != null) map = getStringDataHashMap(pageType, child.getClazzId(), type);
                break;
            case 2:
            case 3:
                UserDataEntity.DataBean.ClazzesBean clazzesBean = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                if (clazzesBean != null) map = getStringDataHashMap(pageType, clazzesBean.getId(), type);
                break;
        }
        if (labelId > 0) {
            map.put("tagId", labelId);
        }
        Log.i(TAG, "requestList: map " + map);
        RetrofitUtils.getInstace().getOkHttp(head, url, map, this, reqCode);
    }

    /**
     * Mode 8 resets pageNum to 1 and lastId to -1 before the map is built, so the first page
     * always starts fresh. The pageType argument is replaced by the field when isAll is false,
     * with 0 turned into 1; for example, field 0 is sent as 1, while -1 and 2 are sent unchanged.
     * Ten rows are requested per page.
     */
    private HashMap<String, Object> getStringDataHashMap(int pageType, int clazzId, int type) {
        if (type == 8) {
            this.pageNum = 1;
            this.lastId = -1;
        }
        if (!isAll) {
            pageType = this.pageType == 0 ? 1 : this.pageType;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", this.pageNum);
        map.put("pageSize", 10);
        map.put("pageType", pageType);
        map.put("clazzId", clazzId);
        map.put("lastId", lastId);
        return map;
    }


    @Override
    public void commentOnClickListener(int position) {
    }

    @Override
    public void layoutOnClickListener(int position) {

    }

    /**
     * state true means the post is already liked, so the like is removed (code 111); otherwise a
     * like is added (code 106). Both go through requestDate to this fragment's callbacks.
     */
    @Override
    public void likeOnClickListener(int position, boolean state) {
        Map<String, Object> map = getMap(position);
        if (!state) {
            requestDate("timeline/support", map, 106);
        } else {
            requestDate("timeline/delSupport", map, 111);
        }
    }

    /**
     * position must be valid for data, which holds the adapter's current rows.
     */
    private Map<String, Object> getMap(int position) {
        MerlorMomentListEntity.DataBean.ListBean mListBean = data.get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("timelineId", mListBean.getId());
        return map;
    }

    /**
     * Fetches the share base URLs with its own callback (request code 0), so the feed's callbacks
     * and paging state are not touched. After storage permission is granted, the link is the
     * timeline base URL plus the post's share token. The thumbnail is the post's first image, or
     * the app icon if there are none.
     */
    @Override
    public void settingOnClickListener(int position, final MerlorMomentListEntity.DataBean.ListBean listBean) {
        Map<String, Object> head = MapUtils.getInstace().getHeads(getActivity());
        HashMap<String, Object> map = new HashMap<>();
        RetrofitUtils.getInstace().getOkHttp(head, "share/getAllShareUrl", map, new NetCallBack<Object>() {
            @Override
            public void onSucceedString(String result, int reqCode) {
                ShareEntity entity = (ShareEntity) ParsingUtils.getInstace().getEntity(result, ShareEntity.class);
                if (entity.getCode() == 0) {
                    final String timelineUrl = entity.getData().getTimeLine();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String[] permission = PermissionUtils.storage;
                        // Android 13 and above request a different storage permission set.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permission = PermissionUtils.storage_13;
                        }
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        rxPermissions.request(permission).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {
                                if (aBoolean) {
                                    String url = timelineUrl + listBean.getShareToken();
                                    UMWeb web = new UMWeb(url);
                                    List<String> images = listBean.getImages();
                                    UMImage umImage = new UMImage(getActivity(), R.drawable.mla_icon);
                                    if (images != null && images.size() != 0) {
                                        umImage = new UMImage(getActivity(), images.get(0));
                                    }
                                    UserDataEntity.DataBean dataBean = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                                    web.setTitle(dataBean.getSchool_name() + "-- 美乐瞬间");
                                    web.setThumb(umImage);  //缩略图 比如一个图片
                                    // The description is the post text passed through brReplace_n.
                                    web.setDescription(StringUtilExt.brReplace_n(listBean.getContent()));
                                    new ShareAction(getActivity()).withMedia(web)
                                            .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE)
                                            .setCallback(shareListener).open();
                                } else {
                                    Log.i("permissions", "btn_more_sametime：" + aBoolean);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onSucceed(Object result, int reqCode) {

            }

            @Override
            public void onError(Throwable error, int reqCode) {

            }
        }, 0);
    }


    /**
     * Sends any request with the shared headers and returns the reply to this fragment's callbacks
     * under reqCode.
     */
    public void requestDate(String url, Map map, int reqCode) {
        Map<String, Object> head = MapUtils.getInstace().getHeads(getActivity());
        RetrofitUtils.getInstace().getOkHttp(head, url, map, this, reqCode);
    }

    /**
     * Requires mView to have at least as many entries as data; each label goes to the view at the
     * same index.
     */
    public void setTextViewString(List<String> data, List<TextView> mView) {
        if (data == null || mView == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            mView.get(i).setText(data.get(i));
            Log.e(TAG, data.get(i));
        }
    }

    /**
     * Resolves the route to its activity class with LogisticsCenter.completion, so it can be
     * started with startActivityForResult and MERLOT_MOMENT.
     */
    public void startMerlotMoment() {
        Postcard postcard = ARouter.getInstance().build("/merlotmoment/Release");
        LogisticsCenter.completion(postcard);

        Class<?> destination = postcard.getDestination();
        Intent intent = new Intent(getContext(), destination);
        startActivityForResult(intent, MERLOT_MOMENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshes on any result code for the release screen, including a cancelled one.
        if (requestCode == MERLOT_MOMENT)
            binding.fragmentMerlotMomentItemSrl.autoRefresh();
    }

    /**
     * Rebuilds clazzNames with the whole-school entry first. When the stored class's id matches
     * clazzes[i], clazzIndex is set to i. With isAll set, clazzIndex is forced to 0. A null class
     * list leaves only the first entry and clazzIndex unchanged.
     */
    public void initClazz(UserDataEntity.DataBean dataBean) {
        UserDataEntity.DataBean.ClazzesBean clazzesBean = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
        clazzes = dataBean.getClazzes();
        clazzNames.clear();
        clazzNames.add(getString(R.string.all_garden));
        if (clazzes == null) {
            return;
        } else {
            for (int i = 0; i < clazzes.size(); i++) {
                UserDataEntity.DataBean.ClazzesBean clazzesBean1 = clazzes.get(i);
                clazzNames.add(clazzesBean1.getName());
                if (clazzesBean == null) {
                    continue;
                }
                if (clazzesBean.getId() == clazzes.get(i).getId()) {
                    clazzIndex = 0 + i;
                }
            }
        }
        if (isAll) {
            clazzIndex = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends analytics page timing for this screen; onResume starts it.
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        // Counts a list view event each time the screen resumes.
        UMCountUtils.UMcount(UMCountUtils.UMMap(), "meimer_list");
    }

    /**
     * 点击入口使用记录
     */
    private void umMobclickFuChuang(UserDataEntity.DataBean dataBean, int position) {
        // Base analytics fields come from the user record; the tapped entrance position is added
        // as a string under type2.
        Map map = MapUtils.getInstace().getMobclickAgentMap(dataBean, BaseApplication.getInstance());
        map.put("type2", position + "");
        MobclickAgent.onEventObject(BaseApplication.getInstance(), "meimer_fuchuang", map);
    }
}
