/*
 * Holds the notice shown on the details screen and acts as its own network callback through
 * RetrofitUtils. requestDate posts the current entity's id, sign and recvType under a numeric
 * request type, and onSucceedString picks its handling by that type. A 148 reply replaces entity
 * with the parsed notice, or closes the screen when none is returned. A 150 reply confirms the
 * signature and clears isSignFor, so signForOnClickCommand stops sending.
 */
package com.welvorio.xq.wisdompark.ui.notice.announcenotice.details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.entity.notice.NoticeDetailsEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NoticeDetailsViewModel extends TitleViewModle {

    private int userType = 1 ;
    /**
     * Starts true, so signing is allowed until a successful 150 reply turns it off.
     */
    private ObservableBoolean isSignFor = new ObservableBoolean(true);  // 是否可以签收

    /**
     * Starts as an empty bean rather than null, so requestDate can read its getters before any 148
     * reply has filled it.
     */
    public NoticeDetailsEntity.DataBean.NoticeBean  entity = new NoticeDetailsEntity.DataBean.NoticeBean ();


    public NoticeDetailsViewModel(@NonNull Application application) {
        super(application);
    }


    public  void setUserType(int  userType){

        this.userType = userType ;

    }


    /**
     * Every request is built from entity, so it must hold the right notice first; type is passed
     * through unchanged and decides which branch of onSucceedString handles the reply.
     */
    public   void requestDate(String method , int type){
        Map<String, Object> map = new HashMap<>();
        map.put("nid", entity.getId());
        map.put("sign", entity.getSign());
        map.put("recvType", entity.getRecvType());
        RetrofitUtils.getInstace().postOkHttp(method, map, this, type);
    }

    @Override
    public void onSucceedString(String t, int type) {
        // Any exception during parsing or handling, such as a reply without a data object, is
        // caught and shown as the request-failed toast.
        try {
            ConventionEntity conventionEntity = (ConventionEntity) ParsingUtils.getInstace().getEntity(t, ConventionEntity.class);
            // Only code 0 counts as success; any other code shows the failure toast and leaves
            // entity and isSignFor unchanged.
            if (conventionEntity.getCode() == 0) {
                if  (type == 148){
                    // The reply is parsed twice: first as ConventionEntity to read the code, then
                    // as NoticeDetailsEntity for the payload.
                    NoticeDetailsEntity noticeDetailseEntity = (NoticeDetailsEntity) ParsingUtils.getInstace().getEntity(t, NoticeDetailsEntity.class);
                     NoticeDetailsEntity.DataBean.NoticeBean   getData= noticeDetailseEntity.getData().getNotice();
                    // A successful reply with no notice closes the screen, and the old entity is
                    // kept.
                    if (getData == null) {
                         finish();
                         return;
                    }

                     this.entity  = getData ;

                     List<String> content = new ArrayList<>();
                     List<String> fontUrl = new ArrayList<>();
                    Document parse = Jsoup.parse("<html>" + entity.getExt() + "</html>");
                     Elements hidLabel = parse.select("div[class=\\\"release_content\\\"]");

                    for (Element el : hidLabel) {
                        content.add(el.text());

                    }


                } else if(type == 150){

                    ToastUtils.showShort(R.string.announcement_have_been_signed);
                    // Clearing the flag makes later clicks return early, so the notice is not
                    // signed twice.
                    this.isSignFor.set(false);
                }

            } else {
                ToastUtils.showShort(R.string.app_request_failed);
            }

        }catch (Exception e){
            ToastUtils.showShort(R.string.app_request_failed);
        }
    }



    public   BindingCommand   signForOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            if (!isSignFor.get())

                return;

            // Request type 150 sends the reply to the signed branch of onSucceedString.
            requestDate("notice/signUserNotice",  150);

        }
    });


}
