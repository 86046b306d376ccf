/*
 * Backs the details screen for one timeline entry. It builds image rows from the entry's image
 * URLs, fetches a page of comments and turns the reply into comment rows, and posts new comments
 * from the input field. Requests go through RetrofitUtils with this object as the callback and an
 * integer from code, and onSucceedString switches on that code to pick the handler. The fragment
 * must set bean and screenHeight before calling requestComment or imgList.
 */
package com.welvorio.xq.merlotmoment.ui.details;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvorio.xq.contract.UserEntity;
import com.welvorio.xq.merlotmoment.BR;
import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.entity.CommentEntity;
import com.welvorio.xq.merlotmoment.entity.MerlorMomentListEntity;
import com.welvorio.xq.merlotmoment.entity.ReplayCommentsEntity;
import com.welvorio.xq.merlotmoment.ui.details.comment.MerlotMomentCommentItemViewModel;
import com.welvorio.xq.merlotmoment.ui.details.imgitem.MerlotMomentDetailsImgItemViewMedel;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MerlotMomentDetailsViewModel extends TitleViewModle {

    /**
     * Starts as an empty entry and is replaced by the fragment; its id is sent as typeId with
     * every comment request.
     */
    public MerlorMomentListEntity.DataBean.ListBean bean = new MerlorMomentListEntity.DataBean.ListBean();
    public int videoVisible = 0;//是否是视频界面

    /**
     * Paging cursor sent with comment/pager; requestComment resets it to 0 when called with
     * COMMENT_PAGER.
     */
    private long cursor = 0;

    /**
     * Serves both as the from code for comment page requests and as the requestComment argument
     * that means load from the start.
     */
    private final int COMMENT_PAGER = 8;
    public int screenHeight = 0;
    public ObservableField<String> contentEt = new ObservableField<>();//输入框
    private int topId = 0;     //评论回复时的 id ,评论主体提交，回复评论时的ID

    public ObservableList<MerlotMomentCommentItemViewModel> commentList = new ObservableArrayList<>();
    public ItemBinding<MerlotMomentCommentItemViewModel> commentItemBinding = ItemBinding.of(BR.item, R.layout.item_merlotmoment_commment);
    public final BindingRecyclerViewAdapter<MerlotMomentCommentItemViewModel> commentAdapter = new BindingRecyclerViewAdapter<>();

    public ObservableList<MerlotMomentDetailsImgItemViewMedel> imgObservableList = new ObservableArrayList<>();
    public ItemBinding<MerlotMomentDetailsImgItemViewMedel> imgItemBinding = ItemBinding.of(BR.item, R.layout.item_details_img);
    public final BindingRecyclerViewAdapter<MerlotMomentDetailsImgItemViewMedel> imgAdapter = new BindingRecyclerViewAdapter<>();

    public MerlotMomentDetailsViewModel(Application application) {
        super(application);
    }

    public BindingCommand sendCommentsOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // TextUtils.isEmpty covers both a field that was never set (null) and empty text, so
            // nothing is sent until the user types something.
            if (TextUtils.isEmpty(contentEt.get())) {
                ToastUtils.showShort("请输入评论");
                return;
            }
            requestDate("comment/add", contentEt.get(), 109);
        }
    });


      /*
        请求 数据
        type:评论的业务类型
        typeId:被评论实体的id
        content:评论内容
        topId:评论评论时需要填这个值,否则传0
    */

    public void requestDate(String url, String content, int from) {
        // Builds the comment form: type 2 marks a timeline entry, typeId is the entry id and topId
        // is the current reply target.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 2);
        map.put("typeId", bean.getId());
        map.put("content", content);
        map.put("topId", topId);
        UserEntity userEntity = (UserEntity) SPUtils.getInstance().getObject("user_info2");
        // Without a stored user under user_info2 the method returns silently and sends nothing,
        // since the headers need that user's terminal type and id.
        if (userEntity == null) return;
        Map<String, Object> head = MapUtils.getInstace().getHeads(userEntity.getData().getUser_login_result().getTerminal_type() + "", userEntity.getData().getUser_login_result().getId() + "", getApplication());
        // Uses getOkHttp with user headers, unlike comment/pager, which posts the token in the
        // body.
        RetrofitUtils.getInstace().getOkHttp(head, url, map, this, from);
    }

    public void requestComment(int from) {

        // Only a call with COMMENT_PAGER starts over from cursor 0; any other value keeps the
        // current cursor.
        if (COMMENT_PAGER == from) {
            cursor = 0;
        }

        HashMap<String, Object> whereMap = new HashMap<>();
        whereMap.put("token", SPUtils.getInstance().getString("user_token"));
        whereMap.put("type", 2);//ID是必传的，因为是业务 + 业务ID，来区分的  2 代表 时间轴 id,1,
        whereMap.put("size", 20);
        whereMap.put("cursor", cursor);
        whereMap.put("typeId", bean.getId());
        // The response is always tagged COMMENT_PAGER, whatever from was passed, so every page
        // lands in the same onSucceedString case.
        RetrofitUtils.getInstace().postOkHttp("comment/pager", whereMap, this, COMMENT_PAGER);
    }

    public void imgList(){
        List<String> list = bean.getImages();
        // Clearing first means a repeat call rebuilds the rows instead of appending duplicates;
        // with null or empty images the list stays empty.
        imgObservableList.clear();
        if(list!=null&&list.size()!=0){
            for (String img:list) {
                // Each row carries screenHeight as its height, so for example three URLs give
                // three rows, each with the same screen height.
                MerlotMomentDetailsImgItemViewMedel merlotMomentDetailsImgItemViewMedel = new MerlotMomentDetailsImgItemViewMedel(this,img,screenHeight);
                imgObservableList.add(merlotMomentDetailsImgItemViewMedel);
            }
        }
    }

    @Override
    public void onSucceed(Object response, int from) {

    }

    @Override
    public void onSucceedString(String response, int from) {
        switch (from) {
            case COMMENT_PAGER:
                // Parses the raw response string into a CommentEntity through ParsingUtils.
                CommentEntity entity = (CommentEntity) ParsingUtils.getInstace().getEntity(response, CommentEntity.class);
                // A reply without data leaves the current comment rows as they are.
                if (entity.getData() == null) return;
                setCommentList(entity);
                break;
        }

    }

    private void setCommentList(CommentEntity entity) {
        // Each page replaces the whole list rather than appending to it.
        commentList.clear();
        for (CommentEntity.DataBean.ListBean list : entity.getData().getList()) {
            // Top-level comments are copied into ReplayCommentsEntity, the type the row model
            // takes, so one row type serves comments and replies; replies nested under these
            // comments are not added here.
            ReplayCommentsEntity bean = new ReplayCommentsEntity();
            bean.setId(list.getId());
            bean.setUid(list.getUid());
            bean.setBuid(list.getUid());
            bean.setType(list.getType());
            bean.setContent(list.getContent());
            bean.setSupportNum(list.getSupportNum());
            bean.setCommentNum(list.getCommentNum());
            bean.setCtime(list.getCtime());

            MerlotMomentCommentItemViewModel model = new MerlotMomentCommentItemViewModel(this, bean);
            commentList.add(model);
        }
    }

    private void addComment(List<ReplayCommentsEntity> replyComments) {
        if (replyComments == null || replyComments.size() == 0) return;
        for (ReplayCommentsEntity replayComments : replyComments) {
            MerlotMomentCommentItemViewModel model = new MerlotMomentCommentItemViewModel(this, replayComments);
            commentList.add(model);
            addComment(replayComments.getReplyComments());
        }
    }

    @Override
    public void onError(Throwable throwable, int from) {

    }
}
