/*
 * Lets the user compose a post with text, tags picked from a list, images or one video, and a
 * public/private switch, then submits it to the "timeline/add" endpoint. Picked media comes back
 * through onActivityResult and lands in two lists kept in step: mSelectPath, which is submitted,
 * and imgList, which feeds the three-column grid and also carries the IMG add-tile placeholder.
 * Camera photos are compressed and uploaded through MyOSSUtils before being added. Recorded videos
 * run a chain: uploadThumbnail, then getVodUploadInfo for credentials, then startVodsVideoUpload,
 * which sets videoUrl. Uploads run on worker threads and reach views through runOnUiThread or the
 * handler.
 */
package com.welvorio.xq.merlotmoment.ui.release;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.common.utils.StringUtil;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.entity.MediaResultJsonEnttity;
import com.welvorio.xq.entity.video.NativeVideoEntity;
import com.welvorio.xq.merlotmoment.BR;
import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.databinding.ActivityReleaseBinding;
import com.welvorio.xq.merlotmoment.entity.TagEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.ui.adapter.ConmonItemType;
import com.welvorio.xq.ui.adapter.MultiItemCommonAdapter;
import com.welvorio.xq.ui.waibao.activity.MediaActivity;
import com.welvorio.xq.ui.waibao.activity.WXCameraActivity;
import com.welvorio.xq.ui.waibao.manage.DialogManager;
import com.welvorio.xq.utils.CommonUtil;
import com.welvorio.xq.utils.FileUtils;
import com.welvorio.xq.utils.GlideLoader;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.MyOSSUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.PermissionUtils;
import com.welvorio.xq.utils.StringUtilExt;
import com.welvorio.xq.utils.UMCountUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routed by path string. Server replies arrive through the NetCallBack methods, keyed by the
 * request code passed when each call was made.
 */
@Route(path = "/merlotmoment/Release")
public class ReleaseActivity extends BaseActivity<ActivityReleaseBinding, ReleaseViewModel> implements NetCallBack<Object> {

    /**
     * Only this code has a case in onRequestPermissionsResult, where a granted first result calls
     * pickImage.
     */
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    protected static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 102;
    /**
     * Message code that the main-thread handler turns into a grid rebind from imgList.
     */
    private static final int RECY_REFRESH = 965;

    private ImageButton mItemLeftTv;
    private TextView mItemCentreTv;
    private ImageView mItemRightTv;
    private EditText mReleaseContentEt;
    private RecyclerView mReleaseMediaRecy;
    /**
     * Request code for MediaActivity results, which carry a JSON string describing picked images
     * or a video.
     */
    private static final int REQUEST_IMAGE = 2;
    /**
     * Backs the media grid. It starts as just the IMG placeholder, and gallery and photo picks are
     * prepended so the placeholder stays last. A video result instead replaces the whole list with
     * the thumbnail alone.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * Sentinel row value. conmonItemType maps it to the add-media layout, and the bind code gives
     * that row an openMedia click.
     */
    private static final String IMG = "img";

    /**
     * When the UI is hidden, the whole Glide memory cache is dropped. Every level is also
     * forwarded to Glide so it can trim by severity.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    private ImageView mReleaseAlbumEt;
    private TextView mReleaseContentlenghtEt;
    private RelativeLayout mReleaseContentRl;
    private EditText mReleaseClassEt;
    private TextView mMeilotmomentReleaseCommonLabelTv;
    private RecyclerView mMeilotmomentReleaseTagRecy;

    /**
     * Starts empty. It is reassigned to the server list when the tag request succeeds, and that
     * list is pushed into tagAdapter through setmData.
     */
    private List<TagEntity.DataBean> mTag = new ArrayList<>();
    private Switch mMeilotmomentIspublicSwitch;
    private BaseRecyclerAdapter tagAdapter;
    private MultiItemCommonAdapter<String> mediaAdapter;
    /**
     * Shared by the tag request, the publish request and both upload chains. Every path that shows
     * it also hides or dismisses it.
     */
    private AppCompatDialog loadingDialog = null;

    /**
     * Called once from initData. The dialog, OkHttp client and VOD client are built before any
     * listener can fire, because the upload and network callbacks use them.
     */
    private void initView() {
        loadingDialog = DialogManager.createLoadingDialog(ReleaseActivity.this);

        // Used only by getVodUploadInfo to fetch upload credentials, outside RetrofitUtils.
        client = new OkHttpClient.Builder()
                .build();
        // Initialised here and released in onDestroy. startVodsVideoUpload and the token refresh
        // both act on this one instance.
        vodsVideoUploadClient = new VODSVideoUploadClientImpl(getApplicationContext());
        vodsVideoUploadClient.init();
        // This static tile in the activity layout opens the same chooser as the placeholder tile
        // inside the grid.
        mReleasePhonecacheRl = (RelativeLayout) findViewById(R.id.release_phonecache_rl);
        mReleasePhonecacheRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMedia();
            }
        });
        mItemLeftTv = (ImageButton) findViewById(R.id.item_left_img);
        mItemCentreTv = (TextView) findViewById(R.id.item_centre_tv);
        mItemRightTv = (ImageView) findViewById(R.id.item_right_img);


        mItemLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Publishes. Code 102 equals 0x066, the case that onSucceedString and onError treat as the
        // publish result.
        mItemRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestDate("timeline/add", 102);
            }
        });
        mItemCentreTv.setText(R.string.app_release);
        mReleaseContentEt = (EditText) findViewById(R.id.release_content_et);
        mReleaseAlbumEt = (ImageView) findViewById(R.id.release_album_et);
        mReleaseContentlenghtEt = (TextView) findViewById(R.id.release_contentlenght_et);
        mReleaseContentRl = (RelativeLayout) findViewById(R.id.release_content_rl);

        mReleaseClassEt = (EditText) findViewById(R.id.release_class_et);
        mMeilotmomentReleaseCommonLabelTv = (TextView) findViewById(R.id.meilotmoment_release_common_label_tv);
        mMeilotmomentReleaseTagRecy = (RecyclerView) findViewById(R.id.meilotmoment_release_tag_recy);


        mMeilotmomentIspublicSwitch = (Switch) findViewById(R.id.meilotmoment_ispublic_switch);
        // Scrolling is disabled in both directions so the tags wrap into rows and the surrounding
        // layout does the scrolling.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(ReleaseActivity.this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        mMeilotmomentReleaseTagRecy.setLayoutManager(manager);
        // Tapping a tag appends its shown text plus ", " to the tag field. For example, field "#a,
        // " and tag "b" become "#a, #b, ". Repeated taps append the tag again.
        tagAdapter = new BaseRecyclerAdapter<TagEntity.DataBean>(ReleaseActivity.this, R.layout.item_tags, mTag) {
            @Override
            public void convert(BaseViewHolder holder, TagEntity.DataBean o) {
                TextView textView = holder.getView(R.id.item_tag_tv);
                holder.setText(R.id.item_tag_tv, "#" + o.getTagName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Editable text = mReleaseClassEt.getText();
                        // Reads the label's text rather than o, so the appended value already
                        // includes the "#" prefix set just above.
                        CharSequence ct = textView.getText();
                        String content = text.toString() + ct.toString() + ", ";
                        mReleaseClassEt.setText(content);
                    }
                });
            }
        };
        mMeilotmomentReleaseTagRecy.setNestedScrollingEnabled(false);
        mMeilotmomentReleaseTagRecy.setAdapter(tagAdapter);

        mReleaseMediaRecy = (RecyclerView) findViewById(R.id.release_media_recy);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        mReleaseMediaRecy.setLayoutManager(gridLayoutManager);
        mReleaseMediaRecy.setNestedScrollingEnabled(false);
        // The placeholder goes in before the adapter is built, so the grid first shows a single
        // add tile.
        imgList.add(IMG);
        // Binding is done in the overridden onBindViewHolder. Both convert overloads are left
        // empty.
        mediaAdapter = new MultiItemCommonAdapter<String>(this, imgList, conmonItemType) {
            @Override
            public void convert(BaseViewHolder holder, String imgUrl) {

            }

            @Override
            public void onViewRecycled(BaseViewHolder holder) {
                super.onViewRecycled(holder);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                String imgUrl = imgList.get(position);
                // Each row is either the placeholder, which opens the chooser, or an image whose
                // URL is loaded into the photo view and also shown in a text view.
                if (imgUrl.equals(IMG)) {

                    holder.getView(R.id.release_phonecache_rl).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openMedia();
                        }
                    });

                } else {
                    ImageView imageView = (ImageView) holder.getView(R.id.photos);
                    GlideLoader.LoderImage(getApplicationContext(), imgUrl, imageView);

                    TextView imageUrl = (TextView) holder.getView(R.id.imageUrl);
                    imageUrl.setText(imgUrl);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Removes the same index from both lists. This relies on mSelectPath
                            // matching imgList entry for entry ahead of the placeholder. With
                            // mSelectPath [a,b] and imgList [a,b,img], tapping b at position 1
                            // leaves [a] and [a,img]. For a video, both lists hold only the
                            // thumbnail, so removal empties imgList; that clears videoUrl and
                            // restores the placeholder.
                            mSelectPath.remove(position);
                            imgList.remove(position);
                            if (imgList.size() == 0) {
                                videoUrl = "";
                                imgList.add(IMG);
                            }
                            notifyItemRangeInserted(position, imgList.size() - 1);
                            setmData(imgList);

                        }
                    });

                }

            }

            @Override
            public void convert(final BaseViewHolder holder, final String imgUrl, final int position) {

            }
        };
        mReleaseMediaRecy.setAdapter(mediaAdapter);
        mediaAdapter.setmData(imgList);

        // setChecked runs before the listener is attached, so the listener does not fire; isOpen
        // is set by hand to match.
        mMeilotmomentIspublicSwitch.setChecked(true);
        isOpen = true;
        // Relabels the switch and stores the state in isOpen. requestDate turns that into
        // privateStatus, 0 when public and 1 when not.
        mMeilotmomentIspublicSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mMeilotmomentIspublicSwitch.setText("公开");
                } else {
                    mMeilotmomentIspublicSwitch.setText("不公开");
                }
                isOpen = b;
            }
        });
        mReleaseContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Shows the typed length against 1500; 12 characters display as "12/1500". The
                // limit is only displayed here, not enforced.
                mReleaseContentlenghtEt.setText(editable.length() + "/" + 1500);
            }
        });


    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_release;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Tags are requested after initView because the reply handler uses tagAdapter and
     * loadingDialog, which initView creates.
     */
    @Override
    public void initData() {
        super.initData();
        initView();
        requestTag();
    }


    /**
     * Requests the storage group, switching to the storage_13 set on API 33 and above. On grant it
     * opens MediaActivity with the remaining slots out of 50, and type "image" once anything is
     * already selected or "media" when nothing is. A refusal only logs and shows a toast.
     */
    private void pickImage() {
        String[] permission = PermissionUtils.storage;
        if (Build.VERSION.SDK_INT >= 33) {


            permission = PermissionUtils.storage_13;
        }
        new RxPermissions(this).request(permission).subscribe(
                new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Intent intent = new Intent(ReleaseActivity.this, MediaActivity.class);
                            intent.putExtra("maxstr", 50 - mSelectPath.size());
                            if (mSelectPath.size() != 0) {

                                intent.putExtra("type", "image");
                            } else {
                                intent.putExtra("type", "media");
                            }
                            startActivityForResult(intent, REQUEST_IMAGE);
                        } else {
                            Log.i("permissions", "btn_more_sametime：" + aBoolean);
                            ToastUtils.showShort("请允许相关权限！");
                        }
                    }
                });
    }


    /**
     * When the system asks for a rationale, a dialog is shown and its OK button makes the request;
     * otherwise the request is made directly. The result reaches onRequestPermissionsResult under
     * requestCode.
     */
    private void requestPermission(final String permission, String rationale, final int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(ReleaseActivity.this, new String[]{permission}, requestCode);
                        }
                    }).setNegativeButton(R.string.mis_permission_dialog_cancel, null).create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    /**
     * Code 101 retries pickImage on a grant. Code 400, the same value as REQUEST_VIDEO, checks the
     * camera/video group. When every one is granted it returns with nothing further; otherwise it
     * sends the user to the app's settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_STORAGE_READ_ACCESS_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickImage();
                }
                break;
            case 400:
                // Fewer results than requested permissions counts as a refusal. The flag in the
                // loop guard also keeps the index inside grantResults.
                boolean cameraflag = grantResults.length >= PermissionUtils.camera_video.length;
                for (int i = 0; cameraflag && i < PermissionUtils.camera_video.length; i++) {

                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        cameraflag = false;
                        break;

                    }

                }

                if (cameraflag) {


                    return;

                }

                PermissionUtils.openAppDetails(this, "储存,录音和相机");
                break;

        }

    }

    /**
     * Submitted as imagesJson. It holds the same items in the same order as imgList, without the
     * placeholder.
     */
    private List<String> mSelectPath = new ArrayList<String>();

    /**
     * Both cases return early on a null intent, which a cancelled pick produces. Gallery results
     * are handled synchronously; camera results start uploads on a worker thread.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE:
                if (data == null) {
                    return;
                }

                String json = data.getStringExtra("json");
                MediaResultJsonEnttity entity = ParsingUtils.getInstace().getEntity(json, MediaResultJsonEnttity.class);
                // A video pick replaces everything with its thumbnail and keeps its remote URL in
                // videoUrl for submission. Any other type prepends the returned image list.
                if (entity.getType().equals("video")) {
                    MediaResultJsonEnttity.VideoEntity video = entity.getVideo();
                    noticyData("video", video.getThumbnailUrl());
                    videoUrl = video.getVideoUrl();
                } else {
                    noticyData(entity.getImage());
                }


                break;

            case REQUEST_VIDEO:

                if (data == null) {
                    return;
                }
                String type = data.getStringExtra("type");
                String path = data.getStringExtra("path");
                Log.d(TAG, "onActivityResult: videoPath " + path);
                // "capture" is a photo path that gets compressed and uploaded. "record" is a local
                // video that needs a thumbnail and a VOD upload. Any other type does nothing.
                if (type.equals("capture")) {
                    if (TextUtils.isEmpty(path)) {
                        ToastUtils.showLong("上传失败");

                        return;
                    }
                    uploadImage(path);
                } else if (type.equals("record")) {
                    // The thumbnail file is generated from the recorded video and named using the
                    // logged-in user's id read from SPUtils.
                    File thumbnail = FileUtils.createVideoThumbnailFile(String.valueOf(((UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2")).getId()),
                            new File(path));
                    try {
                        // Both fields must be set before uploadThumbnail runs. Its success
                        // callback passes videoPath on, and startVodsVideoUpload reads imagePath
                        // as the cover file.
                        videoPath = path;
                        imagePath = thumbnail.getPath();
                        uploadThumbnail(imagePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                break;


        }

    }


    /**
     * Prepends the picks to both lists in the same order, so the placeholder stays last. For
     * example, imgList [x,img] plus [y,z] becomes [y,z,x,img]. It runs on the calling thread, here
     * the main thread from onActivityResult.
     */
    private void noticyData(List<String> list) {
        mSelectPath.addAll(0, list);
        imgList.addAll(0, list);
        mediaAdapter.setmData(imgList);
        Runtime.getRuntime().gc();
    }

    /**
     * "video" resets both lists to only the thumbnail, which removes the placeholder as well. Any
     * other type prepends one URL to both lists.
     */
    private void noticyData(String type, String path) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (type.equals("video")) {
                    mSelectPath.clear();
                    mSelectPath.add(path);
                    imgList.clear();
                    imgList.add(path);

                } else {
                    mSelectPath.add(0, path);
                    imgList.add(0, path);
                }

                // This overload runs from upload callbacks. The list changes run on the main thread,
                // and the adapter refresh is posted to the handler, which was built with the activity
                // on the main thread, so setmData runs on the main looper.
                handler.sendEmptyMessage(RECY_REFRESH);
            }
        });
    }

    private String TAG = "ReleaseActivity";
    /**
     * Any message other than RECY_REFRESH is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case RECY_REFRESH:

                    mediaAdapter.setmData(imgList);

                    break;
            }
        }
    };

    /**
     * First step of the recorded-video chain. The loading dialog is shown on the UI thread, then
     * the thumbnail is decoded and compressed off it. A null compressed file ends the chain with a
     * failure toast. On upload success the dialog stays up until the video upload reports its own
     * result.
     */
    private void uploadThumbnail(String tempFile) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                    }
                });

                try {

                    Bitmap mBitMap = BitmapFactory.decodeFile(tempFile);
                    File compressedFile = FileUtils.compressImage(mBitMap);
                    if (compressedFile == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showLong("上传失败");
                                if (loadingDialog != null) {
                                    if (loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                }
                            }
                        });
                        return;
                    }


                    MyOSSUtils.getInstance().upImage(ReleaseActivity.this, new MyOSSUtils.OssUpCallback() {
                        @Override
                        public void successImg(String img_url) {

                            try {
                                // The thumbnail URL goes in as a prepended image, so it is also
                                // sent in imagesJson. The call to getVodUploadInfo comes after it,
                                // so the tile exists before the video upload starts.
                                noticyData("image", img_url);
                                // "1" marks a first upload. The credential reply starts
                                // startVodsVideoUpload, and every failure on that path shows the
                                // failure toast.
                                getVodUploadInfo("1", videoPath);


                                // The compressed temp file is deleted whether the upload succeeds
                                // or fails.
                                if (compressedFile.exists()) {
                                    compressedFile.delete();
                                }

                            } catch (Exception ex) {

                                ex.printStackTrace();
                            }

                        }

                        @Override
                        public void successVideo(String video_url) {


                        }

                        @Override
                        public void inProgress(long progress, long zong) {

                        }

                        @Override
                        public void onFailure(String failureCode) {
                            try {

                                if (compressedFile.exists()) {
                                    compressedFile.delete();
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showLong("上传失败");
                                        if (loadingDialog != null) {
                                            if (loadingDialog.isShowing()) {
                                                loadingDialog.dismiss();
                                            }
                                        }
                                    }
                                });

                            } catch (Exception ex) {
                                ex.getMessage();

                            }
                        }
                    }, compressedFile.getName(), compressedFile.getPath());
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }
        }).start();
    }


    /**
     * Builds a bottom popup sized to the full screen width and a third of its height; 2400 px tall
     * gives 800. The window is dimmed to half alpha while it is open. Each of the three buttons
     * only dismisses it.
     */
    private void showPopueWindow() {
        View inflate = View.inflate(this, R.layout.pop_img_select, null);
        Button btnAlbum = (Button) inflate.findViewById(R.id.btn_pop_album);
        Button btnCarema = (Button) inflate.findViewById(R.id.btn_pop_camera);
        Button btnCancel = (Button) inflate.findViewById(R.id.btn_pop_cancel);
        int w = getResources().getDisplayMetrics().widthPixels;
        int h = getResources().getDisplayMetrics().heightPixels * 1 / 3;

        final PopupWindow popupWindow = new PopupWindow(inflate, w, h);

        // Focusable plus outside-touchable lets a tap outside dismiss it, which runs the dismiss
        // listener that restores full alpha.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        btnCarema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = ReleaseActivity.this.getWindow().getAttributes();
                attributes.alpha = 1.0f;
                ReleaseActivity.this.getWindow().setAttributes(attributes);
            }
        });
        WindowManager.LayoutParams attributes = ReleaseActivity.this.getWindow().getAttributes();
        attributes.alpha = 0.5f;
        ReleaseActivity.this.getWindow().setAttributes(attributes);
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 50);
    }

    /**
     * Fetches the often-used tags with the stored user's sid. The reply arrives in onSucceedString
     * under 0x072, which is 114.
     */
    public void requestTag() {

        UserDataEntity.DataBean entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        Map<String, Object> heads = MapUtils.getInstace().getHeads(getApplication());
        Map<String, Object> params = new HashMap<>();
        params.put("sid", entity.getSid());
        RetrofitUtils.getInstace().getOkHttp(heads, "tag/selectOftenTag", params, this, 0x072);

    }

    /**
     * Every reply first hides the loading dialog, whatever its code. Code 0x072 fills the tag
     * list. Code 0x066 is the publish result: on success it records analytics type 0 and closes
     * the screen; otherwise it records type 1 and shows the server message.
     */
    @Override
    public void onSucceedString(String t, int type) {

        loadingDialog.hide();

        UserDataEntity.DataBean entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        switch (type) {
            case 0x072:
                TagEntity tagEntity = ParsingUtils.getInstace().getEntity(t, TagEntity.class);
                // A nonzero server code leaves the existing tags untouched.
                if (tagEntity.getCode() != 0) {

                    return;
                }
                mTag = tagEntity.getData();
                tagAdapter.setmData(mTag);
                break;
            case 0x066:
                ConventionEntity conventionEntity = ParsingUtils.getInstace().getEntity(t, ConventionEntity.class);
                if (conventionEntity.getCode() == 0) {

                    ToastUtils.showShort("发布成功");
                    umMobclickRelease(entity, 0);
                    finish();
                } else {
                    umMobclickRelease(entity, 1);
                    ToastUtils.showShort(conventionEntity.getMsg());
                }
                break;

        }
    }

    /**
     * Offers the two entries of media_list_dialog. Index 0 opens the gallery under storage
     * permissions; index 1 opens the camera under camera/video permissions. When the permissions
     * are already held, the screen launches at once. Otherwise an explanation dialog asks first,
     * and its confirm button requests through RxPermissions and launches only on a full grant. The
     * cancel button does nothing.
     */
    public void openMedia() {
        android.app.AlertDialog.Builder func_list_dialog = new android.app.AlertDialog.Builder(ReleaseActivity.this);
        func_list_dialog.setTitle("");
        func_list_dialog.setItems(R.array.media_list_dialog, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RxPermissions rxPermissions = new RxPermissions(ReleaseActivity.this);
                switch (which) {
                    case 0:
                        String storage = PermissionUtils.STORAGE;
                        if (Build.VERSION.SDK_INT >= 33) {
                            storage = PermissionUtils.STORAGE_13;
                        }
                        boolean b = PermissionUtils.checkPermissionsAll(ReleaseActivity.this, storage);
                        if (b) {

                            Intent intent = new Intent(ReleaseActivity.this, MediaActivity.class);
                            // The cap is 50 selected items. With 48 selected, maxstr is 2; with
                            // 50, a toast stops the launch; with none, it is 50 and the type is
                            // "media". After a video pick, mSelectPath holds one thumbnail, so the
                            // type becomes "image".
                            int maxStr = 50 - mSelectPath.size();
                            if (maxStr <= 0) {
                                ToastUtils.showShort("最大上传50张图片！");
                                return;
                            }
                            if (maxStr == 50) {
                                intent.putExtra("type", "media");
                            } else {
                                intent.putExtra("type", "image");
                            }
                            intent.putExtra("maxstr", maxStr);
                            startActivityForResult(intent, REQUEST_IMAGE);

                        } else {
                            String[] storageList = PermissionUtils.storage;
                            if (Build.VERSION.SDK_INT >= 33) {
                                storageList = PermissionUtils.storage_13;
                            }
                            final String[] finalMPermissionList = storageList;

                            DialogManager.showDialog(ReleaseActivity.this
                                    , "需要相册权限", "需要获取您的图片，用于发布瞬间",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            rxPermissions.request(finalMPermissionList).subscribe(
                                                    new Consumer<Boolean>() {
                                                        @Override
                                                        public void accept(Boolean aBoolean) throws Exception {
                                                            if (aBoolean) {
                                                                Intent intent = new Intent(ReleaseActivity.this, MediaActivity.class);
                                                                int maxStr = 50 - mSelectPath.size();
                                                                if (maxStr <= 0) {
                                                                    ToastUtils.showShort("最大上传50张图片！");
                                                                    return;
                                                                }
                                                                if (maxStr == 50) {
                                                                    intent.putExtra("type", "media");
                                                                } else {
                                                                    intent.putExtra("type", "image");
                                                                }
                                                                intent.putExtra("maxstr", maxStr);
                                                                startActivityForResult(intent, REQUEST_IMAGE);
                                                            }
                                                        }
                                                    });

                                        }
                                    }, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                        }
                        break;
                    case 1:
                        String camera_video = PermissionUtils.CAMERA_VIDEO;
                        if (Build.VERSION.SDK_INT >= 33) {
                            camera_video = PermissionUtils.CAMERA_VIDEO_13;
                        }
                        boolean b1 = PermissionUtils.checkPermissionsAll(ReleaseActivity.this, camera_video);
                        if (b1) {
                            // The camera screen writes into the temp path and answers under
                            // REQUEST_VIDEO with a type of "capture" or "record".
                            Intent intent1 = new Intent(ReleaseActivity.this, WXCameraActivity.class);
                            intent1.putExtra("videoFile", FileUtils.getTempPath());
                            startActivityForResult(intent1, REQUEST_VIDEO);
                        } else {
                            String[] cameraVideoList = PermissionUtils.camera_video;
                            if (Build.VERSION.SDK_INT >= 33) {
                                cameraVideoList = PermissionUtils.camera_video_13;
                            }
                            final String[] finalMPermissionList1 = cameraVideoList;
                            DialogManager.showDialog(ReleaseActivity.this,
                                    "需要相机权限", "需要拍照获取图片，用于发布瞬间",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            rxPermissions.request(finalMPermissionList1).subscribe(
                                                    new Consumer<Boolean>() {
                                                        @Override
                                                        public void accept(Boolean aBoolean) throws Exception {
                                                            if (aBoolean) {

                                                                Intent intent1 = new Intent(ReleaseActivity.this, WXCameraActivity.class);
                                                                intent1.putExtra("videoFile", FileUtils.getTempPath());
                                                                startActivityForResult(intent1, REQUEST_VIDEO);
                                                            }
                                                        }
                                                    });

                                        }
                                    }, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                        }

                        break;
                }
            }
        });
        func_list_dialog.show();
    }

    /**
     * Mirrors the public switch. It is set in initView before any publish can run.
     */
    private boolean isOpen;

    /**
     * Request code for the camera screen. The same value, 400, is also the permission case in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_VIDEO = 400;

    /**
     * Only publish failures (0x066) are toasted and counted in analytics. A failed tag request
     * just hides the dialog.
     */
    @Override
    public void onError(Throwable e, int type) {
        loadingDialog.hide();
        UserDataEntity.DataBean entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        switch (type) {
            case 0x066:
                umMobclickRelease(entity, 1);
                ToastUtils.showShort("发布失败");
                break;
        }
    }


    public void phoneCache(View view) {
    }

    /**
     * Rejects only an empty string, so whitespace-only text passes. Terminal type 1 sends the
     * stored child's class and id with userType 0. Types 2 and 3 send the stored class, childId 0
     * and userType 1. Any other type sends no class, child or user type. The request is posted
     * before the recent-video update below.
     */
    public void requestDate(String path, int RequestCode) {

        if (TextUtils.isEmpty(mReleaseContentEt.getText().toString())) {
            ToastUtils.showShort("发布内容不能为空");
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        CommonUtil.hideSoftInput(this);


        Map<String, Object> heads = MapUtils.getInstace().getHeads(getApplication());
        Map<String, Object> params = new HashMap<>();
        UserDataEntity.DataBean entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        switch (entity.getTerminal_type()) {
            case 1:
                UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                if (child != null) {
                    params.put("clazzId", child.getClazzId());
                    params.put("childId", child.getId());
                }
                params.put("userType", 0);
                break;
            case 2:
            case 3:

                UserDataEntity.DataBean.ClazzesBean cs = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                if (cs != null) {
                    params.put("clazzId", cs.getId()); //班级id
                }
                params.put("childId", 0);
                params.put("userType", 1);
                break;
        }
        params.put("tags", mReleaseClassEt.getText().toString());
        params.put("uid", entity.getId());
        params.put("sid", entity.getSid());
        String content = mReleaseContentEt.getText().toString();
        // The content goes through wipeBr before being sent. The raw text is still used for the
        // stored video snippet.
        String wipeBr = StringUtilExt.wipeBr(content);
        params.put("showType", 0);
        params.put("content", wipeBr);
        // Serialised as a JSON array string, for example ["u1","u2"]. For a video post it holds
        // the thumbnail URL.
        params.put("imagesJson", new Gson().toJson(mSelectPath));
        params.put("video", videoUrl);
        params.put("checkStatus", 0);
        // isOpen true gives 0 and false gives 1.
        params.put("privateStatus", !isOpen == true ? 1 : 0);

        RetrofitUtils.getInstace().postOkHttp(heads, path, params, this, RequestCode);
        NativeVideoEntity videoEntity = (NativeVideoEntity) SPUtils.getInstance().getObject("video_merlotmoment");
        if (videoEntity != null) {

            // onUploadSucceed stores a record with the upload time. Only a record less than 20 000
            // ms old gets the post text; one stored 15 s earlier is updated and one stored 25 s
            // earlier is left alone.
            if (new Date().getTime() - videoEntity.getCtime() <= 20 * 1000) {
                // Keeps at most 10 characters, so "Hello wonderful" is stored as "Hello wond".
                if (content.length() > 10) {
                    videoEntity.setContent(content.substring(0, 10));
                } else {
                    videoEntity.setContent(content);
                }

                SPUtils.getInstance().putObject("video_merlotmoment", videoEntity);
            }

        }
    }

    /**
     * Uploads a camera photo. The dialog is shown on the UI thread while decoding, compressing and
     * the OSS upload happen on a worker thread. On success the temp file is deleted, the URL is
     * prepended to both lists and the dialog is dismissed. A null compressed file or an upload
     * failure shows a toast and dismisses the dialog.
     */
    private void uploadImage(String imagePath) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }                    }
                });
                try {
                    Bitmap mBitMap = BitmapFactory.decodeFile(imagePath);
                    File compressedFile = FileUtils.compressImage(mBitMap);
                    if (compressedFile == null) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showLong("上传失败");
                                if (loadingDialog != null) {
                                    if (loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                }
                            }
                        });

                        return;
                    }

                    MyOSSUtils.getInstance().upImage(ReleaseActivity.this, new MyOSSUtils.OssUpCallback() {
                        @Override
                        public void successImg(String img_url) {
                            try {

                                if (compressedFile.exists()) {
                                    compressedFile.delete();
                                }
                            } catch (Exception ex) {
                                ex.getMessage();
                            }

                            noticyData("image", img_url);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    if (loadingDialog != null) {
                                        if (loadingDialog.isShowing()) {
                                            loadingDialog.dismiss();
                                        }
                                    }
                                }
                            });

                        }

                        @Override
                        public void successVideo(String video_url) {

                        }

                        @Override
                        public void inProgress(long progress, long zong) {

                        }

                        @Override
                        public void onFailure(String failureCode) {
                            try {

                                if (compressedFile.exists()) {
                                    compressedFile.delete();
                                }



                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        ToastUtils.showLong("上传失败");
                                        if (loadingDialog != null) {
                                            if (loadingDialog.isShowing()) {
                                                loadingDialog.dismiss();
                                            }
                                        }
                                    }
                                });


                            }catch (Exception ex){
                                ex.getMessage();
                            }

                        }
                    }, compressedFile.getName(), compressedFile.getPath());
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }
        }).start();

    }


    private OkHttpClient client;
    VODSVideoUploadClient vodsVideoUploadClient;
    /**
     * The placeholder string gets view type 1 and the add-tile layout. Every other string gets
     * type 2 and the image layout.
     */
    public ConmonItemType conmonItemType = new ConmonItemType<String>() {

        @Override
        public int getLayoutId(int itemType) {
            if (itemType == 1) {
                return R.layout.item_phone;
            }
            return R.layout.item_img;
        }

        @Override
        public int getItemViewType(int position, String o) {
            String str = (String) o;
            return str.equals(IMG) ? 1 : 2;
        }
    };
    private RelativeLayout mReleasePhonecacheRl;
    private String videoPath = "";
    private String imagePath = "";
    /**
     * These credential fields are filled from the token response. They are read by
     * startVodsVideoUpload and passed to refreshSTSToken when the client reports expiry.
     */
    private String accessKeyId = "";
    private String accessKeySecret = "";
    private String securityToken = "";
    private String expriedTime = "";
    private String returnUrl = "";
    /**
     * Passed to the session builder as the optional request id.
     */
    private String requestID = null;

    /**
     * Sends an asynchronous GET, so the callbacks run on an OkHttp worker thread. Type "1" starts
     * the upload once the credentials arrive; type "2" only refreshes the token on the running
     * client. Failures are shown to the user only for type "1".
     */
    public void getVodUploadInfo(String type, String videoPath) throws Exception {
        Log.d(TAG, "getVodUploadInfo: ");
        UserDataEntity.DataBean entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        long timeMillis = System.currentTimeMillis();
        Request request = new Request
                .Builder()
                .url(RetrofitUtils.server("https://api.release-app.example/app/storage/createSecurityTokenNew"))
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                e.printStackTrace();
                Log.d(TAG, "onFailure: ");
                if (type.equals("1")) {
                    showUploadFailed();
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                if (!response.isSuccessful()) {
                    response.close();
                    if (type.equals("1")) {
                        showUploadFailed();
                    }
                    // Throwing ends the callback here, before the body is parsed.
                    throw new IOException("Unexpected code " + response);
                }

                Headers responseHeaders = response.headers();
                for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                    System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                }


                try {
                    JSONObject json = new JSONObject(body.string());
                    Log.d(TAG, "onResponse: json received");
                    // A missing "data" object throws and falls into the catch. Missing keys come
                    // back from optString as empty strings, which startVodsVideoUpload rejects.
                    JSONObject data = json.getJSONObject("data");
                    accessKeyId = data.optString("AccessKeyId");
                    accessKeySecret = data.optString("AccessKeySecret");
                    securityToken = data.optString("SecurityToken");
                    expriedTime = data.optString("Expiration");
                    returnUrl = data.optString("returnUrl");
                    if (type.equals("1")) {
                        startVodsVideoUpload(videoPath);
                    } else if (type.equals("2")) {

                        vodsVideoUploadClient.refreshSTSToken(accessKeyId, accessKeySecret, securityToken, expriedTime);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    if (type.equals("1")) {
                        showUploadFailed();
                    }
                }

            }
        });
    }

    /**
     * Posts to the UI thread because its callers run on OkHttp or upload-SDK threads.
     */
    private void showUploadFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong("上传失败");
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    private String thumbnailUrl = "";
    /**
     * Set either by a gallery video pick or by a finished VOD upload. It is cleared when the last
     * grid item is removed and sent as the "video" parameter.
     */
    private String videoUrl = "";

    /**
     * The upload goes ahead only when all four credentials are non-empty and both the video and
     * the imagePath cover file exist; otherwise failure is shown. The config allows 2 retries with
     * 15 000 ms timeouts, and parts are 512 × 1024 = 524 288 bytes. Transcoding is on, the
     * category is 1 and the title is the file name.
     */
    private void startVodsVideoUpload(String path) {

        if (StringUtil.isEmpty(accessKeyId) ||
                StringUtil.isEmpty(accessKeySecret) ||
                StringUtil.isEmpty(securityToken) ||
                StringUtil.isEmpty(expriedTime) || !new File(path).exists() || !new File(imagePath).exists()) {
            showUploadFailed();
            return;
        }
        VodHttpClientConfig vodHttpClientConfig = new VodHttpClientConfig.Builder()
                .setMaxRetryCount(2)
                .setConnectionTimeout(15 * 1000)
                .setSocketTimeout(15 * 1000)
                .build();

        SvideoInfo svideoInfo = new SvideoInfo();
        svideoInfo.setTitle(new File(path).getName());
        svideoInfo.setDesc("");
        svideoInfo.setCateId(1);
        VodSessionCreateInfo vodSessionCreateInfo = new VodSessionCreateInfo.Builder()
                .setImagePath(imagePath)
                .setVideoPath(path)
                .setAccessKeyId(accessKeyId)
                .setAccessKeySecret(accessKeySecret)
                .setSecurityToken(securityToken)
                .setRequestID(requestID) // 可选
                .setExpriedTime(expriedTime)
                .setIsTranscode(true)
                .setSvideoInfo(svideoInfo)
                .setPartSize(512 * 1024L)
                .setVodHttpClientConfig(vodHttpClientConfig)
                .build();

        //开始上传
        vodsVideoUploadClient.uploadWithVideoAndImg(vodSessionCreateInfo, new VODSVideoUploadCallback() {
            @Override
            public void onUploadSucceed(String videoId, String imageUrl) {
                Log.d(TAG, "onUploadSucceedvideoId: " + videoId + "  imageUrl " + imageUrl);

                try {
                    JSONObject josn = new JSONObject();
                    JSONObject video = new JSONObject();
                    video.put("videoUrl", returnUrl + videoId + ".mp4");
                    video.put("thumbnailUrl", thumbnailUrl);
                    josn.put("video", video);
                    josn.put("type", "video");

                    videoUrl = returnUrl + videoId + ".mp4";

                    NativeVideoEntity videoEntity = new NativeVideoEntity();
                    videoEntity.setVideoPath(ReleaseActivity.this.videoPath);
                    videoEntity.setCtime(new Date().getTime());
                    SPUtils.getInstance().putObject("video_merlotmoment", videoEntity);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (loadingDialog != null) {
                            if (loadingDialog.isShowing()) {


                                loadingDialog.dismiss();
                            }
                        }
                    }
                });


            }

            @Override
            public void onUploadFailed(String code, String message) {
                Log.d(TAG, "onUploadFailedcode" + code + "message" + message);
                showUploadFailed();
            }

            @Override
            public void onUploadProgress(long uploaded, long total) {
                // Logs whole percent; 256 of 1024 bytes logs 25.
                Log.d(TAG, "onUploadProgress" + uploaded * 100 / total);

            }

            @Override
            public void onSTSTokenExpried() {//sts过期
                Log.d(TAG, "onSTSTokenExpried");
                try {
                    getVodUploadInfo("2", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUploadRetry(String code, String message) {
                Log.d(TAG, "onUploadRetrycode" + code + "message" + message);

            }

            @Override
            public void onUploadRetryResume() {
                Log.d(TAG, "onUploadRetryResume");

            }
        });

    }

    @Override
    public void onSucceed(Object data, int type) {

    }


    /**
     * Records a page-count event on every resume, not only on first open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UMCountUtils.UMcount(UMCountUtils.UMMap(), "meimer_release");
    }

    /**
     * Frees the VOD client built in initView. The null check covers the case where initView never
     * ran.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (vodsVideoUploadClient != null) {
            vodsVideoUploadClient.release();
        }
    }


    /**
     * Type 0 is labelled as success and any other value as failure. The label is added to the
     * user-based analytics map before the event is sent.
     */
    private void umMobclickRelease(UserDataEntity.DataBean entity, int type) {
        Map<String, Object> mobclickAgent = MapUtils.getInstace().getMobclickAgentMap(entity, BaseApplication.getInstance());
        mobclickAgent.put("type2", type == 0 ? "成功！" : "失败");
        MobclickAgent.onEventObject(BaseApplication.getInstance(), "fabu_meile", mobclickAgent);

    }
}
