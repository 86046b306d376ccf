/*
 * Builds a notice draft as a vertical stack of title, text and photo sections in
 * binding.parentContainer, then hands it to PreviewSendNoticeActivity as a list of
 * SendNoticeDataBean. Each section view is tagged "title", "context" or "imageList", and printData
 * reads sections back by that tag in container order. Each photo section's RecyclerView is stored
 * in recyclerViewArrayList, and its position there keys its image list in imageAdapterList.
 * Tapping the add tile records that position in index before MediaActivity opens, so
 * onActivityResult and noticyData can update the right grid. Share, signature and recipient
 * choices live in fields and travel in the same bundle.
 */
package com.welvorio.xq.wisdompark.ui.notice.announcenotice.publish;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.MediaResultJsonEnttity;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.ui.view.SwitchButton;
import com.welvorio.xq.ui.waibao.activity.MediaActivity;
import com.welvorio.xq.ui.waibao.manage.DialogManager;
import com.welvorio.xq.utils.CommonUtil;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.PermissionUtils;
import com.welvorio.xq.utils.StringUtilExt;
import com.welvorio.xq.utils.UMCountUtils;
import com.welvorio.xq.wisdompark.BR;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.databinding.ActivitySendNoticeBinding;
import com.welvorio.xq.wisdompark.entity.notice.SendNoticeDataBean;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

@Route(path = "/wisdompark/SendNotice")
public class SendNoticeActivity extends BaseActivity<ActivitySendNoticeBinding, SendNoticeViewModel> {

    /**
     * Request code for the MediaActivity picker; onActivityResult only handles results carrying
     * this code.
     */
    private final int REQUEST_IMAGE = 10;
    /**
     * Position in recyclerViewArrayList of the photo section whose add tile was tapped last;
     * noticyData reads it, so it must be set before the picker opens.
     */
    private int index = -1;
    /**
     * Image list for the photo section being built or refreshed; it ends with the "123"
     * placeholder, which the adapter draws as the add tile.
     */
    private ArrayList<String> imgList = new ArrayList<>(); // 上传的img地址列表
    /**
     * Photo RecyclerViews in creation order; entries are only ever appended, so an index stays
     * tied to its grid even after that section is removed from the container.
     */
    private ArrayList<RecyclerView> recyclerViewArrayList = new ArrayList<>();
    /**
     * False until the first photo section is built; later sections get a fresh placeholder list
     * instead of the shared one from initData.
     */
    private boolean isFirstAddPhoto = false;
    private ArrayList<ArrayList<String>> groupImgList = new ArrayList<>();
    /**
     * Maps a position in recyclerViewArrayList to the list that grid's adapter shows.
     */
    private HashMap<Integer,ArrayList<String>> imageAdapterList = new HashMap<>();
    /**
     * Toggled by shareSwitch and sent to the preview as "isShare"; starts true to match the
     * switch.
     */
    private boolean isShare = true ;
    private PopupWindow popupWindow;
    /**
     * Toggled by signSwitch and sent to the preview as "isSign".
     */
    private boolean isSign = true;
    // 接收者类型 0：全员教职工，  1：本班教职工，   2：本班教职工和家长，  3:全员教职工和家长
    private int recvType = 0;



    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.activity_send_notice;

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        // viewModel.initView must run before the sections are added so the view model is bound to
        // the same binding.
        super.initData();
        //初始化ViewModel  ( 绑定 )
        viewModel.initView(binding);
        initView();
        // Default layout is one title section followed by one text section; printData expects the
        // notice title in child 0.
        addItemChapterTitle();
        addItemChapterContext();
        // 先给个占位符
        imgList.add("123");
        // This first photo section reuses the imgList holding the placeholder just added, because
        // initItemView only builds a new list once isFirstAddPhoto is true.
        addItemPhotos();
    }

    private void initView(){
        // 公告是否分享
        binding.shareSwitch.setChecked(true);
        // The listener only mirrors the switch into isShare; nothing is sent until printData
        // builds the bundle.
        binding.shareSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                isShare = isChecked;
            }
        });

        //  是否需要签名
        binding.signSwitch.setChecked(true);
        binding.signSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                isSign = isChecked;
            }
        });

        // 接收对象 按钮点击事件
        binding.switchObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the clicked recipient button so the popup's click handler can relabel it
                // after a choice.
                tv = (TextView)v;
                // v 就是点击的那个view
                showPopupWindow();
            }
        });
        // Hides the keyboard before finishing so it does not stay open over the previous screen.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.hideSoftInput(view);
                finish();
            }
        });
        // 获取当前登录的身份
        int terminal_type = ((UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2")).getTerminal_type();
        // Picks the initial recipient type and label from the stored login profile; for any other
        // terminal_type, recvType stays 0 and the button keeps its layout text.
        switch (terminal_type) {
            case 3:
                recvType = 0;
                binding.switchObject.setText("全园教职工");
                break;
            case 2:
                binding.switchObject.setText("本班教职工和家长");
                recvType = 2;
                break;
        }

    }

    /**
     * Click handler bound from the layout; adds another title section at the bottom of the
     * container.
     */
    public void addItemChapterTitleOnClick(View view){
        addItemChapterTitle();
    }
    public void addItemChapterContextOnClick(View view){
        addItemChapterContext();
    }

    /**
     * Click handler bound from the layout; adds another photo grid with its own image list and
     * placeholder.
     */
    public void addPhotosList(View view){
        addItemPhotos();
    }

    public void addItemChapterTitle(){
        // Type 1 makes initItemView tag the view "title" and build no photo grid.
        binding.parentContainer.addView(initItemView(R.layout.item_send_notice_section_title,1));
        groutList.add(new ArrayList<String>());
    }

    public void addItemChapterContext(){
        binding.parentContainer.addView(initItemView(R.layout.item_send_notice_notification_title,2));
        groutList.add(new ArrayList<String>());

    }
    /**
     * Type codes initItemView compares against; any other value builds a photo section.
     */
    private int item1 = 1;
    private int item2 = 2;
    private ArrayList<ArrayList<String>> groutList = new ArrayList<ArrayList<String>>();
    /**
     * Tag strings set on each section view; printData switches on these exact literals, so the
     * values must stay in step.
     */
    private String tagTitle = "title";
    private String tagContent = "context";
    private String tagImageList = "imageList";
    private final String TAG = "SendNoticeActivity";




    /**
     * Adds a text section already holding s; the text watcher that splits long paragraphs is also
     * used to carry overflow into a new section.
     */
    public void addItemChapterContext(String s){
        View view = initContextView(R.layout.item_send_notice_notification_title,s);
        binding.parentContainer.addView(view);
       // The watcher is attached before setText, so text longer than 600 characters is split again
       // at once and the overflow chains into further sections.
       EditText editText = setListent(view,tagContent);
       // setText 会触发textChange事件一直递归
       if(editText != null){
           editText.setText(s);
       }
        groutList.add(new ArrayList<String>());
    }


    /**
     * Unlike the text sections, photo sections add no entry to groutList.
     */
    public void addItemPhotos(){
        binding.parentContainer.addView(initItemView(R.layout.item_send_notice_add_photo,3));
    }


    /**
     * Attaches the 600-character split watcher only for the content tag and returns the EditText;
     * any other tag gets no watcher and null.
     */
    public EditText setListent (View view,String stringTag){
        if(stringTag.equals(tagContent)){
            EditText editText =  view.findViewById(R.id.chapterContext);
            editText.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                            // Each pass keeps at most 599 characters in this box, so the setText
                            // on head re-enters this method with a short string and stops.
                            String s = editable.toString();
                    Log.e(TAG, "afterTextChanged: "+s.length());

                        // 超过600字时在最后一个换行处截断，剩余内容放入新的段落
                        if(s.length()>600){
                            // Example: for 700 characters with the last newline at 400 in the
                            // first 599, head is characters 0 to 399 and tail starts at that
                            // newline. The tail and the last 101 characters are then joined by
                            // StringUtilExt.append into the new section.
                            String substring = s.substring(0, 599);
                            String substring2 = s.substring( 599);
                            int nn = substring.lastIndexOf("\n");
                            // With no newline in the first 599 characters, head is all 599 and
                            // tail is empty, so the new section gets only the part from 599 on.
                            String head = substring.substring(0, nn == -1 ? 599 : nn);
                            String tail = substring.substring(nn != -1 ? nn : 599);
                            String append = StringUtilExt.append(tail, substring2);
                            editText.setText(head);
                            // After the first split the box is capped at 600 characters, so later
                            // typing is cut by the filter rather than split again.
                            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(600)});
                            Log.e(TAG, "afterTextChanged: nn" + nn);
                            Log.e(TAG, "afterTextChanged: substring2-----" + tail);
                            Log.e(TAG, "afterTextChanged: 600-----" + substring);
                            Log.e(TAG, "afterTextChanged: " + head);
                            Log.e(TAG, "afterTextChanged: " + append);
                            // The new section is appended at the end of the container, not
                            // directly below this one.
                            addItemChapterContext(append);
                        }

                }
            });
            return  editText;
        }
        return null;
    }


    /**
     * Inflates a section layout, tags it by type, wires its close button and, for the photo type,
     * builds the photo grid.
     */
    public View initItemView(int id, int type){
       View view = View.inflate(SendNoticeActivity.this,id,null);
       if(type == item1){
           view.setTag(tagTitle);
    }else if(type == item2){
           view.setTag(tagContent);
    }else {
           view.setTag(tagImageList);
           // On the first photo section this keeps the list from initData; on later ones it starts
           // a new list with just the placeholder, so grids do not share data.
           if(isFirstAddPhoto == true){
               imgList = new ArrayList<>();
               imgList.add("123");
           }
           isFirstAddPhoto = true;
           // Right after the add, indexOf returns the last position, i.e. size minus one, which
           // becomes this grid's key in imageAdapterList.
           RecyclerView photoRecyView = view.findViewById(R.id.photoRecyView);
                  // 添加进入recyView 集合的
           recyclerViewArrayList.add(photoRecyView);
                 // 获取recyView 的索引 保证位置一致
           int indexOf = recyclerViewArrayList.indexOf(photoRecyView);
                // 添加到图片地址  集合 一一对应
           imageAdapterList.put(indexOf,imgList);
                  // 获取到第几个recyView 中的图片地址
                    ArrayList<String> stringArrayList = imageAdapterList.get(indexOf);
                    // 用于添加recyView的适配器
           BaseRecyclerAdapter<String> baseRecyclerAdapter = new BaseRecyclerAdapter<String>(SendNoticeActivity.this, R.layout.item_img,stringArrayList) {
                // Empty because only the position-aware overload below is used for binding.
                @Override
                public void convert(BaseViewHolder holder, final String imageUil) {

                }
                @Override
                public void convert(BaseViewHolder holder, final String imageUil, final int position) {
                    // ll_add is the add tile and fl_img the photo frame; exactly one is shown per
                    // cell, chosen by the placeholder check.
                    View ll_add = holder.getView(R.id.ll_add);
                    View fl_img = holder.getView(R.id.fl_img);
                    ImageView photos = (ImageView) holder.getView(R.id.photos);
                    String string = getmData().get(position);
                    // The "123" entry marks the add tile, so noticyData always puts it last and
                    // printData skips the final cell.
                    if (imageUil.equals("123")){
                        ll_add.setVisibility(View.VISIBLE);
                        fl_img.setVisibility(View.GONE);
                        ll_add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // 保存当前图片列表的索引 方便匹配 recyclerViewArrayList的索引
                                index = recyclerViewArrayList.indexOf(photoRecyView);
                                // index is set before the picker opens so the result is routed to
                                // this grid rather than the last one built.
                                pickImage();
                            }
                        });
                    } else {
                        ll_add.setVisibility(View.GONE);
                        fl_img.setVisibility(View.VISIBLE);
                        // Picasso loads the stored path or URL, and the same string goes into the
                        // imageUrl TextView, which printData reads back when building the bean.
                        Picasso.get().load(string).into(photos);
                        TextView imageUrl = (TextView) holder.getView(R.id.imageUrl);
                        imageUrl.setText(string);
                      photos.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View view) {
                              // Tapping a photo deletes it: the grid's position is looked up
                              // again, the entry at this cell's position is removed from the
                              // shared list, and the adapter is reset with it.
                              int index = recyclerViewArrayList.indexOf(photoRecyView);
                              ArrayList<String> stringArrayList = imageAdapterList.get(index);
                              stringArrayList.remove(position);
                              imageAdapterList.put(index,stringArrayList);
                              setmData(stringArrayList);
                          }
                      });
                    }
                }
               };
            // Vertical scrolling is disabled so the three-column grid scrolls with the outer page
            // instead of on its own.
            photoRecyView.setLayoutManager(new GridLayoutManager(SendNoticeActivity.this,3){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            photoRecyView.setAdapter(baseRecyclerAdapter);

        }
       // Every section gets a close button that removes it from the container; the removed view's
       // data then simply stops appearing in printData.
       delectItem(view);
        return view;
   }
    /**
     * Builds a text section without the split watcher; addItemChapterContext(String) attaches the
     * watcher itself.
     */
    public View initContextView(int id,String string){
        View view = View.inflate(SendNoticeActivity.this,id,null);
        view.setTag(tagContent);
        delectItem(view);
        return view;
    }

    private void delectItem(final View view){
       ImageView deletItem =  view.findViewById(R.id.closeImage);
       // Removal is by view reference, so the section's position in the container is not needed.
       deletItem.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view1) {
              // 将object 从 父布局中移除
        binding.parentContainer.removeView(view);
           }
       });
   }


    private  void  printData(){
        // 数据类型
        ArrayList<SendNoticeDataBean> beans = new ArrayList<>();
        // The first child is read as the notice title; an empty title shows a toast and stops
        // before any bean is sent.
        View childAt = binding.parentContainer.getChildAt(0);
        EditText chapterTitle = (EditText) childAt;
        // One bean is made per container child in screen order; child 0's bean also carries the
        // notice title.
        for(int i = 0 ; i < binding.parentContainer.getChildCount() ;i ++){
            childAt = binding.parentContainer.getChildAt(i);
            String string = (String) childAt.getTag();
            SendNoticeDataBean bean = new SendNoticeDataBean();
            if(i == 0){
                if(TextUtils.isEmpty(chapterTitle.getText().toString())){
                    ToastUtils.showShort("请输入标题！");
                    return;
                }
                bean.setTitle(chapterTitle.getText().toString());
            }

            // Untagged children still add an empty bean, which keeps the bean list the same length
            // as the container.
            if(! TextUtils.isEmpty(string) ){
                switch (string){
                    case "title":
                        EditText title =(EditText) childAt.findViewById(R.id.editChapterTitle);
                         bean.setSubTitle(title.getText().toString());
                        break;
                    case "context":
                        EditText context =(EditText) childAt.findViewById(R.id.chapterContext);
                        bean.setContext(context.getText().toString());
                        break;
                    case "imageList":
                        RecyclerView chapterPhotoList = (RecyclerView)childAt.findViewById(R.id.photoRecyView);
                        ArrayList<String> photoList = new ArrayList<>();
                        // Stops one short of the child count so the trailing add-tile cell is left
                        // out; only cells with an imageUrl view add a path.
                        for(int j = 0 ; j < chapterPhotoList.getChildCount() -1  ;j ++){
                            FrameLayout parentView = (FrameLayout) chapterPhotoList.getChildAt(j);
                            TextView imageUrl = parentView.findViewById(R.id.imageUrl);
                            if(imageUrl != null)
                            photoList.add(imageUrl.getText().toString());
                        }
                        bean.setPhotoList(photoList);
                        break;

                }
            }
            beans.add(bean);
        }
        Bundle bundle = new Bundle();
        // The preview reads the beans from this bundle under "noticeBeanBundle", together with the
        // share, sign and recipient choices.
        bundle.putParcelableArrayList("noticeBean",beans);
        bundle.putBoolean("isShare",isShare);
        bundle.putBoolean("isSign",isSign);
        bundle.putInt("recvType",recvType);
        Intent deta = new Intent();
        deta.putExtra("noticeBeanBundle",bundle);
        deta.setClass(SendNoticeActivity.this, PreviewSendNoticeActivity.class);
        startActivity(deta);

    }

    /**
     * Click handler bound from the layout that builds the notice and opens the preview.
     */
    public void getData(View view){
        printData();
    }


    /**
     * Replaces the image list of the grid at index with the picked images plus the trailing
     * placeholder, so any earlier picks in that grid are dropped.
     */
    private void  noticyData(List list){
        RecyclerView recyclerView = recyclerViewArrayList.get(index);
        imgList = new ArrayList<>();
        imgList.addAll(list);
        // 占位符
        imgList.add("123");
        // 添加到图片集合
        imageAdapterList.put(index,imgList);
        // The same list is put back into the map and handed to the adapter, so later deletes in
        // convert act on the list this grid shows.
        ArrayList<String> addImgList = imageAdapterList.get(index);

        BaseRecyclerAdapter baseRecyclerAdapter = (BaseRecyclerAdapter) recyclerView.getAdapter();
        baseRecyclerAdapter.setmData(addImgList);
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            // A null intent, such as when the picker is closed without choosing, leaves the grid
            // unchanged.
            if (data == null) {
                return;
            }
            // 返回数据回来
            String json = data.getStringExtra("json");
            // The picker returns its selection as JSON under "json", parsed into
            // MediaResultJsonEnttity, whose image list is passed on.
            MediaResultJsonEnttity mediaResultJsonEnttity = (MediaResultJsonEnttity) ParsingUtils.getInstace().getEntity(json, MediaResultJsonEnttity.class);
            noticyData(mediaResultJsonEnttity.getImage());

        }
    }

    private void pickImage() {
        String permissions = PermissionUtils.STORAGE;
        // Android 13 (TIRAMISU) and later use the media permission set, while earlier versions use
        // the general storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = PermissionUtils.STORAGE_13;
        }
        // With permission granted the picker opens at once, limited to 9 images; otherwise an
        // explanatory dialog asks before requesting it.
        if (PermissionUtils.checkPermissionsAll(this, permissions)) {
            Intent intent = new Intent(SendNoticeActivity.this, MediaActivity.class);
            intent.putExtra("maxstr", 9);
            intent.putExtra("type", "image");
            startActivityForResult(intent, REQUEST_IMAGE);
        } else {
            DialogManager.showDialog(SendNoticeActivity.this, "需要相册权限", "需要获取您的图片，用于发布公告通知", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String[] permissions = PermissionUtils.storage;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions = PermissionUtils.storage_13;
                    }RxPermissions rxPermissions = new RxPermissions(SendNoticeActivity.this);
                    // The picker opens only when every requested permission is granted; on any
                    // denial the user gets a toast and no picker.
                    rxPermissions
                            .request(permissions)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        Intent intent = new Intent(SendNoticeActivity.this, MediaActivity.class);
                                        intent.putExtra("maxstr", 9);
                                        intent.putExtra("type", "image");
                                        startActivityForResult(intent, REQUEST_IMAGE);
                                    } else {
                                        Log.i("permissions", "btn_more_sametime：" + aBoolean);
                                        ToastUtils.showShort("请允许相关权限！");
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
    }



    /**
     * Shows a rationale dialog before asking when the platform says one is due; otherwise requests
     * the single permission straight away.
     */
    private void requestPermission(final String permission, String rationale, final int requestCode) {

        if (ActivityCompat.shouldShowRequestPermissionRationale(SendNoticeActivity.this, permission)) {
            new AlertDialog.Builder(SendNoticeActivity.this)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(SendNoticeActivity.this, new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled: a granted first result retries pickImage, and any other
        // code shows the permission toast.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage();
            }
        } else {
            ToastUtils.showShort("请允许权限");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Records a "notice_release" event through UMCountUtils each time the screen returns to
        // the foreground.
        UMCountUtils.UMcount(UMCountUtils.UMMap(), "notice_release");
    }
    private void showPopupWindow() {
        // 加载弹出布局
        View contentView = this.getLayoutInflater().inflate(R.layout.popup_notice_acceptor, null);
        // 设置点击事件
        View.OnClickListener clickListener = new View.OnClickListener() {
            // Both popup choices reread terminal_type so the label and recvType match the same
            // profile that set the options' texts below.
            @Override
            public void onClick(View view) {

                int terminal_type = ((UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2")).getTerminal_type();
                int id = view.getId();
                if (id == R.id.tv_teacher) {
                        switch (terminal_type) {
                            case 3:
                                recvType = 0;
                                tv.setText("全园教职工");
                                break;
                            case 2:
                                tv.setText("本班教职工");
                                recvType = 1;
                                break;
                        }
                } else if (id == R.id.tv_teacher_parent) {
                        switch (terminal_type) {
                            case 3:
                                recvType = 3;
                                tv.setText("全园教职工和家长");
                                break;
                            case 2:
                                recvType = 2;
                                tv.setText("本班教职工和家长");
                                break;
                        }
                }
                // Dismissing here also fires the dismiss listener, which flips the arrow back
                // down.
                popupWindow.dismiss();
            }
        };

        // 查找弹出布局中的控件
        View tv1 = contentView.findViewById(R.id.tv_teacher);
        // tv_teacher picks staff-only recipients and tv_teacher_parent staff and parents, with
        // scope set by terminal_type in the handler.
        tv1.setOnClickListener(clickListener);
        View tv2 = contentView.findViewById(R.id.tv_teacher_parent);
        tv2.setOnClickListener(clickListener);

        TextView tv_teacher = contentView.findViewById(R.id.tv_teacher);
        TextView tv_teacher_parent = contentView.findViewById(R.id.tv_teacher_parent);
        // 获取当前登录的身份
        int terminal_type = ((UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2")).getTerminal_type();
        switch (terminal_type) {
            case 3:
                tv_teacher.setText("全园教职工");
                tv_teacher_parent.setText("全园教职工和家长");
                break;
            case 2:
                tv_teacher.setText("本班教职工");
                tv_teacher_parent.setText("本班教职工和家长");
                break;
        }


        // 声明一个弹出框
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Outside touches and the back key close the popup, and both paths run the dismiss
        // listener.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        // The negative y offset, 11dp converted to pixels, pulls the popup up so it sits over the
        // lower edge of the recipient button.
        int yoff = -CommonUtil.dip2px(this, 11.0F);
        // 设置悬浮的起始位置显示
        popupWindow.showAsDropDown(binding.switchObject,0,yoff,Gravity.LEFT);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.arrow_down);  /// 获取箭头按钮图片资源
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.switchObject.setCompoundDrawables(null, null, drawable, null);   ///   设置向下箭头图标
            }
        });
        // The arrow points up while the popup is open; the dismiss listener puts the down arrow
        // back.
        Drawable drawable = getResources().getDrawable(R.mipmap.arrow_up);  /// 获取箭头按钮图片资源
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.switchObject.setCompoundDrawables(null, null, drawable, null);   ///   设置向上箭头图标

    }
    /**
     * Set by the recipient button's click listener before the popup opens, and relabelled by the
     * popup's handler.
     */
    private TextView tv;


}
