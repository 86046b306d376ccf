/*
 * Lets the user pick up to nine images or one video from the device, preview the picks, and hand
 * them back to the caller as chat messages. onCreate loads all images, all videos and the image
 * folders through Utils, then builds a folder panel whose rows refill itemImageList, the list the
 * grid adapter reads. Grid taps flip isChecked on shared model objects and keep selecImageList in
 * step; the grid, the preview pager and the thumbnail strip all show that selection. In preview,
 * picks change only their flags; closing the preview drops the unchecked ones. Confirm turns the
 * selection into ChatMessage objects on a background thread and finishes with RESULT_OK.
 */
package com.veltera.im.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvorio.xq.family.R;
import com.welvorio.xq.ui.view.PhotoViewPager;
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.utils.BitmapUtils;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.FileUtils;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.image.ImageModel;
import com.veltera.im.image.ImageWork;
import com.veltera.im.image.Utils;
import com.veltera.im.manager.DialogManager;
import com.veltera.im.utils.GlideLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * The activity is also the preview pager's page listener, so onPageSelected keeps current, the
 * counter text and the strip highlight in step with swipes.
 */
public class ImMediaActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private static final String TAG = "ImMediaActivity";
    @BindView(R.id.back)
    View back;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.confirm)
    TextView confirm;

    @BindView(R.id.mGridView)
    GridView mGridView;

    /**
     * Holds every device image. It is filled in onCreate and used as the source whenever the grid
     * shows all images or one folder.
     */
    private ArrayList<ImageModel> AllImageList = new ArrayList<>();
    /**
     * Holds the folder entries for the panel list. Each entry carries a fileName, a cover path and
     * a pisNum count. getTypeImageDate fills it.
     */
    private ArrayList<ImageModel> typeImageList = new ArrayList<>();
    /**
     * Holds what the grid shows right now. Each panel choice clears and refills this same list in
     * place, and the grid adapter reads the field on every call, so a notify is enough to redraw.
     */
    private ArrayList<ImageModel> itemImageList = new ArrayList<>();
    /**
     * Holds the current selection in tap order, as the same model objects found in the other
     * lists. Setting isChecked on one is therefore what the grid, pager and strip all see. The
     * list is cleared whenever the mode flips between image and video.
     */
    private ArrayList<ImageModel> selecImageList = new ArrayList<>();
    /**
     * Holds every device video. The first entry supplies the header's video cover.
     */
    private ArrayList<ImageModel> VideoImageList = new ArrayList<>();

    @BindView(R.id.mediaListView)
    ListView mediaListView;

    @BindView(R.id.mediaType)
    TextView mediaType;

    @BindView(R.id.imageContainer)
    View imageContainer;

    @BindView(R.id.picBack)
    ImageView picBack;

    private ImagrListAdapter typeAdapter;
    /**
     * Collects the messages built by confirm. The worker thread appends to it and it ends up in
     * the result bundle.
     */
    private ArrayList<ChatMessage> sendList = new ArrayList<>();

    @BindView(R.id.viewContainer)
    View viewContainer;

    @BindView(R.id.previewContainer)
    View previewContainer;

    @BindView(R.id.page_count)
    TextView page_count;

    private Adapter imageAdapter;
    private ImageWork mImageWork;

    /**
     * Caps the selection: 9 in image mode and 1 in video mode, reset by each panel choice. It is
     * also the denominator in the send label, e.g. (2/9).
     */
    private int maxstr = 9;
    /**
     * Tracks the selection size during a grid tap. Each tap first reloads it from
     * selecImageList.size() and then moves it by one.
     */
    private int count = 0;
    private AppCompatDialog loadingDialog = null;
    /**
     * Holds the mode, image or video. A switch between the two clears the selection, and confirm
     * uses it to choose how each pick becomes a message.
     */
    private String type = "image";
    /**
     * Records which panel entry is ticked: image for all images, video for all videos, or a
     * folder's fileName. initSelecView and the folder rows compare against it.
     */
    private String fileType = "image";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_media);
        addActivity(this);
        ButterKnife.bind(this);
        title.setText("图片和视频");
        confirm.setText("发送");
        confirm.setTextColor(getResources().getColor(R.color.theme_colorDark_green));
        mImageWork = new ImageWork(this);
        AllImageList = Utils.getImages(this);
        itemImageList = Utils.getImages(this);
        VideoImageList = Utils.getVideos(this);
        // The header's video icon needs a thumbnail file, so one is made only when at least one
        // video exists. initImageTypeListView reads videoThumbnail under the same size check.
        if(VideoImageList.size() > 0){
            videoThumbnail = FileUtils.createVideoThumbnailFile(getUserInfo().id,new File(VideoImageList.get(0).path));
        }
        selecImageList = new ArrayList<>();
        imageAdapter = new Adapter();
        mGridView.setAdapter(imageAdapter);
        listenerContainer();
        // The dialog is shown while confirm converts the selection. Its cancel listener does
        // nothing, so cancelling only hides the dialog while the worker thread keeps going.
        loadingDialog = DialogManager.createLoadingDialog(this);
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        // This must run after ButterKnife.bind and after the media lists are loaded. The panel
        // header reads AllImageList, VideoImageList and videoThumbnail and wires views bound
        // above.
        getTypeImageDate();
        // stringForTime reuses this builder and formatter for every duration label in the grid.
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
    }

    /**
     * These are the tick marks for the all-images and all-videos rows in the panel header;
     * initSelecView toggles them.
     */
    private View imageSelec;
    private View videoSelec;
    private File videoThumbnail;

    /**
     * Builds the folder panel: a header with an all-images row and an all-videos row, each with a
     * cover and a count, then one row per folder. The three click handlers follow the same steps.
     * Each slides the panel away, clears the selection if the mode changes, sets maxstr, type and
     * fileType, refills itemImageList, and refreshes both adapters and the tick marks.
     */
    private void initImageTypeListView() {
        final View header = LayoutInflater.from(getApplication()).inflate(R.layout.item_image_list_header, null);
        View imageContainer = header.findViewById(R.id.image);
        View videoContainer = header.findViewById(R.id.video);
        ImageView image_icon = (ImageView) header.findViewById(R.id.image_icon);
        ImageView video_icon = (ImageView) header.findViewById(R.id.video_icon);
        TextView image_num = (TextView) header.findViewById(R.id.image_num);
        TextView video_num = (TextView) header.findViewById(R.id.video_num);
        imageSelec = header.findViewById(R.id.image_selec);
        videoSelec = header.findViewById(R.id.video_selec);
        // Covers come from the first image and from the first video's thumbnail; with no media the
        // icon stays empty.
        if(AllImageList.size()>0){
            GlideLoader.LoderLoadImage(getApplication(),AllImageList.get(0).path,image_icon);
        }
        if(VideoImageList.size()>0){
            GlideLoader.LoderLoadImage(getApplication(),videoThumbnail.getAbsolutePath(),video_icon);
        }
        image_num.setText(AllImageList.size() + "张");
        video_num.setText(VideoImageList.size() + "张");
        initSelecView();
        // The list gets three quarters of the screen height, e.g. 1440 px on a 1920 px screen.
        int screen = CommonUtil.getScreenHeight(getApplication()) * 3 / 4;
        mediaListView.getLayoutParams().height = screen;
        // The header is added as non-selectable, so it takes list position 0 and folder rows start
        // at position 1.
        mediaListView.addHeaderView(header, null, false);
        typeAdapter = new ImagrListAdapter(typeImageList);
        mediaListView.setAdapter(typeAdapter);
        mediaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                removeImageTypeView();
                Log.d(TAG, "onClick: Item " + type);
                // Coming from video mode, the old picks lose their checked flag before the list is
                // emptied, so the grid shows no stale ticks later.
                if (type.equals("video")) {
                    for (ImageModel model : selecImageList) {
                        if (model.isChecked) {
                            model.isChecked = false;
                        }
                    }
                    selecImageList.clear();
                    confirm.setText("发送");
                    preview.setText("预览");
                }

                maxstr = 9;
                type = "image";
                // Subtracts one for the header: tapping the first folder gives position 1 and
                // reads typeImageList index 0.
                fileType = typeImageList.get(position - 1).fileName;
                itemImageList.clear();
                // Keeps only models whose fileName matches the folder. In image mode the selection
                // is left alone, so picks made in other folders stay selected.
                if (AllImageList.size() > 0) {
                    for (ImageModel model : AllImageList) {
                        if (model.fileName.equals(fileType)) {
                            itemImageList.add(model);
                        }
                    }
                }
                mediaType.setText(fileType);
                // This runs from a click, so it is already on the UI thread and runOnUiThread runs
                // the block at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initSelecView();
                        typeAdapter.notifyDataSetChanged();
                        imageAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        imageContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeImageTypeView();
                Log.d(TAG, "onClick: image " + type);
                // Does the same cleanup as a folder tap when coming from video mode. fileType
                // becomes image so the all-images tick shows and no folder row is ticked.
                if (type.equals("video")) {
                    for (ImageModel model : selecImageList) {
                        if (model.isChecked) {
                            model.isChecked = false;
                        }
                    }
                    selecImageList.clear();
                    confirm.setText("发送");
                    preview.setText("预览");
                }
                maxstr = 9;
                type = "image";
                fileType = "image";
                itemImageList.clear();
                if (AllImageList.size() > 0) {
                    for (ImageModel model : AllImageList) {
                        itemImageList.add(model);
                    }
                }
                mediaType.setText("所有图片");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initSelecView();
                        typeAdapter.notifyDataSetChanged();
                        imageAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        videoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeImageTypeView();
                // Switching from image mode drops every image pick, so images and videos are never
                // selected together.
                if (type.equals("image")) {
                    for (ImageModel model : selecImageList) {
                        if (model.isChecked) {
                            model.isChecked = false;
                        }
                    }
                    selecImageList.clear();
                    confirm.setText("发送");
                    preview.setText("预览");
                }
                // A video send carries one file, so the cap drops to 1.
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
                runOnUiThread(new Runnable() {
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

    /**
     * Exactly one header tick shows when fileType is image or video. For a folder name both ticks
     * hide, and ImagrListAdapter ticks the matching folder row instead.
     */
    private void initSelecView(){
        if(fileType.equals("image")){
            imageSelec.setVisibility(View.VISIBLE);
            videoSelec.setVisibility(View.GONE);
        }else if(fileType.equals("video")){
            imageSelec.setVisibility(View.GONE);
            videoSelec.setVisibility(View.VISIBLE);
        }else{
            imageSelec.setVisibility(View.GONE);
            videoSelec.setVisibility(View.GONE);
        }
    }

    private void listenerContainer() {
        mGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Image loading is paused during a fling only when Utils.hasHoneycomb() is false;
                // every other scroll state resumes it.
                if (scrollState == SCROLL_STATE_FLING) {
                    if (!Utils.hasHoneycomb()) {
                        mImageWork.setPauseWork(true);
                    }
                } else {
                    mImageWork.setPauseWork(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // Toggles one grid cell. The four branches reduce to this: a checked cell is unchecked and
        // removed, and an unchecked cell is added if count is below maxstr, otherwise a toast
        // reports the cap. Example in video mode with maxstr 1: with one video picked, tapping a
        // second video shows the toast, while tapping the first one removes it.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d(TAG, "onItemClick: " + itemImageList.get(position).path);
                count = selecImageList.size();
                if (count >= maxstr && !itemImageList.get(position).getIsChecked()) {
                    ToastUtils.showShort(getApplication(), "你最多只能选择" + maxstr + "个图片");
                } else if (count >= maxstr && itemImageList.get(position).getIsChecked()) {
                    count--;
                    itemImageList.get(position).setIsChecked(false);
                    selecImageList.remove(itemImageList.get(position));
                } else if (count < maxstr && !itemImageList.get(position).getIsChecked()) {
                    count++;
                    itemImageList.get(position).setIsChecked(true);
                    selecImageList.add(itemImageList.get(position));
                } else if (count < maxstr && itemImageList.get(position).getIsChecked()) {
                    count--;
                    itemImageList.get(position).setIsChecked(false);
                    selecImageList.remove(itemImageList.get(position));
                }
                // With picks, the send label gets (count/maxstr), e.g. (3/9), and the active
                // colour, and the preview label gets (count). With none, both labels return to
                // plain text and the send label to the dim colour.
                if(count > 0){
                    confirm.setText("发送" + "(" + count + "/" + maxstr + ")");
                    confirm.setTextColor(getResources().getColor(R.color.theme_color_green));
                    preview.setText("预览" + "(" + count + ")");
                }else{
                    confirm.setText("发送");
                    confirm.setTextColor(getResources().getColor(R.color.theme_colorDark_green));
                    preview.setText("预览");

                }
                // Redraws the grid so the tapped cell's checkbox matches its isChecked.
                imageAdapter.notifyDataSetChanged();
            }
        });

        // Sends the selection back to the caller. With nothing picked the button stays enabled and
        // the worker thread does nothing.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Log.d(TAG, "onClick: " + selecImageList.size());
                if (selecImageList.size() > 0) {
                    // The button is disabled before the thread starts, so a second tap can't start
                    // another conversion. It is not enabled again because the worker finishes the
                    // activity.
                    view.setEnabled(false);
                }
                // Image recompression and thumbnail creation run off the UI thread. Dialog show
                // and dismiss are posted back to the UI thread through view.post.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (selecImageList.size() > 0) {
                            view.post(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.show();
                                }
                            });
                            if (type.equals("image")) {
                                // saveImage decodes and recompresses each picked image and appends
                                // a pic message to sendList; a file that fails is left out.
                                for (ImageModel model : selecImageList) {
                                    saveImage(model.getPath());
                                }
                            } else if (type.equals("video")) {
                                // Videos are not re-encoded. The message points at the original
                                // path and carries a thumbnail file made from it, with content
                                // type video.
                                for (ImageModel model : selecImageList) {
                                    File videoThumbnailFile = FileUtils.createVideoThumbnailFile(getUserInfo().id,new File(model.getPath()));
                                    ChatMessage message = new ChatMessage();
                                    message.setContent(new File(model.getPath()).getName());
                                    message.setUrl(model.getPath());
                                    message.setThumbnailUrl(videoThumbnailFile.getPath());
                                    message.setContentType("video");
                                    sendList.add(message);
                                }
                            }
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            // The bundle's imageList entry is a one-element list whose element is
                            // sendList itself, stored next to the mediaType string.
                            ArrayList list = new ArrayList<>();
                            list.add(sendList);
                            bundle.putParcelableArrayList("imageList", list);
                            bundle.putString("mediaType", type);
                            intent.putExtras(bundle);
                            view.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                }
                            });
                            // The result is set and the activity finished from the worker thread
                            // after every pick has been processed; the dialog dismiss is posted
                            // just before.
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * Loads the folder entries, then builds the panel from them. It returns the same list it
     * stored in typeImageList.
     */
    public Object getTypeImageDate() {
        typeImageList = Utils.getTypeImageslist(this);
        initImageTypeListView();
        return typeImageList;
    }

    /**
     * Turns one image file into a scaled, recompressed JPEG attachment and a pic message in
     * sendList. A blank path is ignored.
     */
    private void saveImage(String path) {
        if (!CommonUtil.isBlank(path)) {
            try {
                // read the bounds first to pick a sample size, then decode the scaled bitmap
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                // The sample size is chosen against a 1080 by 1920 target using the bounds read
                // above, and the second decode then loads the reduced bitmap.
                options.inSampleSize = BitmapUtils.calculateInSampleSize(options, 1080, 1920);
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                // The file is named from the current time in milliseconds plus an _image.jpg
                // suffix.
                String fileName = System.currentTimeMillis() + "_image.jpg";
                File file = com.veltera.im.utils.FileUtils.createAttachmentFile(getUserInfo().id, fileName);
                com.veltera.im.utils.FileUtils.compressBmpToFile(bitmap, file, 200);
                // A file becomes a message only if it exists after compression; its URL and
                // thumbnail both point at the new file.
                if (file.exists()) {
                    ChatMessage message = new ChatMessage();
                    message.setContent(file.getName());
                    message.setUrl(file.getPath());
                    message.setThumbnailUrl(file.getPath());
                    message.setContentType("pic");
                    sendList.add(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * These are created in onCreate and shared by every stringForTime call.
     */
    private StringBuilder mFormatBuilder;
    private Formatter mFormatter;

    /**
     * Grid adapter over itemImageList. It reads the field on each call, so refilling that list and
     * notifying is enough to switch folders or modes.
     */
    private class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            return itemImageList.size();
        }

        @Override
        public Object getItem(int position) {
            return itemImageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ImageModel model = (ImageModel) getItem(position);
            String url = model.getPath();
            ViewHolder holder;
            // A cell is inflated once and then reused. The holder keeps the view lookups, and each
            // call resets the checkbox, bottom bar and picture so a reused cell shows nothing of
            // its last model.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplication()).inflate(R.layout.view_im_imageview, null);
                holder.imageView = (ImageView) convertView.findViewById(R.id.iv_imageView);
                holder.cb_imageView = (ImageView) convertView.findViewById(R.id.cb_imageview);
                holder.bottom = convertView.findViewById(R.id.bottom);
                holder.videoTime = (TextView) convertView.findViewById(R.id.videoTime);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (model.getIsChecked()) {
                holder.cb_imageView.setImageResource(R.drawable.ic_square_select_green);
            } else {
                holder.cb_imageView.setImageResource(R.drawable.ic_square_normal_white);
            }
            // Any type other than image gets the bottom bar with its duration.
            if(model.getType().equals("image")){
                holder.bottom.setVisibility(View.GONE);
            }else{
                holder.bottom.setVisibility(View.VISIBLE);
                holder.videoTime.setText(stringForTime(model.duration));
            }
            mImageWork.loadImage(model.getType(),url, holder.imageView);
            return convertView;
        }

        /**
         * Formats a duration in milliseconds as h:mm:ss when it reaches an hour, otherwise as
         * m:ss. Example: 3725000 ms is 3725 s, i.e. 1 h 2 min 5 s, shown as 1:02:05; 65000 ms is
         * shown as 1:05. Fractions of a second are dropped.
         */
        private String stringForTime(int timeMs) {
            int totalSeconds = timeMs / 1000;

            int seconds = totalSeconds % 60;
            int minutes = (totalSeconds / 60) % 60;
            int hours = totalSeconds / 3600;

            // The shared builder is emptied first because the Formatter appends to it; the
            // returned string is the builder's whole content.
            mFormatBuilder.setLength(0);
            if (hours > 0) {
                return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
            } else {
                return mFormatter.format("%01d:%02d", minutes, seconds).toString();
            }

        }

        class ViewHolder {
            public ImageView imageView;
            public ImageView cb_imageView;
            public View bottom;
            public TextView videoTime;
        }
    }

    /**
     * initImageGallery creates these anew each time the preview opens.
     */
    private PhotoViewPager imagePager = null;
    private GalleryPageAdapter pageAdapter = null;


    /**
     * Holds the index in selecImageList of the page shown in preview. initImageGallery and
     * onPageSelected set it, the selecLayout toggle reads it, and closing the preview resets it to
     * 0 if it falls past the shorter list.
     */
    int current = 0;


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Keeps the preview in step with a swipe: the counter text, the checkbox for the new page, and
     * the single isCurrent flag that the strip highlights. Example: landing on index 1 of 3 picks
     * shows 2/3.
     */
    @Override
    public void onPageSelected(int position) {
        Log.d(TAG, "onPageSelected: position " + position);
        current = position;
        page_count.setText(current + 1 + "/" + selecImageList.size());
        // All flags are cleared first so only one thumbnail is highlighted.
        for (ImageModel model : selecImageList) {
            if (model.isCurrent) {
                model.isCurrent = false;
            }
        }
        if(selecImageList.get(current).isChecked){
            selecCheck.setImageResource(R.drawable.ic_square_select_green);
        }else{
            selecCheck.setImageResource(R.drawable.ic_square_normal_gray);
        }
        selecImageList.get(current).isCurrent = true;
        selecAdapter.notifyDataSetChanged();
        // Scrolls the strip so the highlighted thumbnail stays in view.
        recyclerView.smoothScrollToPosition(current);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Pager adapter for the preview. setDatas copies the list, so later removals from
     * selecImageList don't change the pages until a new adapter is built.
     */
    private class GalleryPageAdapter extends PagerAdapter {

        private List<ImageModel> datas = new ArrayList<ImageModel>();

        public GalleryPageAdapter() {
        }

        public void setDatas(List<ImageModel> datas) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }

        public ImageModel getImgDescr(int position) {
            return datas.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View imageLayout = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.view_page_gallery_item, container, false);
            PhotoView photoView = (PhotoView) imageLayout.findViewById(R.id.img);
            final ImageView bg_video = (ImageView) imageLayout.findViewById(R.id.bg_video);
            final ImageModel imageModel = datas.get(position);
            photoView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            container.addView(imageLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Tapping a photo toggles the top and bottom bars together with the status bar, which
            // gives a full-screen view.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {

                    if (viewContainer.isShown()) {
                        viewContainer.setVisibility(View.GONE);
                        hideStatusBarView();
                    } else {
                        viewContainer.setVisibility(View.VISIBLE);
                        showStatusBarView();
                    }
                }
            });

            // Images load through Glide at gallery size. Videos show their frame through
            // ImageWork, with the bg_video overlay made visible on top.
            if(imageModel.getType().equals("image")){
                bg_video.setVisibility(View.GONE);
                GlideLoader.LoderGalleryImage(getApplication(), imageModel.getPath(), photoView);
            }else if(imageModel.getType().equals("video")){
                bg_video.setVisibility(View.VISIBLE);
                mImageWork.loadImage(imageModel.getType(),imageModel.getPath(),photoView);
            }
            bg_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            return imageLayout;
        }
        /**
         * Each page is the inflated layout itself, so removal and isViewFromObject both compare
         * the view with the object returned by instantiateItem.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return datas.size();
        }
    }


    @BindView(R.id.preview)
    TextView preview;

    @BindView(R.id.selecLayout)
    View selecLayout;

    @BindView(R.id.selecCheck)
    ImageView selecCheck;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private LinearLayoutManager linearLayoutManager;
    private SelecImageListAdapter selecAdapter;

    /**
     * One handler serves all the bound buttons, told apart by view id.
     */
    @OnClick({R.id.selecLayout, R.id.picBack, R.id.preview, R.id.mediaType, R.id.imageContainer, R.id.back})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mediaType) {
            // The media-type label toggles the folder panel, and tapping the panel container
            // closes it.
            if (imageContainer.isShown()) {
                removeImageTypeView();
            } else {
                startImageTypeView();
            }
        } else if (id == R.id.imageContainer) {
            removeImageTypeView();
        } else if (id == R.id.preview) {
            // The preview opens only when at least one item is picked.
            if(selecImageList.size()>0){
                startPreviewView();
            }
        } else if (id == R.id.selecLayout) {
            // In preview, the checkbox flips isChecked on the current page's model without
            // removing it, so the user can change their mind; removePreviewView later drops
            // whatever is still unchecked.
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

    /**
     * Shows the preview and its bars, then builds the pager and strip starting at current.
     */
    private void startPreviewView() {
        previewContainer.setVisibility(View.VISIBLE);
        viewContainer.setVisibility(View.VISIBLE);
        initImageGallery(current);
    }

    /**
     * Builds a fresh pager adapter and thumbnail strip over the selection. A position past the end
     * falls back to 0, e.g. current 4 with 3 picks opens at the first.
     */
    private void initImageGallery(int position) {
        if (position >= selecImageList.size()) {
            position = 0;
        }
        current = position;

        // The opening page is marked directly so the strip highlights it before any swipe.
        selecImageList.get(position).isCurrent = true;
        page_count.setText(current + 1 + "/" + selecImageList.size());
        pageAdapter = new GalleryPageAdapter();
        pageAdapter.setDatas(selecImageList);
        imagePager = (PhotoViewPager) findViewById(R.id.viewpager);
        imagePager.setOnPageChangeListener(this);
        imagePager.setAdapter(pageAdapter);
        imagePager.setCurrentItem(position);
        imagePager.setOffscreenPageLimit(0);
        // The strip adapter keeps selecImageList itself rather than a copy, so flag changes show
        // after a notify.
        selecAdapter = new SelecImageListAdapter();
        linearLayoutManager = new LinearLayoutManager(getApplication());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(selecAdapter);
        selecAdapter.refreshData(selecImageList);
    }

    /**
     * Closes the preview and commits its edits: every pick left unchecked is removed through the
     * iterator, which allows removal during the walk. The labels then show the remaining count;
     * e.g. unchecking one of three picks in image mode leaves (2/9).
     */
    private void removePreviewView() {
        showStatusBarView();
        previewContainer.setVisibility(View.GONE);
        viewContainer.setVisibility(View.GONE);
        imageAdapter.notifyDataSetChanged();
        Iterator<ImageModel> iter = selecImageList.iterator();
        while (iter.hasNext()) {
            if (!(iter.next().isChecked)) {
                iter.remove();
            }
        }
        Log.d(TAG, "removePreviewView: " + selecImageList.size());
        if (selecImageList.size() > 0) {
            // current can point past the shorter list, so it goes back to 0 and the next preview
            // opens at the first pick.
            if (current >= selecImageList.size()) {
                current = 0;
            }
            confirm.setText("发送" + "(" + selecImageList.size() + "/" + maxstr + ")");
            preview.setText("预览" + "(" + selecImageList.size() + ")");
            // Every remaining pick is checked, so the preview checkbox is reset to the checked
            // drawable.
            selecCheck.setImageResource(R.drawable.ic_square_select_green);
        } else {
            confirm.setText("发送");
            preview.setText("预览");
        }
    }

    /**
     * Slides the folder panel up into place over 300 ms. It starts from an offset of screen height
     * minus the label's y position; e.g. 1920 and 1800 give a 120 px start.
     */
    private void startImageTypeView() {
        Log.d(TAG, "startImageTypeView: ");

        float translationY = CommonUtil.getScreenHeight(getApplication()) - mediaType.getY();
        imageContainer.setVisibility(View.VISIBLE);
        PropertyValuesHolder translationY_ = PropertyValuesHolder.ofFloat("translationY", translationY, 0);
        PropertyValuesHolder translationX_ = PropertyValuesHolder.ofFloat("translationX", 0, 0);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(imageContainer, translationX_, translationY_);
        objectAnimator.setDuration(300).start();
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

            }
        });
    }

    /**
     * Reverse slide: the panel moves down by the same offset and is hidden once the animation
     * ends, so isShown turns false only after that.
     */
    private void removeImageTypeView() {
        PropertyValuesHolder translationY_ = PropertyValuesHolder.ofFloat("translationY", 0, CommonUtil.getScreenHeight(getApplication()) - mediaType.getY());
        PropertyValuesHolder translationX_ = PropertyValuesHolder.ofFloat("translationX", 0, 0);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(imageContainer, translationX_, translationY_);
        objectAnimator.setDuration(300).start();
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                imageContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The loading dialog is dismissed here so it doesn't outlive the activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Back closes the innermost layer first: the preview, then the folder panel, and only then the
     * activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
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
     * Adapter for the folder rows. It copies the list at construction, so later reassigning
     * typeImageList won't reach it, and a null list gives an empty panel.
     */
    public class ImagrListAdapter extends BaseAdapter {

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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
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
            ImageModel model = datas.get(position);
            // Ticks the row whose fileName equals fileType, i.e. the folder last chosen.
            if(fileType.equals(model.fileName)){
                holder.selec.setVisibility(View.VISIBLE);
            }else{
                holder.selec.setVisibility(View.GONE);
            }
            holder.fileName.setText("" + model.fileName);
            holder.imageNum.setText(model.pisNum + "张");
            GlideLoader.LoderLoadImage(getApplication(), model.path, holder.imageIcon);
            return convertView;
        }

        public class ViewHolder {
            private ImageView imageIcon;
            private TextView fileName;
            private TextView imageNum;
            private ImageView selec;
        }
    }


    /**
     * Thumbnail strip under the preview. refreshData stores the given list itself, and a null list
     * leaves the old data in place.
     */
    public class SelecImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<ImageModel> datas = new ArrayList<>();

        public SelecImageListAdapter() {
        }

        public void refreshData(List<ImageModel> datas) {
            if (datas != null) {
                this.datas = datas;
                this.notifyDataSetChanged();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = getLayoutInflater().inflate(R.layout.view_media_image_item, null);
            return new ItemHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            ImageModel model = datas.get(position);
            String url =  model.path;
            // Images load through GlideLoader.LoderAvatar and videos through ImageWork; any other
            // type gets no picture.
            if(model.getType().equals("image")){
                GlideLoader.LoderAvatar(getApplication(), url, itemHolder.image);
            }else if(model.getType().equals("video")){
                mImageWork.loadImage(model.getType(),url,itemHolder.image);
            }

            // bg_image marks the page being viewed, and bg_normal covers thumbnails that were
            // unchecked in preview.
            if (model.isCurrent) {
                itemHolder.bg_image.setVisibility(View.VISIBLE);
            } else {
                itemHolder.bg_image.setVisibility(View.GONE);
            }

            if (model.isChecked) {
                itemHolder.bg_normal.setVisibility(View.GONE);
            } else {
                itemHolder.bg_normal.setVisibility(View.VISIBLE);
            }
            Log.d(TAG, "onBindViewHolder: isChecked " +model.isChecked);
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

            /**
             * Tapping a thumbnail moves the pager there; onPageSelected then updates the highlight
             * and the counter.
             */
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: " + getAdapterPosition());
                imagePager.setCurrentItem(getAdapterPosition());
            }
        }
    }
}
