package com.welvorio.xq.family;

import android.content.Context;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.landerio.mla.function.FunctionModuleInit;
import com.landerio.mla.weclass.WeclassModuleInit;
import com.umeng.commonsdk.UMConfigure;
import com.veltera.im.MyApplication;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.welvorio.xq.merlotmoment.MerlotMomentModuleInit;
import com.welvorio.xq.my.MyModuleInit;
import com.welvorio.xq.ui.base.IModuleInit;
import com.welvorio.xq.utils.FunctionJumpUtils;
import com.welvorio.xq.wisdompark.WisdomparkModuleInit;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The app's one Application: the MVVM base, the modules' init hooks, the router, Umeng and push.
 * It extends the chat module's application (MyApplication <- baseim BaseApplication <- the MVVM
 * BaseApplication), so every getInstance() of the three returns this one object.
 */
public class FamilyApplication extends MyApplication {

    private static final IModuleInit[] MODULES = {new WisdomparkModuleInit(), new MerlotMomentModuleInit(),
            new MyModuleInit(), new FunctionModuleInit(), new WeclassModuleInit()};

    @Override
    public void onCreate() {
        super.onCreate();
        for (IModuleInit module : MODULES) {
            module.onInitAhead(this);
        }
        ARouter.init(this);
        addRoutes();
        UMConfigure.init(this, null, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                SPUtils.getInstance().put("um_token", deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                KLog.e("push register failed: " + s + " " + s1);
            }
        });
        PushAgent.getInstance(this).setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void handleMessage(Context context, UMessage msg) {
                FunctionJumpUtils.startPushFunction(msg.getRaw().toString());
            }
        });
        for (IModuleInit module : MODULES) {
            module.onInitLow(this);
        }
    }

    /**
     * Hands the router every route group that arouter-compiler generated, as the router's own
     * start does from the installed dex files, which a host without dex files doesn't have.
     */
    private void addRoutes() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        new ARouter$$Root$$arouterapi().loadInto(groups);
        for (Class<? extends IRouteGroup> group : groups.values()) {
            try {
                final IRouteGroup generated = group.newInstance();
                // The router takes a group only when each route's group equals its path's first
                // segment; arouter-compiler writes the group in lower case, which "/Garden/..." is not.
                ARouter.getInstance().addRouteGroup(new IRouteGroup() {
                    @Override
                    public void loadInto(Map<String, RouteMeta> atlas) {
                        generated.loadInto(atlas);
                        for (Map.Entry<String, RouteMeta> route : atlas.entrySet()) {
                            route.getValue().setGroup(route.getKey().substring(1, route.getKey().indexOf('/', 1)));
                        }
                    }
                });
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // The router fetched its interceptor service at init, when the groups above were not yet in.
        try {
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
