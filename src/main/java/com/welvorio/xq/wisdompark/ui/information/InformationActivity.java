package com.welvorio.xq.wisdompark.ui.information;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landerio.mla.view.layout.SmartRefreshLayout;
import com.landerio.mla.view.layout.api.RefreshLayout;
import com.landerio.mla.view.layout.listener.OnRefreshListener;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.information.InformationEntitiy;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.ui.waibao.activity.BaseActivity;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.FunctionJumpUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.StatusBarUtil;
import com.welvorio.xq.wisdompark.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

@Route(path = "/Garden/Information")
public class InformationActivity extends BaseActivity implements NetCallBack {



    private static final String TAG = "InformationActivity";
    private   View mItemLeftTv;
    private   TextView mItemCentreTv;
    private  TextView mItemRightTv;
    private RecyclerView mInformationRl;
    private SmartRefreshLayout mInformationSrl;
    private List<InformationEntitiy.DataBean> list=new ArrayList<>();
    private BaseRecyclerAdapter<InformationEntitiy.DataBean> adapter;
    private UserDataEntity.DataBean entity;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        StatusBarUtil.setStatusBarColor(this,R.color.green);
        initView();
    }



        @Override
    protected void onResume() {
        super.onResume();
        mInformationSrl.autoRefresh();
    }

    public void initView(){


        mItemLeftTv=findViewById(R.id.item_left_tv);
        mItemCentreTv=findViewById(R.id.item_centre_tv);
        mItemRightTv=findViewById(R.id.item_right_tv);
        mInformationRl=findViewById(R.id.activity_information_rl);
        mInformationSrl=findViewById(R.id.activity_information_srl);


        mItemLeftTv.setVisibility(View.VISIBLE);
        mItemCentreTv.setText(getString(R.string.app_information));
        mItemRightTv.setVisibility(View.VISIBLE);
        mItemRightTv.setText(R.string.app_mail_list);
        mItemRightTv.setTextColor(getResources().getColor(R.color.text_green_color));
        mItemRightTv.setTextSize(15);

        entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");


        //返回
        mItemLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //通讯录
        mItemRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (entity.getTerminal_type()){
                    case 1:
                        //家长
                        UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");

                        if (child==null){
                            return;
                        }
                        String url ="https://h5.app.example/homepage/jz_classteacher.html?cid="+child.getClazzId()+"&token="+entity.getToken();
                        ARouter.getInstance().build("/base/Web").withString("url", url).navigation();


                        break;
                    case 2:
                    case 3:
                        //教师
                        //园长

                        String url2="https://h5.app.example/addressList/onCampus_body.html?uid="+entity.getId()+"&sid="+entity.getSid()+"&terminaltype="+entity.getTerminal_type()+"&token="+entity.getToken();

                        ARouter.getInstance().build("/base/Web").withString("url", url2).withBoolean("isHide",true).navigation();
                        break;
                }

            }
        });

        //下拉刷新
        mInformationSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                requestDate();
                refreshLayout.finishRefresh(500);
            }
        });


        adapter=new BaseRecyclerAdapter<InformationEntitiy.DataBean>(this,R.layout.item_information_homepage,list) {

            @Override
            public void convert(BaseViewHolder holder, final InformationEntitiy.DataBean o) {



                ImageView mItemRedbgImg=holder.getView(R.id.item_redbg_img);
                TextView mItemNotreadnumTv=holder.getView(R.id.item_notreadnum_tv);





                if (o.getNotReadNum()==0){
                    mItemRedbgImg.setVisibility(View.GONE);
                    mItemNotreadnumTv.setVisibility(View.GONE);
                }else{
                    mItemRedbgImg.setVisibility(View.VISIBLE);
                    mItemNotreadnumTv.setVisibility(View.VISIBLE);

                    Glide.with(InformationActivity.this)
                            .load(R.drawable.red_dot_bg)
                            .apply(RequestOptions.circleCropTransform())
                            .into(mItemRedbgImg);

                    if (o.getNotReadNum()>99){

                        mItemNotreadnumTv.setText("···");

                    }else{

                        mItemNotreadnumTv.setText(String.valueOf(o.getNotReadNum()));
                    }

                }



                ImageView item_information_icon=holder.getView(R.id.item_information_icon);
                //未加载成功显示的图片
                int icon_id = FunctionJumpUtils.mipmapRrs(o.getMsgType());
                Glide.with(InformationActivity.this)
                        .load(o.getIcon())
                        .apply(RequestOptions.circleCropTransform().error(icon_id))
                        .into(item_information_icon);

                holder.setText(R.id.item_title_tv, o.getName());
                holder.setText(R.id.item_content_tv, o.getContent());
                Date date = new Date(o.getTime());
                String str = DateUtils.dateToString(date,DateUtils.DATE_FORMAT_HHmm);
                holder.setText(R.id.item_time_tv, str);

                // 终端类型 1 - 家长端；2 - 老师端；3 - 园长端
                InformationActivity.this.entity.getTerminal_type();

                //跳转
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String informationSkip = FunctionJumpUtils.informationSkip(o.getMsgType());
                        if (InformationActivity.this.entity==null){
                            InformationActivity.this.entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                            if (InformationActivity.this.entity==null){
                                ToastUtils.showShort("用户信息不存在！");
                                return;
                            }
                        }

                        Map map = MapUtils.getInstace().getMobclickAgentMap(InformationActivity.this.entity, BaseApplication.getInstance());
                        map.put("type2",""+o.getMsgType());
                        MobclickAgent.onEventObject(BaseApplication.getInstance(), "message_selection",map);
                        if(TextUtils.isEmpty(informationSkip))return;

                        if (FunctionJumpUtils.isBabyDietInformation(o.getMsgType())){
                            //宝宝食谱


                            String url="";

                            UserDataEntity.DataBean entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");

                            switch (entity.getTerminal_type()){
                                case 1:
                                    //家长
                                    url="https://h5.app.example/jz_cookbook/babyCookBook.html?sid="+entity.getSid()+"&token="+entity.getToken();

                                    break;
                                case 2:
                                    ///老师
                                    url="https://h5.app.example/js_cookbook/babyCookBook.html?sid="+entity.getSid()+"&token="+entity.getToken();

                                    break;
                                case 3:
                                    //园长
                                    url="https://h5.app.example/js_cookbook/babyCookBook.html?sid="+entity.getSid()+"&uid="+entity.getId()+"&token="+entity.getToken();

                                    ARouter.getInstance().build("/base/Web").withString("url", url).withBoolean("isHide",true).navigation();
                                    return;

                                default:

                            }

                            ARouter.getInstance().build("/base/Web").withString("url", url).navigation();
                        }else if (FunctionJumpUtils.isTeacherArticlesApplicationInformation(o.getMsgType())){
                            //教师文章申请信息
                            String url="https://h5.app.example/warehouseResouce/js_getresource.html?sid="+InformationActivity.this.entity.getSid()+"&uid="+InformationActivity.this.entity.getId()+"&token="+InformationActivity.this.entity.getToken();
                            ARouter.getInstance().build("/base/Web").withString("url", url).withBoolean("isHide",true).navigation();



                            return;


                        }else if (FunctionJumpUtils.isInformationLeaveRequest(o.getMsgType())){

                            //教师端请假条

                            ARouter.getInstance().build(informationSkip)
                                    .withInt("examine_subscript", 2).navigation();



                        }else if (FunctionJumpUtils.isInformationKing(o.getMsgType())){

                            String url="https://h5.app.example/warehouseResouce/yz_apply.html?wid=0&sid="+InformationActivity.this.entity.getSid()+"&uid="+InformationActivity.this.entity.getId()+"&token="+InformationActivity.this.entity.getToken();
                            ARouter.getInstance().build("/base/Web").withString("url", url).withBoolean("isHide",true).navigation();

                        }else if (FunctionJumpUtils.isInformationMy(o.getMsgType())){

                            String url="https://h5.app.example/warehouseResouce/js_getresource.html?sid="+InformationActivity.this.entity.getSid()+"&uid="+InformationActivity.this.entity.getId()+"&status=0"+"&token="+InformationActivity.this.entity.getToken();
                            ARouter.getInstance().build("/base/Web").withString("url", url).withBoolean("isHide",true).navigation();





                        }else if (FunctionJumpUtils.isInformationBabyLeaveRequest(o.getMsgType())){

                            //教师宝宝请假
                            //家长请假条请假（请假类型 1）
                            ARouter.getInstance().build(informationSkip)
                                    .withInt("examine_subscript", 1).navigation();

                        }else if (FunctionJumpUtils.isInformationBabyLeaveRequestTeacher(o.getMsgType())){

                            //教师请假条申请


                            ARouter.getInstance().build(informationSkip)
                                    .withInt("examine_subscript", 2).navigation();

                        }else if (FunctionJumpUtils.isInformationMyLeaveRequest(o.getMsgType())){

                            //家长请假条请假（请假类型 1）

                            ARouter.getInstance().build(informationSkip)
                                    .withInt("examine_subscript", 1).navigation();


                        }else if (FunctionJumpUtils.isInformationChatMessages(o.getMsgType())){

                            //聊天消息
                        }else if (FunctionJumpUtils.isInformationBoxmail(o.getMsgType())){
                            //校园信箱

                            startEmaillist(InformationActivity.this.entity);

                        }else if (FunctionJumpUtils.isInformationSquare(o.getMsgType())){
                            Log.e("1111","1111");
                            //广播
                            startSquare(InformationActivity.this.entity);

                        }else{

                            ARouter.getInstance().build(informationSkip).navigation(InformationActivity.this);

                        }

                    }
                });

            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mInformationRl.setLayoutManager(layoutManager);
        mInformationRl.setAdapter(adapter);


    }



    @Override
    public void onSucceed(Object o, int type) {

    }

    @Override
    public void onSucceedString(String t, int type) {
        if (type == 276){
            Log.e("1111","??????");
            InformationEntitiy entity = ParsingUtils.getInstace().getEntity(t, InformationEntitiy.class);
            if (entity.getCode()==0){



                list=entity.getData();
                Log.e("1111",String.valueOf(list));
                if (list != null){
                    adapter.setmData(list);
                }else{

                    ToastUtils.showShort("首页消息获取失败");
                }

            }else{

                ToastUtils.showShort("首页消息获取失败");
            }
        }
    }

    @Override
    public void onError(Throwable throwable, int type) {

    }

    public void requestDate(){
        UserDataEntity.DataBean entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        //请求头
        Map<String, Object> head = MapUtils.getInstace().getHeads(BaseApplication.getInstance());
        //请求参数
        Map<String, Object> params = new HashMap<>();

        params.put("sid",entity.getSid());
        int clazzId =0;
        final int terminal_type = entity.getTerminal_type();

        if (terminal_type ==1){
            UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
            if (child!=null){
                clazzId=child.getClazzId();
            }


        }else if (terminal_type ==2 || terminal_type ==3){
            UserDataEntity.DataBean.ClazzesBean clazzesBean = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
            if(clazzesBean!=null){
                clazzId=clazzesBean.getId();
            }

        }





        params.put("clazzId", clazzId);
        RetrofitUtils.getInstace().getOkHttp(head, "message/getMsgType", params, new NetCallBack<Object>() {
            @Override
            public void onSucceed(Object o, int type) {

            }

            @Override
            public void onSucceedString(String t, int type) {
                InformationEntitiy entity = ParsingUtils.getInstace().getEntity(t, InformationEntitiy.class);
                if (entity.getCode()==0){


                    list=entity.getData();
                    Log.e("1111",String.valueOf(list));
                    if (list != null){
                        adapter.setmData(list);

                    }else{

                        ToastUtils.showShort("首页消息获取失败");
                    }
                }else{

                    ToastUtils.showShort("首页消息获取失败");

                }

            }

            @Override
            public void onError(Throwable throwable, int type) {

            }
        },276);


    }

    public void startEmaillist(UserDataEntity.DataBean entity) {

        int termin_type = entity.getTerminal_type();
        String url="";
        switch (termin_type){

            case 1:
                //家长
                url="https://h5.app.example/email/jz_emaillist.html?uid="+entity.getId()+"&sid="+entity.getSid()+"&icon="+Uri.encode(entity.getIcon())+"&username="+Uri.encode(entity.getName()) +"&token="+entity.getToken();

                break;
            case 2:
                url="";

                break;
            case 3:
                //园长
                url="https://h5.app.example/email/yz_emaillist.html?uid="+entity.getId()+"&sid="+entity.getSid()+"&icon="+Uri.encode(entity.getIcon())+"&username="+Uri.encode(entity.getName()) +"&token="+entity.getToken();

                break;

            default:

        }

        ARouter.getInstance().build("/base/Web").withString("url", url).withBoolean("isHide", true).navigation();
    }

    public void startSquare(UserDataEntity.DataBean entity) {

        int termin_type = entity.getTerminal_type();
        String url = "https://h5.app.example/square/squarelist.html?uid=" + entity.getId() + "&terminaltype=" + entity.getTerminal_type() + "&sid=" + entity.getSid();
        switch (termin_type) {

            case 1:
                //家长


                UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");


                if (child == null) {

                    ToastUtils.showShort("还没有宝宝");
                    return;
                }

                url = "https://h5.app.example/square/squarelist.html?uid=" + entity.getId() + "&terminaltype=" + entity.getTerminal_type() + "&childId=" + child.getId() + "&cid=" + child.getClazzId()+ "&sid=" + entity.getSid();

                break;
            case 2:
            case 3:
                //老师
                //园长
                UserDataEntity.DataBean.ClazzesBean clazzesBean = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                if (clazzesBean == null) {

                    return;
                }

                url = "https://h5.app.example/square/squarelist.html?uid=" + entity.getId() + "&terminaltype=" + entity.getTerminal_type() + "&cid=" + clazzesBean.getId()+ "&sid=" + entity.getSid();


                break;

            default:

        }

        ARouter.getInstance().build("/base/Web").withString("url", url).withBoolean("isHide", true).navigation();
    }


}
