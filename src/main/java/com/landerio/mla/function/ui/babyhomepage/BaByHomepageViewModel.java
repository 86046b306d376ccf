/*
 * Sends a token-authenticated POST for a user's homepage data and receives the raw response in a
 * callback keyed by an integer flag. requestDate builds the parameters and hands this object to
 * RetrofitUtils as the listener. The response returns to onSucceedString, which picks a parser by
 * flag. The click commands and resource arrays are initialised when the object is built, and their
 * string entries are read from the Application during construction.
 */
package com.landerio.mla.function.ui.babyhomepage;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.landerio.mla.function.R;
import com.landerio.mla.function.entity.babyhome.BobyHomepageEntity;
import com.welvorio.xq.contract.UserEntity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

public class BaByHomepageViewModel extends TitleViewModle {

    /**
     * Request flag for the "main/user" call; onSucceedString matches the returned flag against
     * this value.
     */
    public static final int MAIN_USER = 9;
    private int[] img_bg = {R.mipmap.my_item_im_imgbg, R.mipmap.my_itme_homepage_imgbg, R.mipmap.my_item_clock_imgbg,
            R.mipmap.my_item_integral_imgbg, R.mipmap.my_item_orcode_imgbg};
    private String[] itme_name = {getApplication().getString(R.string.baby_homepage_patriarch), getApplication().getString(R.string.app_baby_manifestation),
            getApplication().getString(R.string.app_baby_reviews), getApplication().getString(R.string.app_baby_attendance),
            getApplication().getString(R.string.app_recor_morning_check), getApplication().getString(R.string.app_baby_health)};


    /**
     * Visibility state kept as an ObservableInt so a binding can follow it; it starts as
     * View.GONE.
     */
    private ObservableInt isShow = new ObservableInt(View.GONE);
    public BindingCommand lastOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand manifestationOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand remarkOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand clockOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand morningCheckOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand healthOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BaByHomepageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The caller must already have stored a UserEntity under "user_info2", because the token is
     * read through getData and getUser_login_result with no null checks. The map sends two keys:
     * "token" and "uid".
     */
    public void requestDate(String url, int id, int uid) {
        Map<String, Object> params = new HashMap<>();
        UserEntity entity = (UserEntity) SPUtils.getInstance().getObject("user_info2");
        String token = entity.getData().getUser_login_result().getToken();
        params.put("token", token);
        params.put("uid", uid);
        // The id goes along with the request and comes back as the flag argument of
        // onSucceedString, which is how responses are told apart.
        RetrofitUtils.getInstace().postOkHttp(url, params, this, id);


    }


    @Override
    public void onSucceedString(String data, int flag) {

        switch (flag) {
            case MAIN_USER:
                // The raw response string is turned into a BobyHomepageEntity by ParsingUtils
                // before its data is read.
                BobyHomepageEntity bobyHomepageEntity = (BobyHomepageEntity) ParsingUtils.getInstace().getEntity(data, BobyHomepageEntity.class);
                bobyHomepageEntity.getData();

                break;

        }


    }
}
