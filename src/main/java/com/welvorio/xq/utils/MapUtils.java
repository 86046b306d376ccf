/*
 * Builds string-keyed maps for outgoing request headers and analytics event parameters from the
 * logged-in user kept in SPUtils preferences. The user record is read from the "user_info2" key.
 * The analytics maps also add either the selected child from "user_child" or the selected class
 * from "user_clazz", depending on the terminal type. getHeads(Context) loads the stored user and
 * delegates to the three-argument getHeads. Each builder returns an empty map when no user is
 * stored, so callers must tolerate missing keys, and all methods run through one lazily created
 * shared instance.
 */
package com.welvorio.xq.utils;

import android.content.Context;

import com.welvorio.xq.contract.UserDataEntity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

public class MapUtils {

    /**
     * Single shared instance, created on the first getInstace call.
     */
    private static MapUtils map;

    private MapUtils(){

    }

    /**
     * Returns the shared instance, creating it on first use; the constructor is private, so this
     * is the only way to obtain one.
     */
    public static MapUtils getInstace(){
        if(map==null){
            synchronized(ParsingUtils.class){
                map = new MapUtils();
            }
        }
        return map;
    }

    /**
     * The session token is read from the "user_token" preference at call time, so the headers
     * carry whatever token is stored when the map is built; PhoneOs-Type is the fixed string "0".
     */
    public Map<String,Object> getHeads(String terminal_tyep, String user_id, Context context){
        Map<String,Object> headersMap =new HashMap<>();
        headersMap.put("Terminal-Type",terminal_tyep);
        headersMap.put("PhoneOs-Type","0");
        headersMap.put("User-Id",user_id);
        headersMap.put("App-Version",VersionUtils.getVersionName(context));
        headersMap.put("Session-Token",SPUtils.getInstance().getString("user_token"));
        return headersMap;
    }

    public Map<String,Object> getHeads(String terminal_tyep, String user_id,String token, Context context){
        Map<String,Object> headersMap =new HashMap<>();
        headersMap.put("Terminal-Type",terminal_tyep);
        headersMap.put("PhoneOs-Type","0");
        headersMap.put("User-Id",user_id);
        headersMap.put("Session-Token", SPUtils.getInstance().getString("user_token"));
        headersMap.put("App-Version",VersionUtils.getVersionName(context));
        return headersMap;
    }

    public Map<String,Object> getHeads(Context context){
        Map<String,Object> headersMap =new HashMap<>();
        // A missing stored user yields an empty header map rather than partial headers.
        UserDataEntity.DataBean entity=(UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        if(entity==null){
            return headersMap;
        }
        // Numeric fields become strings by concatenation with an empty string, e.g. terminal type
        // 2 and id 15 become "2" and "15".
        return MapUtils.getInstace().getHeads(entity.getTerminal_type()+"",entity.getId()+"",context);
    }


    /**
     * Builds analytics parameters for the given user; the child and class are still read from
     * preferences rather than from the passed user.
     */
    public Map<String,Object> getMobclickAgentMap(UserDataEntity.DataBean userinfo, Context context){
        Map<String,Object> map =new HashMap<>();
        if(userinfo==null){
            return map;
        }

        int type=userinfo.getTerminal_type();
        map.put("school_id",userinfo.getSid()+"");
        map.put("school_name",userinfo.getSchool_name());
        map.put("user_id",userinfo.getId()+"");
        map.put("PhoneOs-Type","0");
        map.put("App-Version", VersionUtils.getVersionName(context));

        map.put("terminal_type",type+"");
        // Type 1 adds child keys, types 2 and 3 add class keys, and any other type adds neither;
        // if the stored child or class is absent, those keys are left out.
        switch (type){
            case 1:
                UserDataEntity.DataBean.Child child=(UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                if(child!=null){
                    map.put("child_id",child.getId()+"");
                    map.put("cid",child.getClazzId()+"");
                }
                break;
            case 2:
            case 3:
                UserDataEntity.DataBean.ClazzesBean clazz=(UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                if(clazz!=null){
                    map.put("cid",clazz.getId()+"");
                    // Joins school and class names with a slash, e.g. school "North" and class
                    // "Sun" give "North/Sun".
                    map.put("class_name",userinfo.getSchool_name()+"/"+clazz.getName());
                }
                break;
            default:
                break;
        }

        // The timestamp is taken when the map is built and formatted by DateUtils.
        map.put("time",DateUtils.dateToDateTime(new Date()));
        return map;
    }

    /**
     * Gives the same parameters as the two-argument overload, but loads the user from the
     * "user_info2" preference instead of taking it as an argument.
     */
    public Map<String,Object> getMobclickAgentMap(Context context){
        UserDataEntity.DataBean userinfo=(UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        Map<String,Object> map =new HashMap<>();
        if(userinfo==null){
            return map;
        }

        int type=userinfo.getTerminal_type();
        map.put("school_id",userinfo.getSid()+"");
        map.put("school_name",userinfo.getSchool_name());
        map.put("user_id",userinfo.getId()+"");
        map.put("PhoneOs-Type","0");
        map.put("App-Version", VersionUtils.getVersionName(context));

        map.put("terminal_type",type+"");
        switch (type){
            case 1:
                UserDataEntity.DataBean.Child child=(UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                if(child!=null){
                    map.put("child_id",child.getId()+"");
                    map.put("cid",child.getClazzId()+"");
                }
                break;
            case 2:
            case 3:
                UserDataEntity.DataBean.ClazzesBean clazz=(UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                if(clazz!=null){
                    map.put("cid",clazz.getId()+"");
                    map.put("class_name",userinfo.getSchool_name()+"/"+clazz.getName());
                }
                break;
            default:
                break;
        }

        map.put("time",DateUtils.dateToDateTime(new Date()));
        return map;
    }
}
