/*
 * Title-bar view model for the complaint text screen. It declares complaint-type constants 1 to 5,
 * an observable field for the text, a counter string, and a submit command whose action is empty.
 * requestDate posts an empty body with the shared headers and passes this object as the callback.
 */
package com.welvorio.xq.merlotmoment.ui.complain.complaintsreasons;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ComplainDescribeViewModel extends TitleViewModle {

    //投诉理由类型
    private static final int ABUSE=1;       //辱骂
    /**
     * The numbers 1 to 5 line up with complaintType as the list screen computes it, which is the
     * position plus one.
     */
    private static final int MARKETING=2;       //营销
    private static final int PORNOGRAPHIC=3;    //色情
    private static final int REACTIONARY=4;     //反动
    private static final int ELSE=5;            //其他

    public ComplainDescribeViewModel(@NonNull Application application) {
        super(application);
    }

    //投诉理由具体描述
    public ObservableField<String> describeEt = new ObservableField<>("");
    //字数
    public String numTv = "";

    @Override
    public void setRightTitle(ObservableField<String> rightTitle) {

    }
    //提交投诉
    public BindingCommand complainAddOnCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Sends an empty map, so the request carries only the headers from MapUtils along with the url
     * and type.
     */
    public void requestDate(String url,int type){
        Map<String, Object> heads = MapUtils.getInstace().getHeads(getApplication());
        HashMap<String, Object> map = new HashMap<>();
        RetrofitUtils.getInstace().postOkHttp(heads,url,map,this,type);
    }
}
