/*
 * Shows the signed-in user's profile page: it reads the cached user record "user_info2" from
 * SPUtils, fills in the name and a circular avatar, and asks the server for an inspection flag
 * that it passes to MeViewModel. The avatar placeholder depends on terminal_type and sex. A role
 * row lets parents switch the selected child and teachers switch the selected class; the choice is
 * stored under "user_child" or "user_clazz". Returning from the information screen, or pulling to
 * refresh, reloads the user from the network, rewrites the cached record and updates the same
 * views. The SPUtils keys are the shared state between these methods.
 */
package com.welvorio.xq.my.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landerio.mla.view.layout.api.RefreshLayout;
import com.landerio.mla.view.layout.listener.OnRefreshListener;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.contract.UserEntity;
import com.welvorio.xq.my.BR;
import com.welvorio.xq.my.R;
import com.welvorio.xq.my.databinding.FragmentMeBinding;
import com.welvorio.xq.my.entity.IsInspectionEntity;
import com.welvorio.xq.my.ui.viewmodel.MeViewModel;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.waibao.manage.DialogManager;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.UMCountUtils;
import com.welvorio.xq.utils.UtilFastClick;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/my/Me")
public class MeFragment extends BaseFragment<FragmentMeBinding, MeViewModel> {

    /**
     * Request code used when starting the information screen; onActivityResult matches on it to
     * reload the user data.
     */
    public static final int ME_FRAGMENT = 0x44;
    /**
     * Used as the page name for both MobclickAgent.onPageStart and onPageEnd, so the start and end
     * of one visit carry the same name.
     */
    private final String TAG = MeFragment.class.getSimpleName();

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause; the "mian_my" event is counted on every resume, not
        // only on the first display.
        MobclickAgent.onPageStart(TAG);
        UMCountUtils.UMcount(UMCountUtils.UMMap(), "mian_my");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        return R.layout.fragment_me;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Sends the user id to uri with the app headers. On a parsed code of 0, the server's
     * is_inspection flag goes to viewModel.initData. On a network error, initData receives false.
     * Any other code leaves the view model untouched.
     */
    public void requestDate(String uri, int userid, int lockId) {
        Map<String, Object> heads = MapUtils.getInstace().getHeads(getActivity());

        Map map = new HashMap();
        map.put("user_id", userid);
        RetrofitUtils.getInstace().getOkHttp(heads, uri, map, new NetCallBack() {
            @Override
            public void onSucceed(Object data, int lockid) {

            }

            @Override
            public void onSucceedString(String t, int lockid) {
                IsInspectionEntity entity = (IsInspectionEntity) ParsingUtils.getInstace().getEntity(t, IsInspectionEntity.class);
                // Only code 0 counts as success; for any other code initData is not called at all.
                if (entity.getCode() == 0) {
                    boolean is_inspection = entity.getData().isIs_inspection();
                    viewModel.initData(is_inspection);
                }
            }

            @Override
            public void onError(Throwable ex, int lockid) {
                // A failed request is treated as "not inspection", so the view model is still
                // initialized rather than left waiting.
                viewModel.initData(false);
            }
        }, lockId);
    }

    @Override
    public void initData() {
        // The view model receives this fragment before the base class's initData runs.
        viewModel.setFragment(MeFragment.this);
        super.initData();
        // Depends on a record already cached under "user_info2"; requestUserInfoDate overwrites
        // this key with each successful reload.
        UserDataEntity.DataBean entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        requestDate("jx/app/user/is-inspection",entity.getId(),0);
        int terminal_type = entity.getTerminal_type();

        // This default placeholder stays in effect for any terminal_type or sex value that the
        // switches below do not match.
        RequestOptions requestOptions = RequestOptions.circleCropTransform()
                .placeholder(R.mipmap.default_head_man);
        binding.myUserNameTv.setText(entity.getName());
        int sex = entity.getSex();
        // terminal_type picks the role label and the avatar set. Type 1 uses the baby label with
        // parent images, type 2 uses the class label with teacher images, and type 3 hides the
        // role row. Within each type, sex 1, 2 and 0 pick the image; for example, type 2 with sex
        // 2 gives female_teachers.
        switch (terminal_type) {
            case 1:
                binding.myChangeTheRoleTv.setText(getString(R.string.my_look_at_the_baby));
                switch (sex) {
                    case 1:
                        requestOptions = RequestOptions.circleCropTransform()
                                .placeholder(R.mipmap.male_parent);
                        break;
                    case 2:
                        requestOptions = RequestOptions.circleCropTransform()
                                .placeholder(R.mipmap.matriarch);
                        break;
                    case 0:
                        requestOptions = RequestOptions.circleCropTransform()
                                .placeholder(R.mipmap.default_head_man);
                        break;

                }

                break;
            case 2:
                binding.myChangeTheRoleTv.setText(getString(R.string.my_in_the_class));
                switch (sex) {
                    case 1:
                        requestOptions = RequestOptions.circleCropTransform()
                                .placeholder(R.mipmap.master);
                        break;
                    case 2:
                        requestOptions = RequestOptions.circleCropTransform()
                                .placeholder(R.mipmap.female_teachers);
                        break;
                    case 0:
                        requestOptions = RequestOptions.circleCropTransform()
                                .placeholder(R.mipmap.default_head_man);
                        break;

                }
                break;
            case 3:
                // With the row hidden, selectClass cannot be opened from here for type 3;
                // selectClass itself only handles types 1 and 2.
                binding.myChangeTheRoleLl.setVisibility(View.GONE);
                switch (sex) {
                    case 1:
                        requestOptions = RequestOptions.circleCropTransform()
                                .placeholder(R.mipmap.male_head);
                        break;
                    case 2:
                        requestOptions = RequestOptions.circleCropTransform()
                                .placeholder(R.mipmap.female_head);
                        break;
                    case 0:
                        requestOptions = RequestOptions.circleCropTransform()
                                .placeholder(R.mipmap.default_head_man);
                        break;

                }
                break;

        }
        // Glide shows the chosen placeholder while the icon URL loads and crops the result to a
        // circle.
        Glide.with(getActivity())
                .load(entity.getIcon())
                .apply(requestOptions)
                .into(binding.myHeadPortraitImg);

        binding.myChangeTheRoleLl.setOnClickListener(v -> {
            selectClass(v);
        });

        // The user row and the avatar both open the same information screen.
        binding.myUserLl.setOnClickListener(v -> {
            // The screen opens only when UtilFastClick.isFastClick() returns true.
            if (UtilFastClick.isFastClick()) {
                Postcard postcard = ARouter.getInstance().build("/my/Information");
                // completion resolves the route path to its activity class. The fragment can then
                // start it with startActivityForResult, so the result comes back to this
                // fragment's onActivityResult with ME_FRAGMENT.
                LogisticsCenter.completion(postcard);
                Class<?> destination = postcard.getDestination();
                Intent intent = new Intent(getContext(), destination);
                startActivityForResult(intent, ME_FRAGMENT);
            }
        });

        // Same as the user row handler: the avatar opens the information screen for a result.
        binding.myHeadPortraitImg.setOnClickListener(v -> {
            if (UtilFastClick.isFastClick()) {
                Postcard postcard = ARouter.getInstance().build("/my/Information");
                LogisticsCenter.completion(postcard);
                Class<?> destination = postcard.getDestination();
                Intent intent = new Intent(getContext(), destination);
                startActivityForResult(intent, ME_FRAGMENT);
            }
        });
        // The inspection request reuses the entity read in initData, while requestLoaduserInfo
        // reads the cache again at refresh time.
        binding.layoutSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestDate("jx/app/user/is-inspection", entity.getId(), 0);
                requestLoaduserInfo();
                // The refresh indicator is closed right after the requests start, without waiting
                // for either response.
                refreshlayout.finishRefresh();
            }
        });

    }

    /**
     * 选择班级
     */
    public void selectClass(View view) {
        // The cache is read again on each call, so the dialog reflects the record saved by the
        // latest reload.
        UserDataEntity.DataBean entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        int terminal_type = entity.getTerminal_type();
        List<String> strings = new ArrayList<>();

        // Only terminal types 1 and 2 open a dialog; for any other type the method does nothing.
        switch (terminal_type) {
            case 1:
                // Stays 0 when nothing is stored under "user_child" or no child in the list has
                // the stored id.
                int selectionIndex = 0;
                UserDataEntity.DataBean.Child user_child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject(
                        "user_child");
                List<UserDataEntity.DataBean.Child> children = entity.getChildren();
                if (children != null) {
                    for (int i = 0; i < children.size(); i++) {
                        UserDataEntity.DataBean.Child child = children.get(i);
                        // The stored child is matched by id, and names are added in list order, so
                        // a dialog position equals an index into children. For example, children
                        // with ids 7 and 9 and a stored id of 9 give selectionIndex 1.
                        if (user_child != null && user_child.getId() == child.getId()) {
                            selectionIndex = i;
                        }
                        strings.add(child.getName());
                    }
                }


                DialogManager.showClassSwitchDialog(getActivity(), strings,
                        getString(R.string.my_look_at_the_baby),
                        getString(R.string.my_add_baby), selectionIndex,
                        new DialogManager.SelectOnClickListener() {
                            @Override
                            public void selectOnClickListener(int position) {
                                // The chosen child is stored under "user_child"; it sets the
                                // preselected entry the next time this dialog opens.
                                SPUtils.getInstance().putObject("user_child",
                                        children.get(position));
                            }

                            @Override
                            public void addBabyOrJoinKindergarten() {
                                // Builds the parent invite page address, with the user's scode and
                                // phone as query parameters, and opens it in the "/base/Web"
                                // route.
                                String url =
                                        "https://apph5.school-app.example/html/invite/invite_parents_app.html?code="
                                                + entity.getScode() + "&phone="
                                                + entity.getPhone();
                                ARouter.getInstance().build("/base/Web").withString("url",
                                        url).navigation();
                            }
                        });

                break;
            case 2:
                // Stays 0 when nothing is stored under "user_clazz" or no class in the list has
                // the stored id.
                int selectionIndex2 = 0;
                List<UserDataEntity.DataBean.ClazzesBean> clazzes = entity.getClazzes();
                UserDataEntity.DataBean.ClazzesBean user_clazz = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject(
                        "user_clazz");
                if (clazzes != null) {
                    for (int i = 0; i < clazzes.size(); i++) {
                        UserDataEntity.DataBean.ClazzesBean clazz = clazzes.get(i);
                        // Classes are matched by id in the same way as children; dialog positions
                        // map directly to indexes in clazzes.
                        if (user_clazz != null && user_clazz.getId() == clazz.getId()) {
                            selectionIndex2 = i;
                        }
                        strings.add(clazz.getName());
                    }
                }
                DialogManager.showClassSwitchDialog(getActivity(), strings,
                        getString(R.string.my_in_the_class),
                        getString(R.string.my_join_kindergarten), selectionIndex2,
                        new DialogManager.SelectOnClickListener() {
                            @Override
                            public void selectOnClickListener(int position) {
                                // The chosen class is stored under "user_clazz"; it sets the
                                // preselected entry the next time this dialog opens.
                                SPUtils.getInstance().putObject("user_clazz",
                                        clazzes.get(position));
                            }

                            @Override
                            public void addBabyOrJoinKindergarten() {
                                // The teacher invite page gets scode, phone and token as query
                                // parameters, then opens in the "/base/Web" route.
                                String url =
                                        "https://apph5.school-app.example/html/invite/invite_teacher_app.html?code="
                                                + entity.getScode() + "&phone="
                                                + entity.getPhone() + "&token="
                                                + entity.getToken();
                                ARouter.getInstance().build("/base/Web").withString("url",
                                        url).navigation();
                            }
                        });
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the information screen's request code triggers a reload. resultCode is not checked,
        // so the user is reloaded however that screen was closed.
        switch (requestCode) {
            case ME_FRAGMENT:
                requestLoaduserInfo();
                break;
            default:
                break;
        }
    }

    /**
     * 网络获取用户信息
     */
    private void requestLoaduserInfo() {
        // Builds the reload request from the cached record's phone and terminal type.
        UserDataEntity.DataBean entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        int terminal_type = entity.getTerminal_type();
        Map map = new HashMap();
        map.put("phone", entity.getPhone());
        // userType repeats terminal_type for 1 to 3; for any other type the request carries only
        // the phone.
        switch (terminal_type) {
            case 1:
                map.put("userType", 1);
                break;
            case 2:
                map.put("userType", 2);
                break;
            case 3:
                map.put("userType", 3);
                break;
        }
        // The lock id 0x19 is passed through to RetrofitUtils with the request.
        requestUserInfoDate("user/loadUserInfo", map, 0x19);
    }

    /**
     * 获取用户信息
     */
    public void requestUserInfoDate(String uri, Map map, int lockId) {
        // Headers are built from the application instance rather than from the fragment's
        // activity.
        Map<String, Object> heads =
                MapUtils.getInstace().getHeads(BaseApplication.getInstance());


        RetrofitUtils.getInstace().getOkHttp(heads, uri, map, new NetCallBack() {
            @Override
            public void onSucceed(Object data, int lockid) {

            }

            @Override
            public void onSucceedString(String t, int i) {
                UserEntity entity = (UserEntity) ParsingUtils.getInstace().getEntity(t,
                        UserEntity.class);
                // Nothing changes unless the code is 0 and a login result is present.
                if (entity.getCode() == 0) {
                    UserDataEntity.DataBean user_login_result =
                            entity.getData().getUser_login_result();
                    if (user_login_result != null) {
                        user_login_result.getUserTypeList();
                        int terminal_type = user_login_result.getTerminal_type();
                        // Types 1 to 6 are accepted and cached. The placeholder switch below
                        // handles only 1 to 3, so types 4 to 6 keep the default head image.
                        switch (terminal_type) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                UserDataEntity.DataBean dataBean =
                                        entity.getData().getUser_login_result();
                                // Saves the token and the whole record. initData, selectClass and
                                // requestLoaduserInfo read the record later from "user_info2".
                                SPUtils.getInstance().putString("user_token",
                                        dataBean.getToken());
                                SPUtils.getInstance().putObject("user_info2",
                                        dataBean);

                                RequestOptions requestOptions =
                                        RequestOptions.circleCropTransform()
                                                .placeholder(R.mipmap.default_head_man);
                                int sex = user_login_result.getSex();
                                // Uses the same terminal_type and sex mapping as initData, so the
                                // avatar placeholder matches after a reload. For example, type 1
                                // with sex 1 gives male_parent.
                                switch (terminal_type) {
                                    case 1:
                                        switch (sex) {
                                            case 1:
                                                requestOptions =
                                                        RequestOptions.circleCropTransform()
                                                                .placeholder(R.mipmap.male_parent);
                                                break;
                                            case 2:
                                                requestOptions =
                                                        RequestOptions.circleCropTransform()
                                                                .placeholder(R.mipmap.matriarch);
                                                break;
                                            case 0:
                                                requestOptions =
                                                        RequestOptions.circleCropTransform()
                                                                .placeholder(R.mipmap.default_head_man);
                                                break;

                                        }

                                        break;
                                    case 2:
                                        switch (sex) {
                                            case 1:
                                                requestOptions =
                                                        RequestOptions.circleCropTransform()
                                                                .placeholder(R.mipmap.master);
                                                break;
                                            case 2:
                                                requestOptions =
                                                        RequestOptions.circleCropTransform()
                                                                .placeholder(R.mipmap.female_teachers);
                                                break;
                                            case 0:
                                                requestOptions =
                                                        RequestOptions.circleCropTransform()
                                                                .placeholder(R.mipmap.default_head_man);
                                                break;

                                        }
                                        break;
                                    case 3:
                                        switch (sex) {
                                            case 1:
                                                requestOptions =
                                                        RequestOptions.circleCropTransform()
                                                                .placeholder(R.mipmap.male_head);
                                                break;
                                            case 2:
                                                requestOptions =
                                                        RequestOptions.circleCropTransform()
                                                                .placeholder(R.mipmap.female_head);
                                                break;
                                            case 0:
                                                requestOptions =
                                                        RequestOptions.circleCropTransform()
                                                                .placeholder(R.mipmap.default_head_man);
                                                break;

                                        }
                                        break;

                                }
                                // The name and avatar are updated directly on the views, without
                                // going through the view model.
                                binding.myUserNameTv.setText(dataBean.getName());
                                Glide.with(getActivity())
                                        .load(dataBean.getIcon())
                                        .apply(requestOptions)
                                        .into(binding.myHeadPortraitImg);
                                // Type 1 seeds "user_child" with the first child, and other types
                                // seed "user_clazz" with the first class. This happens only when
                                // nothing is stored yet, so an existing selection is kept.
                                if (dataBean.getTerminal_type() == 1) {
                                    UserDataEntity.DataBean.Child user_child =
                                            (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                                    if (user_child == null) {
                                        SPUtils.getInstance().putObject(
                                                "user_child", dataBean.getChildren().get(0));
                                    }
                                } else {
                                    UserDataEntity.DataBean.ClazzesBean user_clazz =
                                            (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                                    if (user_clazz == null) {
                                        SPUtils.getInstance().putObject(
                                                "user_clazz",
                                                dataBean.getClazzes().get(0));
                                    }
                                }

                                break;
                        }
                    }
                }
            }

            // A failed reload is ignored; the views and the cache keep their previous data.
            @Override
            public void onError(Throwable ex, int i) {

            }
        }, lockId);
    }

}
