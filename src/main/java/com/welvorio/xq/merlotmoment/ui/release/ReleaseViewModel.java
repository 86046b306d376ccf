/*
 * Lets the user write a text post with a tag, sends it as a timeline entry, and loads the user's
 * frequently used tags into a bound RecyclerView list. Both requests go through the same
 * RetrofitUtils call with this object as the callback and a numeric type code: 102 for posting and
 * 114 for tags. onSucceedString branches on that code, either closing the screen after a
 * successful post or appending tag item view models. The post body is built from etText and etTag,
 * set through setEtText and setEtTag, plus the user profile stored in SPUtils under "user_info2".
 */
package com.welvorio.xq.merlotmoment.ui.release;

import android.app.Application;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.merlotmoment.BR;
import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.entity.TagEntity;
import com.welvorio.xq.merlotmoment.ui.release.item.TagsItemViewModel;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ReleaseViewModel extends TitleViewModle implements NetCallBack<Object> {
    private ArrayList<String> mSelectPath = new ArrayList<>();
    private String videoUrl;
    private final int TAG_GETHOTTAGS = 1;

    //给RecyclerView添加ObservableList
    public ObservableList<TagsItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<TagsItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_tags);
    //给RecyclerView添加Adapter
    public final BindingRecyclerViewAdapter<TagsItemViewModel> adapter = new BindingRecyclerViewAdapter<TagsItemViewModel>();
    //相机按钮点击事件（暂无操作）
    public BindingCommand callCameraOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public ReleaseViewModel(@NonNull Application application) {
        super(application);

    }

    public void pushContent() {
    }

    //文字发布点击事件
    @Override
    public BindingCommand rightViewOnClick() {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Type code 102 is what onSucceedString matches to show the success toast and
                // close the page.
                requestDate("timeline/add", 102);
            }
        });
    }

    //发布内容
    public void requestDate(String url, int type) {
        // A null or empty etText stops here before any network call, even when a tag is set.
        if(TextUtils.isEmpty(etText)){
            ToastUtils.showShort("内容不能为空");
            return;
        }
        // Reads the stored profile; the post uses the first entry of its cid list and the user's
        // id.
        UserDataEntity.DataBean dat = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        Map<String, Object> okHttpHead = MapUtils.getInstace().getHeads(getApplication());
        Map<String, Object> mapParames = new HashMap<String, Object>();
        mapParames.put("tags", etTag);
        mapParames.put("clazzId", dat.getCids().get(0));
        mapParames.put("uid", dat.getId());
        // childId, userType, showType, checkStatus and privateStatus are sent with the same
        // constant values on every post.
        mapParames.put("childId", 0);
        mapParames.put("userType", 1);
        mapParames.put("showType", 0);
        mapParames.put("content", etText);
        mapParames.put("checkStatus", 0);
        mapParames.put("privateStatus", 0);
        // The reply comes back through this object's NetCallBack methods, carrying the type passed
        // here.
        RetrofitUtils.getInstace().getOkHttp(okHttpHead, url, mapParames, this, type);
    }


    //获取常用标签
    public void requestTag(){

        UserDataEntity.DataBean dat = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        Map<String, Object> okHttpHead = MapUtils.getInstace().getHeads(getApplication());
        Map<String, Object> mapParames = new HashMap<String, Object>();
        mapParames.put("sid", dat.getSid());

        // Type code 114 routes the reply to the tag-building branch of onSucceedString.
        RetrofitUtils.getInstace().getOkHttp(okHttpHead, "tag/selectOftenTag", mapParames, this, 114);

    }
    /**
     * Both start as empty strings, so posting is refused until setEtText supplies text.
     */
    public String etText = "";
    public String etTag = "";

    @Override
    public void onSucceed(Object t, int type) {

    }

    @Override
    public void onSucceedString(String t, int type) {
        switch (type) {
            case 102:

                ConventionEntity ee = (ConventionEntity) ParsingUtils.getInstace().getEntity(t, ConventionEntity.class);
                // Code 0 is treated as success; any other code shows the server's message and
                // keeps the page open.
                if (ee.getCode() == 0) {
                    ToastUtils.showShort("发布成功");
                    finish();
                } else {
                    ToastUtils.showShort(ee.getMsg());
                }
                break;
            case 114:
                com.welvorio.xq.merlotmoment.entity.TagEntity te = (TagEntity) ParsingUtils.getInstace().getEntity(t, TagEntity.class);

                if (te.getCode() == 0) {
                    List<TagEntity.DataBean> tagEntityList = te.getData();
                    int length = tagEntityList.size();
                    for (int i = 0; i < length; i++) {
                        TagEntity.DataBean tagEntity = tagEntityList.get(i);
                        String str = tagEntity.getTagName();
                        // Each tag name gets a leading hash, so "travel" becomes "#travel" before
                        // it is wrapped in a row view model.
                        SpannableString textTag = new SpannableString("#" + str );
                        TagsItemViewModel tagsItemViewModel = new TagsItemViewModel(this, textTag);
                        observableList.add(tagsItemViewModel);
                    }
                }
                break;
        }


    }

    @Override
    public void onError(Throwable e, int type) {
        // String.valueOf turns a null exception message into the text "null" so logging still
        // works.
        Log.e("ReleaseViewModel", String.valueOf(e.getMessage()));
        ToastUtils.showShort("网络异常，请稍后重试");
    }

    public void setEtText(String text) {
        this.etText = text;
    }

    public void setEtTag(String tag) {
        // A trailing space is appended, so "food" is stored and posted as "food ".
        this.etTag = tag + " ";
    }
}
