/*
 * Builds the home screen: a city label, an auto-scrolling banner pager and two four-column plugin
 * grids, all filled from one HomeEntity. On creation it starts a quiet area-list request and
 * restores the saved city. It then chooses between cached AppData, a background refresh through
 * getAppData and a HomeTask home-list request, depending on whether a cache exists and the network
 * is up. HomeTask runs each POST in doInBackground and applies the result in onPostExecute. A
 * successful home list refreshes both adapters and the banner, shows the scroll view and stores
 * the entity in MsgCache under "AppData_group". Tapping a plugin fetches its address and opens
 * WebViewActivity.
 */
package com.veltera.im.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.MsgCache;
import com.veltera.baseim.utils.NetUtil;
import com.veltera.baseim.utils.SharedPreferencesUtils;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.MyApplication;
import com.veltera.im.MyLoadingAsyncTask;
import com.veltera.im.R;
import com.veltera.im.WebViewActivity;
import com.veltera.im.activity.BaseFragment;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.model.AppData;
import com.veltera.im.model.BannerEntity;
import com.veltera.im.model.HomeEntity;
import com.veltera.im.model.HomePluginsEntity;
import com.veltera.im.utils.GlideLoader;
import com.veltera.im.view.AutoScrollViewPager;
import com.veltera.im.view.RecyclingPagerAdapter;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用首页
 */
public class HomeFragment extends BaseFragment {

    private static final String TAG = "HomeFragment";
    @BindView(R.id.city)
    TextView tvCity;
    /**
     * Adapter for the first grid (R.id.recyclerView), filled from homeEntity.homePluginss.
     */
    private HomePluginsAdapter pAdapter;
    /**
     * Adapter for the second grid (R.id.recycler), filled from homeEntity.myPluginss.
     */
    private MyPluginsAdapter myAdapter;
    private RecyclerView pRecycler;
    private RecyclerView aRecycler;
    /**
     * Raw body of the last successful area-list response; while it is blank, a tap on the city row
     * requests the list again.
     */
    private String cityJson;

    /**
     * Matched in onActivityResult; a RESULT_OK reply with this code carries the picked city in the
     * "result" extra.
     */
    private static final int REQUEST_CODE_PICK_CITY = 0;
    /**
     * Each grid gets its own manager instance, so after onCreateView this field points at the
     * second grid's manager.
     */
    private GridLayoutManager layoutManager;
    @BindView(R.id.rlcity)
    View rlcity;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.emptyView)
    View emptyView;


    /**
     * The task codes pick both the endpoint in HomeTask.doInBackground and the result branch in
     * onPostExecute.
     */
    private final static int TASK_GET_AREA_LIST = 100;//获取地区列表

    private final static int TASK_GET_HOME_LIST = 200;//首页列表

    private final static int TASK_GET_WEBURL = 300;//跳转地址

    /**
     * Latest home data, from the cache or a response; BannerAdapter.getView reads banners from
     * this field directly.
     */
    private HomeEntity homeEntity;

    private BannerAdapter bannerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, null);
        ButterKnife.bind(this, root);
        // A LayoutManager can serve only one RecyclerView, which is why a second GridLayoutManager
        // is created for the other grid below.
        layoutManager = new GridLayoutManager(getActivity(), 4);//个数
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        pRecycler = root.findViewById(R.id.recyclerView);
        pAdapter = new HomePluginsAdapter();
        pRecycler.setLayoutManager(layoutManager);
        pRecycler.setAdapter(pAdapter);

        layoutManager = new GridLayoutManager(getActivity(), 4);
        aRecycler = root.findViewById(R.id.recycler);
        myAdapter = new MyPluginsAdapter();
        aRecycler.setLayoutManager(layoutManager);
        aRecycler.setAdapter(myAdapter);

        bannerAdapter = new BannerAdapter();
        AutoScrollViewPager viewPager = root.findViewById(R.id.header_vp);
        viewPager.setAdapter(bannerAdapter);
        // Pages advance every 3000 ms, and the first advance is also delayed by 3000 ms.
        viewPager.setInterval(3000);
        viewPager.startAutoScroll(3000);
        viewPager.setBorderAnimation(true);
        CirclePageIndicator circlePageIndicator = root.findViewById(R.id.circle_vpi);
        circlePageIndicator.setViewPager(viewPager);

        // The HomeTask constructor turns off the loading dialog for this task code, so the area
        // list loads without blocking the screen.
        new HomeTask(TASK_GET_AREA_LIST).execute();
        // The city is stored per user id, so each account keeps its own choice.
        userCity = SharedPreferencesUtils.getSpCity(getUserInfo().id);
        tvCity.setText(userCity + "");
        // Four cases. No network and no cache shows the empty view. Cache plus network shows the
        // cache at once and refreshes it on a worker thread. Cache without network shows the cache
        // with a toast. Network without cache runs HomeTask, which shows its loading dialog.
        if (!NetUtil.getNetWork(getActivity()) && AppData.getAppData() == null) {
            showEmptyView();
        } else if (AppData.getAppData() != null && NetUtil.getNetWork(getActivity())) {
            initData();
            // getAppData makes a blocking HTTP call, so it has to run off the calling thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getAppData(userCity);
                }
            }).start();
        } else if (AppData.getAppData() != null && !NetUtil.getNetWork(getActivity())) {
            initData();
            ToastUtils.showShort(getContext(), R.string.str_network_not_force);
        } else if (AppData.getAppData() == null && NetUtil.getNetWork(getActivity())) {
            new HomeTask(TASK_GET_HOME_LIST).execute(userCity);
        }
        return root;
    }

    /**
     * Copies the cached AppData into the two grids and the banner and reveals the content; when no
     * cache exists it changes nothing.
     */
    private void initData() {
        Log.d(TAG, "initData: ");
        if (AppData.getAppData() != null) {
            Log.d(TAG, "initData: !null ");
            homeEntity = AppData.getAppData();
            pAdapter.refreshData(homeEntity.homePluginss);
            myAdapter.refreshData(homeEntity.myPluginss);
            bannerAdapter.setBannerEntity(homeEntity);
            scrollView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Blocking version of the TASK_GET_HOME_LIST request, with the same uid and areaName
     * parameters but no dialog. It must be called from a worker thread. The adapter and view
     * updates are posted through MyApplication.getHandler() instead of running on the caller's
     * thread.
     */
    public void getAppData(String area) {
        Map<String, String> param = null;
        param = new HashMap<>();
        param.put("uid", getUserInfo().getId());
        param.put("areaName", area);
        final ResultData data = APIHttp.post("https://203.0.113.40:20030/plugins/getPluginsListByHome", param);
        // When the request itself fails, nothing is shown and the screen keeps whatever the cache
        // displayed.
        if (ResultManager.isOk(data)) {
            Log.d(TAG, "onPostExecute: " + data.getData().toString());
            JSONObject response = null;
            try {
                response = new JSONObject(data.getData().toString());
                if (response.getBoolean("success")) {
                    homeEntity = HomeEntity.getInstanceFromJson(response);
                    MyApplication.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            pAdapter.refreshData(homeEntity.homePluginss);
                            myAdapter.refreshData(homeEntity.myPluginss);
                            bannerAdapter.setBannerEntity(homeEntity);
                            scrollView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                        }
                    });
                    MsgCache.get().put("AppData_group", homeEntity);//缓存
                } else {
                    String msg = response.getString("msg");
                    ToastUtils.showShort(getActivity(), msg + "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //轮播图adapter
    private class BannerAdapter extends RecyclingPagerAdapter {
        /**
         * getCount sizes the pager from this list, while getView indexes homeEntity.banners; after
         * setBannerEntity(homeEntity) both refer to the same list.
         */
        private List<BannerEntity> bannerEntity;

        public BannerAdapter() {
            this.bannerEntity = new ArrayList<>();
        }

        @Override
        public View getView(final int position, View view, ViewGroup container) {
            BannerViewHolder holder = null;
            // Holder pattern: a new page view stores its holder in its tag, and a recycled view
            // reuses it instead of calling findViewById again.
            if (view == null) {
                holder = new BannerViewHolder();
                view = View.inflate(getContext(), R.layout.view_custom_page_banner_item, null);
                holder.img = (ImageView) view.findViewById(R.id.img);
                holder.title = (TextView) view.findViewById(R.id.title);
                view.setTag(holder);
            } else {
                holder = (BannerViewHolder) view.getTag();
            }
            final BannerEntity item = homeEntity.banners.get(position);
            Glide.with(getActivity()).load(item.image).into(holder.img);
            // A new listener is attached on every bind and captures this position's item, so a
            // recycled view opens the banner it currently shows.
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The banner url is passed under the "address" key, the same key
                            // TASK_GET_WEBURL uses for WebViewActivity.
                            Bundle bundle = new Bundle();
                            bundle.putString("address", item.url);
                            openActivity(WebViewActivity.class, bundle);
                        }
                    }).start();
                }
            });
            return view;
        }


        /**
         * Keeps a reference to the entity's list rather than a copy, then refreshes the pager
         * count.
         */
        public void setBannerEntity(HomeEntity homeEntity) {
            this.bannerEntity = homeEntity.banners;
            notifyDataSetChanged();
        }

        public int getCount() {
            return this.bannerEntity.size();
        }

    }

    /**
     * Holds the image and title views of one banner page; it is kept in the page view's tag.
     */
    static class BannerViewHolder {
        ImageView img;
        TextView title;
    }


    /**
     * Grid of home plugins. refreshData swaps in a new list and loadMoreData appends; both ignore
     * a null list and keep the current items.
     */
    public class HomePluginsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<HomePluginsEntity> datas;

        public HomePluginsAdapter() {
            datas = new ArrayList<>();
        }

        public void refreshData(List<HomePluginsEntity> datas) {
            if (datas != null) {
                this.datas = datas;
                notifyDataSetChanged();
            }
        }

        public void loadMoreData(List<HomePluginsEntity> datas) {
            if (datas != null) {
                this.datas.addAll(datas);
                notifyDataSetChanged();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Both grids inflate the same item layout, so they look identical.
            View v = getLayoutInflater(getArguments()).inflate(R.layout.view_advertising_list_item, null);
            return new ItemHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holders, int position) {
            ItemHolder holder = (ItemHolder) holders;
            HomePluginsEntity item = datas.get(position);
            holder.name.setText(item.name + "");
            GlideLoader.LoderCircleAvatar(getActivity(), item.icon, holder.icom);
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        private class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private ImageView icom;
            private TextView name;

            public ItemHolder(View itemView) {
                super(itemView);
                icom = (ImageView) itemView.findViewById(R.id.icon);
                name = (TextView) itemView.findViewById(R.id.userName);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the item's current index, which stays correct after the
                // list was refreshed. A blank token shows a "请登录" (please log in) toast instead of
                // a request.
                HomePluginsEntity item = datas.get(getAdapterPosition());
                if (!CommonUtil.isBlank(getUserInfo().getToken())) {
                    // The id is turned into a String because doInBackground casts params[0] to
                    // String.
                    new HomeTask(TASK_GET_WEBURL).execute(item.id + "");
                } else {
                    ToastUtils.showShort(getActivity(), "请登录");
                }
            }
        }
    }


    /**
     * Works the same as HomePluginsAdapter, but backs the second grid with homeEntity.myPluginss.
     */
    public class MyPluginsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<HomePluginsEntity> datas;

        public MyPluginsAdapter() {
            datas = new ArrayList<>();
        }

        public void refreshData(List<HomePluginsEntity> datas) {
            if (datas != null) {
                this.datas = datas;
                notifyDataSetChanged();
            }
        }

        public void loadMoreData(List<HomePluginsEntity> datas) {
            if (datas != null) {
                this.datas.addAll(datas);
                notifyDataSetChanged();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = getLayoutInflater(getArguments()).inflate(R.layout.view_advertising_list_item, null);
            return new ItemHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holders, int position) {
            ItemHolder holder = (ItemHolder) holders;
            HomePluginsEntity item = datas.get(position);
            holder.name.setText(item.name + "");
            GlideLoader.LoderCircleAvatar(getActivity(), item.icon, holder.icom);
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        private class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private ImageView icom;
            private TextView name;

            public ItemHolder(View itemView) {
                super(itemView);
                icom = (ImageView) itemView.findViewById(R.id.icon);
                name = (TextView) itemView.findViewById(R.id.userName);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Same login gate and address lookup as in the first grid.
                HomePluginsEntity item = datas.get(getAdapterPosition());
                if (!CommonUtil.isBlank(getUserInfo().getToken())) {
                    new HomeTask(TASK_GET_WEBURL).execute(item.id + "");
                } else {
                    ToastUtils.showShort(getActivity(), "请登录");
                }
            }
        }
    }

    /**
     * The city row only reloads the area list while cityJson is still blank. Tapping the empty
     * view hides it and retries the home list for the current city.
     */
    @OnClick({R.id.rlcity, R.id.emptyView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlcity:
                if (CommonUtil.isBlank(cityJson)) {
                    new HomeTask(TASK_GET_AREA_LIST).execute();
                }
                break;
            case R.id.emptyView:
                emptyView.setVisibility(View.GONE);
                new HomeTask(TASK_GET_HOME_LIST).execute(userCity);
                break;
            default:
                break;
        }
    }

    private String userCity;


    /**
     * A picked city updates the label, reloads the home list for that city and is saved under the
     * user id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICK_CITY && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                userCity = data.getStringExtra("result");
                tvCity.setText(userCity + "");
                new HomeTask(TASK_GET_HOME_LIST).execute(userCity);
                SharedPreferencesUtils.setSpCity(getUserInfo().id, userCity);
            }
        }
    }

    /**
     * Shows the retry view; the scroll view's visibility is left as it is.
     */
    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * One asynchronous request per instance; the code given to the constructor fixes the endpoint
     * and the result handling. TASK_GET_HOME_LIST and TASK_GET_WEBURL must be executed with one
     * String argument, the area name or the plugin id.
     */
    private class HomeTask extends MyLoadingAsyncTask<Object, Void, ResultData> {

        /**
         * -1 matches no case, so doInBackground would return null and onPostExecute would take the
         * failure branch.
         */
        private int task = -1;


        public HomeTask(int task) {
            // The loading dialog with the wait text is shown for the home-list and web-url tasks;
            // the area-list task turns it off.
            super(getActivity(), getString(R.string.str_loading_wait));
            this.task = task;
            if (task == TASK_GET_AREA_LIST) {
                setShowLoadingDialog(false);
            }
        }

        @Override
        protected ResultData doInBackground(Object... params) {
            Map<String, String> param = null;
            ResultData data = null;
            switch (task) {
                case TASK_GET_AREA_LIST://获取地区列表
                    param = new HashMap<>();
                    param.put("uid", getUserInfo().getId());
                    data = APIHttp.post("https://203.0.113.40:20030/area/getAllAreaList", param);
                    break;

                case TASK_GET_HOME_LIST://主页列表
                    param = new HashMap<>();
                    param.put("uid", getUserInfo().getId());
                    param.put("areaName", (String) params[0]);
                    data = APIHttp.post("https://203.0.113.40:20030/plugins/getPluginsListByHome", param);
                    break;

                case TASK_GET_WEBURL://获取跳转地址
                    param = new HashMap<>();
                    param.put("pid", (String) params[0]);
                    // The token is read again at request time; the item click handlers only start
                    // this task after checking that it is not blank.
                    param.put("token", getUserInfo().getToken());
                    data = APIHttp.post("https://203.0.113.40:20030/plugins/getPluginsInfo", param);
                    break;
            }
            return data;
        }

        @Override
        protected void onPostExecute(ResultData data) {
            super.onPostExecute(data);
            // ResultManager.isOk covers the HTTP result; the JSON "success" flag is checked
            // separately in each branch, and its "msg" is toasted when the flag is false.
            if (ResultManager.isOk(data)) {
                Log.d(TAG, "onPostExecute: " + data.getData().toString());
                JSONObject response = null;
                switch (this.task) {
                    case TASK_GET_AREA_LIST:
                        try {
                            response = new JSONObject(data.getData().toString());
                            if (response.getBoolean("success")) {
                                // The whole body is kept; in this class it is only tested for
                                // blankness in onClick.
                                cityJson = data.getData().toString();
                            } else {
                                String msg = response.getString("msg");
                                ToastUtils.showShort(getActivity(), msg + "");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;

                    case TASK_GET_HOME_LIST:
                        try {
                            response = new JSONObject(data.getData().toString());
                            if (response.getBoolean("success")) {
                                homeEntity = HomeEntity.getInstanceFromJson(response);
                                pAdapter.refreshData(homeEntity.homePluginss);
                                myAdapter.refreshData(homeEntity.myPluginss);
                                bannerAdapter.setBannerEntity(homeEntity);
                                scrollView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                MsgCache.get().put("AppData_group", homeEntity);//缓存首页数据
                            } else {
                                String msg = response.getString("msg");
                                ToastUtils.showShort(getActivity(), msg + "");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                    case TASK_GET_WEBURL:
                        try {
                            response = new JSONObject(data.getData().toString());
                            if (response.getBoolean("success")) {
                                // The target address comes from the nested "data" object of the
                                // response.
                                HomePluginsEntity entity = HomePluginsEntity.getInstanceFromJson(response.getJSONObject("data"));
                                Bundle bundle = new Bundle();
                                bundle.putString("address", entity.address);
                                openActivity(WebViewActivity.class, bundle);

                            } else {
                                String msg = response.getString("msg");
                                ToastUtils.showShort(getActivity(), msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }

            } else {
                // Only a failed home list falls back to the empty view; area-list and web-url
                // failures leave the screen unchanged.
                if (this.task == TASK_GET_HOME_LIST) {
                    showEmptyView();
                }
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (this.task == TASK_GET_HOME_LIST) {
                showEmptyView();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
