/*
 * Sends analytics events through Umeng's MobclickAgent, using the BaseApplication instance as
 * context. The attribute maps are built from MapUtils.getMobclickAgentMap, with or without user
 * data.
 */
package com.welvorio.xq.utils;

import com.welvorio.xq.contract.UserDataEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;

public class UMCountUtils {
    /**
     * str is the event id, and map is passed unchanged to onEventObject as that event's
     * attributes.
     */
    public static void UMcount(Map map, String str){
        MobclickAgent.onEventObject(BaseApplication.getInstance(), str, map);
    }

    public static Map UMMap(UserDataEntity.DataBean userDataEntity, String str){
        Map<String, Object> all = MapUtils.getInstace().getMobclickAgentMap(userDataEntity,BaseApplication.getInstance());
        // Putting "type2" last replaces any value the base map already held under that key; the
        // string-taking overload below does the same.
        all.put("type2",str);
        return all;
    }

    public static Map UMMap(UserDataEntity.DataBean userDataEntity){
        Map all = MapUtils.getInstace().getMobclickAgentMap(userDataEntity,BaseApplication.getInstance());
        return all;
    }

    public static Map UMMap(String str){
        Map<String, Object> all = MapUtils.getInstace().getMobclickAgentMap(BaseApplication.getInstance());
        all.put("type2",str);
        return all;
    }

    public static Map UMMap(){
        Map all = MapUtils.getInstace().getMobclickAgentMap(BaseApplication.getInstance());
        return all;
    }
}
