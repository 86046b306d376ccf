package com.veltera.im.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.MsgCache;

/**
 * Base of the IM fragments: the logged-in user and opening screens, as BaseActivity does.
 */
public class BaseFragment extends Fragment {

    /** Never null; an empty UserInfo when nobody is logged in. */
    public UserInfo getUserInfo() {
        UserInfo userInfo = (UserInfo) MsgCache.get(getActivity()).getAsObject("user_info");
        return CommonUtil.isBlank(userInfo) ? new UserInfo() : userInfo;
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
