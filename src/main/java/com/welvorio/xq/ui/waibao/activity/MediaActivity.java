/*
 * Lets the user pick local images or one video from a grid, preview the picks, and upload them,
 * returning the uploaded URLs as JSON through setResult before finishing. On create, a background
 * thread scans images and videos, then the UI thread builds the grid and the type panel; header
 * and folder choices refill itemImageList from AllImageList or VideoImageList, while taps on the
 * grid move models in and out of selecImageList, capped by maxstr. Confirming compresses images
 * with Luban and uploads them one after another through MyOSSUtils, or, for a video, checks its
 * length and size, fetches temporary credentials over OkHttp and hands video and cover to the VOD
 * upload client. Shared fields such as type, maxstr, index, the credential strings and the two
 * dialogs tie these steps together across worker, OkHttp and UI threads.
 */
package com.welvorio.xq.ui.waibao.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.common.utils.StringUtil;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.gyf.barlibrary.ImmersionBar;
import com.welvorio.xq.base.R;
import com.welvorio.xq.entity.video.NativeVideoEntity;
import com.welvorio.xq.model.ChatMessage;
import com.welvorio.xq.ui.CustomProgressDialog;
import com.welvorio.xq.ui.OnMultiClickListener;
import com.welvorio.xq.ui.view.PhotoViewPager;
import com.welvorio.xq.ui.waibao.image.ImageModel;
import com.welvorio.xq.ui.waibao.image.ImageWork;
import com.welvorio.xq.ui.waibao.image.Utils;
import com.welvorio.xq.utils.CommonUtil;
import com.welvorio.xq.utils.FFUtils;
import com.welvorio.xq.utils.FileSizeUtil;
import com.welvorio.xq.utils.FileUtils;
import com.welvorio.xq.utils.GlideLoader;
import com.welvorio.xq.utils.MyOSSUtils;
import com.welvorio.xq.utils.PhotoBitmapUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Formatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 相册列表
 */
public class MediaActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private static final String TAG = "MediaActivity";
    private ImageWork mImageWork;
    TextView title;
    TextView confirm;
    View back;
    /**
     * Every image found by the scan; header and folder choices filter it into itemImageList.
     */
    private ArrayList<ImageModel> AllImageList = new ArrayList<>();
    /**
     * Folder rows shown below the panel header, as returned by Utils.getTypeImageslist.
     */
    private ArrayList<ImageModel> typeImageList = new ArrayList<>();
    /**
     * Backing list of the grid adapter; it is cleared and refilled on each header or folder
     * choice, and grid click positions index into it.
     */
    private ArrayList<ImageModel> itemImageList = new ArrayList<>();
    /**
     * Models the user has ticked, in tap order; the confirm button uploads them and the preview
     * pages through them. The grid click handler keeps its size at or below maxstr.
     */
    private ArrayList<ImageModel> selecImageList = new ArrayList<>();
    /**
     * Every video found by the scan; its first entry also supplies the thumbnail on the video
     * header row.
     */
    private ArrayList<ImageModel> VideoImageList = new ArrayList<>();
    TextView mediaType;
    GridView mGridView;
    ListView mediaListView ;
    View imageContainer;
    TextView preview;
    View previewContainer;
    View viewContainer;
    ImageView picBack;
    TextView page_count;
    View selecLayout;
    ImageView selecCheck;
    RecyclerView recyclerView;
    /**
     * Messages built from compressed images, or from the chosen video; the image chain reads local
     * paths from it by index.
     */
    private ArrayList<ChatMessage> sendList = new ArrayList<>();
    /**
     * Request type from the launching intent; "media" changes the title to images and videos.
     */
    private String h5Type = "";
    private Adapter imageAdapter;
    /**
     * Cap asked for by the caller, default 9; maxstr is reset to it whenever images are shown.
     */
    private int totalCount = 9;
    /**
     * Cap in force right now: totalCount while browsing images, 1 while browsing videos.
     */
    private int maxstr = 9;
    /**
     * Selection size read at each grid tap, then moved by one as the tap checks or unchecks a
     * model.
     */
    private int count = 0;
    CustomProgressDialog loadingDialog = null;
    /**
     * Kind of media on the grid, "image" or "video"; switching kind clears the selection.
     */
    private String type = "image";
    /**
     * Which entry of the type panel is marked: "image", "video" or a folder name from
     * typeImageList.
     */
    private String fileType = "image";
    /**
     * Number of Luban callbacks, success or error, seen so far for the current image batch.
     */
    private int progress = 0;
    private String thumbnailUrl;
    private ImagrListAdapter typeAdapter;
    private View imageSelec;
    private View videoSelec;
    private File videoThumbnail;
    /**
     * Message codes for mHandler: TOAST_DEFEATED shows a fixed failure toast, TOAST_MESSAGE shows
     * msg.obj as text, and any other code does nothing.
     */
    private static final int TOAST_SUCCEED = 99;
    private static final int TOAST_DEFEATED = 77;
    private static final int TOAST_MESSAGE = 88;
    /**
     * Endpoint that returns temporary upload credentials; it is passed through
     * RetrofitUtils.server before each request.
     */
    private static final String videoUrl = "https://api.app.example/app/storage/createSecurityTokenNew";

    /**
     * Local path of the video being uploaded; upLoatVideo reads its metadata from it and the
     * success callback stores it.
     */
    private String videoPath = "";
    /**
     * Path of the cover image that goes with the video to the VOD client.
     */
    private String imagePath = "";
    /**
     * Temporary credentials and the URL prefix parsed from the credential reply;
     * startVodsVideoUpload refuses to start if any of the first four is empty, and returnUrl plus
     * the video id plus ".mp4" forms the returned video URL.
     */
    private String accessKeyId = "";
    private String accessKeySecret = "";
    private String securityToken = "";
    private String expriedTime = "";
    private String returnUrl = "";
    private String requestID = null;
    /**
     * Built as a field of the activity, so it uses the main looper; toasts requested from worker
     * and OkHttp threads are shown on the UI thread through it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TOAST_DEFEATED:
                    ToastUtils.showLong("上传失败");
                    break;
                case TOAST_MESSAGE:
                    ToastUtils.showLong(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * True while no upload is wanted: it starts true, turns false when confirm starts work or a
     * VOD upload begins, and turns true again when either dialog is cancelled or the VOD upload
     * fails; the image chain stops at its next step once it is true.
     */
    private boolean upLoadCancel = true;
    /**
     * Buffer behind mFormatter, reused by stringForTime for every duration label.
     */
    private StringBuilder mFormatBuilder;
    private Formatter mFormatter;
    private OkHttpClient client;

    /**
     * Views are bound first, and the dialogs and VOD client are built before initMedia starts the
     * scan, since the scan's UI step wires the confirm button that uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_media);
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.green)
                .statusBarDarkFont(false)
                .init();
        initView();
        initData();
        confirm.setText("完成");
        confirm.setTextColor(getResources().getColor(R.color.white));
        loadingDialog = new CustomProgressDialog(this);
        // Cancelling the loading dialog raises upLoadCancel, which makes upLoadImg stop before the
        // next image.
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Log.d(TAG, "onCancel: ");
                upLoadCancel = true;
            }
        });
        // The Formatter appends into mFormatBuilder, so stringForTime has to clear the builder
        // before each use.
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        client = new OkHttpClient.Builder().hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
               return "demo-vod.cn-shanghai.aliyuncs.com".equals(hostname)
                       || HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        }).build();
        // The VOD client lives as long as the activity: onResume and onPause resume and pause it,
        // and onDestroy releases it.
        vodsVideoUploadClient = new VODSVideoUploadClientImpl(MediaActivity.this);
        vodsVideoUploadClient.init();
        initMedia();
    }
    /**
     * Scanning runs off the UI thread; only when it ends does the UI step create the grid adapter,
     * the click listeners and the type panel, so none of these exist while the scan is running.
     */
    private void initMedia(){
        //扫描本机图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                mImageWork = new ImageWork(MediaActivity.this);
                AllImageList = Utils.getImages(MediaActivity.this);
                VideoImageList = Utils.getVideos(MediaActivity.this);

                // The grid starts on all images, matching the initial fileType "image".
                if (AllImageList.size() > 0) {
                    for (ImageModel model : AllImageList) {
                        itemImageList.add(model);
                    }
                }
                MediaActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //根据type识别请求标识
                        if (h5Type.equals("media")) {
                            title.setText("图片和视频");
                        } else {
                            title.setText("图片");
                        }

                        // The thumbnail must be made here, before getTypeImageDate, because
                        // initImageTypeListView reads videoThumbnail for the video header row.
                        if (VideoImageList.size() > 0) {
                            videoThumbnail = FileUtils.createVideoThumbnailFile("0", new File(VideoImageList.get(0).path));
                        }
                        selecImageList = new ArrayList<>();
                        imageAdapter = new Adapter();
                        mGridView.setAdapter(imageAdapter);
                        listenerContainer();
                        getTypeImageDate();
                    }
                });
            }
        }).start();
    }

    //初始化数据
    private void initData() {
        //得到带过来的数据
        h5Type = getIntent().getStringExtra("type");
        // The cap defaults to 9 when the caller passes no "maxstr".
        totalCount = getIntent().getIntExtra("maxstr", 9);
        maxstr = totalCount;
    }

    //显示图片类型
    private void initImageTypeListView() {
        // The header holds the two fixed rows for all images and all videos; the folder rows from
        // typeAdapter follow below it.
        View header = LayoutInflater.from(getApplication()).inflate(R.layout.item_image_list_header, null);
        View image = header.findViewById(R.id.image);
        View video = header.findViewById(R.id.video);
        ImageView image_icon = (ImageView) header.findViewById(R.id.image_icon);
        ImageView video_icon = (ImageView) header.findViewById(R.id.video_icon);
        TextView image_num = (TextView) header.findViewById(R.id.image_num);
        TextView video_num = (TextView) header.findViewById(R.id.video_num);
        imageSelec = header.findViewById(R.id.image_selec);
        videoSelec = header.findViewById(R.id.video_selec);
        if (AllImageList.size() > 0) {
            GlideLoader.LoderLoadImage(getApplication(), AllImageList.get(0).path, image_icon);
        }
        if (VideoImageList.size() > 0) {
            GlideLoader.LoderLoadImage(getApplication(), videoThumbnail.getAbsolutePath(), video_icon);
        } else {
            // With no videos the video row is hidden, so video mode can't be entered.
            video.setVisibility(View.GONE);
        }
        image_num.setText(AllImageList.size() + "张");
        video_num.setText(VideoImageList.size() + "张");

        initSelecView();

        // The panel list takes three quarters of the screen height, e.g. 1440 px on a 1920 px
        // screen.
        int height = CommonUtil.getScreenHeight(getApplication()) * 3 / 4;
        mediaListView.getLayoutParams().height
                = height;
        // With the header at position 0, folder rows start at position 1, which is why the item
        // handler reads typeImageList at position - 1; passing false keeps the header from firing
        // item clicks.
        mediaListView.addHeaderView(header, null, false);
        // The adapter copies typeImageList at this point, so later changes to that field do not
        // reach the list.
        typeAdapter = new ImagrListAdapter(typeImageList);
        mediaListView.setAdapter(typeAdapter);
        mediaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                removeImageTypeView();
                Log.d(TAG, "onClick: Item " + type);
                //图片和视频都显示的时候选择图片
                if (type.equals("video")) {
                    // Leaving video mode drops the picked video: every model is unchecked and the
                    // selection emptied, so a selection never mixes images and videos.
                    for (ImageModel model : selecImageList) {
                        if (model.isChecked) {
                            model.isChecked = false;
                        }
                    }
                    selecImageList.clear();
                    confirm.setText("完成");
                    preview.setText("预览");
                }
                maxstr = totalCount;
                type = "image";
                // Folder rows filter AllImageList by fileName; e.g. a tap on position 3 picks
                // typeImageList entry 2.
                fileType = typeImageList.get(position - 1).fileName;
                itemImageList.clear();
                if (AllImageList.size() > 0) {
                    for (ImageModel model : AllImageList) {
                        if (model.fileName.equals(fileType)) {
                            itemImageList.add(model);
                        }
                    }
                }
                mediaType.setText(fileType);
                // The posted block refreshes both panel marks and the grid after the lists have
                // been refilled.
                MediaActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initSelecView();
                        typeAdapter.notifyDataSetChanged();
                        imageAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeImageTypeView();
                Log.d(TAG, "onClick: image " + type);
                //图片和视频都显示的时候选择图片
                if (type.equals("video")) {
                    for (ImageModel model : selecImageList) {
                        if (model.isChecked) {
                            model.isChecked = false;
                        }
                    }
                    selecImageList.clear();
                    confirm.setText("完成");
                    preview.setText("预览");
                }
                // Choosing all images restores the caller's cap and the full image list.
                maxstr = totalCount;
                type = "image";
                fileType = "image";
                itemImageList.clear();
                if (AllImageList.size() > 0) {
                    for (ImageModel model : AllImageList) {
                        itemImageList.add(model);
                    }
                }
                mediaType.setText("所有图片");
                MediaActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initSelecView();
                        typeAdapter.notifyDataSetChanged();
                        imageAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeImageTypeView();
                //之前选的是图片时，清空已选
                if (type.equals("image")) {
                    // Switching from images to videos drops any picked images for the same reason.
                    for (ImageModel model : selecImageList) {
                        if (model.isChecked) {
                            model.isChecked = false;
                        }
                    }
                    selecImageList.clear();
                    confirm.setText("完成");
                    preview.setText("预览");
                }
                // Only one video can be picked at a time.
                maxstr = 1;
                type = "video";
                fileType = "video";
                itemImageList.clear();
                if (VideoImageList.size() > 0) {
                    for (ImageModel model : VideoImageList) {
                        itemImageList.add(model);
                    }
                }
                mediaType.setText("所有视频");
                MediaActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initSelecView();
                        typeAdapter.notifyDataSetChanged();
                        imageAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

    }

    //初始化选中标记
    private void initSelecView() {
        // Marks at most one header row: "image" and "video" mark their rows, while a folder name
        // marks neither here and is marked by ImagrListAdapter instead.
        if (fileType.equals("image")) {
            imageSelec.setVisibility(View.VISIBLE);
            videoSelec.setVisibility(View.GONE);
        } else if (fileType.equals("video")) {
            imageSelec.setVisibility(View.GONE);
            videoSelec.setVisibility(View.VISIBLE);
        } else {
            imageSelec.setVisibility(View.GONE);
            videoSelec.setVisibility(View.GONE);
        }

    }

    /**
     * Wires the grid's scroll and click handling and the confirm button; it runs once, after the
     * scan has filled the lists.
     */
    private void listenerContainer() {
        mGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                /**
                 * SCROLL_STATE_IDLE 是当屏幕停止滚动时
                 * SCROLL_STATE_TOUCH_SCROLL 是当屏幕滚动且用户使用的触碰或手指还在屏幕上时
                 * SCROLL_STATE_FLING 是当用户由于之前划动屏幕并抬起手指，屏幕产生惯性滑动时
                 * 停止加载图片
                 */
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    // During a fling, image loading is paused only when Utils.hasHoneycomb() is
                    // false; every other scroll state resumes it.
                    if (!Utils.hasHoneycomb()) {
                        mImageWork.setPauseWork(true);
                    }
                } else {
                    mImageWork.setPauseWork(false);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
                //判断是限制
                count = selecImageList.size();
                // Four cases by cap reached and tapped model checked: full and unchecked only
                // warns, so the selection never exceeds maxstr; a checked model is unchecked and
                // removed; unchecked below the cap is checked and added. With maxstr 9 and 9
                // picked, a new photo shows the limit toast and a picked one drops the count to 8.
                if (count >= maxstr && !itemImageList.get(position).getIsChecked()) {
                    // With a cap of 1 the message depends on mode: video mode always has cap 1,
                    // image mode only when the caller asked for 1.
                    if (maxstr == 1) {
                        if (!type.equals("video")) {
                            ToastUtils.showShort("你最多只能选择" + maxstr + "个图片");
                        } else {
                            ToastUtils.showShort("不能同时上传多个视频哦");
                        }
                    } else {
                        ToastUtils.showShort("你最多只能选择" + maxstr + "个图片");
                    }
                } else if (count >= maxstr && (itemImageList.get(position).getIsChecked())) {
                    count--;
                    itemImageList.get(position).setIsChecked(false);
                    selecImageList.remove(itemImageList.get(position));
                } else if (count < maxstr && !(itemImageList.get(position).getIsChecked())) {
                    count++;
                    itemImageList.get(position).setIsChecked(true);
                    selecImageList.add(itemImageList.get(position));
                } else if (count < maxstr && (itemImageList.get(position).getIsChecked())) {
                    count--;
                    itemImageList.get(position).setIsChecked(false);
                    selecImageList.remove(itemImageList.get(position));
                }
                //设置顶部内容
                if (count > 0) {
                    // Labels show count and cap, e.g. "完成(3/9)" and "预览(3)".
                    confirm.setText("完成(" + count + "/" + maxstr + ")");
                    confirm.setTextColor(getResources().getColor(R.color.white));

                    preview.setText("预览(" + count + ")");
                } else {
                    confirm.setText("完成");
                    confirm.setTextColor(getResources().getColor(R.color.white));
                    preview.setText("预览");
                }
                // Redraws the grid so the tapped cell's check icon follows isChecked.
                imageAdapter.notifyDataSetChanged();
            }
        });
        // 完成
        confirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void OnMultiClick(View view) {
                Log.d(TAG, "onClick: " + selecImageList.size());

                // The upload work runs on its own thread; the dialog is shown through view.post
                // because it must be touched on the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (selecImageList.size() > 0) {
                            // Cleared here so the image chain in upLoadImg may run; cancelling
                            // loadingDialog sets it back.
                            upLoadCancel = false;
                            view.post(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.show();
                                }
                            });

                            if (type.equals("image")) {
                                // progress and sendList are reset per batch because the callbacks
                                // below count into and collect into them.
                                progress = 0;
                                sendList.clear();
                                for (ImageModel model : selecImageList) {
                                    // Each selected file is compressed on its own into the temp
                                    // directory, with ignoreBy giving the size below which Luban
                                    // leaves a file as it is.
                                    Luban.with(getApplicationContext())
                                            .load(model.getPath())
                                            .ignoreBy(2000)
                                            .setTargetDir(FileUtils.getTempPath())
                                            .setCompressListener(new OnCompressListener() {
                                                @Override
                                                public void onStart() {

                                                }

                                                @Override
                                                public void onSuccess(File file) {
                                                    // Successes and errors both count, so the upload
                                                    // starts once every file has reported; e.g. 3 picks
                                                    // with 1 error start uploadMediaFile2 with 2
                                                    // messages, and 3 errors start it with none, which
                                                    // ends in the failure toast.
                                                    progress++;
                                                    ChatMessage chatMessage = new ChatMessage();
                                                    chatMessage.setContent(file.getName());
                                                    chatMessage.setUrl(file.getPath());
                                                    chatMessage.setThumbnailUrl(file.getPath());
                                                    chatMessage.setContentType("pic");
                                                    sendList.add(chatMessage);
                                                    if (progress == selecImageList.size()) {
                                                        uploadMediaFile2(sendList);
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    progress++;
                                                    if (progress == selecImageList.size()) {
                                                        uploadMediaFile2(sendList);
                                                    }

                                                }
                                            }).launch();
                                }

                            } else if (type.equals("video")) {
                                // In video mode the selection holds at most one model, so this
                                // builds one message and starts one upload.
                                for (ImageModel model : selecImageList) {
                                    // A cover frame is written to a file and later sent as the VOD
                                    // cover through imagePath.
                                    File video = FileUtils.createVideoThumbnailFile("0", new File(model.getPath()));
                                    ChatMessage chatMessage = new ChatMessage();
                                    chatMessage.setContent(new File(model.getPath()).getName());
                                    chatMessage.setUrl(model.getPath());
                                    chatMessage.setThumbnailUrl(video.getPath());
                                    chatMessage.setContentType("video");
                                    sendList.add(chatMessage);

                                    try {
                                        // videoPath and imagePath must be set before
                                        // uploadThumbnail, since upLoatVideo and
                                        // startVodsVideoUpload read these fields rather than
                                        // parameters.
                                        videoPath = model.getPath();
                                        imagePath = video.getPath();
                                        uploadThumbnail(imagePath);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            }
                        }
                    }
                }).start();
            }
        });
    }

    // 视频上传
    private void uploadThumbnail(final String tempFile) {

        // Any exception from upLoatVideo, such as a video whose duration can't be read, ends in
        // the failure toast and closes both dialogs.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            loadingDialog.show();
                            loadingDialog.dismiss();
                        }
                    }
                });
                try {
                    upLoatVideo();
                } catch (Exception e) {
                    e.printStackTrace();
                    MediaActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showLong("上传失败！");
                            //关闭进度条
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            //关闭进度条
                            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                        }
                    });
                }
            }
        }).start();

    }
    /**
     * Returns true on both paths: a video that is too long or too large stops here with a prompt;
     * otherwise the progress dialog opens and the credential request begins, and the upload goes
     * on in OkHttp and VOD callbacks.
     */
    private boolean upLoatVideo() throws Exception {
        Log.i(TAG, "upLoatVideo: ");
        String image_path = FileUtils.getMediaPath() + "_image.jpg";
        FileUtils.createMediaoFile(image_path);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        //文件时长
        Long duration;
        // Releasing in finally frees the retriever even when setDataSource fails; a missing
        // duration makes Long.valueOf throw, which reaches the catch in uploadThumbnail.
        try {
            retriever.setDataSource(videoPath);
            duration = Long.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } finally {
            retriever.release();
        }

        //文件大小
        double fileSizes = FileSizeUtil.getFileOrFilesSize(videoPath, 3);

        // Duration is in milliseconds, so 480000 is 8 minutes: a 7:59 clip passes and an 8:00 clip
        // is refused; the size limit compares with 220 in the unit FileSizeUtil uses for code 3.
        if (duration >= 480000 || fileSizes > 220) {
            MediaActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showLong(getString(R.string.upload_video_request_prompt));
                    //关闭进度
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
            return true;
        }

        MediaActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Opened on the UI thread; VOD upload progress later fills its upper half.
                mProgressDialog = FFUtils.openProgressDialog(MediaActivity.this);
                // Cancelling the progress dialog sets upLoadCancel and cancels the VOD client.
                // That includes the cancel() calls in onUploadSucceed and onUploadFailed, not only
                // the user's own; a plain dismiss, as when the STS token is refreshed, keeps it.
                mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        Log.i(TAG, "onCancel: ");
                        upLoadCancel = true;
                        vodsVideoUploadClient.cancel();
                    }
                });
            }
        });

        // startTime marks the start of the elapsed time that showDialog reports.
        startTime = System.nanoTime();
        // Mode "1" means the reply's credentials start a fresh upload of videoPath.
        getVodUploadInfo("1", videoPath);

        return true;
    }

    /**
     * Single VOD client for the activity, used for upload, token refresh, pause, resume, cancel
     * and release.
     */
    VODSVideoUploadClient vodsVideoUploadClient;

    /************************** 获取上传凭证 ***************************/
    private long startTime;
    private long endTime;

    /**
     * Fetches temporary credentials on OkHttp's thread and stores them in the shared fields; mode
     * "1" then starts an upload of outFileUrl, mode "2" refreshes the token of the running upload,
     * and any other mode only stores them.
     */
    public void getVodUploadInfo(final String type, final String outFileUrl) throws Exception {
        Log.d(TAG, "getVodUploadInfo: ");
        Request request = new Request.Builder()
                .url(com.welvorio.xq.network.RetrofitUtils.server(videoUrl))
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Log.d(TAG, "onFailure: ");
                // The request is not repeated. The failure is reported and the progress dialog is
                // closed, whatever mode the failed call had.
                failVideoUpload();

            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {
                // response.body().string() 只能执行一次
                ResponseBody responseBody = response.body();
                // A non-2xx reply stops here. No credentials are stored, no upload starts, and
                // the progress dialog is closed with a failure toast.
                if (!response.isSuccessful()) {
                    response.close();
                    failVideoUpload();
                    throw new IOException("Unexpected code " + response);
                }

                // 获得返回的 header 可以使用 response.headers().get("Authorization") 方法。
                Headers responseHeaders = response.headers();
                for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                    System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                }
                try {
                    // A reply without a "data" object throws JSONException and ends in
                    // failVideoUpload.
                    JSONObject json = new JSONObject(responseBody.string());
                    Log.d(TAG, "onResponse: json received");
                    JSONObject data = json.getJSONObject("data");
                    // optString turns missing keys into empty strings, which startVodsVideoUpload
                    // then rejects.
                    accessKeyId = data.optString("AccessKeyId");
                    accessKeySecret = data.optString("AccessKeySecret");
                    securityToken = data.optString("SecurityToken");
                    expriedTime = data.optString("Expiration");
                    returnUrl = data.optString("returnUrl");
                    if (type.equals("1")) {
                        startVodsVideoUpload(outFileUrl);
                    } else if (type.equals("2")) {
                        vodsVideoUploadClient.refreshSTSToken(accessKeyId, accessKeySecret, securityToken, expriedTime);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    failVideoUpload();
                }


            }
        });
    }

    /**
     * Progress dialog of the video upload, opened in upLoatVideo and also driven by
     * VideoCompressSubscriber; it is null until the first video upload.
     */
    ProgressDialog mProgressDialog;

    /**
     * Shows the failure toast and cancels, not just dismisses, the progress dialog, so its cancel
     * listener also runs and stops the VOD client.
     */
    private void failVideoUpload() {
        mHandler.sendEmptyMessage(TOAST_DEFEATED);
        MediaActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.cancel();
                }
            }
        });
    }

    private void startVodsVideoUpload(String videoPath) {
        upLoadCancel = false;
        // Nothing is uploaded unless all four credential strings are non-empty and the video file
        // exists; otherwise only the failure toast is shown.
        if (StringUtil.isEmpty(accessKeyId) || StringUtil.isEmpty(accessKeySecret) || StringUtil.isEmpty(securityToken) || StringUtil.isEmpty(expriedTime) || (!new File(videoPath).exists())) {
            mHandler.sendEmptyMessage(TOAST_DEFEATED);
            return;
        }

        // Up to 2 retries, with 15 s connect and socket timeouts.
        VodHttpClientConfig vodHttpClientConfig = new VodHttpClientConfig.Builder()
                .setMaxRetryCount(2)
                .setConnectionTimeout(15 * 1000)
                .setSocketTimeout(15 * 1000)
                .build();

        SvideoInfo svideoInfo = new SvideoInfo();
        svideoInfo.setTitle(new File(videoPath).getName());
        svideoInfo.setDesc("");
        svideoInfo.setCateId(1);
        // The cover from imagePath goes with the video, transcoding is requested, and the file is
        // sent in parts of 5 * 1024 * 1024 = 5,242,880 bytes.
        VodSessionCreateInfo vodSessionCreateInfo = new VodSessionCreateInfo.Builder()
                .setImagePath(imagePath)
                .setVideoPath(videoPath)
                .setAccessKeyId(accessKeyId)
                .setAccessKeySecret(accessKeySecret)
                .setSecurityToken(securityToken)
                .setRequestID(requestID)
                .setExpriedTime(expriedTime)
                .setIsTranscode(true)
                .setSvideoInfo(svideoInfo)
                .setPartSize(5 * 1024 * 1024L)
                .setVodHttpClientConfig(vodHttpClientConfig)
                .build();

        vodsVideoUploadClient.uploadWithVideoAndImg(vodSessionCreateInfo, new VODSVideoUploadCallback() {
            @Override
            public void onUploadSucceed(String videoId, final String imageUrl) {
                Log.d(TAG, "onUploadSucceedvideoId: " + videoId + "  imageUrl " + imageUrl);
                if (mProgressDialog != null) {
                    mProgressDialog.cancel();
                }
                FFUtils.dimiss();
                try {
                    JSONObject js = new JSONObject();
                    JSONObject jsObject = new JSONObject();
                    // The result has the shape
                    // {"video":{"videoUrl","thumbnailUrl"},"type":"video"}; the video URL is
                    // returnUrl followed by the video id and ".mp4".
                    jsObject.put("videoUrl", returnUrl + videoId + ".mp4");
                    jsObject.put("thumbnailUrl", imageUrl);
                    js.put("video", jsObject);
                    js.put("type", "video");

                    Log.d(TAG, "run: " + js.toString());
                    // The caller's own "json" extra goes back as "jsonWeb" next to the result.
                    String json = getIntent().getStringExtra("json");
                    Intent getIntent = new Intent();
                    Bundle getBundle = new Bundle();
                    getIntent.putExtra("jsonWeb", json);
                    getBundle.putString("json", js.toString());
                    getIntent.putExtras(getBundle);
                    setResult(Activity.RESULT_OK, getIntent);

                    //存储本地
                    NativeVideoEntity videoEntity = new NativeVideoEntity();
                    // The uploaded video's local path and the current time are stored in SPUtils
                    // under a fixed key, then the activity finishes and the result is delivered.
                    videoEntity.setVideoPath(MediaActivity.this.videoPath);
                    videoEntity.setCtime(new Date().getTime());
                    SPUtils.getInstance().putObject("video_merlotmoment", videoEntity);
                    MediaActivity.this.finish();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onUploadFailed(String code, String message) {
                Log.d(TAG, "onUploadFailedcode" + code + "message" + message);
                // The flag is raised and the progress dialog cancelled; no result is set on this
                // path.
                upLoadCancel = true;
                if (mProgressDialog != null) {
                    mProgressDialog.cancel();
                }
            }

            @Override
            public void onUploadProgress(long uploadedSize, long totalSize) {
                // The VOD share fills the top half of the bar: 40 of 100 bytes gives 40, and the
                // bar shows 40 / 2 + 50 = 70; the lower half is filled by VideoCompressSubscriber.
                long progress = uploadedSize * 100 / totalSize;
                int pro = (int) progress;
                Log.d(TAG, "onUploadProgress" + progress);
                if (mProgressDialog != null) {
                    mProgressDialog.setProgress(pro / 2 + 50);
                }
            }

            @Override
            public void onSTSTokenExpried() {
                Log.d(TAG, "onSTSTokenExpried");
                try {
                    // Mode "2" refreshes the running upload's token instead of starting a new
                    // upload.
                    getVodUploadInfo("2", "");
                    FFUtils.dimiss();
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

    /**
     * 多张图片上传
     */

    private int index;
    private List<String> imagea;

    /**
     * Resets the URL list and index before the chain; an empty list, e.g. when every compression
     * failed, ends with the failure toast and no upload.
     */
    private void uploadMediaFile2(final ArrayList<ChatMessage> sendList) {
        imagea = new ArrayList<>();
        index = 0;
        if (sendList.isEmpty()) {
            mHandler.sendEmptyMessage(TOAST_DEFEATED);
            dismissLoadingDialog();
            return;
        }
        upLoadImg(sendList);

    }

    private void dismissLoadingDialog() {
        MediaActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Uploads sendList at index and, on success, calls itself for the next one, so images go
     * strictly one at a time and imagea keeps sendList order; the chain stops at its next step
     * once upLoadCancel is set.
     */
    private void upLoadImg(final ArrayList<ChatMessage> sendList) {
        File file = new File(sendList.get(index).getUrl());
        Log.e("index", index + "");
        Log.e("indexUrl", file.getPath() + "");
        if (upLoadCancel) {
            return;
        }
        // A file that won't decode stops the whole chain with a damaged-image toast.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());

        if (bitmap == null) {
            Message message = Message.obtain();
            message.what = TOAST_MESSAGE;
            message.obj = "图片已损坏";
            mHandler.sendMessage(message);
            dismissLoadingDialog();
            return;
        }

        // Names are a 17-digit timestamp plus ".jpg", and the upload info is "width*height*name",
        // e.g. "1080*1920*" followed by that name.
        String format = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date(System.currentTimeMillis()));
        String image_name = format +
                ".jpg";
        byte[] image_bytes = FileUtils.compressImageToByte(bitmap);
        StringBuffer image_info = new StringBuffer();

        image_info.append(bitmap.getWidth()).append("*")
                .append(bitmap.getHeight()).append("*")
                .append(image_name);

        MyOSSUtils.getInstance().upImage(MediaActivity.this, new MyOSSUtils.OssUpCallback() {
            @Override
            public void successImg(String img_url) {
                Log.i(TAG, "successImg: " + img_url);
                imagea.add(img_url);
                // The index moves on before the progress update, so after the first of 3 images
                // the dialog shows 1 * 100 / 3 = 33.
                index++;
                if (index < sendList.size()) {
                    MediaActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.setProgress((index * 100) / sendList.size());
                        }
                    });
                    upLoadImg(sendList);
                } else {
                    // After the last image the result is {"image":[urls],"type":"image"}, returned
                    // the same way as the video result.
                    try {
                        JSONObject js = new JSONObject();
                        JSONArray jsonarray = new JSONArray();
                        if (imagea.size() > 0) {
                            for (int m = 0; m < imagea.size(); m++) {
                                jsonarray.put(imagea.get(m));
                            }
                        }
                        js.put("image", jsonarray);
                        js.put("type", "image");
                        Log.d(TAG, "run: " + js.toString());
                        String json = getIntent().getStringExtra("json");
                        //设置返回到H5的Intent数据
                        Intent getIntent = new Intent();
                        getIntent.putExtra("jsonWeb", json);
                        Bundle getBundle = new Bundle();
                        getBundle.putString("json", js.toString());
                        getIntent.putExtras(getBundle);
                        //设置webview回调值
                        setResult(Activity.RESULT_OK, getIntent);
                        MediaActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //关闭进度
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            }
                        });

                        MediaActivity.this.finish();
                    } catch (JSONException e) {
                        e.getMessage();
                    } catch (Exception e) {
                        e.getMessage();
                    }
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
                // The chain stops at the failed image. The failure is reported and the loading
                // dialog is closed, with no result set.
                mHandler.sendEmptyMessage(TOAST_DEFEATED);
                dismissLoadingDialog();
            }
        }, image_info.toString(), image_bytes);


    }

   /****************************获取图片类型**********************************/

    public Object getTypeImageDate() {
        // The folder list is loaded on the UI thread, then the panel is built from it.
        typeImageList = Utils.getTypeImageslist(MediaActivity.this);
        initImageTypeListView();
        return typeImageList;
    }

    /**
     * Reads the photo's rotation, rotates the decoded bitmap to match, writes it compressed to a
     * new attachment file and, if that file exists, queues it in sendList; a blank path does
     * nothing and any exception is only printed.
     */
    private void saveImage(String picPath) {
        if (!CommonUtil.isBlank(picPath)) {
            try {
                int degree = PhotoBitmapUtils.readPictureDegree(picPath);
                Bitmap bitmap = BitmapFactory.decodeFile(picPath);
                Bitmap newbitmap = PhotoBitmapUtils.rotaingImageView(degree, bitmap);
                File file = FileUtils.createAttachmentFile("0", System.currentTimeMillis() + "_image.jpg");

                FileUtils.compressBmpToFile(newbitmap, file);

                if (file.exists()) {
                    ChatMessage chatMessage = new ChatMessage();
                    chatMessage.setContent(file.getName());
                    chatMessage.setUrl(file.getPath());
                    chatMessage.setThumbnailUrl(file.getPath());
                    chatMessage.setContentType("pic");
                    sendList.add(chatMessage);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Binds the views and routes clicks of six of them to onClick.
     */
    public void initView() {
        title = (TextView) findViewById(R.id.title);
        confirm = (TextView) findViewById(R.id.menu);
        back = findViewById(R.id.back);
        mediaType = (TextView) findViewById(R.id.mediaType);
        mGridView = (GridView) findViewById(R.id.gv_main);
        mediaListView = (ListView) findViewById(R.id.mediaListView);
        imageContainer = findViewById(R.id.imageContainer);
        preview = (TextView) findViewById(R.id.preview);
        previewContainer = findViewById(R.id.previewContainer);
        viewContainer = findViewById(R.id.viewContainer);
        picBack = (ImageView) findViewById(R.id.picBack);
        page_count = (TextView) findViewById(R.id.page_count);
        selecLayout = findViewById(R.id.selecLayout);
        selecCheck = (ImageView) findViewById(R.id.selecCheck);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        selecLayout.setOnClickListener(this);
        picBack.setOnClickListener(this);
        preview.setOnClickListener(this);
        imageContainer.setOnClickListener(this);
        mediaType.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The type label toggles the panel, and a tap on the container around the list closes it.
        if (id == R.id.mediaType) {
            if (imageContainer.isShown()) {
                removeImageTypeView();
            } else {
                startImageTypeView();
            }
        } else if (id == R.id.imageContainer) {
            removeImageTypeView();
        } else if (id == R.id.preview) {
            // Preview opens only when something is selected.
            if (selecImageList.size() > 0) {
                startPreviewView();
            }
        } else if (id == R.id.selecLayout) {
            // Toggles the current preview item without removing it; unticked items stay in the
            // list, so they can be ticked again, until removePreviewView prunes them.
            if (selecImageList.get(current).isChecked) {
                selecImageList.get(current).isChecked = false;
                selecCheck.setImageResource(R.drawable.ic_square_normal_gray);
            } else {
                selecCheck.setImageResource(R.drawable.ic_square_select_green);
                selecImageList.get(current).isChecked = true;
            }
            selecAdapter.notifyItemChanged(current);
        } else if (id == R.id.picBack) {
            removePreviewView();
        } else if (id == R.id.back) {
            onBackPressed();
        }
    }

    //显示预览
    private SelecImageListAdapter selecAdapter;
    private PhotoViewPager imagePager = null;
    private GalleryPageAdapter pageAdapter = null;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Index of the preview page shown, kept between preview sessions.
     */
    int current = 0;

    private void startPreviewView() {
        previewContainer.setVisibility(View.VISIBLE);
        viewContainer.setVisibility(View.VISIBLE);
        initImageGallery(current);
    }

    private void initImageGallery(int pageIndex) {
        // A stale index, e.g. 3 after the selection shrank to 2, falls back to the first page.
        if (pageIndex >= selecImageList.size()) {
            pageIndex = 0;
            current = 0;
        }
        selecImageList.get(pageIndex).isCurrent = true;
        page_count.setText((current + 1) + "/" + selecImageList.size());
        // The pager adapter keeps its own copy of the list, while the strip adapter holds
        // selecImageList itself, so pruning in removePreviewView changes the strip's list but not
        // the pager's until the next preview rebuilds both.
        pageAdapter = new GalleryPageAdapter();
        pageAdapter.setDatas(selecImageList);
        imagePager = this.findViewById(R.id.viewpager);
        imagePager.setOnPageChangeListener(this);
        imagePager.setAdapter(pageAdapter);
        imagePager.setCurrentItem(pageIndex);
        // ViewPager raises limits below 1 to 1.
        imagePager.setOffscreenPageLimit(0);

        selecAdapter = new SelecImageListAdapter();
        linearLayoutManager = new LinearLayoutManager(getApplication());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(selecAdapter);
        selecAdapter.refreshData(selecImageList);
    }

    private int DEFAULT_VIDEO_HEIGHT = 1080;//默认视频高度
    /**
     * Long-edge cap used by getResolutionRatio; a scaled video's long side becomes 1920.
     */
    private int DEFAULT_VIDEO_WIDTH = 1920;//默认视频宽度

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    //选中的图片
    public class SelecImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * After refreshData this is the very list passed in, not a copy.
         */
        private List<ImageModel> datas = new ArrayList<>();


        public void refreshData(List<ImageModel> mdata) {
            if (mdata != null) {
                datas = mdata;
                notifyDataSetChanged();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = MediaActivity.this.getLayoutInflater().inflate(R.layout.view_media_image_item, null);

            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            ImageModel imageModel = datas.get(position);
            String path = imageModel.path;
            // Images load through Glide and videos through ImageWork; any other type leaves the
            // cell's image as it was.
            if (imageModel.getType().equals("image")) {
                GlideLoader.LoderAvatar(getApplication(), path, itemHolder.image);
            } else if (imageModel.getType().equals("video")) {
                mImageWork.loadImage(imageModel.getType(), path, itemHolder.image);
            }
            // bg_image marks the page being shown; bg_normal covers items the user unticked.
            if (imageModel.isCurrent) {
                itemHolder.bg_image.setVisibility(View.VISIBLE);
            } else {
                itemHolder.bg_image.setVisibility(View.GONE);
            }
            if (imageModel.isChecked) {
                itemHolder.bg_normal.setVisibility(View.GONE);
            } else {
                itemHolder.bg_normal.setVisibility(View.VISIBLE);
            }
            Log.d(TAG, "onBindViewHolder: isChecked " + imageModel.isChecked);
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        private class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ImageView image;
            ImageView bg_image;
            ImageView bg_normal;

            public ItemHolder(View itemView) {
                super(itemView);
                image = (ImageView) itemView.findViewById(R.id.image);
                bg_image = (ImageView) itemView.findViewById(R.id.bg_image);
                bg_normal = (ImageView) itemView.findViewById(R.id.bg_normal);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                Log.d(TAG, "onClick: " + getAdapterPosition());
                // Moving the pager triggers onPageSelected, which moves the highlight and scrolls
                // the strip.
                imagePager.setCurrentItem(getAdapterPosition());
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        Log.d(TAG, "onPageSelected: position " + position);
        // current follows the pager so the selecLayout toggle acts on the visible item.
        current = position;
        page_count.setText((current + 1) + "/" + selecImageList.size());
        // Every flag is cleared and then the new page's flag is set, so one item ends up marked as
        // current.
        for (ImageModel model : selecImageList) {
            if (model.isCurrent) {
                model.isCurrent = false;
            }
        }
        if (selecImageList.get(position).isChecked) {
            selecCheck.setImageResource(R.drawable.ic_square_select_green);
        } else {
            selecCheck.setImageResource(R.drawable.ic_square_normal_gray);
        }
        selecImageList.get(position).isCurrent = true;
        selecAdapter.notifyDataSetChanged();
        recyclerView.smoothScrollToPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Gallery图片列表的适配器
     */
    private class GalleryPageAdapter extends PagerAdapter {

        /**
         * Own copy of the models, refilled by setDatas.
         */
        private List<ImageModel> datas = new ArrayList<>();

        public GalleryPageAdapter() {
            super();
        }

        /**
         * 设置显示数据
         */
        public void setDatas(List<ImageModel> datas) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }

        /**
         * 根据当前位置获取数据
         */
        public ImageModel getImgDescr(int position) {
            ImageModel model = datas.get(position);
            return model;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.view_page_gallery_item, container, false);
            PhotoView imgView = (PhotoView) view.findViewById(R.id.img);
            final ImageView bg_video = (ImageView) view.findViewById(R.id.bg_video);
            ImageModel model = datas.get(position);
            imgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Tapping the photo toggles the top and bottom bars together with the status bar.
            imgView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                //点击预览界面，切换图片和文字的显示隐藏
                    if (viewContainer.isShown()) {
                        viewContainer.setVisibility(View.GONE);
                        hideStatusBarView();
                    } else {
                        viewContainer.setVisibility(View.VISIBLE);
                        showStatusBarView();
                    }
                }
            });
            if (model.getType().equals("image")) {
                bg_video.setVisibility(View.GONE);
                GlideLoader.LoderGalleryImage(getApplication(), model.getPath(), imgView);
            } else if (model.getType().equals("video")) {
                bg_video.setVisibility(View.VISIBLE);
                mImageWork.loadImage(model.getType(), model.getPath(), imgView);
            }
            bg_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            // The view itself is the page key, which isViewFromObject compares against.
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    //取消界面显示预览
    private void removePreviewView() {
        showStatusBarView();
        previewContainer.setVisibility(View.GONE);
        viewContainer.setVisibility(View.GONE);
        imageAdapter.notifyDataSetChanged();
        // Unticked models are dropped through the iterator, which allows removal while looping;
        // the grid already shows them unticked because it reads isChecked from the same models.
        Iterator<ImageModel> iterator = selecImageList.iterator();
        while (iterator.hasNext()) {
            ImageModel selecModel = iterator.next();
            if (!selecModel.isChecked) {
                iterator.remove();
            }
        }
        Log.d(TAG, "removePreviewView: " + selecImageList.size());
        if (selecImageList.size() > 0) {
            if (current > selecImageList.size()) {
                current = 0;
            }
            // Labels show the remaining count and the cap.
            confirm.setText("完成(" + selecImageList.size() + "/" + maxstr + ")");
            preview.setText("预览(" + selecImageList.size() + ")");
            selecCheck.setImageResource(R.drawable.ic_square_select_green);
        } else {
            confirm.setText("完成");
            preview.setText("预览");
        }

    }

    //过度到类型列表
    private void startImageTypeView() {
        Log.d(TAG, "startImageTypeView: ");
        //得到要移动的高度
        float height = CommonUtil.getScreenHeight(getApplication()) - mediaType.getY();
        imageContainer.setVisibility(View.VISIBLE);
        //移动动画
        PropertyValuesHolder propertyValueHolderMoveY = PropertyValuesHolder.ofFloat("translationY", height, 0);
        PropertyValuesHolder propertyValueHolderMoveX = PropertyValuesHolder.ofFloat("translationX", 0, 0);
        ObjectAnimator objAnimWave = ObjectAnimator.ofPropertyValuesHolder(imageContainer,
                propertyValueHolderMoveX, propertyValueHolderMoveY);
        objAnimWave.setDuration(300).start();
        objAnimWave.start();
        objAnimWave.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
    }

    //取消类型列表界面
    private void removeImageTypeView() {
        //得到要移动的高度
        float height = CommonUtil.getScreenHeight(getApplication()) - mediaType.getY();
        //移动动画
        PropertyValuesHolder propertyValueHolderMoveY = PropertyValuesHolder.ofFloat("translationY", 0, height);
        PropertyValuesHolder propertyValueHolderMoveX = PropertyValuesHolder.ofFloat("translationX", 0, 0);
        ObjectAnimator objAnimWave = ObjectAnimator.ofPropertyValuesHolder(imageContainer,
                propertyValueHolderMoveX, propertyValueHolderMoveY);
        objAnimWave.setDuration(300).start();
        objAnimWave.start();
        objAnimWave.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The panel is hidden only when the slide down ends, so isShown stays true during
                // the animation.
                imageContainer.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        vodsVideoUploadClient.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        vodsVideoUploadClient.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        vodsVideoUploadClient.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes the preview first, then the type panel, and only otherwise leaves the
            // activity.
            if (previewContainer.isShown()) {
                removePreviewView();
                return true;
            } else if (imageContainer.isShown()) {
                removeImageTypeView();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Grid adapter over itemImageList; each cell shows the thumbnail, the check icon from
     * isChecked and, for items that are not images, a duration label.
     */
    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return itemImageList.size();
        }

        @Override
        public Object getItem(int i) {
            return itemImageList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            final ImageModel item = (ImageModel) getItem(i);
            final String path = item.getPath();
            // Cells are reused through the ViewHolder tag; every field is set again below so a
            // reused cell shows the new item.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(getApplication()).inflate(R.layout.media_imageview, null);
                viewHolder.imageView = (ImageView) view.findViewById(R.id.iv_imageView);
                viewHolder.cb_imageView = (ImageView) view.findViewById(R.id.cb_imageview);
                viewHolder.videoView = (RelativeLayout) view.findViewById(R.id.video_bottom);
                viewHolder.videoTime = (TextView) view.findViewById(R.id.video_Time);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            final ViewHolder finalHolder = viewHolder;
            if (item.getIsChecked()) {
                Log.d(TAG, "getView: ");
                finalHolder.cb_imageView.setImageResource(R.drawable.ic_square_select_green);
            } else {
                viewHolder.cb_imageView.setImageResource(R.drawable.ic_square_normal_white);
            }

            if (item.getType().equals("image")) {
                viewHolder.videoView.setVisibility(View.GONE);
            } else {
                viewHolder.videoView.setVisibility(View.VISIBLE);
                viewHolder.videoTime.setText(stringForTime(item.duration));
            }

            mImageWork.loadImage(item.getType(), path, viewHolder.imageView);
            return view;
        }

        /**
         * Splits milliseconds into h:mm:ss, or m:ss under an hour: 3,725,000 ms gives 1:02:05 and
         * 65,000 ms gives 1:05.
         */
        private String stringForTime(int timeMs) {
            int totalSeconds = timeMs / 1000;
            int seconds = totalSeconds % 60;
            int minutes = (totalSeconds / 60) % 60;
            int hours = totalSeconds / 3600;

            // The shared Formatter appends to mFormatBuilder, so it is emptied first or labels
            // would pile up.
            mFormatBuilder.setLength(0);
            if (hours > 0) {
                return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
            } else {
                return mFormatter.format("%01d:%02d", minutes, seconds).toString();
            }
        }

        public class ViewHolder {
            private ImageView imageView;
            private ImageView cb_imageView;
            private RelativeLayout videoView;
            private TextView videoTime;
        }
    }

    //图片类型的适配器
    public class ImagrListAdapter extends BaseAdapter {
        /**
         * Copy made at construction; notifyDataSetChanged only redraws and does not reread
         * typeImageList.
         */
        private List<ImageModel> datas = new ArrayList<>();

        public ImagrListAdapter(List<ImageModel> datas) {
            Log.d(TAG, "ImagrListAdapter: ");
            if (datas != null) {
                this.datas.addAll(datas);
            }
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.view_type_image_item, null);
                holder = new ViewHolder();
                holder.imageIcon = (ImageView) convertView.findViewById(R.id.image_icon);
                holder.fileName = (TextView) convertView.findViewById(R.id.file_name);
                holder.imageNum = (TextView) convertView.findViewById(R.id.image_num);
                holder.selec = (ImageView) convertView.findViewById(R.id.selec);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ImageModel item = datas.get(position);
            // The row whose folder name equals fileType gets the tick.
            if (fileType.equals(item.fileName)) {
                holder.selec.setVisibility(View.VISIBLE);
            } else {
                holder.selec.setVisibility(View.GONE);
            }
            holder.fileName.setText(item.fileName + "");
            holder.imageNum.setText(item.pisNum + "张");
            GlideLoader.LoderLoadImage(getApplication(), item.path, holder.imageIcon);
            return convertView;
        }

        public class ViewHolder {
            private ImageView imageIcon;
            private TextView fileName;
            private TextView imageNum;
            private ImageView selec;
        }

    }

    void showDialog(String message) {
        // Elapsed time is the nanosecond difference since startTime divided by 1000, i.e.
        // microseconds, and the end time is kept in endTime.
        FFUtils.showDialog(this, message, FFUtils.convertUsToTime(((endTime = System.nanoTime()) - startTime) / 1000, false));
    }

    /**
     * Builds the argument list -i <input> -s <size> <output>, which rescales the input to the
     * given WxH size.
     */
    public String[] FFMPeg(String videoPath, String outFileUrl, String resolutionRatio) {
        return new RxFFmpegCommandList().append("-i")
                .append(videoPath)
                .append("-s")
                .append(resolutionRatio)
                .append(outFileUrl)
                .build();
    }

    /**
     * True when the reported bitrate is below 1000 * 60 * 30 = 1,800,000 bits per second; a
     * missing value makes Long.valueOf throw.
     */
    private boolean isFFMpage(MediaMetadataRetriever retriever) {
        return Long.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)) < 1000 * 60 * 30;
    }

    //按长边不超过默认宽度等比缩放，宽高取偶数
    private String getResolutionRatio(MediaMetadataRetriever retriever) {
        // Example: 3840x2160 has width >= 1920, so height = 1920 * 2160 / 3840 = 1080 and the
        // result is 1920x1080; a portrait 1081x1921 gives width 1920 * 1081 / 1921 = 1080 and
        // height 1920, and 1280x720 stays as it is.
        int videoWidth = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        int videoHeight = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        if (videoWidth < videoHeight) {
            if (videoHeight >= DEFAULT_VIDEO_WIDTH) {
                videoWidth = DEFAULT_VIDEO_WIDTH * videoWidth/videoHeight;
                videoHeight = DEFAULT_VIDEO_WIDTH;

            }

        } else {
            if (videoWidth >= DEFAULT_VIDEO_WIDTH) {
                videoHeight= DEFAULT_VIDEO_WIDTH * videoHeight/videoWidth;
                videoWidth = DEFAULT_VIDEO_WIDTH;
            }
        }
        // Odd sides are rounded down to even, e.g. 1079 becomes 1078.
        if(videoWidth%2!=0){//是奇数
            videoWidth -= 1;
        }
        if(videoHeight%2!=0){//是奇数
            videoHeight -= 1;
        }
        return new StringBuffer().append(videoWidth).append("x").append(videoHeight).toString();
    }
}
